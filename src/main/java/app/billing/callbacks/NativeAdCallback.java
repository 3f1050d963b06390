/*
 * Implements several unrelated callback interfaces in one class, and the integer kind fixed at
 * construction picks which branch each dispatching method runs. apply converts values: session
 * events become UTF-8 bytes, caption Bundles become Caption objects and back, and time ranges
 * become their start time. createExtractors and create build fresh extractor arrays or registrar
 * components, onSkuDetailsLoaded turns the first SKU's price into a PriceDetail, and
 * onNativeAdLoaded records a loaded ad in static NativeAdManager fields and may render it into the
 * exit fragment. The methods share no instance state other than kind; their effects go through
 * static fields of BillingManager, NativeAdManager and b_2.
 */
package app.billing.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads2.NativeAdListener;
import app.ads2.NativeAdManager;
import app.billing.BillingManager;
import app.billing.PriceDetail;
import app.transport.PayloadTransformer;

import basic.BasicExtractor;

import billing.BillingResponse;
import billing.SkuDetailsListener;

import databinding.FragmentHistoryListBinding;

import com.android.billingclient.api.SkuDetails;
import com.brarofen.global.common.ads.NativeAdsHelper;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.exit.ExitFragment;
import com.vungle.ads.internal.util.e_2;
import com.vungle.ads.internal.util.f_2;

import components.ComponentContainer;
import components.ComponentCreator;

import container.ContainerExtractor;
import container.ContainerSample;

import encoding.EventEncoders;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import fallback.FallbackExtractor;

import functions.Mapper;

import sessions.SessionEvent;

import text.AnnotationSpan;
import text.Caption;
import text.EmphasisSpan;
import text.MarkerSpan;
import text.SpanBundler;

import timing.TimeRange;
import timing.TimingSources;

import util.ArrayChecks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Shared callback implementation; the behaviour of each method is selected by {@link #kind}.
 */
public final class NativeAdCallback implements
        ExtractorsFactory,
        e_2,
        PayloadTransformer,
        ComponentCreator,
        Mapper,
        NativeAd.OnNativeAdLoadedListener,
        SkuDetailsListener {

    /**
     * Shared pre-built instances. Because kind is final, each one keeps the same behaviour for its
     * whole lifetime.
     */
    public static final NativeAdCallback spanBundleCodec = new NativeAdCallback(0);
    public static final NativeAdCallback extractorProvider = new NativeAdCallback(1);
    public static final NativeAdCallback componentRegistrar = new NativeAdCallback(2);
    public static final NativeAdCallback nativeAdListener = new NativeAdCallback(3);
    public static final NativeAdCallback purchaseListener = new NativeAdCallback(4);

    /**
     * Read by every switch-based method. A value that matches no case falls through to that
     * method's default branch, so any unlisted kind still produces a result.
     */
    public final int kind;

    public NativeAdCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Only logs a fixed message; the response is not inspected, so success and failure are logged
     * alike.
     */
    public static void onAcknowledged(BillingResponse result) {
        Log.i("Billing", "getOldPurchases: Acknowledge");
    }

    @Override
    public Object apply(Object o) {
        // Each case casts o to the type it expects, so passing an object of another type fails
        // with a ClassCastException.
        switch (this.kind) {
            case 14: {
                SessionEvent event = (SessionEvent) o;
                // Encodes the event with the shared session encoder and returns the UTF-8 bytes of
                // the resulting string.
                return EventEncoders.sessionEventEncoder.encode(event).getBytes(Charset.forName("UTF-8"));
            }
            case 17:
                // Identity mapping: the cast only checks the type, and the same instance is
                // returned.
                return (ContainerSample) o;
            // Rebuilds a Caption from a Bundle laid out as in case 23; absent keys fall back to
            // unset sentinel values rather than failing.
            case 22: {
                Bundle bundle = (Bundle) o;
                CharSequence text = bundle.getCharSequence(Caption.KEY_TEXT);
                // Spans are restored only when both the text and the span list exist; a caption
                // without text is built with null text.
                if (text != null) {
                    ArrayList<Bundle> spanBundles = bundle.getParcelableArrayList(Caption.KEY_SPANS);
                    if (spanBundles != null) {
                        SpannableString spannable = SpannableString.valueOf(text);
                        text = spannable;
                        for (Bundle spanBundle : spanBundles) {
                            int start = spanBundle.getInt(SpanBundler.KEY_START);
                            int end = spanBundle.getInt(SpanBundler.KEY_END);
                            int flags = spanBundle.getInt(SpanBundler.KEY_FLAGS);
                            // A span bundle with no type reads -1, and like any type other than 1,
                            // 2 or 3 it is skipped silently.
                            int type = spanBundle.getInt(SpanBundler.KEY_TYPE, -1);
                            Bundle params = spanBundle.getBundle(SpanBundler.KEY_PARAMS);
                            if (type == 1) {
                                spannable.setSpan(new AnnotationSpan(
                                        Objects.requireNonNull(params.getString(AnnotationSpan.KEY_TEXT)),
                                        params.getInt(AnnotationSpan.KEY_POSITION)), start, end, flags);
                            } else if (type == 2) {
                                spannable.setSpan(new EmphasisSpan(params.getInt(EmphasisSpan.KEY_STYLE),
                                        params.getInt(EmphasisSpan.KEY_FILL),
                                        params.getInt(EmphasisSpan.KEY_POSITION)), start, end, flags);
                            } else if (type == 3) {
                                // Marker spans need no parameters; only their start, end and flags
                                // are applied.
                                spannable.setSpan(new MarkerSpan(), start, end, flags);
                            }
                        }
                    }
                }
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlignment =
                        (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
                // Prefers a bitmap stored as a Parcelable and otherwise decodes PNG bytes. Case 23
                // writes only bytes, so its bundles always take the decode path.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP_PARCELABLE);
                if (bitmap == null) {
                    byte[] bitmapBytes = bundle.getByteArray(Caption.KEY_BITMAP_BYTES);
                    if (bitmapBytes != null) {
                        bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                    }
                }
                float line;
                int lineType;
                // Line and line type are read only as a pair; if either key is missing, both take
                // the unset values (-Float.MAX_VALUE and Integer.MIN_VALUE), so a half-present
                // pair is ignored.
                if (bundle.containsKey(Caption.KEY_LINE) && bundle.containsKey(Caption.KEY_LINE_TYPE)) {
                    line = bundle.getFloat(Caption.KEY_LINE);
                    lineType = bundle.getInt(Caption.KEY_LINE_TYPE);
                } else {
                    line = -3.4028235E38F;
                    lineType = Integer.MIN_VALUE;
                }
                int lineAnchor = bundle.containsKey(Caption.KEY_LINE_ANCHOR)
                        ? bundle.getInt(Caption.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
                float position = bundle.containsKey(Caption.KEY_POSITION)
                        ? bundle.getFloat(Caption.KEY_POSITION) : -3.4028235E38F;
                int positionAnchor = bundle.containsKey(Caption.KEY_POSITION_ANCHOR)
                        ? bundle.getInt(Caption.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
                float textSize;
                int textSizeType;
                // Same pairing rule as line: text size and its type are kept only when both keys
                // are present.
                if (bundle.containsKey(Caption.KEY_TEXT_SIZE) && bundle.containsKey(Caption.KEY_TEXT_SIZE_TYPE)) {
                    textSize = bundle.getFloat(Caption.KEY_TEXT_SIZE);
                    textSizeType = bundle.getInt(Caption.KEY_TEXT_SIZE_TYPE);
                } else {
                    textSize = -3.4028235E38F;
                    textSizeType = Integer.MIN_VALUE;
                }
                float size = bundle.containsKey(Caption.KEY_SIZE)
                        ? bundle.getFloat(Caption.KEY_SIZE) : -3.4028235E38F;
                float bitmapHeight = bundle.containsKey(Caption.KEY_BITMAP_HEIGHT)
                        ? bundle.getFloat(Caption.KEY_BITMAP_HEIGHT) : -3.4028235E38F;
                // The colour flag counts only if a colour value was also stored. A bundle with
                // KEY_WINDOW_COLOR_SET true but no colour yields windowColorSet false with the
                // default colour.
                boolean hasWindowColor = true;
                int windowColor;
                if (bundle.containsKey(Caption.KEY_WINDOW_COLOR)) {
                    windowColor = bundle.getInt(Caption.KEY_WINDOW_COLOR);
                } else {
                    windowColor = -16777216;
                    hasWindowColor = false;
                }
                boolean windowColorSet = bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false) && hasWindowColor;
                int verticalType = bundle.containsKey(Caption.KEY_VERTICAL_TYPE)
                        ? bundle.getInt(Caption.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
                // Shear is the one numeric field whose default is 0 rather than an unset sentinel.
                float shearDegrees = bundle.containsKey(Caption.KEY_SHEAR_DEGREES)
                        ? bundle.getFloat(Caption.KEY_SHEAR_DEGREES) : 0.0F;
                return new Caption(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor,
                        position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet,
                        windowColor, verticalType, shearDegrees);
            }
            // Inverse of case 22: writes every Caption field into a new Bundle so that case 22 can
            // rebuild it.
            case 23: {
                Caption caption = (Caption) o;
                Bundle bundle = new Bundle();
                CharSequence text = caption.text;
                if (text != null) {
                    bundle.putCharSequence(Caption.KEY_TEXT, text);
                    // Plain CharSequence text carries no spans, so no span list is written for it.
                    if (text instanceof Spanned) {
                        Spanned spanned = (Spanned) text;
                        ArrayList<Bundle> spanBundles = new ArrayList<>();
                        // Spans are gathered by class (annotation, then emphasis, then marker), so
                        // list order is by type, not by position. Decoding does not depend on this
                        // order, because each span bundle carries its own start and end.
                        for (AnnotationSpan span : spanned.getSpans(0, spanned.length(), AnnotationSpan.class)) {
                            Bundle params = new Bundle();
                            params.putString(AnnotationSpan.KEY_TEXT, span.text);
                            params.putInt(AnnotationSpan.KEY_POSITION, span.position);
                            spanBundles.add(SpanBundler.bundleSpan(spanned, span, 1, params));
                        }
                        for (EmphasisSpan span : spanned.getSpans(0, spanned.length(), EmphasisSpan.class)) {
                            Bundle params = new Bundle();
                            params.putInt(EmphasisSpan.KEY_STYLE, span.style);
                            params.putInt(EmphasisSpan.KEY_FILL, span.fill);
                            params.putInt(EmphasisSpan.KEY_POSITION, span.position);
                            spanBundles.add(SpanBundler.bundleSpan(spanned, span, 2, params));
                        }
                        for (MarkerSpan span : spanned.getSpans(0, spanned.length(), MarkerSpan.class)) {
                            spanBundles.add(SpanBundler.bundleSpan(spanned, span, 3, null));
                        }
                        // The list key is omitted when no supported span was found; the decoder
                        // then keeps the text as it was stored.
                        if (!spanBundles.isEmpty()) {
                            bundle.putParcelableArrayList(Caption.KEY_SPANS, spanBundles);
                        }
                    }
                }
                bundle.putSerializable(Caption.KEY_TEXT_ALIGNMENT, caption.textAlignment);
                bundle.putSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT, caption.multiRowAlignment);
                // Every numeric field is written unconditionally, sentinels included, so case 22's
                // containsKey checks always find these keys and unset values round-trip unchanged.
                bundle.putFloat(Caption.KEY_LINE, caption.line);
                bundle.putInt(Caption.KEY_LINE_TYPE, caption.lineType);
                bundle.putInt(Caption.KEY_LINE_ANCHOR, caption.lineAnchor);
                bundle.putFloat(Caption.KEY_POSITION, caption.position);
                bundle.putInt(Caption.KEY_POSITION_ANCHOR, caption.positionAnchor);
                bundle.putInt(Caption.KEY_TEXT_SIZE_TYPE, caption.textSizeType);
                bundle.putFloat(Caption.KEY_TEXT_SIZE, caption.textSize);
                bundle.putFloat(Caption.KEY_SIZE, caption.size);
                bundle.putFloat(Caption.KEY_BITMAP_HEIGHT, caption.bitmapHeight);
                bundle.putBoolean(Caption.KEY_WINDOW_COLOR_SET, caption.windowColorSet);
                bundle.putInt(Caption.KEY_WINDOW_COLOR, caption.windowColor);
                bundle.putInt(Caption.KEY_VERTICAL_TYPE, caption.verticalType);
                bundle.putFloat(Caption.KEY_SHEAR_DEGREES, caption.shearDegrees);
                Bitmap bitmap = caption.bitmap;
                if (bitmap != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument 0 has no effect. The boolean from
                    // compress is passed to checkState before the bytes are stored.
                    ArrayChecks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                    bundle.putByteArray(Caption.KEY_BITMAP_BYTES, stream.toByteArray());
                }
                return bundle;
            }
            default: {
                // Example: a start of 5000 is returned as 5000, while -9223372036854775807
                // (Long.MIN_VALUE + 1) becomes 0.
                long timeUs = ((TimeRange) o).startUs;
                // An unset time is reported as zero.
                return timeUs == -9223372036854775807L ? 0L : timeUs;
            }
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new one-element array, so callers never share extractor instances.
        switch (this.kind) {
            case 5:
                return new Extractor[]{new BasicExtractor()};
            case 18:
                return new Extractor[]{new ContainerExtractor(TimingSources.DEFAULT, 16)};
            default:
                return new Extractor[]{new FallbackExtractor()};
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            // Kind 15 delegates to the transport registrar; every other kind delegates to the
            // installations registrar.
            case 15:
                return TransportRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public void onSkuDetailsLoaded(BillingResponse result, ArrayList list) {
        // A null or empty list leaves the stored price and the live data untouched; only the first
        // entry is used.
        if (list != null && !list.isEmpty()) {
            BillingManager.purchaseState = ((SkuDetails) list.get(0)).b.optString("price");
            long amount = 0L;
            try {
                // Micros are divided by 1,000,000 with integer division, so 4,990,000 gives 4. If
                // reading fails, the exception is swallowed and amount stays 0.
                amount = ((SkuDetails) list.get(0)).b.optLong("price_amount_micros") / 1000000;
            } catch (Exception ignored) {
            }
            int price = (int) amount;
            String priceText = BillingManager.purchaseState;
            // The currency symbol is everything before the first digit.
            int firstDigit = -1;
            for (int index = 0; index < priceText.length(); index++) {
                if (Character.isDigit(priceText.charAt(index))) {
                    firstDigit = index;
                    break;
                }
            }
            String currency;
            // Example: "$4.99" has its first digit at index 1, giving "$". "4,99 €" starts with a
            // digit, giving an empty currency. A string with no digits is used whole as the
            // currency.
            if (firstDigit == -1) {
                currency = priceText;
            } else {
                currency = priceText.substring(0, firstDigit);
            }
            PriceDetail priceDetail = new PriceDetail(priceText, price, currency);
            // The parsed detail is handed to the shared priceLiveData holder through its g method.
            BillingManager.priceLiveData.g(priceDetail);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.kind) {
            // Kind 20 handles the general native ad: it notifies the listener held in p_3 if one
            // is set, then clears the loading flag and stores the ad as current.
            case 20: {
                NativeAdListener listener = android.support.v4.media.session.b_2.p_3;
                if (listener != null) {
                    listener.onNativeAdLoaded(nativeAd);
                }
                NativeAdManager.nativeLoading = false;
                NativeAdManager.currentAd = nativeAd;
                // The event name is the value of b_2.e with "_nat_load" appended.
                AnalyticsLogger.logEvent(android.support.v4.media.session.b_2.e.concat("_nat_load"));
                com.bumptech.glide.d_2.u("native ad loaded");
                return;
            }
            // Every other kind handles the exit-screen ad. It renders the ad only when the
            // fragment held in r is set and attached to an activity; otherwise the ad is just
            // stored.
            default: {
                ExitFragment exitFragment = android.support.v4.media.session.b_2.r;
                if (exitFragment != null) {
                    FragmentActivity activity = exitFragment.getActivity();
                    if (activity != null) {
                        // Fails with a NullPointerException if the fragment's binding is null at
                        // this point.
                        FragmentHistoryListBinding binding = Objects.requireNonNull(exitFragment.binding);
                        ConstraintLayout root = (ConstraintLayout) binding.root;
                        String placementName = ExitFragment.Companion.getNativeAdLayoutType();
                        String adUnitId = exitFragment.getString(R.string.id_exit_native_ad);
                        NativeAdsHelper.NativeADConfig config = new NativeAdsHelper.NativeADConfig(root, 1,
                                placementName, adUnitId, "#D39800", "#FFFFFF", 0.5F);
                        // The ad is registered on the companion before populateNativeAd runs, so
                        // it is already recorded when rendering starts.
                        ExitFragment.Companion.setNativeAd(nativeAd);
                        NativeAdManager manager = new NativeAdManager(activity);
                        FrameLayout nativeAdContainer = exitFragment.nativeAdContainer;
                        ConstraintLayout nativeParentContainer = exitFragment.nativeParentContainer;
                        ShimmerFrameLayout shimmerNativeLoading = exitFragment.shimmerNativeLoading;
                        NativeAdManager.populateNativeAd(manager, nativeAd, nativeAdContainer, nativeParentContainer,
                                config, shimmerNativeLoading);
                        // p_3 is cleared only after a successful render path; when the fragment is
                        // absent or detached, it keeps its value.
                        android.support.v4.media.session.b_2.p_3 = null;
                    }
                }
                // The loading flag is cleared and the ad stored whether or not it was rendered, so
                // a later screen can pick up exitAd.
                NativeAdManager.exitLoading = false;
                NativeAdManager.exitAd = nativeAd;
                AnalyticsLogger.logEvent(android.support.v4.media.session.b_2.e.concat("_nat_load"));
                com.bumptech.glide.d_2.u("exit native ad loaded");
                return;
            }
        }
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream stream) throws IOException {
        // Delegates stream creation entirely to f_2.a; kind is not consulted, and any IOException
        // propagates to the caller.
        return f_2.a(stream);
    }
}
