/*
 * Runs one of two heartbeat jobs for a controller, chosen by kind. Kind 0 takes all stored
 * entries, clears them and returns them as gzip-compressed, Base64-encoded JSON; any other kind
 * stores one entry stamped with the current time. Both lock the controller, so a read-and-clear
 * never interleaves with a store.
 */
package app.analytics2;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {

    public final int kind;

    public final HeartbeatController controller;

    public HeartbeatTask(HeartbeatController controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                HeartbeatController controller = this.controller;
                synchronized (controller) {
                    SavedItemsAdapter adapter = (SavedItemsAdapter) controller.storage.get();
                    ArrayList heartbeats = adapter.getEntries();
                    // Storage is cleared before encoding starts, so the entries are removed even
                    // if a later step throws.
                    adapter.clearEntries();
                    JSONArray heartbeatsJson = new JSONArray();
                    for (int i = 0; i < heartbeats.size(); i++) {
                        HeartbeatEntry hd = (HeartbeatEntry) heartbeats.get(i);
                        JSONObject json = new JSONObject();
                        json.put("agent", hd.agent);
                        // Each entry becomes {"agent": ..., "dates": [...]}, and the full payload
                        // is {"heartbeats": [...], "version": "2"}.
                        json.put("dates", new JSONArray(hd.dates));
                        heartbeatsJson.put(json);
                    }
                    JSONObject json2 = new JSONObject();
                    json2.put("heartbeats", heartbeatsJson);
                    json2.put("version", "2");
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The streams are stacked JSON bytes, then gzip, then Base64, then a byte
                    // buffer. Closing gzip writes its trailer into the Base64 stream, and closing
                    // that flushes the last characters, so baos is read only after both closes.
                    Base64OutputStream out = new Base64OutputStream(baos, 11);
                    try {
                        GZIPOutputStream gzip = new GZIPOutputStream(out);
                        try {
                            gzip.write(json2.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gzip.close();
                            } catch (Throwable addSuppressed) {
                                th.addSuppressed(addSuppressed);
                            }
                            throw th;
                        }
                        gzip.close();
                    } catch (Throwable th2) {
                        try {
                            out.close();
                        } catch (Throwable addSuppressed2) {
                            th2.addSuppressed(addSuppressed2);
                        }
                        throw th2;
                    }
                    out.close();
                    // Base64 output is ASCII, so decoding it as UTF-8 gives the exact encoded
                    // text.
                    return baos.toString("UTF-8");
                }
            default:
                HeartbeatController controller2 = this.controller;
                // Stores the current wall-clock time together with a() of the heartbeatInfo
                // provider's object, and returns null as the Callable result.
                synchronized (controller2) {
                    ((SavedItemsAdapter) controller2.storage.get())
                        .storeEntry(System.currentTimeMillis(), ((S5.b_2) controller2.heartbeatInfo.get()).a());
                }
                return null;
        }
    }
}
