/*
 * One fragment-level component object that implements many fragment injector and entry-point
 * interfaces. Each fragment base can therefore cast its generated component to the interface it
 * needs. It keeps the singleton component, the parent and the singleton's PrefManager provider,
 * and answers the upload entry point with the application context.
 */
package components;

import app.datastore.HistoryListFragmentInjector;
import app.home.HomeFragmentInjector;
import app.language.LanguageFragmentInjector;

import userchat.UserChatFragmentInjector;

import app.di.FragmentComponentImpl;

import chatlist.ui.support.SavedItemsAdapter;

import video.ui.HiltBaseFragment_GeneratedInjector;

import chatdetail.DetailFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import prefs.PrefManager;

/**
 * Component of one Hilt fragment (Hilt's FragmentC): the injector the fragment bases cast their
 * generatedComponent() to.
 */
public final class HomeEntryPointImpl extends FragmentComponentImpl implements GeneratedComponent, HomeFragmentInjector,
        LanguageFragmentInjector, HistoryListFragmentInjector, UserChatFragmentInjector, SavedItemsAdapter,
        HiltBaseFragment_GeneratedInjector, DetailFragment_GeneratedInjector,
        injection.DialogUpScaleRecoveredImageInjector,
        feedback.settings.FeedbackFragment_GeneratedInjector, app.premium.fragment.PremiumFragmentEntryPoint,
        ui.photos.PhotosInjector, ui.photos.ImagePreviewInjector, app.quabevio.FragmentComponent,
        evlalor.start.EvlaLorStartFragment_GeneratedInjector, app.upscale.result.EvlaLorResultFragmentInjector,
        upload.UploadImageEntryPoint, dagger.hilt.android.components.FragmentComponent {
    public final SingletonComponent appComponent;
    public final GeneratedComponent parent;
    /** What the fragments' @Inject PrefManager fields get: the app's singleton PrefManager. */
    public final Provider<PrefManager> prefProvider;

    public HomeEntryPointImpl(SingletonComponent appComponent, GeneratedComponent parent) {
        // The superclass receives the singleton component first; the fields below then copy
        // references out of that same component.
        super(appComponent);
        this.appComponent = appComponent;
        this.parent = parent;
        // The provider is taken from appComponent once, at construction, and every fragment built
        // with this component shares it.
        this.prefProvider = appComponent.prefManagerProvider;
    }

    /** The upload sheet's entry point (UploadImageEntryPoint): the application context. */
    @Override
    public android.content.Context getContext() {
        return appComponent.contextModule.applicationContext;
    }
}
