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
            return (T) new ChatListViewModel(LocalChatsRepository.getInstance(context));
        }
        if (modelClass == UserChatViewModel.class) {
            return (T) new UserChatViewModel(LocalChatsRepository.getInstance(context), context);
        }
        // The WhatsApp media lists' view model (FetchWaMediaViewModel) is injected with the app's
        // media store and context.
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getConstructor(MediaRepository.class, Context.class);
            return constructor.newInstance(MEDIA_REPOSITORY, context);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + modelClass.getName(), e);
        }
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
        return model != null ? model : delegate.create(modelClass, extras);
    }
}
