/*
 * Packs many small deferred actions into one Function0: the kind chosen at construction picks what
 * invoke does with target, which must be of the type that branch casts to. Some branches perform
 * an effect and return Unit.INSTANCE or null, such as closing a stream or starting a recovery
 * fragment's restore. Others build and return an object for that target, such as a presenter,
 * controller, back-press callback, view binding, AdView or SharedPreferences. Any Throwable from a
 * branch is rethrown unchanged through sneakyThrow, including checked exceptions.
 */
package app.tasks;

import app.settings.SettingsPresenter;

import feedback.settings.FeedbackBackPressCallback;

import app.language.LanguagePresenter;

import countrypicker.ContentPresenter;

import androidx.core.view.WindowInsetsControllerCompat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads2.AdSizeProvider;
import app.ads2.RewardedAdLoader;
import app.home.HomeAction;
import app.navigation.ActionDispatcher;
import app.onboarding.SmallNativeAdFragment;
import app.recovery.audio.AudioAdCallback;
import app.recovery.photo.ImageRecoveryActions;
import app.quabevio.RecoveredItemsAdapter;
import docs.recovery.ui.DocsAdStatusCallback;
import video.recovery.callbacks.VideoRecoveryResultCallback;

import com.google.android.gms.ads.AdView;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.core.MediaObserverService;
import com.dradera.msgrecovery.core.NotificationListener;
import com.dradera.recoverdata.core.playvideo.VideoPlayerContainerFragment;
import com.dradera.recoverdata.core.videopreview.ui.PlaySavedVideosFragment;
import com.dradera.recoverdata.exit.ExitFragment;
import com.dradera.recoverdata.nosave.view.ChatManagerViewModel;
import com.dradera.recoverdata.nosave.view.chatdetail.DetailFragment;
import com.dradera.recoverdata.recovery.audio.AudioRecoveryFragment;
import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;
import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;
import com.dradera.recoverdata.settings.core.SettingsFragment;
import com.dradera.recoverdata.settings.feedback.FeedbackFragment;
import com.dradera.recoverdata.settings.lang.LanguageFragment;
import com.dradera.recoverdata.whatsdirecet.view.bottomsheet.CountryCodePickerBottomSheet;

import androidx.activity.ComponentActivity;

import app.ads.AdHelper;

import base.BaseFragment;

import chatdetail.DetailBackCallback;

import app.exit.ExitController;

import app.player.VideoPlayerController;

import app.savedvideos.SavedVideosController;

import app.viewbinding.ViewFinder;

import databinding.ConfirmDialogBinding;

import dialog.ConfirmDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import kotlin.Unit;

import bindings.RecoveryBinding;
import databinding.FragmentVideoRecoveryBinding;

public final class DispatchTask implements Function0 {
    /**
     * Selects the branch: 0 to 20 are explicit, and every other value, negatives included, takes
     * the video recovery default.
     */
    public final int kind;
    /**
     * Cast in each branch to the type that kind expects; a mismatch throws ClassCastException from
     * invoke.
     */
    public final Object target;

    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The try wraps every branch so that checked exceptions, such as the IOException close may
        // throw, can leave invoke even though Function0 declares none.
        try {
            switch (this.kind) {
                // Closes the stream and returns Unit.INSTANCE to signal completion with no value.
                case 0:
                    ((InputStream) this.target).close();
                    return Unit.INSTANCE;
                case 1:
                    return new SettingsPresenter((SettingsFragment) this.target);
                case 2:
                    return new FeedbackBackPressCallback((FeedbackFragment) this.target);
                case 3:
                    // Builds a LanguagePresenter from the fragment's preferences and unselected
                    // languages, plus an ActionDispatcher tied to the same fragment.
                    LanguageFragment languageFragment = (LanguageFragment) this.target;
                    return new LanguagePresenter(languageFragment.getPref(), languageFragment.unselectedLanguages, new ActionDispatcher(languageFragment, 5));
                case 4:
                    boolean isRunning = MediaObserverService.isRunning;
                    // Both preference branches open the same msg-rec-prefs file in mode 0, private
                    // to the app, through the application context of the service or listener.
                    return ((MediaObserverService) this.target).getApplicationContext().getSharedPreferences("msg-rec-prefs", 0);
                case 5:
                    int status = NotificationListener.status;
                    return ((NotificationListener) this.target).getApplicationContext().getSharedPreferences("msg-rec-prefs", 0);
                case 6:
                    // Wraps the country picker sheet in an ActionDispatcher and builds a
                    // ContentPresenter around it.
                    return new ContentPresenter(new ActionDispatcher((CountryCodePickerBottomSheet) this.target, 9));
                // Reports the activity as fully drawn and returns null, not Unit.INSTANCE.
                case 7:
                    ((ComponentActivity) this.target).reportFullyDrawn();
                    return null;
                case 8:
                    // getActivity is null while the fragment is not attached to an activity; the
                    // branch then returns null instead of a controller, so callers must handle a
                    // null result.
                    Activity hostActivity = ((BaseFragment) this.target).getActivity();
                    return hostActivity == null ? null : new WindowInsetsControllerCompat(hostActivity.getWindow(), hostActivity.getWindow().getDecorView());
                case 9:
                    return new VideoPlayerController((VideoPlayerContainerFragment) this.target);
                case 10:
                    return new SavedVideosController((PlaySavedVideosFragment) this.target);
                case 11:
                    return new ExitController((ExitFragment) this.target);
                // Invokes the adapter's action, which must be a HomeAction, and returns
                // Unit.INSTANCE.
                case 12:
                    ((HomeAction) ((RecoveredItemsAdapter) this.target).action).invoke();
                    return Unit.INSTANCE;
                case 13:
                    return ((ChatManagerViewModel) this.target).state;
                case 14:
                    return new DetailBackCallback((DetailFragment) this.target);
                case 15:
                    return new AdView(((AdSizeProvider) this.target).activity);
                case 16:
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments, and a Bundle without a position key yields 0.
                    return Integer.valueOf(((SmallNativeAdFragment) this.target).requireArguments().getInt("position"));
                case 17:
                    // The restore branches share one pattern: when b_2.d is set, restoreSelected
                    // runs at once. Otherwise a loading indicator is shown and a rewarded ad is
                    // loaded with a callback bound to the fragment and activity. If getActivity
                    // returns null, no loading indicator is shown and no ad is loaded.
                    if (android.support.v4.media.session.b_2.d) {
                        ((AudioRecoveryFragment) this.target).restoreSelected();
                    } else {
                        RecoveryBinding audioBinding = ((AudioRecoveryFragment) this.target).binding;
                        // Throws UninitializedPropertyAccessException when the fragment's binding
                        // has not been assigned.
                        if (audioBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        com.bumptech.glide.c_2.p(audioBinding.loadingView);
                        FragmentActivity activity = ((AudioRecoveryFragment) this.target).getActivity();
                        if (activity != null) {
                            ((AudioRecoveryFragment) this.target).getString(R.string.loading_ad);
                            AdHelper.showLoading(activity);
                            new RewardedAdLoader(activity).load(new AudioAdCallback((AudioRecoveryFragment) this.target, activity, 0));
                        }
                    }
                    return Unit.INSTANCE;
                case 18:
                    // Inflates the confirm sheet layout with the dialog's context and no parent,
                    // then binds its five child views. i tracks the id being looked up so a
                    // missing view is named in the exception. For example, if pos_btn is absent, i
                    // equals R.id.pos_btn when the checks fall through.
                    View inflate = LayoutInflater.from(((ConfirmDialog) this.target).context).inflate(R.layout.alert_bottom_sheet, null, false);
                    int i = R.id.close;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.close);
                    if (imageView != null) {
                        i = R.id.description;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.description);
                        if (textView != null) {
                            i = R.id.neg_btn;
                            Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.neg_btn);
                            if (button != null) {
                                i = R.id.pos_btn;
                                Button button2 = (Button) ViewFinder.findChildViewById(inflate, R.id.pos_btn);
                                if (button2 != null) {
                                    i = R.id.title;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.title);
                                    if (textView2 != null) {
                                        // Returns the binding only; attaching it to a dialog is
                                        // left to the caller.
                                        return new ConfirmDialogBinding((ConstraintLayout) inflate, imageView, textView, button, button2, textView2);
                                    }
                                }
                            }
                        }
                    }
                    // This NullPointerException passes through the catch and sneakyThrow
                    // unchanged.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                case 19:
                    // Same flow as the audio branch, with DocsAdStatusCallback receiving the
                    // result.
                    if (android.support.v4.media.session.b_2.d) {
                        ((DocsRecoveryFragment) this.target).restoreSelected();
                    } else {
                        RecoveryBinding docsBinding = ((DocsRecoveryFragment) this.target).binding;
                        if (docsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        com.bumptech.glide.c_2.p(docsBinding.loadingView);
                        FragmentActivity activity2 = ((DocsRecoveryFragment) this.target).getActivity();
                        if (activity2 != null) {
                            ((DocsRecoveryFragment) this.target).getString(R.string.loading_ad);
                            AdHelper.showLoading(activity2);
                            new RewardedAdLoader(activity2).load(new DocsAdStatusCallback((DocsRecoveryFragment) this.target, activity2));
                        }
                    }
                    return Unit.INSTANCE;
                case 20:
                    // Unlike the other restore branches, requireActivity throws
                    // IllegalStateException when the fragment is detached instead of skipping the
                    // ad.
                    if (android.support.v4.media.session.b_2.d) {
                        ((ImageRecoveryFragment) this.target).restoreSelected();
                    } else {
                        FragmentActivity requireActivity = ((ImageRecoveryFragment) this.target).requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                        ((ImageRecoveryFragment) this.target).getString(R.string.loading_ad);
                        AdHelper.showLoading(requireActivity);
                        FragmentActivity requireActivity2 = ((ImageRecoveryFragment) this.target).requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        new RewardedAdLoader(requireActivity2).load(new ImageRecoveryActions((ImageRecoveryFragment) this.target, 4));
                    }
                    return Unit.INSTANCE;
                default:
                    // Reached for every kind above 20 and below 0. checkNotNull throws
                    // NullPointerException when the video binding is null, rather than the
                    // UninitializedPropertyAccessException thrown in the audio and docs branches.
                    if (android.support.v4.media.session.b_2.d) {
                        ((VideoRecoveryFragment) this.target).restoreSelected();
                    } else {
                        FragmentVideoRecoveryBinding videoBinding = ((VideoRecoveryFragment) this.target).binding;
                        Intrinsics.checkNotNull(videoBinding);
                        com.bumptech.glide.c_2.p(videoBinding.loadingView);
                        FragmentActivity activity3 = ((VideoRecoveryFragment) this.target).getActivity();
                        if (activity3 != null) {
                            // getContext can also be null when the fragment is detached, so it is
                            // checked separately from getActivity.
                            Context context = ((VideoRecoveryFragment) this.target).getContext();
                            if (context != null) {
                                context.getString(R.string.loading_ad);
                            }
                            AdHelper.showLoading(activity3);
                            new RewardedAdLoader(activity3).load(new VideoRecoveryResultCallback((VideoRecoveryFragment) this.target, activity3, 0));
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns, so this throw is never executed; it only makes the catch
            // block end in a throw.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from InputStream.close) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // is, with its type and stack trace intact.
        throw (T) thrown;
    }
}
