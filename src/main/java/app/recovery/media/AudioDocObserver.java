/*
 * Watches one directory and copies each file moved into it into the service's cache directory. The
 * file goes under an audio subfolder when mediaType is 0, or under a documents subfolder
 * otherwise. The source path is rebuilt from sourceDir and the event's file name, so sourceDir
 * should name the watched parent folder.
 */
package app.recovery.media;

import android.os.FileObserver;
import android.util.Log;

import com.dradera.msgrecovery.core.MediaObserverService;

import java.io.File;

import files.FileCopier;

public final class AudioDocObserver extends FileObserver {
    public final int mediaType;
    public final MediaObserverService service;
    public final String sourceDir;

    public AudioDocObserver(Object obj, String sourceDir, MediaObserverService service, File parent, int i) {
        // The mask passed here can deliver many kinds of event, but onEvent acts only on MOVED_TO.
        super(parent, 4095);
        this.mediaType = i;
        this.sourceDir = sourceDir;
        this.service = service;
    }

    @Override
    public final void onEvent(int event, String path) {
        // mediaType 0 selects the audio target, and any other value selects documents.
        switch (this.mediaType) {
            case 0:
                if (event == FileObserver.MOVED_TO) {
                    try {
                        FileCopier.copy(new File(this.sourceDir + "/" + path),
                                new File(this.service.getCacheDir(), "Wa Recovery/Audios/" + path), false, 8192);
                    } catch (Exception e) {
                        Log.e("TAG", e.toString());
                    }
                }
                return;
            default:
                if (event == FileObserver.MOVED_TO) {
                    try {
                        FileCopier.copy(new File(this.sourceDir + "/" + path),
                                new File(this.service.getCacheDir(), "Wa Recovery/Docs/" + path), false, 8192);
                    } catch (Exception e) {
                        Log.e("TAG", e.toString());
                    }
                }
                return;
        }
    }
}
