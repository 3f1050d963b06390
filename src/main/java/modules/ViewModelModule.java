/*
 * A ViewModelProvider.Factory that builds view models itself where it can and otherwise hands the
 * class to a delegate factory. Two classes are built directly. Any other class is matched by
 * reflection against its public constructors, filling each parameter from the fixed table in
 * provide. Both create overloads follow the same order, so the delegate only sees classes this
 * factory cannot build.
 */
package modules;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dradera.msgrecovery.chatlist.ui.ChatListViewModel;
import com.dradera.msgrecovery.chatlist.ui.UserChatViewModel;
import com.dradera.msgrecovery.data.chat.repo.LocalChatsRepository;

import repository.MediaRepository;

/**
 * Hilt's view-model map: builds the injected view models with what they are injected with (the
 * app's single instances); any other view model is left to the fragment's default factory.
 */
public final class ViewModelModule implements ViewModelProvider.Factory {
    public final Context context;
    public final ViewModelProvider.Factory delegate;

    public ViewModelModule(Context context, ViewModelProvider.Factory delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    /** The injected view model of [modelClass], or null when it is not one of them. */
    @SuppressWarnings("unchecked")
    private <T extends ViewModel> T createInjected(Class<T> modelClass) {
        if (modelClass == ChatListViewModel.class) {
            // Built directly rather than through the reflective loop; both view models share the
            // single repository from LocalChatsRepository.getInstance.
            return (T) new ChatListViewModel(LocalChatsRepository.getInstance(context));
        }
        if (modelClass == UserChatViewModel.class) {
            return (T) new UserChatViewModel(LocalChatsRepository.getInstance(context), context);
        }
        // Any other view model with an injected constructor gets its parameters as Hilt would
        // hand them in (the app's single instances, see provide).
        for (java.lang.reflect.Constructor<?> constructor : modelClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            // A no-argument constructor is skipped, so plain view models fall through to the
            // delegate.
            if (types.length == 0) {
                continue;
            }
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = provide(types[i]);
                // One unknown parameter type rules out the whole constructor; values is set to
                // null as a flag to try the next one.
                if (values[i] == null) {
                    values = null;
                    break;
                }
            }
            if (values == null) {
                continue;
            }
            try {
                return (T) constructor.newInstance(values);
            } catch (ReflectiveOperationException e) {
                // A constructor that throws or cannot be called becomes an unchecked exception
                // naming the class; it does not fall back to the delegate.
                throw new RuntimeException("Cannot create " + modelClass.getName(), e);
            }
        }
        // null tells create to use the delegate.
        return null;
    }

    /** What Hilt injects for [type] (the app's single instance), or null when it is not bound. */
    private Object provide(Class<?> type) {
        // Types match by exact class, so a parameter declared as a subtype or supertype of a
        // listed type is not filled. Example: a constructor taking (Application, WorkManager) gets
        // the context cast to Application and the WorkManager instance.
        if (type == Context.class) {
            return context;
        }
        if (type == android.app.Application.class) {
            return (android.app.Application) context;
        }
        if (type == MediaRepository.class) {
            // The WhatsApp media lists' view model (FetchWaMediaViewModel) takes the app's media store.
            return MEDIA_REPOSITORY;
        }
        if (type == LocalChatsRepository.class) {
            return LocalChatsRepository.getInstance(context);
        }
        if (type == app.datastore.ContactDao.class) {
            // The WhatsApp-direct history (ChatManagerViewModel) takes the contacts table's DAO.
            return com.dradera.recoverdata.nosave.view.AppDatabase.getInstance(context).contactDao();
        }
        if (type == app.media.data.MediaRepository.class) {
            // The upscale screens' rows (the Media table of the app's upscale database).
            return app.media.data.MediaRepositoryImpl.create(context);
        }
        if (type == androidx.work.WorkManager.class) {
            return androidx.work.WorkManager.getInstance(context);
        }
        // This and the entries below build a new object on every call, so view models created this
        // way do not share them, unlike the getInstance-based entries.
        if (type == com.dradera.evlalor.data.EvlaLorImageUploader.class) {
            return new com.dradera.evlalor.data.EvlaLorImageUploader(
                    new com.dradera.evlalor.data.upload.core.repository.network.DefaultEvlaLorRepository());
        }
        if (type == app.fetch.ConnectivityChecker.class) {
            return new app.fetch.ConnectivityChecker(context, 1);
        }
        if (type == notification.NotificationHelper.class) {
            return new notification.NotificationHelper(context);
        }
        if (type == com.brarofen.global.common.reportfilterresult.repository.ReportRepository.class) {
            return new com.brarofen.global.common.reportfilterresult.repository.DefaultReportRepository();
        }
        if (type == prefs.PrefManager.class) {
            // The preference manager comes from the singleton component of the application
            // context, which must implement GeneratedComponentManager for this cast to succeed.
            return ((components.SingletonComponent) ((dagger.hilt.internal.GeneratedComponentManager<?>)
                    context.getApplicationContext()).generatedComponent()).prefManager();
        }
        // An unlisted type returns null, which makes createInjected skip that constructor.
        return null;
    }

    /** The app's media store as the WhatsApp media lists are injected with it (they list folders directly). */
    private static final MediaRepository MEDIA_REPOSITORY = new MediaRepository() {
    };

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        T model = createInjected(modelClass);
        return model != null ? model : delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        T model = createInjected(modelClass);
        // The extras reach only the delegate; view models built here never see them.
        return model != null ? model : delegate.create(modelClass, extras);
    }
}
