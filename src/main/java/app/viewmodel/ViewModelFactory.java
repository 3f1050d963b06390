/*
 * Builds view models in one of three ways chosen by kind, with source holding what that way needs:
 * an OnboardingBinding for kind 0, a ComponentActivity for kind 1, and a ViewModelInitializer
 * array for kind 2 or any other value. Kind 0 resolves the class against a provider table or an
 * assisted creation callback and attaches a MainThreadGuard. Kind 1 returns a
 * ComponentViewModelFactory tied to the application's singleton component. The default branch runs
 * the matching initializer.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.u_2;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.q_2;

import activity.ComponentActivity;

import checks.CollectPreconditions;

import components.ComponentEntryPoint;
import components.ComponentViewModelFactory;

import contexts.Contexts;

import converters.JsonConverter;

import app.compat.OnboardingBinding;

import di.ServiceFactory;
import di.SingletonComponent;
import di.ViewModelComponent;

import holders.MutableHolder;

import inject.Provider;

import intrinsics.ClassReference;
import intrinsics.Intrinsics;
import intrinsics.Reflection;

import java.io.Closeable;
import java.util.Arrays;

import viewmodel.CreationExtras;
import viewmodel.ViewModelInitializer;

import viewmodelinternal.ViewModelImpl;

import functions.Function1;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    /**
     * Typed as Object and cast in each branch of create, so a source of the wrong type for its
     * kind fails with ClassCastException only when create runs.
     */
    public final Object source;

    public ViewModelFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // kind 0: Hilt view model lookup, 1: component-backed view model, 2: initializer lookup
    @Override
    public final ViewModel create(Class modelClass, CreationExtras creationExtras) {

        switch (kind) {
            case 0: {

                // A fresh guard for each view model, registered below as a closeable on the
                // created instance.
                MainThreadGuard mainThreadGuard = new MainThreadGuard();

                OnboardingBinding onboardingBinding = (OnboardingBinding) source;

                u_2.d(creationExtras);
                // Built from the binding's singleton component and service factory; the providers
                // put in the table below are read from the component derived from it.
                ViewModelComponent activityRetainedComponentBuilder = new ViewModelComponent((SingletonComponent) onboardingBinding.singletonComponent, (ServiceFactory) onboardingBinding.serviceFactory);

                ViewModelComponent activityRetainedComponentManager = (ViewModelComponent) (ViewModelComponentBuilder) android.support.v4.media.session.b_2.k(ViewModelComponentBuilder.class, activityRetainedComponentBuilder);
                activityRetainedComponentManager.getClass();
                // The size 24 passed to the check and to q_2 equals the number of b calls that
                // follow.
                CollectPreconditions.checkNonnegative(24, "expectedSize");
                q_2 mapBuilder = new q_2(24);
                // Keys are class names as strings, matched against modelClass.getName(), so a key
                // must equal the binary name exactly; a class without an entry leaves factories
                // null.
                mapBuilder.b("a7.a", activityRetainedComponentManager.a7ViewModelProvider);
                mapBuilder.b("w7.i", activityRetainedComponentManager.w7ViewModelProvider);
                mapBuilder.b("com.dradera.msgrecovery.chatlist.ui.b", activityRetainedComponentManager.chatListBViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.nosave.view.a", activityRetainedComponentManager.noSaveViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.whatsdirecet.view.bottomsheet.a", activityRetainedComponentManager.whatsDirectBottomSheetViewModelProvider);
                mapBuilder.b("u3.a", activityRetainedComponentManager.u3ViewModelProvider);
                mapBuilder.b("x7.g", activityRetainedComponentManager.x7ViewModelProvider);
                mapBuilder.b("com.dradera.msgrecovery.core.a", activityRetainedComponentManager.msgRecoveryViewModelProvider);
                mapBuilder.b("com.dradera.evlalor.ui.uploadresult.b", activityRetainedComponentManager.uploadResultViewModelProvider);
                mapBuilder.b("com.dradera.evlalor.core.ui.a", activityRetainedComponentManager.evlaLorViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.core.main.b", activityRetainedComponentManager.mainViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.recovery.photo.d", activityRetainedComponentManager.photoRecoveryDViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.recovery.photo.e", activityRetainedComponentManager.photoRecoveryEViewModelProvider);
                mapBuilder.b("u7.b", activityRetainedComponentManager.u7ViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.home.ui.b", activityRetainedComponentManager.homeViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.saved.audio.b", activityRetainedComponentManager.savedAudioViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.saved.docs.b", activityRetainedComponentManager.savedDocsViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel", activityRetainedComponentManager.savedMediaViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.saved.photo.a", activityRetainedComponentManager.savedPhotoViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.saved.video.a", activityRetainedComponentManager.savedVideoViewModelProvider);
                mapBuilder.b("com.dradera.evlalor.ui.upload.a", activityRetainedComponentManager.uploadViewModelProvider);
                mapBuilder.b("com.dradera.msgrecovery.chatlist.ui.c", activityRetainedComponentManager.chatListCViewModelProvider);
                mapBuilder.b("j7.e", activityRetainedComponentManager.j7ViewModelProvider);
                mapBuilder.b("com.dradera.recoverdata.recovery.video.b", activityRetainedComponentManager.videoRecoveryViewModelProvider);
                Provider factories = (Provider) mapBuilder.a().get(modelClass.getName());
                JsonConverter key = CompositeViewModelFactory.viewModelKey;
                // function1 is the creation callback a caller may place in the extras under
                // viewModelKey, and may be null.
                Function1 function1 = (Function1) creationExtras.map.get(key);
                ((ViewModelComponent) (ViewModelComponentBuilder) android.support.v4.media.session.b_2.k(ViewModelComponentBuilder.class, activityRetainedComponentBuilder)).getClass();
                Object creationCallback = ImmutableMap.e().get(modelClass);
                ViewModel viewModel;
                // The four checks below leave two outcomes. With no creationCallback for the
                // class, the extras must hold no function1 and the table must have a provider,
                // whose get() builds the model. With a creationCallback, the table must not list
                // the class and function1 must be present; it is then invoked with that callback.
                if (creationCallback == null) {
                    if (function1 != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                                + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (factories == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class "
                                + modelClass.getName()
                                + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (ViewModel) factories.get();
                } else {
                    if (factories != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                                + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (function1 == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                                + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = (ViewModel) function1.invoke(creationCallback);
                }
                Closeable closeable = mainThreadGuard::drainOnMainThread;
                // getClass() throws NullPointerException here if the provider or callback returned
                // null.
                viewModel.getClass();
                ViewModelImpl viewModelImpl = viewModel.a_5;
                // With no ViewModelImpl, the guard is not registered. If the impl is already
                // cleared, the closeable goes straight to closeWithRuntimeException; otherwise it
                // joins closeables while the impl's lock is held.
                if (viewModelImpl != null) {
                    if (viewModelImpl.isCleared) {
                        ViewModelImpl.closeWithRuntimeException(closeable);
                    } else {
                        synchronized (viewModelImpl.lock) {
                            viewModelImpl.closeables.add(closeable);
                        }
                    }
                }
                return viewModel;


            }
            case 1: {
                // The extras go into a mutable holder, which the returned
                // ComponentViewModelFactory receives with a ServiceFactory.
                MutableHolder extrasHolder = new MutableHolder(4, false);
                extrasHolder.value = creationExtras;
                // The singleton component comes from the entry point looked up on the application
                // found through the activity's application context.
                SingletonComponent singletonComponent = ((SingletonComponent) (ComponentEntryPoint) android.support.v4.media.session.b_2.k(ComponentEntryPoint.class,
                        Contexts.getApplication(((ComponentActivity) source).getApplicationContext()))).singletonComponent;
                ServiceFactory factory = new ServiceFactory(singletonComponent);
                return new ComponentViewModelFactory(factory, extrasHolder);
            }
            default: {
                ClassReference kotlinModelClass = Reflection.getOrCreateKotlinClass(modelClass);
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) source;
                // Searches a copy of the array. The first initializer whose clazz equals the
                // Kotlin class of modelClass wins, and later duplicates are ignored. Example:
                // initializers for A, B and B again, asked for B, use the one at index 1.
                ViewModelInitializer[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
                Intrinsics.checkNotNullParameter(initializersCopy, "initializers");
                ViewModelInitializer viewModelSpec = null;
                for (int index = 0; index < initializersCopy.length; index++) {
                    ViewModelInitializer element = initializersCopy[index];
                    if (element.clazz.equals(kotlinModelClass)) {
                        viewModelSpec = element;
                        break;
                    }
                }
                ViewModel viewModel = null;
                if (viewModelSpec != null) {
                    Function1 function1 = viewModelSpec.initializer;
                    if (function1 != null) {
                        viewModel = (ViewModel) function1.invoke(creationExtras);
                    }
                }
                // Reached with null when no class matches, when the match has no initializer
                // function, or when the initializer returns null. All three cases throw
                // IllegalArgumentException naming the qualified class name.
                if (viewModel == null) {
                    String format = "No initializer set for given class " + kotlinModelClass.getQualifiedName();
                    throw new IllegalArgumentException(format.toString());
                }
                return viewModel;
            }
        }

    }

    /**
     * Sets kind 2 so create takes the initializer branch; the array is null-checked and stored as
     * given, and create makes the copy.
     */
    public ViewModelFactory(ViewModelInitializer[] initializers) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.source = initializers;
    }


}
