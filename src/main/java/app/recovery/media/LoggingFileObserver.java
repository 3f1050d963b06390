/*
 * Observes one path and writes every event's file name to the debug log. The kind value says which
 * holder type owner is expected to be.
 */
package app.recovery.media;

import android.os.FileObserver;
import android.util.Log;

import handlers.HolderB;
import handlers.HolderD;
import hosts.HolderH;
import sessions.HolderC;

public final class LoggingFileObserver extends FileObserver {
    public final int kind;
    public final Object owner;

    public LoggingFileObserver(String path, Object owner, int i) {
        super(path, 4095);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onEvent(int event, String path) {
        // Each branch casts owner to the type chosen by kind: 0 is HolderC, 1 is HolderH, 2 is
        // HolderB, and anything else is HolderD. It then calls getClass, so an owner of the wrong
        // type throws ClassCastException before the log line runs. A null path is logged as the
        // text null.
        switch (this.kind) {
            case 0:
                ((HolderC) this.owner).getClass();
                Log.d("TAG", "onEvent: FilePath = " + path);
                return;
            case 1:
                ((HolderH) this.owner).getClass();
                Log.d("TAG", "onEvent: FilePath = " + path);
                return;
            case 2:
                ((HolderB) this.owner).getClass();
                Log.d("TAG", "onEvent: FilePath = " + path);
                return;
            default:
                ((HolderD) this.owner).getClass();
                Log.d("TAG", "onEvent: FilePath = " + path);
                return;
        }
    }
}
