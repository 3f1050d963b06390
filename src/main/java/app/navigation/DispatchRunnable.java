/*
 * Runs one deferred action picked by `src` against the object held in `trg`. The actions include
 * paging a video or image pager to a stored position, toggling secure-window flags, settling a
 * side sheet, saving a queue to shared preferences, counting down pending flushes or references,
 * releasing a GL surface, recreating an activity, and ticking the splash progress bar. Each
 * instance is built with a target and a kind, then posted, usually to a `Handler`. `run()` casts
 * `trg` to the type that the chosen case expects. Kind 16 reposts the fragment's own runnable, so
 * that case repeats until the progress bar is full.
 */
package app.navigation;

import app.ads2.NativeAdManager;
import app.compat.ActivityRecreateHelper;
import app.compat.RecreateLifecycleCallbacks;
import app.concurrent.DualArgRunnable;
import app.databinding.RecoveryVideoPlayContainerBinding;
import app.datastore.ViewModelLazy;
import app.dragging.DragHelper;
import databinding.ImageUpScaleResultBinding;
import intrinsics.Intrinsics;
import kotlin.Lazy;
import app.media.analytics.AnalyticsCollector;
import app.media.analytics.AnalyticsEvent;
import app.media.codec.CodecCallback;
import app.media.drm.ReferenceTracker;
import app.media.monitor.PlaybackMonitor;
import app.media.monitor.PlayerState;
import app.media.player.PlayerSurfaceListener;
import app.media.spherical.GlSurfaceHolder;
import app.messaging.BindRequest;
import app.messaging.SettingsOptionsAdapter;
import preview.ImagePreviewArgs;
import databinding.PreviewBinding;
import app.scheduling.StoreInitializer;
import app.sidesheet.SettlingTracker;
import app.synchronization.CriticalSectionGuard;
import app.tasks.TaskRunner;
import app.textfield.DropdownIconController;
import app.textfield.SearchBarController;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.PlayerSettingsFragment;
import databinding.FragmentVideoPlayContainerBinding;
import app.viewbinding.StartBinding;

import video.ui.VideoPlayContainerFragmentArgs;

import com.brarofen.global.common.ads.InterAdsHelper;
import com.brarofen.global.common.analytics.AnalyticsLogger;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import android.view.MotionEvent;
import androidx.lifecycle.I_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.CoroutineWorker;

import com.google.android.ump.ConsentInformation;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.dradera.evlalor.ui.uploadresult.EvlaLorResultFragment;
import com.dradera.msgrecovery.photo.WaImagePreviewFragment;
import com.dradera.msgrecovery.video.VideoPlayContainerFragment;
import com.dradera.msgrecovery.video.VideoPlayerFragment;
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayContainerFragment;
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayerFragment;
import com.dradera.recoverdata.splash.ui.StartFragment;
import com.dradera.recoverdata.utils.Timer;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/** Runnable that performs one of several deferred UI, playback and bookkeeping actions, chosen by its kind. */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the case in `run()`. Values 0 to 28 each have their own branch, and every other
     * value, negatives included, falls to the default branch.
     */
    public final int src;
    /**
     * The object the chosen case acts on. It must be of the type that case casts it to, or `run()`
     * throws `ClassCastException`.
     */
    public final Object trg;

    @Override
    public final void run() {
        // Every branch returns straight after its work, so exactly one action runs per call.
        switch (this.src) {
            case 0:
                {
                    RecoveryVideoPlayContainerFragment fragment = (RecoveryVideoPlayContainerFragment) this.trg;
                    RecoveryVideoPlayContainerBinding binding = fragment.binding;
                    // A null binding means the fragment's view is gone, so the paging step is
                    // skipped rather than failing.
                    if (binding != null) {
                        // `false` jumps the pager straight to the position from the navigation
                        // arguments, without a smooth-scroll animation.
                        int position = ((RecoveryVideoPlayArgs) fragment.args.getValue()).position;
                        ((ViewPager2) binding.viewPager).setCurrentItem(position, false);
                    }
                    return;
                }
            case 1:
                {
                    RecoveryVideoPlayerFragment fragment = (RecoveryVideoPlayerFragment) this.trg;
                    // Needs both a live binding and an attached fragment. Otherwise the window
                    // flags are left as they are.
                    if (fragment.binding != null && fragment.isAdded()) {
                        View recoverBtn = fragment.recoverBtn;
                        // An unset `recoverBtn` always ends in an exception here, never in a
                        // silent fall-through.
                        if (recoverBtn == null) {
                            Intrinsics.throwUninitializedProperty("recoverBtn");
                            throw null;
                        }
                        // Blocks screenshots while the recover button is visible
                        if (recoverBtn.getVisibility() == 0) {
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                Window window = activity.getWindow();
                                if (window != null) {
                                    // 8192 is `WindowManager.LayoutParams.FLAG_SECURE`. Passing it
                                    // as both value and mask sets only that bit. A missing
                                    // activity or window skips the change.
                                    window.setFlags(8192, 8192);
                                }
                            }
                        } else {
                            // Any visibility other than `VISIBLE` (0), whether `INVISIBLE` or
                            // `GONE`, clears the secure flag again.
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                Window window = activity.getWindow();
                                if (window != null) {
                                    window.clearFlags(8192);
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    SettlingTracker tracker = (SettlingTracker) this.trg;
                    // The posted flag is cleared before anything else, so a new settle step can be
                    // posted while this one runs.
                    tracker.posted = false;
                    SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                    DragHelper dragHelper = tracker.dragHelper;
                    // While the drag helper still reports motion, settling goes on toward the same
                    // target state. With a null helper the branch goes straight to the state
                    // check.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        tracker.settleTo(tracker.targetState);
                    } else if (behavior.getState() == 2) {
                        behavior.setState(tracker.targetState);
                    }
                    return;
                }
            case 3:
                {
                    ViewModelLazy store = (ViewModelLazy) this.trg;
                    // lock을 사용해서 배타적으로 접근
                    synchronized ((ArrayDeque) store.queue) {
                        // The whole queue is written under the queue's own monitor, so items
                        // cannot change while they are being joined.
                        SharedPreferences.Editor editor = ((SharedPreferences) store.prefs).edit();
                        String key = (String) store.key;
                        StringBuilder builder = new StringBuilder();
                        // Every item is followed by the separator, including the last one. For
                        // example, items "a" and "b" with separator "," are stored as "a,b,", and
                        // an empty queue stores "".
                        for (String item : (ArrayDeque<String>) store.queue) {
                            builder.append(item);
                            builder.append((String) store.separator);
                        }
                        // `commit()` writes to disk synchronously on the calling thread. Its
                        // boolean result is ignored.
                        editor.putString(key, builder.toString()).commit();
                    }
                    return;
                }
            case 4:
                {
                    BindRequest request = (BindRequest) this.trg;
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                    // `trySetResult` completes the waiting task with null, and does nothing if
                    // that task has already been completed.
                    request.taskSource.trySetResult(null);
                    return;
                }
            case 5:
                {
                    AnalyticsCollector collector = (AnalyticsCollector) this.trg;
                    // The event is sent before the listeners are released, so listeners that are
                    // still registered receive it.
                    collector.sendEvent(collector.createEventTime(), 1028, new AnalyticsEvent(12));
                    collector.listeners.release();
                    return;
                }
            case 6:
                { MotionEvent up = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0); ((DefaultTimeBar) this.trg).onTouchEvent(up); up.recycle(); }
                return;
            case 7:
                ((PlayerSettingsFragment) this.trg).refresh();
                return;
            case 8:
                ((PlayerView) this.trg).invalidate();
                return;
            case 9:
                ((SearchBarController) this.trg).animateIcon(true);
                return;
            case 10:
                {
                    DropdownIconController controller = (DropdownIconController) this.trg;
                    // The icon's checked state and `popupDirty` both take the popup's current
                    // visibility, so all three agree afterwards.
                    boolean popupShowing = controller.textView.isPopupShowing();
                    controller.setIconChecked(popupShowing);
                    controller.popupDirty = popupShowing;
                    return;
                }
            case 11:
                ((TextInputLayout) this.trg).requestLayout();
                return;
            case 12:
                {
                    PlaybackMonitor monitor = (PlaybackMonitor) this.trg;
                    // 300000 ms is 5 minutes. When at least that much has built up, the owner's
                    // state is marked expired and the counter restarts at 0. Below it, nothing
                    // changes.
                    if (monitor.elapsedMs >= 300000L) {
                        ((PlayerState) monitor.owner.target).expired = true;
                        monitor.elapsedMs = 0L;
                    }
                    return;
                }
            case 13:
                {
                    Activity activity = (Activity) this.trg;
                    // A finishing activity is never recreated.
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        // From API 28 up, the platform `recreate()` is used directly.
                        if (sdk >= 28) {
                            activity.recreate();
                        } else {
                            // On API 26/27 the relaunch goes through the activity thread via reflection
                            boolean relaunchThroughThread = sdk == 26 || sdk == 27;
                            Method relaunch = ActivityRecreateHelper.requestRelaunchActivity;
                            // The reflective path is tried only when its methods were found: the
                            // relaunch method if on API 26/27, and at least one of the two stop
                            // methods. Otherwise control goes straight to the plain `recreate()`
                            // at the end.
                            if ((!relaunchThroughThread || relaunch != null)
                                    && (ActivityRecreateHelper.performStopMethod != null
                                            || ActivityRecreateHelper.performStopMethodAlt != null)) {
                                try {
                                    // The activity's token and main thread are read reflectively.
                                    // A null for either skips to the plain `recreate()`.
                                    Object token = ActivityRecreateHelper.tokenField.get(activity);
                                    if (token != null) {
                                        Object activityThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                        if (activityThread != null) {
                                            Application application = activity.getApplication();
                                            RecreateLifecycleCallbacks callbacks = new RecreateLifecycleCallbacks(activity);
                                            // The callbacks are registered before the relaunch so
                                            // they can observe the activity being recreated.
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler mainHandler = ActivityRecreateHelper.mainHandler;
                                            // Posted to the main handler, so this first message
                                            // runs only after this code yields that thread, and it
                                            // still runs before the removal posted below.
                                            mainHandler.post(new DualArgRunnable(1, callbacks, token));
                                            Throwable failure = null;
                                            try {
                                                if (relaunchThroughThread) {
                                                    // Nine arguments are passed after the thread object,
                                                    // and only `token` carries a value. The order and
                                                    // count must match the reflected method, or `invoke`
                                                    // throws and the fallback runs.
                                                    relaunch.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } catch (Throwable e) {
                                                failure = e;
                                            }
                                            // The unregistering step is posted whether or not the
                                            // relaunch threw, so the callbacks never stay
                                            // registered.
                                            mainHandler.post(new DualArgRunnable(2, application, callbacks));
                                            // Only a relaunch that did not throw ends here. Any
                                            // failure falls through to the plain `recreate()`.
                                            if (failure == null) {
                                                return;
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    // falls back to a plain recreate below
                                }
                            }
                            // Reached when reflection was unavailable, a lookup returned null, or
                            // the relaunch threw. It is the last-resort recreate.
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 14:
                {
                    CodecCallback callback = (CodecCallback) this.trg;
                    // Every read and write of the pending count happens under `callback.lock`, and
                    // after shutdown the count is never touched.
                    synchronized (callback.lock) {
                        if (!callback.shutDown) {
                            // Each run consumes one pending flush. For example, 2 becomes 1 and
                            // nothing happens yet, while 1 becomes 0 and triggers the flush.
                            long count = callback.pendingFlushCount - 1L;
                            callback.pendingFlushCount = count;
                            if (count <= 0L) {
                                // A count below zero means more runs than pending flushes. An
                                // `IllegalStateException` is then stored as the pending exception
                                // instead of flushing.
                                if (count < 0L) {
                                    IllegalStateException exception = new IllegalStateException();
                                    // Taking the same lock again is allowed because Java monitors
                                    // are reentrant.
                                    synchronized (callback.lock) {
                                        callback.pendingException = exception;
                                    }
                                } else {
                                    callback.flush();
                                }
                            }
                        }
                    }
                    return;
                }
            case 15:
                {
                    ImageUpScaleResultBinding binding = ((EvlaLorResultFragment) this.trg).binding;
                    // The call is skipped when the binding has already been cleared.
                    if (binding != null) {
                        com.bumptech.glide.c_2.K(binding.contentView, true, 0L, 6);
                    }
                    return;
                }
            case 16:
                {
                    // Advances the splash progress; once it is full, the start button is shown
                    StartFragment fragment = (StartFragment) this.trg;
                    StartBinding binding = fragment.binding;
                    if (binding != null) {
                        ProgressBar progressBar = (ProgressBar) binding.progressBar;
                        // Each tick moves the bar up by one step.
                        progressBar.setProgress(progressBar.getProgress() + 1);
                        StartBinding current = fragment.binding;
                        Intrinsics.checkNotNull(current);
                        // While progress is below `getProgressDuration()`, ticking goes on. For
                        // example, a duration of 300 needs 300 ticks at 10 ms intervals, so at
                        // least 3 s.
                        if (((ProgressBar) current.progressBar).getProgress() < fragment.getProgressDuration()) {
                            Handler mainHandler = fragment.getMainHandler();
                            DispatchRunnable runnable = fragment.runnable;
                            if (runnable == null) {
                                Intrinsics.throwUninitializedProperty("runnable");
                                throw null;
                            }
                            // Reposts the fragment's own runnable, which keeps this case looping
                            // through the handler.
                            mainHandler.postDelayed(runnable, 10L);
                            ConsentInformation consent = fragment.getConsentInformation();
                            // When a consent form is available and consent is required, the tick
                            // just posted is removed again. Progress then stays where it is.
                            if (consent != null && consent.isConsentFormAvailable() && fragment.getConsentRequired()) {
                                Handler pendingHandler = fragment.getMainHandler();
                                DispatchRunnable pending = fragment.runnable;
                                if (pending == null) {
                                    Intrinsics.throwUninitializedProperty("runnable");
                                    throw null;
                                }
                                pendingHandler.removeCallbacks(pending);
                            }
                            // Requires that no native ad is showing and that mobile ads have
                            // started, plus either a loaded interstitial or the `b_2.d` flag.
                            if (!NativeAdManager.adShowing && fragment.getMobileAdsStarted().get()) {
                                if (InterAdsHelper.interstitialAd != null
                                        || android.support.v4.media.session.b_2.d) {
                                    if (fragment.getConsentRequired()) {
                                        ConsentInformation form = fragment.getConsentInformation();
                                        // While consent is required and its information is missing
                                        // or a form is still available, progress is not forced to
                                        // full.
                                        if (form == null || form.isConsentFormAvailable()) {
                                            return;
                                        }
                                    }
                                    // Jumps straight to full progress. The tick already posted
                                    // then finds progress at the maximum and takes the finishing
                                    // branch below.
                                    StartBinding full = fragment.binding;
                                    Intrinsics.checkNotNull(full);
                                    ((ProgressBar) full.progressBar).setProgress(fragment.getProgressDuration());
                                }
                            }
                        } else {
                            // The event name embeds the timer's stop value. For example, a value
                            // of 4 gives "start_prog_max_4_sec".
                            StringBuilder builder = new StringBuilder("start_prog_max_");
                            Timer timer = fragment.timer;
                            if (timer == null) {
                                Intrinsics.throwUninitializedProperty("timer");
                                throw null;
                            }
                            AnalyticsLogger.logEvent(builder.append(timer.stop()).append("_sec")
                                    .toString());
                            StartBinding finished = fragment.binding;
                            Intrinsics.checkNotNull(finished);
                            View progressView = (ProgressBar) finished.progressBar;
                            com.bumptech.glide.c_2.q(progressView, progressView.getHeight());
                            StartBinding buttonBinding = fragment.binding;
                            Intrinsics.checkNotNull(buttonBinding);
                            com.bumptech.glide.c_2.p((Button) buttonBinding.startButton);
                            StartBinding listenerBinding = fragment.binding;
                            Intrinsics.checkNotNull(listenerBinding);
                            // The click listener is attached only after the bar has reached its
                            // maximum.
                            ClickDispatcher listener = new ClickDispatcher(fragment, 10);
                            ((Button) listenerBinding.startButton).setOnClickListener(listener);
                        }
                    }
                    return;
                }
            case 17:
                {
                    ReferenceTracker tracker = (ReferenceTracker) this.trg;
                    // Each run releases one pending reference. For example, 1 becomes 0 and the
                    // callback is released, while 3 becomes 2 and nothing else happens.
                    int count = tracker.pendingCount - 1;
                    tracker.pendingCount = count;
                    if (count <= 0) {
                        if (count < 0) {
                            // A negative count means more releases than references. It throws with
                            // the current count, for example "-1".
                            throw new IllegalStateException(String.valueOf(tracker.pendingCount));
                        }
                        tracker.callback.release();
                    }
                    return;
                }
            case 18:
                {
                    GlSurfaceHolder holder = (GlSurfaceHolder) this.trg;
                    Surface surface = holder.surface;
                    // Players are detached from the surface before it is released, and only when a
                    // surface exists.
                    if (surface != null) {
                        // A `CopyOnWriteArrayList` iterates over a snapshot, so listeners added or
                        // removed meanwhile neither break nor join this loop.
                        for (PlayerSurfaceListener listener : (CopyOnWriteArrayList<PlayerSurfaceListener>) holder.listeners) {
                            listener.player.setVideoOutput(null);
                        }
                    }
                    SurfaceTexture surfaceTexture = holder.surfaceTexture;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    // Both fields are nulled, so a second run finds nothing to detach or release.
                    holder.surfaceTexture = null;
                    holder.surface = null;
                    return;
                }
            case 19:
                {
                    StoreInitializer initializer = (StoreInitializer) this.trg;
                    // The initializer is wrapped as task kind 29 and runs only inside the guard's
                    // critical section.
                    SettingsOptionsAdapter task = new SettingsOptionsAdapter(initializer, 29);
                    ((CriticalSectionGuard) initializer.guard).runCriticalSection(task);
                    return;
                }
            case 20:
                {
                    WaImagePreviewFragment fragment = (WaImagePreviewFragment) this.trg;
                    // A detached fragment is skipped.
                    if (fragment.isAdded()) {
                        PreviewBinding binding = fragment.binding;
                        // The binding must not be null here, or `checkNotNull` throws.
                        Intrinsics.checkNotNull(binding);
                        int position = ((ImagePreviewArgs) fragment.args.getValue()).position;
                        ((ViewPager2) binding.viewPager).setCurrentItem(position, false);
                        Bundle arguments = fragment.getArguments();
                        if (arguments != null) {
                            // After paging, the arguments bundle is emptied, so it no longer holds
                            // the position.
                            arguments.clear();
                        }
                    }
                    return;
                }
            case 21:
                TaskRunner.execute((TaskRunner) this.trg);
                return;
            case 22:
                {
                    VideoPlayContainerFragment fragment = (VideoPlayContainerFragment) this.trg;
                    // Both an attached fragment and a non-null binding are needed. Otherwise
                    // nothing happens.
                    if (fragment.isAdded()) {
                        FragmentVideoPlayContainerBinding binding = fragment.binding;
                        if (binding != null) {
                            Lazy args = fragment.args;
                            int position = ((VideoPlayContainerFragmentArgs) args.getValue()).position;
                            binding.viewPager.setCurrentItem(position, false);
                            Bundle bundle = fragment.getArguments();
                            if (bundle != null) {
                                // As in the image preview case, the arguments are cleared once the
                                // pager has been positioned.
                                bundle.clear();
                            }
                        }
                    }
                    return;
                }
            case 23:
                {
                    VideoPlayerFragment fragment = (VideoPlayerFragment) this.trg;
                    // Same secure-flag rule as kind 1, here for the message-recovery video player.
                    if (fragment.binding != null && fragment.isAdded()) {
                        View recoverBtn = fragment.recoverBtn;
                        if (recoverBtn == null) {
                            Intrinsics.throwUninitializedProperty("recoverBtn");
                            throw null;
                        }
                        // Blocks screenshots while the recover button is visible
                        if (recoverBtn.getVisibility() == 0) {
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                Window window = activity.getWindow();
                                if (window != null) {
                                    window.setFlags(8192, 8192);
                                }
                            }
                        } else {
                            Activity activity = fragment.getActivity();
                            if (activity != null) {
                                Window window = activity.getWindow();
                                if (window != null) {
                                    window.clearFlags(8192);
                                }
                            }
                        }
                    }
                    return;
                }
            case 24:
                UnclosedAdDetector.b((UnclosedAdDetector) this.trg);
                return;
            case 25:
                // Visibility 4 is `View.INVISIBLE`: each view is hidden but keeps its layout
                // space.
                for (Object hidden : (ArrayList) this.trg) ((View) hidden).setVisibility(4);
                return;
            case 26:
                ((Fragment) this.trg).startPostponedEnterTransition();
                return;
            case 27:
                {
                    I_2 owner = (I_2) this.trg;
                    int resumed = owner.b;
                    LifecycleRegistry registry = owner.f;
                    // When `b` is 0, `c` is set and `ON_PAUSE` is dispatched.
                    if (resumed == 0) {
                        owner.c = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    // `ON_STOP` is dispatched only when `a` is 0 and `c` is already set, so it
                    // follows a pause dispatched here or earlier. Afterwards `d` is set.
                    if (owner.a == 0 && owner.c) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        owner.d = true;
                    }
                    return;
                }
            case 28:
                {
                    CoroutineWorker worker = (CoroutineWorker) this.trg;
                    // `onStopped()` is called only if the worker already reports being stopped.
                    if (worker.isStopped()) {
                        worker.onStopped();
                    }
                    return;
                }
            // Catches every unlisted kind, so `trg` must then be of the type cast here.
            default:
                ((com.google.android.material.timepicker.e_2) this.trg).o();
                return;
        }
    }

    /**
     * Target comes first and kind second, the reverse of `ObserverAdapter`'s constructor.
     */
    public DispatchRunnable(final Object trg, final int src) {
        this.src=src;
        this.trg=trg;
    }
}
