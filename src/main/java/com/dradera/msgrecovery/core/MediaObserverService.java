/*
 * Runs as a foreground service that watches four media folders under external storage (images,
 * videos, documents and audio) for file changes. onCreate sets the running flag, writes a true
 * recovery preference and posts the foreground notification. It then builds one wrapper per folder
 * and starts its observer, making it from a File on API 29 and above and from the path string
 * below that. The wrappers are kept in fields so onDestroy can stop each observer before it clears
 * the flag and the preference. onStartCommand posts the notification again and asks to be
 * restarted if the service is killed.
 */
package com.dradera.msgrecovery.core;


import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.IBinder;

import audio.AudioObserverWrapper;

import com.bumptech.glide.d_2;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.recovery.media.AudioDocObserver;
import app.recovery.media.ImageVideoObserver;
import app.recovery.media.LoggingFileObserver;

import java.io.File;

import kotlin.Lazy;
import z8.Intrinsics;

import observer.ImageObserverWrapper;
import observer.VideoFileObserverWrapper;

import watcher.DocsObserverApiWrapper;

public final class MediaObserverService extends Service {
    /**
     * Created on the first getValue call; onCreate and onDestroy both read it as
     * SharedPreferences.
     */
    public final Lazy preferences = kotlin.LazyKt.lazy(new app.tasks.DispatchTask(this, 4));
    public VideoFileObserverWrapper videoObserver;
    public DocsObserverApiWrapper docsObserver;
    public ImageObserverWrapper imageObserver;
    public AudioObserverWrapper audioObserver;
    /**
     * A static flag, set true in onCreate and false in onDestroy, and shared by every instance in
     * the process.
     */
    public static boolean isRunning;


    /**
     * Maps one of four fixed keys to a subfolder of the media root. Any other key throws
     * IllegalArgumentException, and a null key makes the string switch throw NullPointerException.
     */
    public static String getFolderPath(String folderType) {
        String rootPath = Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media";


        switch(folderType) {
            case "AUDIOS_FOLDER_PATH":
                return com.mbridge.msdk.dycreator.baseview.a_2.g(rootPath, "/WhatsApp Audio");
            case "DOCS_FOLDER_PATH":
                return com.mbridge.msdk.dycreator.baseview.a_2.g(rootPath, "/Whatsapp Documents");
            case "VIDEOS_FOLDER_PATH":
                return com.mbridge.msdk.dycreator.baseview.a_2.g(rootPath, "/WhatsApp Video");
            case "IMAGES_FOLDER_PATH":
                return com.mbridge.msdk.dycreator.baseview.a_2.g(rootPath, "/WhatsApp Images");
            default:
                throw new IllegalArgumentException("Invalid folder type");
        }
    }

    public final void startForegroundNotification() {
        // Notification channels exist only from API 26, and the builder below uses this channel
        // id. Low importance means the notification makes no sound.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel chanel = new NotificationChannel("FILE_OBSERVER_SERVICE_CHANNEL", "Messages Recovery", NotificationManager.IMPORTANCE_LOW);
            this.getSystemService(NotificationManager.class).createNotificationChannel(chanel);

        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"FILE_OBSERVER_SERVICE_CHANNEL");builder.setContentTitle("Messages Recovery"); builder.setContentText("Running...");

builder.setSmallIcon(R.drawable.ic_notification);
        Notification notification = builder.build();
        Intrinsics.d(notification, "build(...)");
        // From API 29 the foreground service type is passed as data sync, while older releases use
        // the two-argument call. The id is always 1, so each call updates the same notification.
        if (Build.VERSION.SDK_INT >= 29) {
            ServiceCompat.startForeground((Service)this, 1, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            this.startForeground(1, notification);
        }

    }

    public final void onCreate() {
        super.onCreate();
        d_2.s(this,"MediaObserverService onCreate");
        // The flag and the preference are set before any observer starts, so they read true even
        // if every folder below fails.
        isRunning = true;
        Object prefs = this.preferences.getValue();
        Intrinsics.d(prefs, "getValue(...)");
        ((SharedPreferences)prefs).edit().putBoolean("isRecoveryOnNew", true).apply();
        this.startForegroundNotification();
        // Each folder has its own try block, so a missing folder or a failing observer skips only
        // that folder and the others still start. The error is printed, and that wrapper field
        // stays null if the failure came before it was assigned.
        try {
            File file;
            String imagesPath = getFolderPath("IMAGES_FOLDER_PATH");
            Intrinsics.e(imagesPath, "path");
            ImageObserverWrapper imageWrapper = new ImageObserverWrapper(13, false);
            // API 29 and above build the observer from a File; older releases build it from the
            // path string.
            if (Build.VERSION.SDK_INT >= 29) {
                file = new File(imagesPath);
                imageWrapper.observer = new ImageVideoObserver(imageWrapper, this, file, 0);
            } else {
                imageWrapper.observer = new LoggingFileObserver(imagesPath, imageWrapper, 2);
            }

            this.imageObserver = imageWrapper;
            // The observer is cast back to FileObserver, and the null check skips startWatching if
            // none was set.
            FileObserver observer = (FileObserver) imageWrapper.observer;
            if (observer != null) {
                observer.startWatching();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            Object companion = VideoFileObserverWrapper.Companion;
            String videosPath = getFolderPath("VIDEOS_FOLDER_PATH");
            Intrinsics.e(videosPath, "path");
            VideoFileObserverWrapper videoWrapper = new VideoFileObserverWrapper(8, false);
            File file;
            if (Build.VERSION.SDK_INT >= 29) {
                file = new File(videosPath);
                videoWrapper.observer = new ImageVideoObserver(videoWrapper, this, file, 1);
            } else {
                videoWrapper.observer = new LoggingFileObserver(videosPath, videoWrapper, 3);
            }

            this.videoObserver = videoWrapper;
            FileObserver observer = (FileObserver) videoWrapper.observer;
            if (observer != null) {
                observer.startWatching();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            String docsPath = getFolderPath("DOCS_FOLDER_PATH");
            Intrinsics.e(docsPath, "directory");
            DocsObserverApiWrapper docsWrapper = new DocsObserverApiWrapper();
            File file;
            if (Build.VERSION.SDK_INT >= 29) {
                file = new File(docsPath);
                docsWrapper.observer = new AudioDocObserver(docsWrapper, docsPath, this, file, 1);
            } else {
                docsWrapper.observer = new LoggingFileObserver(docsPath, docsWrapper, 1);
            }

            this.docsObserver = docsWrapper;
            FileObserver observer = (FileObserver) docsWrapper.observer;
            if (observer != null) {
                observer.startWatching();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            String audiosPath = getFolderPath("AUDIOS_FOLDER_PATH");
            Intrinsics.e(audiosPath, "directory");
            // Kept in a field like the other three: a FileObserver nothing holds is collected and
            // stops watching.
            AudioObserverWrapper audioWrapper = new AudioObserverWrapper(10, false);
            File file;
            if (Build.VERSION.SDK_INT >= 29) {
                file = new File(audiosPath);
                audioWrapper.observer = new AudioDocObserver(audioWrapper, audiosPath, this, file, 0);
            } else {
                audioWrapper.observer = new LoggingFileObserver(audiosPath, audioWrapper, 0);
            }

            this.audioObserver = audioWrapper;
            FileObserver observer = (FileObserver) audioWrapper.observer;
            if (observer != null) {
                observer.startWatching();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * The observers are stopped in order; a wrapper that onCreate never stored is skipped, and
     * isRunning and the preference are reset in every case.
     */
    public final void onDestroy() {
        super.onDestroy();
        ImageObserverWrapper imageWrapper = this.imageObserver;
        FileObserver observer = imageWrapper != null ? (FileObserver) imageWrapper.observer : null;
        if (observer != null) {
            observer.stopWatching();
        }

        VideoFileObserverWrapper videoWrapper = this.videoObserver;
        observer = videoWrapper != null ? (FileObserver) videoWrapper.observer : null;
        if (observer != null) {
            observer.stopWatching();
        }

        DocsObserverApiWrapper docsWrapper = this.docsObserver;
        observer = docsWrapper != null ? (FileObserver) docsWrapper.observer : null;
        if (observer != null) {
            observer.stopWatching();
        }
        AudioObserverWrapper audioWrapper = this.audioObserver;
        observer = audioWrapper != null ? (FileObserver) audioWrapper.observer : null;
        if (observer != null) {
            observer.stopWatching();
        }

        // These are reset only after all four observers have stopped, so the flag and the
        // preference read false only once watching has ended.
        isRunning = false;
        d_2.s(this,"onDestroyCalled:Service ");
        SharedPreferences preference = (SharedPreferences)this.preferences.getValue();
        Intrinsics.d(preference, "getValue(...)");
        (preference).edit().putBoolean("isRecoveryOnNew", false).apply();
    }

    public final IBinder onBind(Intent intent) {
        // Returning null refuses binding.
        return null;
    }

    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Calls startForeground again on each start command. The value 1 is Service.START_STICKY,
        // so the system recreates the service after killing it and calls this method with a null
        // intent.
        this.startForegroundNotification();
        return 1;
    }
}
