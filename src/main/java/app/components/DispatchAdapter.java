/*
 * Packs many small callbacks into one class, and the kind value given at construction picks each
 * interface method's behavior. One instance can act as a container factory for executors, a
 * version publisher and ABT or perf components. It can also be a Task continuation, a function
 * over playback items, track sources, extractors, protobuf messages, time ranges or a SQLite
 * database, or a reflective lookup of extractor constructors. Each method numbers its own cases,
 * so one kind can mean unrelated things in create, apply, then and findExtractorConstructor.
 */
package app.components;

import source.SourceEvent;
import source.TrackSource;

import contexts.TransportContexts;

import proto.ProtoMessage;

import config.ConfigSnapshot;
import config.ConfigUpdate;

import extractor.ExtractorSource;
import extractor.MediaExtractor;

import injection.ComponentFactory;
import injection.ComponentKey;
import injection.ComponentLookup;
import injection.LazyValue;

import callbacks.ValueConsumer;

import functions.MediaFunction;

import app.transport.ErrorCallback;
import transport.StoreFunction;

import payloads.PayloadTransformer;

import deferred.Tracker;
import deferred.TrackerHandler;

import utils.AdUtils;

import playback.PlaybackItem;

import timing.TimeRange;

import builders.ContextBuilder;

import priorities.Priorities;

import formats.FormatExtractor;

import agent.VersionEntry;
import agent.VersionPublisher;
import agent.VersionRegistry;

import tracks.TrackEntry;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.u_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.perf.FirebasePerfRegistrar;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchAdapter implements ComponentFactory, ValueConsumer, MediaFunction, StoreFunction, ErrorCallback, SuccessContinuation, PayloadTransformer, TrackerHandler, ExtractorSource {
    /**
     * Chooses the branch in every switch below. The field is final, so an instance keeps the same
     * behavior for its whole life.
     */
    public final int kind;

    /**
     * A ParserException becomes an ImageDecoderException whose message carries both the array
     * length and the given length. Any other IOException is wrapped without extra detail.
     */
    public static Bitmap decodeImage(int i, byte[] data) throws ImageDecoderException {
        try {
            return AdUtils.decodeBitmap(i, data);
        } catch (ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = "
                    + data.length + ", input length = " + i + ")", e);
        } catch (IOException e2) {
            throw new ImageDecoderException(e2);
        }
    }

    // Fails fast when the event carries no payload.
    @Override
    public void accept(Object obj) {
        ((SourceEvent) obj).payload.getClass();
    }

    @Override
    public void attach(Tracker tracker) {
    }

    /**
     * Every kind returns a new one-element array holding a fresh FormatExtractor.
     */
    @Override
    public MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new FormatExtractor()};
    }

    @Override
    public final Object create(ComponentLookup container) {
        // Kinds 0 and 16 call registrar factories, and 25 to 27 return the three shared scheduled
        // executors. Kind 15 builds a VersionPublisher. Every other kind returns the UI executor
        // singleton.
        switch (this.kind) {
            case 0:
                return FirebasePerfRegistrar.a(container);
            default:
                LazyValue executor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            case 25:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 26:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 27:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 15:
                Set set = container.setOf(ComponentKey.of(VersionEntry.class));
                // The shared registry is created once, under the class lock.
                VersionRegistry registry = VersionRegistry.instance;
                // The second read inside the lock matters when two threads both saw null: only the
                // first to enter creates the registry, and the other reuses it.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                // The publisher gets the set of every VersionEntry registered in the container,
                // together with the shared registry.
                return new VersionPublisher(set, registry);
            case 16:
                return AbtRegistrar.a(container);
        }
    }

    /**
     * Kind 21 returns FlacExtractor's constructor that takes an int, but only when
     * FlacLibrary.isAvailable reports true, and otherwise returns null, so callers must handle
     * null. Every other kind returns MidiExtractor's no-argument constructor. Classes are loaded
     * by name, so an absent class ends in ClassNotFoundException.
     */
    public Constructor findExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor = null;
        switch (this.kind) {
            case 21:
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor.class).getConstructor(new Class[]{Integer.TYPE});
                }
                return constructor;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public Task then(Object obj) {
        // Both branches only cast the input and finish at once with a null result. Kind 17 expects
        // a ConfigSnapshot and other kinds a ConfigUpdate, so a wrong argument type throws
        // ClassCastException.
        switch (this.kind) {
            case 17:
                ConfigSnapshot snapshot = (ConfigSnapshot) obj;
                return Tasks.forResult(null);
            default:
                ConfigUpdate update = (ConfigUpdate) obj;
                return Tasks.forResult(null);
        }
    }

    @Override
    public void onError(Exception exc) {
    }

    public DispatchAdapter(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 1, 3, 4 and 6 to 9 map their input to a single value. Every other kind, listed or
        // not, runs the transport-context query against a SQLiteDatabase.
        switch (this.kind) {
            case 1:
                return ImmutableList.o(((PlaybackItem) obj).element);
            case 2:
            case 5:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            default:
                // The join with events plus DISTINCT returns only contexts that have at least one
                // stored event, and lists each context once.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        ContextBuilder builder = TransportContexts.builder();
                        builder.setName(cursor.getString(1));
                        // The stored priority number is turned back into a priority through
                        // Priorities.fromValue.
                        builder.priority = Priorities.fromValue(cursor.getInt(2));
                        String string = cursor.getString(3);
                        // Extras are kept as Base64 text. A null column stays null instead of
                        // being passed to Base64.decode.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor in finally also covers a row that fails to build or
                    // decode.
                    cursor.close();
                }
            case 3:
                return ((MediaExtractor) obj).getUnderlying().getClass().getSimpleName();
            case 4:
                // The adapter passed along with the track groups uses kind 6, whose branch below
                // returns a TrackEntry's value.
                return ImmutableList.j(u_2.b(((TrackSource) obj).getTrackGroups().groups, new DispatchAdapter(6)));
            case 6:
                return ((TrackEntry) obj).value;
            case 7:
                return ((ProtoMessage) obj).toByteArray();
            case 8:
                return ((TimeRange) obj).start;
            case 9:
                return ((TimeRange) obj).end;
        }
    }
}
