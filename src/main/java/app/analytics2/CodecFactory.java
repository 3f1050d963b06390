/*
 * Gathers unrelated one-method callbacks in one class; the int type set at construction affects
 * only w(), which returns a new ArrayDeque for 14 and a new TreeMap for any other value. For
 * media, f() calls createCodec, then configures and starts the codec in that order, and releases
 * it if any step throws. Other members build a SQLite open helper, a fixed retry policy, an
 * instrumented GET connection, a file holding a drawable's buffered bytes, and a response copy
 * with one field cleared. No instance state besides type is shared.
 */
package app.analytics2;

import H2.l;

import L0.k;

import P2.i_2;

import R2.t_2;

import Y5.h_2;

import android.media.MediaCodec;
import android.os.Trace;
import android.util.Log;

import b9.G_2;
import b9.H_2;

import c0.j_2;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import e3.m_2;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

public final class CodecFactory implements
    j_2,
    k,
    p8.f_2,
    T2.a_2,
    W0.f_2,
    W1.b_2,
    h_2,
    Z3.a_2,
    i_2,
    m_2,
    SuccessContinuation,
    l5.b_2,
    m3.c_2
{
    public final int type;
    public CodecFactory(int paramInt) {
        this.type = paramInt;
    }

    /**
     * Returns the input unchanged when it is null or its g field is null; otherwise it rebuilds
     * the response through the builder from g() with the builder's g set to null, so the copy
     * differs only in that field.
     */
    public static final H_2 stripCachedBody(H_2 response) {
        G_2 builder = null;
        H_2 networkResponse = (response != null ? response.g : null);
        if (networkResponse != null) {
            G_2 result = response.g();
            result.g = null;
            builder = result;
        }
        return (builder != null ? builder.a() : response);
    }

    @Override
    public W1.c_2 a(W1.a_2 configuration) {
        // Passes the configuration's a, b, c, d and e fields straight to a new framework SQLite
        // open helper, so each call creates a new helper.
        String str = configuration.b;
        A0.f_2 callback = configuration.c;
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(configuration.a, str, callback,
                configuration.d, configuration.e);
    }

    @Override
    public l5.a_2 b(B4.e_2 context, JSONObject jsonObject) {
        return createRetryPolicy(context);
    }

    @Override
    public long c(long paramLong) {
        return paramLong;
    }

    @Override
    public long d() {
        return System.currentTimeMillis();
    }

    @Override
    public File e(P2.d_2 key) {  return null; }

    @Override
    public void g(Object paramObject) {
        ((List)paramObject).clear();
    }

    @Override
    public void h(P2.d_2 key, Q6.d_2 writer) {
    }

    public static MediaCodec createCodec(L0.j_2 paramJ) throws IOException {
        String name = paramJ.a.a;
        Trace.beginSection("createCodec:" + name);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return mediaCodec;
    }

    @Override
    public L0.l f(L0.j_2 paramJ) throws IOException {
        MediaCodec mediaCodec = null;
        try
        {
            mediaCodec = createCodec(paramJ);
            Trace.beginSection("configureCodec");
            mediaCodec.configure(paramJ.b, paramJ.d, paramJ.e, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            return new Q6.d_2(mediaCodec);
        }
        catch (RuntimeException | IOException e)
        {
            // If createCodec throws, mediaCodec is still null and nothing is released; if
            // configure or start throws, the codec is released before the same exception is
            // rethrown.
            if (mediaCodec != null)
            {
                mediaCodec.release();
            }
            throw e;
        }
    }

    // Hop-by-hop headers are rejected; every other header name passes.
    public static boolean isNotHopByHopHeader(String header) {
        return !"Connection".equalsIgnoreCase(header) && !"Keep-Alive".equalsIgnoreCase(header) && !"Proxy-Authenticate".equalsIgnoreCase(header) && !"Proxy-Authorization".equalsIgnoreCase(header) && !"TE".equalsIgnoreCase(header) && !"Trailers".equalsIgnoreCase(header) && !"Transfer-Encoding".equalsIgnoreCase(header) && !"Upgrade".equalsIgnoreCase(header);
    }

    public static l5.a_2 createRetryPolicy(B4.e_2 context) {
        l backoffPolicy = new l(8);
        G0.k options = new G0.k(true, false, false);
        // Expiry is one hour (3,600,000 ms) after the call; every other argument is a constant, so
        // policies differ only in that time.
        long expiryMillis = System.currentTimeMillis() + 3600000;
        return new l5.a_2(expiryMillis, backoffPolicy, options, 10.0, 1.2, 60);
    }

    @Override
    public boolean n(Object object, File file, P2.g_2 options) {
        t_2 resource = (t_2)object;
        c3.b_2 drawable = (c3.b_2)resource.get();
        boolean success = false;

        try
        {
            // Writes a read-only view of the drawable's stored buffer to the file. Success becomes
            // true only after the write returns; an IOException gives false and is logged only
            // when warnings are loggable for the tag.
            ByteBuffer byteBuffer = ((c3.f_2)drawable.a.b).a.d.asReadOnlyBuffer();
            l3.b_2.d(byteBuffer, file);
            success = true;
        }
        catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }

        return success;
    }

    @Override
    public EncodeStrategy r(P2.g_2 options) { return EncodeStrategy.SOURCE; }

    public static G2.a_2 openHttpConnection(String str) throws IOException {
        URL url = new URL(str);
        // The connection is wrapped for Firebase Performance monitoring, and connect() runs here,
        // so the returned wrapper already holds an opened GET connection.
        HttpURLConnection instrument = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        instrument.setRequestMethod("GET");
        instrument.connect();
        return new G2.a_2(instrument);
    }

    @Override
    public Task then(Object paramObject) {
        Void localVoid = (Void)paramObject;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public Object w() {
        switch (this.type) {
            case 14:
                return new ArrayDeque();
            default:
                return new TreeMap();
        }
    }

    public static CodecFactory secondaryInstance;
    public static CodecFactory primaryInstance;
}
