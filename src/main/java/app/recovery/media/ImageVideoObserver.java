/*
 * Watches a media folder and copies each file moved into it into the service's cache directory.
 * mediaType 0 copies from a fixed images folder into Images, and any other value copies from a
 * fixed video folder into Videos. Copy failures are logged and swallowed so that observing
 * continues.
 */
package app.recovery.media;

import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;

import com.dradera.msgrecovery.core.MediaObserverService;

import java.io.File;

import files.FileCopier;

public final class ImageVideoObserver extends FileObserver {
    public final int mediaType;
    public final MediaObserverService service;

    public ImageVideoObserver(Object obj, MediaObserverService service, File parent, int i) {
        // Although many events can arrive, only MOVED_TO triggers a copy.
        super(parent, 4095);
        this.mediaType = i;
        this.service = service;
    }

    @Override
    public final void onEvent(int event, String path) {
        switch (this.mediaType) {
            case 0:
                if (event == FileObserver.MOVED_TO) {
                    try {
                        // The source is rebuilt from the external storage root rather than taken
                        // from the watched parent File. The two must name the same folder, or the
                        // copy will look for a file that is not there.
                        FileCopier.copy(new File(Environment.getExternalStorageDirectory()
                                + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/" + path),
                                new File(this.service.getCacheDir(), "Wa Recovery/Images/" + path), false, 8192);
                    } catch (Exception e) {
                        Log.e("TAG", e.toString());
                    }
                }
                return;
            default:
                if (event == FileObserver.MOVED_TO) {
                    try {
                        // This builds the same kind of path with File.separator, pointing at the
                        // video folder.
                        FileCopier.copy(new File(Environment.getExternalStorageDirectory()
                                + "/Android/media/com.whatsapp/WhatsApp" + File.separator + "Media"
                                + File.separator + "WhatsApp Video/" + path),
                                new File(this.service.getCacheDir(), "Wa Recovery/Videos/" + path), false, 8192);
                    } catch (Exception e) {
                        Log.e("TAG", e.toString());
                    }
                }
                return;
        }
    }
}
