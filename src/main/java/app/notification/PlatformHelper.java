/*
 * Collects one-line static wrappers around platform calls for notification channels, fonts, audio
 * focus, receiver registration, bitmap decoding and canvas clipping. No wrapper keeps state, so
 * callers can use any of them in any order.
 */
package app.notification;

import app.overflow.OverflowController;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

public abstract class PlatformHelper {
    public static NotificationChannel createFileObserverChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; all three channel factories in
        // this class use it.
        return new NotificationChannel("FILE_OBSERVER_SERVICE_CHANNEL", "File Observer Service", 3);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id exists yet, which lets a caller decide whether
        // to create one with createFcmFallbackChannel.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String string) {
        return new NotificationChannel("fcm_fallback_notification_channel", string, 3);
    }

    public static NotificationChannel createNotificationChannel(String string, String string2) {
        return new NotificationChannel(string, string2, 3);
    }

    public static Typeface loadOutfitMediumFont(Resources resources) {
        return resources.getFont(R.font.outfit_medium);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder(int n) {
        // n is the audio focus gain type, passed to the builder as it is.
        return new AudioFocusRequest.Builder(n);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void doNothing() {
    }

    public static void registerFileObserverReceiver(Context context, OverflowController receiver, IntentFilter filter, int n2) {
        // n2 carries the registration flags, such as the exported or not-exported choice, and is
        // passed through unchanged.
        context.registerReceiver(receiver, filter, n2);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int n) {
        // Only broadcasters that hold the billing library permission can reach this receiver. The
        // null scheduler means onReceive runs on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, n);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Setting null drops any requested color space and leaves the choice to the decoder.
        options.inPreferredColorSpace = null;
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        // Removes the rectangle from the current clip, so later drawing on this canvas skips that
        // area.
        canvas.clipOutRect(rectF);
    }

    public static void abandonAudioFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
