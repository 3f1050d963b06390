/*
 * Keeps an integer tag and two untyped slots, and implements many unrelated callback interfaces on
 * top of them. These cover media-source load events, caption track setup, cached serializer
 * lookup, emoji spans, HTTP callbacks, window insets, bitmap encoding, work-tag queries,
 * crash-report sending and billing setup. Each constructor fixes `kind` and fills `primary` and
 * `secondary` with the objects one role needs, and each method casts the slots back to those same
 * types, so a method works only on an instance built by its matching constructor. Some methods
 * fill a slot on first call and reuse it afterwards: the emoji wrapper, the backend map and the
 * snapshot map. All media-source callbacks go through resolvePair before posting a runnable to the
 * event handler reached through the second slot.
 */
package app.compat

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.v_2

import animvalue.FrameValue

import app.billing.BillingManager

import billing.BillingClientCore
import billing.BillingResponses
import billing.BillingResult
import com.android.billingclient.api.BillingClientStateListener
import billing.SkuQueryParams
import billing.SkuQueryTask

import bitmapencode.BitmapEncoder
import bitmapencode.PooledBitmap

import bitmapstore.BitmapStore

import callbacks.IndexedCallback

import classmap.ClassMapping

import com.bumptech.glide.load.EncodeStrategy
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.iab.omid.library.mmadbridge.adsession.CreativeType
import com.iab.omid.library.mmadbridge.adsession.Owner

import crash.CrashReporter

import dispatch.TaskRunnable

import emoji.EmojiData
import emoji.EmojiGlyphSpan
import emoji.SpanCallback
import emoji.SpannableWrapper

import encoding.EncodeOptions
import encoding.ResourceEncoding

import extractor.CaptionSeiUtil
import extractor.ExtractorSink
import extractor.TrackSink

import fontcallback.FontCallback

import fontrequest.ResultRunnable
import fontrequest.TypefaceResult

import frame.FrameInfo
import frame.PlayerEventHost

import glideresource.ResourceHolder

import httpclient.HttpCall
import httpclient.HttpCallback
import httpclient.HttpResponse

import insets.InsetsListener
import insets.InsetsState
import insets.ViewInsets

import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher


import mediaformat.FormatBuilder
import mediaformat.MimeTypeUtil

import mediasource.LoadData
import mediasource.LoadInfo
import mediasource.PeriodId
import mediasource.SourceEventListener

import mediautil.ByteReader
import mediautil.Checks
import mediautil.EventHandler

import opstate.OperationState

import playback.LoadDataRunnable
import playback.LoadErrorRunnable
import playback.LoadEventRunnable
import playback.SourceHolder
import playback.SourceRegistry

import purchase.SkuQueryListener

import reflect.ClassRef

import restcall.Failures
import restcall.ParsedResponse
import restcall.RequestCall
import restcall.ResponseCallback

import roomquery.BoundQuery
import roomquery.DatabaseBase

import roomutil.DbUtil

import sei.SeiConsumer

import serialcache.CachedEntry
import serialcache.ClassValueStore
import serialcache.SoftValueRef
import serialcache.TypeCache

import serializer.TypeSerializer

import settings.AppSettings

import solver.PriorityGoalRow
import solver.SolverVariable

import store.StoreSource

import tsreader.TrackIds

import workdao.IndexedAdapter
import workdao.IndexedStatement

/** Holder whose two slots mean different things depending on [kind]. */
open class TypedHolder : SourceEventListener, SeiConsumer, TypeCache, ResourceEncoding, InsetsListener, SuccessContinuation<AppSettings, Void>, v_2, SpanCallback, HttpCallback, BillingClientStateListener {

    /**
     * Role tag fixed at construction. In this class only the int constructor's switch and toString
     * (kind 27) read it.
     */
    @JvmField
    val kind: Int
    /**
     * First slot. Its type depends on the constructor, for example a HashMap for unlisted int
     * kinds, a Context for kind 8, or an ExecutorService for kind 16.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot. getBackendFactory and snapshot treat null here as "not built yet" and store
     * their result here on first call.
     */
    @JvmField
    var secondary: Any? = null
    /** As a view binding (four-argument constructor): the root view, the first slot. */
    @JvmField
    var root: Any? = null
    /** As a view binding: the bound child view, the second slot (a thumbnail in kind 23). */
    @JvmField
    var thumbnail: Any? = null
    /** As a view binding: the bound child view, the second slot (the player view in kind 10). */
    @JvmField
    var content: Any? = null

    /** from int */
    constructor(type: Int) {
        this.kind = type
        // Only 5, 7, 17, 19 and 24 get their own slot contents. Any other value, for example 3,
        // gets an empty HashMap in primary, which is the map snapshot copies.
        when (type) {
            5 -> { primary = FrameInfo(0); secondary = null }
            7 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            17 -> { primary = AtomicInteger(); secondary = AtomicInteger() }
            19 -> {
                primary = androidx.lifecycle.D_2<Any?>()
                secondary = androidx.work.impl.utils.futures.SettableFuture.create<Any?>()
                // This runs after both slots are filled, because setState casts both of them. The
                // observable in primary receives v_2.l0, and the future in secondary is completed
                // only if that state is one of the two types setState checks.
                setState(v_2.l0)
            }
            // Kind 24 leaves both slots null.
            24 -> {}
            else -> primary = HashMap<Any?, Any?>()
        }
    }

    /** from ArrayList<Int> + ArrayList<Float> */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        // Colors and positions are paired by index. positions needs at least as many entries as
        // colors, or the copy throws IndexOutOfBoundsException; any extra positions are dropped.
        kind = 6
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i]
            (secondary as FloatArray)[i] = positions[i]
        }
    }

    /** from int, int */
    constructor(startColor: Int, endColor: Int) {
        // Two colors are spread evenly, with stops at 0.0 and 1.0.
        kind = 6
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    /** from int, int, int */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        // Three colors place the middle one at 0.5, halfway between the ends.
        kind = 6
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /** from ((Any?) -> Any?) */
    constructor(compute: (Any?) -> Any?) {
        // The function in primary produces serializers on demand for computeValue, and the
        // ClassValueStore in secondary holds one soft reference per class.
        kind = 12
        primary = compute
        secondary = ClassValueStore()
    }

    /** from StoreSource */
    constructor(source: StoreSource) {
        kind = 11
        // Secondary gets a synchronized map, so several threads can read and write it through this
        // holder.
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = source
    }

    /** from Matcher */
    constructor(matcher: Matcher, @Suppress("UNUSED_PARAMETER") input: String) {
        kind = 4
        // Only the matcher is kept; the input string is not stored.
        primary = matcher
    }

    /** from Context */
    constructor(context: Context) {
        kind = 8
        // Secondary starts null so that getBackendFactory knows the backend map has not been read
        // from the manifest yet.
        secondary = null
        primary = context
    }

    /** from CrashReporter, ExecutorService, String */
    constructor(settingsProvider: CrashReporter, executor: ExecutorService, @Suppress("UNUSED_PARAMETER") label: String) {
        // The slots are swapped relative to the argument order: then() reads the reporter from
        // secondary and the executor from primary.
        kind = 16
        secondary = settingsProvider
        primary = executor
    }

    /** from PriorityGoalRow */
    constructor(host: PriorityGoalRow) {
        // The row goes into secondary while primary stays null. With primary unset, toString
        // prints "[ ] null".
        kind = 27
        secondary = host
    }

    /** from List<*> */
    constructor(trackFormats: List<*>) {
        kind = 2
        primary = trackFormats
        // One output slot per caption format, filled later by setupCaptionTracks. Until that runs,
        // parseBox hands an array of nulls to the caption reader.
        secondary = arrayOfNulls<TrackSink>(trackFormats.size)
    }

    /** from androidx.viewpager.widget.l */
    constructor(listener: androidx.viewpager.widget.l) {
        kind = 14
        secondary = listener
        // This Rect is reused by every onApplyWindowInsets call as scratch space for the merged
        // insets.
        primary = Rect()
    }

    /** from WorkDatabase_Impl */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        // getTagsByWorkSpecId runs its query against the database stored here.
        primary = database
        secondary = IndexedAdapter(database, 7)
        IndexedStatement(database, 23)
    }

    /** from ConstraintLayout + Button + Button */
    constructor(root: ConstraintLayout, btnSubscription: Button, btnWeekly: Button) {
        // The root layout is not kept. The subscription button goes into primary and the weekly
        // button into secondary.
        kind = 21
        primary = btnSubscription
        secondary = btnWeekly
    }

    /**
     * Generic constructor. p1 goes into secondary and p2 into primary, so create() ends up with
     * the owner in primary and the creative type in secondary.
     */
    constructor(kind: Int, p1: Any?, p2: Any?) {
        this.kind = kind
        this.secondary = p1
        this.primary = p2
    }

    /**
     * View-binding constructor. The tag comes from primarySlot, and a and b fill both the generic
     * slots and the binding fields; b is copied into both thumbnail and content.
     */
    constructor(a: Any?, b: Any?, primarySlot: Int, tryInfer: Boolean) {
        this.kind = primarySlot
        this.primary = a
        this.secondary = b
        this.root = a
        this.thumbnail = b
        this.content = b
    }

    /** from FrameValue */
    constructor(context: FrameValue) {
        // Same kind as the int constructor's 5 case, but secondary holds a frame value, which
        // provideValue returns.
        kind = 5
        primary = FrameInfo(0)
        secondary = context
    }

    companion object {
        /**
         * Checks the pair before building a kind-18 holder. Any creative type other than
         * DEFINED_BY_JAVASCRIPT is accepted with any owner.
         */
        @JvmStatic
        fun create(impressionType: CreativeType, impressionOwner: Owner): TypedHolder {
            // DEFINED_BY_JAVASCRIPT is rejected here unless the owner is JavaScript.
            if (impressionType == CreativeType.DEFINED_BY_JAVASCRIPT && impressionOwner != Owner.JAVASCRIPT) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            return TypedHolder(18, impressionType, impressionOwner)
        }

        /**
         * pos counts items in the current group, and a group is closed when pos reaches size. For
         * size >= 1 the result is itemCount / size, because pos is always below size after the
         * loop, so a trailing partial group is not counted. For example, 5 items with size 2 move
         * pos through 1, 2 (close), 1, 2 (close), 1, giving 2.
         */
        @JvmStatic
        fun countGroups(itemCount: Int, size: Int): Int {
            var groups = 0
            var pos = 0
            for (i in 0 until itemCount) {
                pos++
                if (pos == size) {
                    groups++
                    pos = 0
                } else if (pos > size) {
                    groups++
                    pos = 1
                }
            }
            if (pos + 1 > size) groups++
            return groups
        }
    }

    /**
     * Looks up the soft reference stored for the class. If it still holds an entry, that entry is
     * used; otherwise getOrSet receives a factory that runs the compute function in primary and
     * wraps its result in a CachedEntry. A null serializer is wrapped as well, so the entry is
     * non-null and only its serializer field is null.
     */
    override fun computeValue(type: ClassRef): TypeSerializer? {
        val cache = secondary as ClassValueStore
        val typeArgument = cache.get(ClassMapping.javaClassOf(type)) as SoftValueRef
        val value = typeArgument.reference.get()
        return ((value ?: typeArgument.getOrSet { CachedEntry((primary as (Any?) -> Any?)(type) as TypeSerializer?) }) as CachedEntry).serializer
    }

    /**
     * Returns the wrapper built by applySpan, or null if no span has been applied yet.
     */
    override fun getSpannedText(): Any? = primary as SpannableWrapper?

    fun parseBox(boxSize: Long, p: ByteReader) {
        // Needs 9 bytes for the two ints and the byte read next; shorter input returns without
        // reading anything.
        if (p.bytesLeft() < 9) return
        val boxType = p.readInt()
        val sampleKind = p.readInt()
        val boxLength = p.readUnsignedByte()
        // Only a payload whose three header values all match these constants is passed on.
        // Otherwise the method returns after consuming the 9 header bytes.
        if (boxType != 434 || sampleKind != 1195456820 || boxLength != 3) return
        // Passes the rest of the payload to the per-format outputs in secondary, which
        // setupCaptionTracks fills.
        CaptionSeiUtil.consume(boxSize, p, secondary as Array<TrackSink?>?)
    }

    override fun applySpan(sequence: CharSequence, start: Int, end: Int, spanFactory: EmojiData): Boolean {
        // If the flags have bit value 4 set, the text is left untouched. The method returns true
        // on every path.
        if ((spanFactory.flags and 4) > 0) return true
        // The wrapper is created on the first span only. Later spans go onto that same wrapper,
        // even if a different sequence is passed in.
        if (primary == null) {
            val spannable: Spannable = if (sequence is Spannable) sequence else SpannableString(sequence)
            primary = SpannableWrapper(spannable)
        }
        (secondary as EmojiSpanFactoryHolder.Type).javaClass
        val textSpan = EmojiGlyphSpan(spanFactory)
        (primary as SpannableWrapper).setSpan(textSpan, start, end, 33)
        return true
    }

    /**
     * Opens one track output per caption format and stores it at the same index in secondary. That
     * array was sized to the format list, so index i lines up with format i. Each output gets a
     * fresh id and a format rebuilt from the source format: normalized MIME type, selection flags,
     * language, accessibility channel and initialization data.
     */
    fun setupCaptionTracks(trackOutputs: ExtractorSink, trackLanguages: TrackIds) {
        val sequenceFile = primary as List<*>
        @Suppress("UNCHECKED_CAST")
        val captionTracks = secondary as Array<TrackSink?>
        for (i in captionTracks.indices) {
            // A new id is generated before each track, and checkInitialized runs before trackId
            // and formatId are read.
            trackLanguages.generateNewId()
            trackLanguages.checkInitialized()
            val trackExtractorOutput: TrackSink = trackOutputs.track(trackLanguages.trackId, 3)
            val originalFormat = sequenceFile[i] as androidx.media3.common.b_2
            val mimeType = originalFormat.m
            val isMim = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            // Rejects any MIME type other than the two caption types before the new format is
            // built.
            Checks.checkArgument("Invalid closed caption MIME type provided: $mimeType", isMim)
            val mediaFormatBuilder = FormatBuilder()
            trackLanguages.checkInitialized()
            mediaFormatBuilder.id = trackLanguages.formatId
            mediaFormatBuilder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
            mediaFormatBuilder.selectionFlags = originalFormat.e
            mediaFormatBuilder.language = originalFormat.d
            mediaFormatBuilder.accessibilityChannel = originalFormat.F
            mediaFormatBuilder.initializationData = originalFormat.p
            trackExtractorOutput.format(androidx.media3.common.b_2(mediaFormatBuilder))
            captionTracks[i] = trackExtractorOutput
        }
    }

    /**
     * Maps the event through resolvePair, and drops it when that returns null. Otherwise it posts
     * a runnable carrying this holder to the host's event handler in secondary. The trailing 2
     * marks a load start; completed uses 1 and canceled uses 0 with the same runnable type.
     */
    override fun onLoadStarted(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData) {
        val period = resolvePair(windowIndex, mediaPeriodId)
        if (period != null) {
            val state = secondary as Any
            val eventDispatcher = (state as PlayerEventHost).eventHandler as EventHandler
            eventDispatcher.post(LoadEventRunnable(this, period, loadEventInfo, mediaLoadData, 2))
        }
    }

    /**
     * Upstream-discarded and format-changed both use LoadDataRunnable, told apart by the codes 1
     * here and 0 there.
     */
    override fun onUpstreamDiscarded(windowIndex: Int, mediaPeriodId: PeriodId, mediaLoadData: LoadData) {
        val period = resolvePair(windowIndex, mediaPeriodId)
        if (period != null) {
            val state = secondary as Any
            val eventDispatcher = (state as PlayerEventHost).eventHandler as EventHandler
            eventDispatcher.post(LoadDataRunnable(this, period, mediaLoadData, 1))
        }
    }

    /**
     * Passes the IOException and the cancelled flag through to the runnable unchanged.
     */
    override fun onLoadError(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData, error: IOException, cancelled: Boolean) {
        val period = resolvePair(windowIndex, mediaPeriodId)
        if (period != null) {
            val state = secondary as Any
            val eventDispatcher = (state as PlayerEventHost).eventHandler as EventHandler
            eventDispatcher.post(LoadErrorRunnable(this, period, loadEventInfo, mediaLoadData, error, cancelled, 0))
        }
    }

    /**
     * Same path as onUpstreamDiscarded, but with code 0.
     */
    override fun onDownstreamFormatChanged(windowIndex: Int, mediaPeriodId: PeriodId?, mediaLoadData: LoadData) {
        val period = resolvePair(windowIndex, mediaPeriodId)
        if (period != null) {
            val state = secondary as Any
            val eventDispatcher = (state as PlayerEventHost).eventHandler as EventHandler
            eventDispatcher.post(LoadDataRunnable(this, period, mediaLoadData, 0))
        }
    }

    /**
     * Code 1 marks completion for LoadEventRunnable.
     */
    override fun onLoadCompleted(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData) {
        val period = resolvePair(windowIndex, mediaPeriodId)
        if (period != null) {
            val state = secondary as Any
            val eventDispatcher = (state as PlayerEventHost).eventHandler as EventHandler
            eventDispatcher.post(LoadEventRunnable(this, period, loadEventInfo, mediaLoadData, 1))
        }
    }

    /**
     * Code 0 marks cancellation for LoadEventRunnable.
     */
    override fun onLoadCanceled(windowIndex: Int, mediaPeriodId: PeriodId?, loadEventInfo: LoadInfo, mediaLoadData: LoadData) {
        val period = resolvePair(windowIndex, mediaPeriodId)
        if (period != null) {
            val state = secondary as Any
            val eventDispatcher = (state as PlayerEventHost).eventHandler as EventHandler
            eventDispatcher.post(LoadEventRunnable(this, period, loadEventInfo, mediaLoadData, 0))
        }
    }

    /**
     * While secondary is null, builds a map from backend name to class name out of the discovery
     * service's metadata. The map is stored even when empty, so a failed lookup is not retried on
     * later calls.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        if (secondary as Map<*, *>? == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap<Any?, Any?>()
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only string values under keys starting with "backend:" count. For example,
                    // key "backend:x.Y" with value "a, b" maps both a and b to x.Y, and a later
                    // key naming the same backend overwrites it.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                // 8 is the length of "backend:", so only the class-name suffix is
                                // kept.
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        // A name not in the map returns null without any reflection.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        try {
            // The class must extend CctBackendFactory and have a no-argument constructor.
            // asSubclass throws ClassCastException for other classes, and that exception reaches
            // the caller; the reflective failures caught below are logged and return null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Unwraps the BitmapDrawable from the resource holder, wraps its bitmap with the store in
     * primary, and lets the encoder in secondary write the file. The encoder's boolean is returned
     * as is.
     */
    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {
        val target = data as ResourceHolder<*>
        val drawable = target.get() as BitmapDrawable
        val bitmap: Bitmap = drawable.bitmap
        val cropTransformation: BitmapStore? = primary as BitmapStore?
        val transformed = PooledBitmap(cropTransformation, bitmap)
        val encoder = secondary as BitmapEncoder
        return encoder.encode(transformed, file, options)
    }

    /**
     * TRANSFORMED tells Glide this encoder writes the transformed resource rather than the source
     * data.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy = EncodeStrategy.TRANSFORMED

    /**
     * Translates a child source's event into parent coordinates. A non-null period id must match
     * one of the source's ids by window sequence number; its period uid is then replaced by a pair
     * of the source uid and the original uid. With no match the method returns null and the event
     * is dropped, while a null id passes through as null.
     */
    fun resolvePair(windowIndex: Int, mediaPeriodId: PeriodId?): Pair<Int, PeriodId?>? {
        val timeline = primary as SourceHolder
        var period: PeriodId? = null
        if (mediaPeriodId != null) {
            for (i in timeline.mediaPeriodIds.indices) {
                val idx = timeline.mediaPeriodIds as MutableList<*>
                if ((idx[i] as PeriodId).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                    @Suppress("UNUSED_VARIABLE")
                    val registryIndex = SourceRegistry.initMarker
                    period = mediaPeriodId.copyWithPeriodUid(Pair.create(timeline.uid, mediaPeriodId.periodUid))
                    break
                }
            }
            if (period == null) return null
        }
        // For example, window 2 with firstWindowIndex 5 becomes 7.
        val globalIndex = windowIndex + timeline.firstWindowIndex
        return Pair.create(globalIndex, period)
    }

    /**
     * Synchronized so that concurrent first calls build only one copy. The copy is cached in
     * secondary, so later changes to the map in primary do not show up in it.
     */
    @Synchronized
    fun snapshot(): Map<*, *> {
        if (secondary as Map<*, *>? == null) {
            secondary = Collections.unmodifiableMap(HashMap<Any?, Any?>(primary as HashMap<*, *>))
        }
        return secondary as Map<*, *>
    }

    /**
     * Passes transport failures to the callback in primary. Anything the callback throws first
     * goes to Failures.throwIfFatal and, if that returns, is printed rather than thrown to the
     * HTTP client.
     */
    override fun onFailure(call: HttpCall, ex: IOException) {
        try {
            (primary as ResponseCallback).onFailure(secondary as RequestCall, ex)
        } catch (throwable: Throwable) {
            Failures.throwIfFatal(throwable)
            throwable.printStackTrace()
        }
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val responseCallback = primary as ResponseCallback
        val call = secondary as RequestCall
        val originalResponse: ParsedResponse
        try {
            // Parsing runs before any callback. A parse failure is reported through onFailure, and
            // the method returns, so the callback gets only one of the two calls for this
            // response.
            originalResponse = call.parseResponse(response)
        } catch (throwable: Throwable) {
            Failures.throwIfFatal(throwable)
            try {
                responseCallback.onFailure(call, throwable)
            } catch (ex2: Throwable) {
                Failures.throwIfFatal(ex2)
                ex2.printStackTrace()
            }
            return
        }
        try {
            // If the callback's own onResponse throws, the exception is printed and is not turned
            // into an onFailure call.
            responseCallback.onResponse(call, originalResponse)
        } catch (throwable: Throwable) {
            Failures.throwIfFatal(throwable)
            throwable.printStackTrace()
        }
    }

    /**
     * Applies the insets to the pager itself first and returns early if that consumed them.
     * Otherwise each child gets the same insets, and every side keeps the smallest value seen
     * across the parent and its children. For example, parent left 24 with children returning 0
     * and 24 gives left 0.
     */
    override fun onApplyWindowInsets(view: View?, insets: InsetsState): InsetsState {
        val bottomPadding = ViewInsets.applyInsets(view, insets)
        if (bottomPadding.impl.isConsumed()) return bottomPadding
        val paddingLeft = bottomPadding.left()
        val padding = primary as Rect
        padding.left = paddingLeft
        padding.top = bottomPadding.top()
        padding.right = bottomPadding.right()
        padding.bottom = bottomPadding.bottom()
        val parent: ViewGroup = secondary as androidx.viewpager.widget.l
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childInsets = ViewInsets.dispatchInsets(child, bottomPadding)
            padding.left = minOf(childInsets.left(), padding.left)
            padding.top = minOf(childInsets.top(), padding.top)
            padding.right = minOf(childInsets.right(), padding.right)
            padding.bottom = minOf(childInsets.bottom(), padding.bottom)
        }
        // Returns a copy carrying the merged values. The Rect in primary is reused on the next
        // call.
        return bottomPadding.withInsets(padding.left, padding.top, padding.right, padding.bottom)
    }

    /**
     * Binds the id to parameter 1, with null bound as SQL NULL, and queries the database in
     * primary outside a suspending transaction. Reads column 0 of each row and keeps null tags as
     * null.
     */
    fun getTagsByWorkSpecId(id: String?): ArrayList<String?> {
        val tags = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (id == null) tags.bindNull(1) else tags.bindString(1, id)
        val userVersion: DatabaseBase = primary as WorkDatabase_Impl
        userVersion.assertNotSuspendingTransaction()
        val advanceDbVersion: Cursor = DbUtil.query(userVersion, tags, false)
        return try {
            val tagIdList = ArrayList<String?>(advanceDbVersion.count)
            while (advanceDbVersion.moveToNext()) {
                tagIdList.add(if (advanceDbVersion.isNull(0)) null else advanceDbVersion.getString(0))
            }
            tagIdList
        } finally {
            advanceDbVersion.close()
            tags.release()
        }
    }

    /**
     * Overwrites the single FrameInfo in primary with the given values and returns provideValue's
     * result. The same FrameInfo object is reused on every call.
     */
    fun createLayer(width: Float, height: Float, offsetX: Any?, offsetY: Any?, density: Float, radius: Float, offset: Float): Any? {
        val imageMatrix = primary as FrameInfo
        imageMatrix.startFrame = width
        imageMatrix.endFrame = height
        imageMatrix.startValue = offsetX
        imageMatrix.endValue = offsetY
        imageMatrix.linearProgress = density
        imageMatrix.interpolatedProgress = radius
        imageMatrix.overallProgress = offset
        return provideValue(imageMatrix)
    }

    /**
     * Returns the frame value in secondary whatever frame is passed in.
     */
    fun provideValue(layer: FrameInfo): Any? = secondary as FrameValue?

    override fun then(appSettings: AppSettings?): Task<Void> {
        // Null settings complete right away with a null result and send nothing.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult<Void>(null)
        }
        val tasks = arrayOfNulls<Task<*>>(2)
        val settingsProvider = secondary as CrashReporter
        tasks[0] = com.google.firebase.crashlytics.internal.common.a_2.b(settingsProvider.controller)
        tasks[1] = settingsProvider.controller.sessionSender.sendReports(primary as ExecutorService, null)
        // The returned task completes when both the controller task and the report-sending task on
        // the executor from primary have finished.
        return Tasks.whenAll(*tasks)
    }

    override fun toString(): String {
        // Only kind 27 gets custom text: nine strength values from primary between brackets,
        // followed by primary's own string.
        if (kind != 27) return super.toString()
        val hostState = primary as SolverVariable?
        var out = "[ "
        if (hostState != null) {
            for (i in 0 until 9) {
                out += hostState.strengthVector[i].toString() + " "
            }
        }
        out += "] "
        out += primary.toString()
        return out
    }

    /**
     * Clears only the first SparseIntArray of a kind-7 holder; the one in secondary is left as it
     * is.
     */
    fun clear() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Every state goes to the observable in primary. The future in secondary is completed with the
     * state for u_2, failed with its a field for s_2, and left pending for any other state.
     */
    fun setState(backoffDelayDuration: OperationState) {
        (primary as androidx.lifecycle.D_2<Any?>).g(backoffDelayDuration)
        if (backoffDelayDuration is androidx.work.u_2) {
            (secondary as androidx.work.impl.utils.futures.SettableFuture<Any?>).set(backoffDelayDuration)
        } else if (backoffDelayDuration is androidx.work.s_2) {
            (secondary as androidx.work.impl.utils.futures.SettableFuture<Any?>).setException(backoffDelayDuration.a)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // 0 is the billing OK code. Any other code leaves this method without doing anything, and
        // connected keeps its previous value.
        if (billingResult.responseCode == 0) {
            BillingManager.connected = true
            Log.i("Billing", "onBillingServiceConnected: Setup Connection Succeed")
            (primary as BillingManager).javaClass
            val client = BillingManager.billingClient
            if (client != null) {
                val subscriptionsData = secondary as Context?
                val appCompatDrawableManager = SkuQueryListener(subscriptionsData)
                // If the client is not ready, the disconnected result is logged and reported to
                // the query listener instead of running the query.
                if (!client.isReady()) {
                    val billingResult1 = BillingResponses.serviceDisconnected
                    client.logResult(2, 9,billingResult1)
                    appCompatDrawableManager.onQueryPurchasesResponse(billingResult1, zzco.zzl())
                } else if (TextUtils.isEmpty("inapp")) {
                    zze.zzl("BillingClient", "Please provide a valid product type.")
                    val billingResult1 = BillingResponses.invalidProductType
                    client.logResult(50, 9, billingResult1)
                    appCompatDrawableManager.onQueryPurchasesResponse(billingResult1, zzco.zzl())
                } else {
                    // Runs the purchase query with a 30000 ms (30 s) limit, using the client's UI
                    // handler and executor. A null return is logged and reported to the listener
                    // as service unavailable.
                    val billingResult1 = BillingClientCore.submitTask(
                        SkuQueryTask(0, client, appCompatDrawableManager),
                        30000L,
                        TaskRunnable(6,client, appCompatDrawableManager),
                        client.getUiHandler(),
                        client.getExecutor()
                    )
                    if (billingResult1 == null) {
                        val billingResult2 = client.getServiceUnavailableResult()
                        client.logResult(25, 9, billingResult2)
                        appCompatDrawableManager.onQueryPurchasesResponse(billingResult2, zzco.zzl())
                    }
                }
            }
            // Separately from the purchase query, requests details for the single SKU "premium",
            // with results going to IndexedCallback(25).
            val skuList = ArrayList<String>()
            skuList.add("premium")
            val productList = ArrayList<String>(skuList)
            val client1 = BillingManager.billingClient
            if (client1 != null) {
                val skuDetailsParams = SkuQueryParams()
                skuDetailsParams.skuList = productList
                client1.querySkuDetails(skuDetailsParams, IndexedCallback(25))
            }
        }
    }

    /** Kind 26: the billing connection was lost; queries wait for the next connection. */
    override fun onBillingServiceDisconnected() {
        BillingManager.connected = false
    }

    /**
     * Both outcomes are posted to the Handler in secondary, so the callback always runs on that
     * handler's thread. Code 0 delivers the typeface, and any other code delivers the code itself.
     */
    fun onTypefaceResult(result: TypefaceResult) {
        val resultCode = result.resultCode
        val handler = secondary as Handler
        val callback = primary as FontCallback
        if (resultCode == 0) {
            handler.post(TaskRunnable(13, callback, result.typeface))
        } else {
            handler.post(ResultRunnable(resultCode, 0, callback))
        }
    }
}
