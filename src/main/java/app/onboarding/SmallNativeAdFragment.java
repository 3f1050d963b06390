/*
 * Builds one page of an onboarding flow, chosen by the lazily computed pageIndex (1, 2 or 4), with
 * a title, an illustration, three progress dots, previous and next buttons, and an ad area.
 * onCreateView inflates the layout and fills the binding field, which every later method reads
 * again. onViewCreated then sets the texts and dots for the page and looks up
 * NativeAdManager.adCache under the page number. If the cache holds an ad and c_2.x(context) is
 * true, it passes the ad to showNativeAd; otherwise it applies c_2.t to the ad area and calls
 * loadPageImage for a custom image. When the cache is delivered later through deliver, onAdsLoaded
 * runs the same ad step for the same key, and each shown entry is rewritten with TRUE as its
 * second component.
 */
package app.onboarding;

import app.binding.ProgressBinding;

import app.compat.SettingsHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.NativeAdManager;
import app.ads2.ParamsCallback;
import app.tasks.DispatchTask;
import app.transition.ImageTransition;
import app.transition.factory.FadeFactory;
import app.ui.listeners.PageClickListener;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.brarofen.global.common.ads.NativeAdsHelper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Pair;

import kotlin.Lazy;

import base.BaseRecoveryFragment;

import app.viewbinding.ViewFinder;

import z8.f_2;

/**
 * Page fragment that also receives the ad cache as a ParamsCallback. pageIndex picks which of the
 * three page setups and which adCache key (1, 2 or 4) it uses. Any other value leaves the texts,
 * dots and ad area as inflated, but the buttons are still wired.
 */
public final class SmallNativeAdFragment extends BaseRecoveryFragment implements ParamsCallback {
    /**
     * Set only in onCreateView and null before that. Each method reads it again and, if it is
     * null, calls f_2.h("binding") followed by throw null, so the method never carries on without
     * a binding.
     */
    public ProgressBinding binding;
    /**
     * Computed once, on the first getValue call, from the DispatchTask built with this fragment
     * and 16, and then cached. Callers read it as a Number and narrow it to int, so every caller
     * sees the same page number.
     */
    public final kotlin.Lazy pageIndex = kotlin.LazyKt.lazy(new DispatchTask(this, 16));

    /** The preload listener hands over the native-ad cache (ParamsCallback): see {@link #onAdsLoaded}. */
    @Override
    public void deliver(LinkedHashMap parameters) {
        // Delegates straight to onAdsLoaded with the same map; a delivery does nothing else.
        onAdsLoaded(parameters);
    }

    // Shows the cached native ad of the current page once ads are loaded, or hides the ad area.
    @Override
    public void onAdsLoaded(LinkedHashMap ads) {
        // The argument only goes through f_2.e under the name "ads"; the page steps below read the
        // static NativeAdManager.adCache.
        f_2.e(ads, "ads");
        // The page number is also the cache key: 1, 2 and 4 each use their own number. Any other
        // page falls through every branch, and the method returns without touching the views.
        int page = ((Number) this.pageIndex.getValue()).intValue();
        // Stays null; it is only the fallback operand used when the cache entry is gone at the
        // final read.
        NativeAd emptyAd = null;
        if (page != 1) {
            if (page != 2) {
                if (page == 4) {
                    // Page 4 branch; the page 2 and page 1 branches below follow the same steps
                    // with their own key. Keys are autoboxed Integers, so get(4) matches an entry
                    // stored under the int 4.
                    LinkedHashMap adCache = NativeAdManager.adCache;
                    Pair cached = (Pair) adCache.get(4);
                    // Gate one: the cache must hold a Pair whose first component is a non-null
                    // NativeAd. A missing key and a Pair with a null ad both go to the fallback
                    // step after this block.
                    if ((cached != null ? (NativeAd) cached.getFirst() : null) != null) {
                        Context context = requireContext();
                        f_2.d(context, "requireContext(...)");
                        // Gate two: the ad step runs only when c_2.x(context) also returns true. A
                        // false result falls through to the same fallback step as an empty cache.
                        if (com.bumptech.glide.c_2.x(context)) {
                            // The entry is read again instead of reusing cached. If it is gone or
                            // empty at this point, the show step is skipped, but the TRUE marking
                            // below still runs.
                            Pair cachedPair = (Pair) adCache.get(4);
                            if (cachedPair != null) {
                                NativeAd nativeAd = (NativeAd) cachedPair.getFirst();
                                if (nativeAd != null) {
                                    Context adContext = requireContext();
                                    f_2.d(adContext, "requireContext(...)");
                                    // A new NativeAdManager is made on each call for the current
                                    // context. requireContext throws IllegalStateException if the
                                    // fragment is not attached.
                                    NativeAdManager adManager = new NativeAdManager(adContext);
                                    ProgressBinding progressBinding = this.binding;
                                    if (progressBinding == null) {
                                        // If f_2.h returns, throw null raises a
                                        // NullPointerException, so the method stops here whenever
                                        // binding is unset.
                                        f_2.h("binding");
                                        throw null;
                                    }
                                    FrameLayout adContainer = (FrameLayout) progressBinding.adContainer;
                                    ConstraintLayout parentContainer = (ConstraintLayout) progressBinding.adParentContainer;
                                    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) progressBinding.shimmerContainer;
                                    // The ad unit id comes from the string resource
                                    // id_inner_native and goes into the NativeADConfig with the
                                    // parent container and the other fixed values as written. The
                                    // same config is built in all six places in this class that
                                    // show an ad.
                                    String adUnitId = getString(R.string.id_inner_native);
                                    f_2.d(adUnitId, "getString(...)");
                                    // Passes the ad, the ad container, its parent and the shimmer
                                    // view to showNativeAd. All three views come from the single
                                    // binding read just above.
                                    NativeAdManager.showNativeAd(adManager, nativeAd, adContainer, parentContainer,
                                            new NativeAdsHelper.NativeADConfig(parentContainer, 1, "3a", adUnitId, "#D39800", "#FFFFFF", 0.5F), shimmerContainer);
                                    ProgressBinding progressBinding2 = this.binding;
                                    if (progressBinding2 == null) {
                                        f_2.h("binding");
                                        throw null;
                                    }
                                    // After showing, c_2.u is called on adContainer. Only when it
                                    // returns true is c_2.t applied to customAdView, the image
                                    // that loadPageImage fills when no ad is available.
                                    if (com.bumptech.glide.c_2.u((FrameLayout) progressBinding2.adContainer)) {
                                        ProgressBinding progressBinding3 = this.binding;
                                        if (progressBinding3 == null) {
                                            f_2.h("binding");
                                            throw null;
                                        }
                                        com.bumptech.glide.c_2.t((ImageFilterView) progressBinding3.customAdView);
                                    }
                                }
                            }
                            // Rewrites the entry with the same ad and TRUE as its second
                            // component. This runs whenever gate two passed, even if this read
                            // finds nothing; in that case key 4 is stored as Pair(null, TRUE).
                            Pair current = (Pair) adCache.get(4);
                            NativeAd currentAd = current != null ? (NativeAd) current.getFirst() : emptyAd;
                            adCache.put(4, new Pair<>(currentAd, Boolean.TRUE));
                            // Returning here skips the fallback step, so the ad area keeps
                            // whatever showNativeAd left in it.
                            return;
                        }
                    }
                    // Reached when either gate failed: c_2.t is applied to the whole ad parent
                    // container. Unlike onViewCreated, this path does not call loadPageImage.
                    ProgressBinding progressBinding = this.binding;
                    if (progressBinding == null) {
                        f_2.h("binding");
                        throw null;
                    }
                    com.bumptech.glide.c_2.t((ConstraintLayout) progressBinding.adParentContainer);
                }
            } else {
                // Page 2: the same steps as page 4, with cache key 2.
                LinkedHashMap adCache = NativeAdManager.adCache;
                Pair cached = (Pair) adCache.get(2);
                if ((cached != null ? (NativeAd) cached.getFirst() : null) != null) {
                    Context context = requireContext();
                    f_2.d(context, "requireContext(...)");
                    if (com.bumptech.glide.c_2.x(context)) {
                        Pair cachedPair = (Pair) adCache.get(2);
                        if (cachedPair != null) {
                            NativeAd nativeAd = (NativeAd) cachedPair.getFirst();
                            if (nativeAd != null) {
                                Context adContext = requireContext();
                                f_2.d(adContext, "requireContext(...)");
                                NativeAdManager adManager = new NativeAdManager(adContext);
                                ProgressBinding progressBinding = this.binding;
                                if (progressBinding == null) {
                                    f_2.h("binding");
                                    throw null;
                                }
                                FrameLayout adContainer = (FrameLayout) progressBinding.adContainer;
                                ConstraintLayout parentContainer = (ConstraintLayout) progressBinding.adParentContainer;
                                ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) progressBinding.shimmerContainer;
                                String adUnitId = getString(R.string.id_inner_native);
                                f_2.d(adUnitId, "getString(...)");
                                NativeAdManager.showNativeAd(adManager, nativeAd, adContainer, parentContainer,
                                        new NativeAdsHelper.NativeADConfig(parentContainer, 1, "3a", adUnitId, "#D39800", "#FFFFFF", 0.5F), shimmerContainer);
                                ProgressBinding progressBinding2 = this.binding;
                                if (progressBinding2 == null) {
                                    f_2.h("binding");
                                    throw null;
                                }
                                if (com.bumptech.glide.c_2.u((FrameLayout) progressBinding2.adContainer)) {
                                    ProgressBinding progressBinding3 = this.binding;
                                    if (progressBinding3 == null) {
                                        f_2.h("binding");
                                        throw null;
                                    }
                                    com.bumptech.glide.c_2.t((ImageFilterView) progressBinding3.customAdView);
                                }
                            }
                        }
                        Pair current = (Pair) adCache.get(2);
                        NativeAd currentAd = current != null ? (NativeAd) current.getFirst() : emptyAd;
                        adCache.put(2, new Pair<>(currentAd, Boolean.TRUE));
                        return;
                    }
                }
                ProgressBinding progressBinding = this.binding;
                if (progressBinding == null) {
                    f_2.h("binding");
                    throw null;
                }
                com.bumptech.glide.c_2.t((ConstraintLayout) progressBinding.adParentContainer);
            }
        } else {
            // Page 1: the same steps as page 4, with cache key 1.
            LinkedHashMap adCache = NativeAdManager.adCache;
            Pair cached = (Pair) adCache.get(1);
            if ((cached != null ? (NativeAd) cached.getFirst() : null) != null) {
                Context context = requireContext();
                f_2.d(context, "requireContext(...)");
                if (com.bumptech.glide.c_2.x(context)) {
                    Pair cachedPair = (Pair) adCache.get(1);
                    if (cachedPair != null) {
                        NativeAd nativeAd = (NativeAd) cachedPair.getFirst();
                        if (nativeAd != null) {
                            Context adContext = requireContext();
                            f_2.d(adContext, "requireContext(...)");
                            NativeAdManager adManager = new NativeAdManager(adContext);
                            ProgressBinding progressBinding = this.binding;
                            if (progressBinding == null) {
                                f_2.h("binding");
                                throw null;
                            }
                            FrameLayout adContainer = (FrameLayout) progressBinding.adContainer;
                            ConstraintLayout parentContainer = (ConstraintLayout) progressBinding.adParentContainer;
                            ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) progressBinding.shimmerContainer;
                            String adUnitId = getString(R.string.id_inner_native);
                            f_2.d(adUnitId, "getString(...)");
                            NativeAdManager.showNativeAd(adManager, nativeAd, adContainer, parentContainer,
                                    new NativeAdsHelper.NativeADConfig(parentContainer, 1, "3a", adUnitId, "#D39800", "#FFFFFF", 0.5F),
                                    shimmerContainer);
                            ProgressBinding progressBinding2 = this.binding;
                            if (progressBinding2 == null) {
                                f_2.h("binding");
                                throw null;
                            }
                            if (com.bumptech.glide.c_2.u((FrameLayout) progressBinding2.adContainer)) {
                                ProgressBinding progressBinding3 = this.binding;
                                if (progressBinding3 == null) {
                                    f_2.h("binding");
                                    throw null;
                                }
                                com.bumptech.glide.c_2.t((ImageFilterView) progressBinding3.customAdView);
                            }
                        }
                    }
                    Pair current = (Pair) adCache.get(1);
                    NativeAd currentAd = current != null ? (NativeAd) current.getFirst() : emptyAd;
                    adCache.put(1, new Pair<>(currentAd, Boolean.TRUE));
                    return;
                }
            }
            ProgressBinding progressBinding = this.binding;
            if (progressBinding == null) {
                f_2.h("binding");
                throw null;
            }
            // Only the ad parent container is passed to c_2.t here. The title, dots and buttons
            // set in onViewCreated stay as they are.
            com.bumptech.glide.c_2.t((ConstraintLayout) progressBinding.adParentContainer);
        }
    }

    /**
     * Inflates fragment_small_native, checks that every required child exists, then builds the
     * ProgressBinding and stores it in binding before returning the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f_2.e(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself. The root must be a ConstraintLayout, or the cast below throws
        // ClassCastException.
        View inflate = inflater.inflate(R.layout.fragment_small_native, container, false);
        // i always holds the id of the view being looked up, so when a lookup returns null, the
        // exception at the end names that first missing view.
        int i = R.id.ads_container;
        // Each lookup is nested inside the previous one's null check. A single null skips all
        // later lookups and goes straight to the throw at the end.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ads_container);
        if (linearLayout != null) {
            i = R.id.iv_custom_ad;
            ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.iv_custom_ad);
            if (imageFilterView != null) {
                i = R.id.iv_dot1;
                ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.iv_dot1);
                if (imageFilterView2 != null) {
                    i = R.id.iv_dot2;
                    ImageFilterView imageFilterView3 = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.iv_dot2);
                    if (imageFilterView3 != null) {
                        i = R.id.iv_dot3;
                        ImageFilterView imageFilterView4 = (ImageFilterView) ViewFinder.findChildViewById(inflate, R.id.iv_dot3);
                        if (imageFilterView4 != null) {
                            i = R.id.iv_filter_image;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_filter_image);
                            if (imageView != null) {
                                i = R.id.native_ad_container;
                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.native_ad_container);
                                if (frameLayout != null) {
                                    i = R.id.nativeParentContainer;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.nativeParentContainer);
                                    if (constraintLayout != null) {
                                        i = R.id.shimmerContainer;
                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findChildViewById(inflate, R.id.shimmerContainer);
                                        if (shimmerFrameLayout != null) {
                                            i = R.id.tv_next;
                                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_next);
                                            if (textView != null) {
                                                i = R.id.tv_previous;
                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_previous);
                                                if (textView2 != null) {
                                                    i = R.id.tv_title;
                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_title);
                                                    if (textView3 != null) {
                                                        // Every required child was found, so the root is
                                                        // cast and the binding is assembled. ads_container
                                                        // is used only for the c_2.a call below and is not
                                                        // kept in the binding.
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                        // Fields are assigned one by one. Later casts such
                                                        // as (ImageFilterView) firstDot or (TextView)
                                                        // nextButton rely on the types stored here.
                                                        ProgressBinding progressBinding = new ProgressBinding(0);
                                                        progressBinding.root = constraintLayout2;
                                                        progressBinding.customAdView = imageFilterView;
                                                        progressBinding.firstDot = imageFilterView2;
                                                        progressBinding.secondDot = imageFilterView3;
                                                        progressBinding.thirdDot = imageFilterView4;
                                                        progressBinding.filterImage = imageView;
                                                        progressBinding.adContainer = frameLayout;
                                                        progressBinding.adParentContainer = constraintLayout;
                                                        progressBinding.shimmerContainer = shimmerFrameLayout;
                                                        progressBinding.nextButton = textView;
                                                        progressBinding.previousButton = textView2;
                                                        progressBinding.titleView = textView3;
                                                        this.binding = progressBinding;
                                                        // Sets the static pendingAdId to this fragment's tag
                                                        // string each time a view is created, so the last
                                                        // fragment to create its view wins.
                                                        NativeAdManager.pendingAdId = "small_native_frag";
                                                        com.bumptech.glide.c_2.a(linearLayout);
                                                        ProgressBinding progressBinding2 = this.binding;
                                                        // Re-reads the field just assigned, keeping the same
                                                        // null guard used in every other method.
                                                        if (progressBinding2 != null) {
                                                            ConstraintLayout root = (ConstraintLayout) progressBinding2.root;
                                                            f_2.d(root, "getRoot(...)");
                                                            return root;
                                                        }
                                                        f_2.h("binding");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if some lookup returned null. The message appends the full resource name of
        // id i; for example, if only the title is missing, it names the tv_title id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Stores this fragment in the static field q of b_2 on every resume, replacing any fragment
     * stored there earlier.
     */
    @Override
    public void onResume() {
        super.onResume();
        android.support.v4.media.session.b_2.q = this;
    }

    /**
     * Colors the three dots so that only the dot at position 0, 1 or 2 gets the selected color.
     * Any other position changes nothing and does not read binding, so it cannot throw for a
     * missing binding.
     */
    public void updateDots(int position) {
        // Example: position 1 gives firstDot and thirdDot the un-selected color and secondDot the
        // selected color. Colors are resolved through SettingsHolder with requireContext on each
        // call, so the fragment must be attached.
        if (position == 0) {
            ProgressBinding progressBinding = this.binding;
            if (progressBinding == null) {
                f_2.h("binding");
                throw null;
            }
            int color = SettingsHolder.getColor(requireContext(), R.color.scrolling_boarding_dot_selected);
            ((ImageFilterView) progressBinding.firstDot).setBackgroundColor(color);
            int color2 = SettingsHolder.getColor(requireContext(), R.color.scrolling_boarding_dot_un_selected);
            ((ImageFilterView) progressBinding.secondDot).setBackgroundColor(color2);
            int color3 = SettingsHolder.getColor(requireContext(), R.color.scrolling_boarding_dot_un_selected);
            ((ImageFilterView) progressBinding.thirdDot).setBackgroundColor(color3);
        } else if (position == 1) {
            ProgressBinding progressBinding2 = this.binding;
            if (progressBinding2 == null) {
                f_2.h("binding");
                throw null;
            }
            int color4 = SettingsHolder.getColor(requireContext(), R.color.scrolling_boarding_dot_un_selected);
            ((ImageFilterView) progressBinding2.firstDot).setBackgroundColor(color4);
            int color5 = SettingsHolder.getColor(requireContext(), R.color.scrolling_boarding_dot_selected);
            ((ImageFilterView) progressBinding2.secondDot).setBackgroundColor(color5);
            int color6 = SettingsHolder.getColor(requireContext(), R.color.scrolling_boarding_dot_un_selected);
            ((ImageFilterView) progressBinding2.thirdDot).setBackgroundColor(color6);
        } else if (position == 2) {
            ProgressBinding progressBinding3 = this.binding;
            if (progressBinding3 == null) {
                f_2.h("binding");
                throw null;
            }
            int color7 = SettingsHolder.getColor(requireContext(), R.color.scrolling_boarding_dot_un_selected);
            ((ImageFilterView) progressBinding3.firstDot).setBackgroundColor(color7);
            int color8 = SettingsHolder.getColor(requireContext(), R.color.scrolling_boarding_dot_un_selected);
            ((ImageFilterView) progressBinding3.secondDot).setBackgroundColor(color8);
            int color9 = SettingsHolder.getColor(requireContext(), R.color.scrolling_boarding_dot_selected);
            ((ImageFilterView) progressBinding3.thirdDot).setBackgroundColor(color9);
        }
    }

    /**
     * Shows the fallback custom image for slot page (0, 1 or 2), logs an impression event for it
     * and makes the image clickable. onViewCreated passes the dot position, not the pageIndex
     * value: page 1 uses 0, page 2 uses 1 and page 4 uses 2.
     */
    public void loadPageImage(int page) {
        ProgressBinding progressBinding = this.binding;
        if (progressBinding == null) {
            f_2.h("binding");
            throw null;
        }
        // c_2.X is applied to customAdView before its image is requested, so binding must already
        // be set when this method is called.
        com.bumptech.glide.c_2.X((ImageFilterView) progressBinding.customAdView);
        // Drawable choice: 0, and any value other than 1 or 2, keeps custom_native_tw; 1 picks
        // cutsom_native_fm and 2 picks custom_native_sc.
        int i = R.drawable.custom_native_tw;
        if (page != 0) {
            if (page != 1) {
                if (page == 2) {
                    i = R.drawable.custom_native_sc;
                }
            } else {
                i = R.drawable.cutsom_native_fm;
            }
        }
        // Uses getContext rather than requireContext, so a detached fragment skips the image
        // request but still logs the event and sets the click listener below.
        Context context = getContext();
        if (context != null) {
            // The request is built for drawable i from the context. D then adds an ImageTransition
            // whose transitionFactory is FadeFactory(8, false), and z targets the request at
            // customAdView.
            com.bumptech.glide.h_2 request = com.bumptech.glide.b_2.b(context).c(context).k(i);
            ImageTransition transition = new ImageTransition();
            transition.transitionFactory = new FadeFactory(8, false);
            com.bumptech.glide.h_2 transitionRequest = request.D(transition);
            ProgressBinding progressBinding2 = this.binding;
            if (progressBinding2 == null) {
                f_2.h("binding");
                throw null;
            }
            transitionRequest.z((ImageFilterView) progressBinding2.customAdView);
        }
        // The event name follows the slot: 0 logs the tw name, 1 the fm name, and 2 or any other
        // value the sc name. For slot 2 this matches the custom_native_sc drawable.
        String str = "ob_cstm_ad_tw_scroll_impr";
        if (page != 0) {
            if (page != 1) {
                str = "ob_cstm_ad_sc_scroll_impr";
            } else {
                str = "ob_cstm_ad_fm_scroll_impr";
            }
        }
        // Logged on every call, so each time a fallback image is shown one impression event is
        // sent, even when no context was available for the image.
        AnalyticsLogger.logEvent(str);
        // The click listener captures page, 2 and this fragment. Setting it replaces any listener
        // set earlier on customAdView.
        ProgressBinding progressBinding3 = this.binding;
        if (progressBinding3 == null) {
            f_2.h("binding");
            throw null;
        }
        ((ImageFilterView) progressBinding3.customAdView).setOnClickListener(new PageClickListener(page, 2, this));
    }

    /**
     * Runs after onCreateView, so binding is already set. It fills the page for pageIndex and then
     * wires both buttons.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        f_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Read once for the whole method; the same lazy value decides the dots, texts, cache key
        // and fallback slot.
        int page = ((Number) this.pageIndex.getValue()).intValue();
        // Fills in the page; without a cached ad the custom ad image is shown instead.
        setup: {
            if (page != 1) {
                if (page != 2) {
                    // Page 4 is the last step: third dot selected, upscale image and title, and
                    // get_started as the next button text.
                    if (page == 4) {
                        updateDots(2);
                        ProgressBinding progressBinding = this.binding;
                        if (progressBinding == null) {
                            f_2.h("binding");
                            throw null;
                        }
                        ((ImageView) progressBinding.filterImage).setImageResource(R.drawable.img_1);
                        ProgressBinding progressBinding2 = this.binding;
                        if (progressBinding2 == null) {
                            f_2.h("binding");
                            throw null;
                        }
                        String title = getString(R.string.image_upscale);
                        f_2.d(title, "getString(...)");
                        // Uppercasing with Locale.ROOT gives the same result whatever the device
                        // language is, avoiding locale-specific rules such as the Turkish dotted
                        // i.
                        Locale root = Locale.ROOT;
                        f_2.d(root, "ROOT");
                        String upperTitle = title.toUpperCase(root);
                        f_2.d(upperTitle, "toUpperCase(...)");
                        ((TextView) progressBinding2.titleView).setText(upperTitle);
                        ProgressBinding progressBinding3 = this.binding;
                        if (progressBinding3 == null) {
                            f_2.h("binding");
                            throw null;
                        }
                        // Only this page uses get_started for the next button; pages 1 and 2 use
                        // next.
                        String nextText = getString(R.string.get_started);
                        ((TextView) progressBinding3.nextButton).setText(nextText);
                        ProgressBinding progressBinding4 = this.binding;
                        if (progressBinding4 == null) {
                            f_2.h("binding");
                            throw null;
                        }
                        ((TextView) progressBinding4.previousButton).setText(getString(R.string.previous));
                        // The same two gates as in onAdsLoaded: a cached non-null ad under key 4
                        // and a true result from c_2.x(context).
                        LinkedHashMap adCache = NativeAdManager.adCache;
                        Pair cached = (Pair) adCache.get(4);
                        if ((cached != null ? (NativeAd) cached.getFirst() : null) != null) {
                            Context context = requireContext();
                            f_2.d(context, "requireContext(...)");
                            if (com.bumptech.glide.c_2.x(context)) {
                                Pair cachedPair = (Pair) adCache.get(4);
                                if (cachedPair != null) {
                                    NativeAd nativeAd = (NativeAd) cachedPair.getFirst();
                                    if (nativeAd != null) {
                                        Context adContext = requireContext();
                                        f_2.d(adContext, "requireContext(...)");
                                        NativeAdManager adManager = new NativeAdManager(adContext);
                                        ProgressBinding progressBinding5 = this.binding;
                                        if (progressBinding5 == null) {
                                            f_2.h("binding");
                                            throw null;
                                        }
                                        FrameLayout adContainer = (FrameLayout) progressBinding5.adContainer;
                                        ConstraintLayout parentContainer = (ConstraintLayout) progressBinding5.adParentContainer;
                                        ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) progressBinding5.shimmerContainer;
                                        String adUnitId = getString(R.string.id_inner_native);
                                        f_2.d(adUnitId, "getString(...)");
                                        // Unlike onAdsLoaded, no c_2.u check on adContainer
                                        // follows, so customAdView is left as inflated on this
                                        // path.
                                        NativeAdManager.showNativeAd(adManager, nativeAd, adContainer, parentContainer,
                                                new NativeAdsHelper.NativeADConfig(parentContainer, 1, "3a", adUnitId, "#D39800", "#FFFFFF",
                                                0.5F), shimmerContainer);
                                    }
                                }
                                // Marks the key 4 entry with TRUE while keeping its ad, as
                                // onAdsLoaded does; an entry that is gone becomes Pair(null,
                                // TRUE).
                                Pair current = (Pair) adCache.get(4);
                                NativeAd currentAd = current != null ? (NativeAd) current.getFirst() : null;
                                adCache.put(4, new Pair<>(currentAd, Boolean.TRUE));
                                // The labeled break jumps out of the setup block to the button
                                // wiring, skipping the fallback below.
                                break setup;
                            }
                        }
                        // Fallback for page 4: c_2.t is applied to the ad parent container, and
                        // the slot 2 custom image is shown instead.
                        ProgressBinding progressBinding6 = this.binding;
                        if (progressBinding6 == null) {
                            f_2.h("binding");
                            throw null;
                        }
                        com.bumptech.glide.c_2.t((ConstraintLayout) progressBinding6.adParentContainer);
                        loadPageImage(2);
                    }
                } else {
                    // Page 2 is the middle step: second dot selected, with the message recovery
                    // image and title and the previous and next texts.
                    updateDots(1);
                    ProgressBinding progressBinding = this.binding;
                    if (progressBinding == null) {
                        f_2.h("binding");
                        throw null;
                    }
                    ((ImageView) progressBinding.filterImage).setImageResource(R.drawable.img_3);
                    ProgressBinding progressBinding2 = this.binding;
                    if (progressBinding2 == null) {
                        f_2.h("binding");
                        throw null;
                    }
                    // The title is set as written; only page 4 uppercases its title.
                    String title = getString(R.string.recover_msgs);
                    ((TextView) progressBinding2.titleView).setText(title);
                    ProgressBinding progressBinding3 = this.binding;
                    if (progressBinding3 == null) {
                        f_2.h("binding");
                        throw null;
                    }
                    ((TextView) progressBinding3.nextButton).setText(getString(R.string.next));
                    ProgressBinding progressBinding4 = this.binding;
                    if (progressBinding4 == null) {
                        f_2.h("binding");
                        throw null;
                    }
                    ((TextView) progressBinding4.previousButton).setText(getString(R.string.previous));
                    // Ad gates for key 2, the same as for page 4.
                    LinkedHashMap adCache = NativeAdManager.adCache;
                    Pair cached = (Pair) adCache.get(2);
                    if ((cached != null ? (NativeAd) cached.getFirst() : null) != null) {
                        Context context = requireContext();
                        f_2.d(context, "requireContext(...)");
                        if (com.bumptech.glide.c_2.x(context)) {
                            Pair cachedPair = (Pair) adCache.get(2);
                            if (cachedPair != null) {
                                NativeAd nativeAd = (NativeAd) cachedPair.getFirst();
                                if (nativeAd != null) {
                                    Context adContext = requireContext();
                                    f_2.d(adContext, "requireContext(...)");
                                    NativeAdManager adManager = new NativeAdManager(adContext);
                                    ProgressBinding progressBinding5 = this.binding;
                                    if (progressBinding5 == null) {
                                        f_2.h("binding");
                                        throw null;
                                    }
                                    FrameLayout adContainer = (FrameLayout) progressBinding5.adContainer;
                                    ConstraintLayout parentContainer = (ConstraintLayout) progressBinding5.adParentContainer;
                                    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) progressBinding5.shimmerContainer;
                                    String adUnitId = getString(R.string.id_inner_native);
                                    f_2.d(adUnitId, "getString(...)");
                                    NativeAdManager.showNativeAd(adManager, nativeAd, adContainer, parentContainer,
                                            new NativeAdsHelper.NativeADConfig(parentContainer, 1, "3a", adUnitId, "#D39800", "#FFFFFF", 0.5F), shimmerContainer);
                                }
                            }
                            Pair current = (Pair) adCache.get(2);
                            NativeAd currentAd = current != null ? (NativeAd) current.getFirst() : null;
                            adCache.put(2, new Pair<>(currentAd, Boolean.TRUE));
                            // Skips the slot 1 fallback; the buttons are still wired after the
                            // block.
                            break setup;
                        }
                    }
                    ProgressBinding progressBinding6 = this.binding;
                    if (progressBinding6 == null) {
                        f_2.h("binding");
                        throw null;
                    }
                    com.bumptech.glide.c_2.t((ConstraintLayout) progressBinding6.adParentContainer);
                    // Slot 1 matches dot position 1 for this page and shows the cutsom_native_fm
                    // drawable.
                    loadPageImage(1);
                }
            } else {
                // Page 1 is the first step: first dot selected, and the previous button has no
                // label.
                updateDots(0);
                ProgressBinding progressBinding = this.binding;
                if (progressBinding == null) {
                    f_2.h("binding");
                    throw null;
                }
                ((ImageView) progressBinding.filterImage).setImageResource(R.drawable.img_2);
                ProgressBinding progressBinding2 = this.binding;
                if (progressBinding2 == null) {
                    f_2.h("binding");
                    throw null;
                }
                String title = getString(R.string.recover_lost_data);
                ((TextView) progressBinding2.titleView).setText(title);
                ProgressBinding progressBinding3 = this.binding;
                if (progressBinding3 == null) {
                    f_2.h("binding");
                    throw null;
                }
                ((TextView) progressBinding3.nextButton).setText(getString(R.string.next));
                // The previous button text becomes an empty string on this page, but its click
                // listener is still attached at the end of the method.
                ProgressBinding progressBinding4 = this.binding;
                if (progressBinding4 == null) {
                    f_2.h("binding");
                    throw null;
                }
                ((TextView) progressBinding4.previousButton).setText("");
                // Ad gates for key 1, the same as for the other pages.
                LinkedHashMap adCache = NativeAdManager.adCache;
                Pair cached = (Pair) adCache.get(1);
                if ((cached != null ? (NativeAd) cached.getFirst() : null) != null) {
                    Context context = requireContext();
                    f_2.d(context, "requireContext(...)");
                    if (com.bumptech.glide.c_2.x(context)) {
                        Pair cachedPair = (Pair) adCache.get(1);
                        if (cachedPair != null) {
                            NativeAd nativeAd = (NativeAd) cachedPair.getFirst();
                            if (nativeAd != null) {
                                Context adContext = requireContext();
                                f_2.d(adContext, "requireContext(...)");
                                NativeAdManager adManager = new NativeAdManager(adContext);
                                ProgressBinding progressBinding5 = this.binding;
                                if (progressBinding5 == null) {
                                    f_2.h("binding");
                                    throw null;
                                }
                                FrameLayout adContainer = (FrameLayout) progressBinding5.adContainer;
                                ConstraintLayout parentContainer = (ConstraintLayout) progressBinding5.adParentContainer;
                                ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) progressBinding5.shimmerContainer;
                                String adUnitId = getString(R.string.id_inner_native);
                                f_2.d(adUnitId, "getString(...)");
                                NativeAdManager.showNativeAd(adManager, nativeAd, adContainer, parentContainer,
                                        new NativeAdsHelper.NativeADConfig(parentContainer, 1, "3a", adUnitId, "#D39800", "#FFFFFF", 0.5F), shimmerContainer);
                            }
                        }
                        Pair current = (Pair) adCache.get(1);
                        NativeAd currentAd = current != null ? (NativeAd) current.getFirst() : null;
                        adCache.put(1, new Pair<>(currentAd, Boolean.TRUE));
                        // Skips the slot 0 fallback.
                        break setup;
                    }
                }
                ProgressBinding progressBinding6 = this.binding;
                if (progressBinding6 == null) {
                    f_2.h("binding");
                    throw null;
                }
                com.bumptech.glide.c_2.t((ConstraintLayout) progressBinding6.adParentContainer);
                // Slot 0 shows the custom_native_tw drawable and logs the tw event.
                loadPageImage(0);
            }
        }
        // Runs for every page value, including values outside 1, 2 and 4 that skipped the setup
        // block entirely.
        ProgressBinding progressBinding7 = this.binding;
        if (progressBinding7 == null) {
            f_2.h("binding");
            throw null;
        }
        // The previous button gets an OnboardingNavListener built with 0 and the next button one
        // built with 1; each listener also holds this fragment.
        OnboardingNavListener onboardingNavListener = new OnboardingNavListener(this, 0);
        ((TextView) progressBinding7.previousButton).setOnClickListener(onboardingNavListener);
        ProgressBinding progressBinding8 = this.binding;
        if (progressBinding8 == null) {
            f_2.h("binding");
            throw null;
        }
        OnboardingNavListener onboardingNavListener2 = new OnboardingNavListener(this, 1);
        ((TextView) progressBinding8.nextButton).setOnClickListener(onboardingNavListener2);
    }
}
