/*
 * Supplies the exit fragment's dependency and view-model factory by hand, in place of generated
 * injection.
 */
package exitsupport;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dradera.recoverdata.exit.ExitFragment;

import app.fetch.ConnectivityChecker;
import base.BaseRecoveryFragment;
import helpers.AdHelper;

/**
 * The exit screen's injecting base (what Hilt generates as its base): on first attach it gives the
 * screen its connectivity checker over the application context, and its view models are made by
 * the app's view-model factory.
 */
public abstract class BaseExitFragment extends BaseRecoveryFragment {
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so the fragment is attached before the field is set.
        super.onAttach(context);
        // The flag makes the checker be built once, from the context passed in; a later attach
        // keeps it. Only ExitFragment may extend this class, since this is cast to it.
        if (!this.injected) {
            this.injected = true;
            ((ExitFragment) this).connectivityChecker = new ConnectivityChecker(context, 1);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment and the default factory to AdHelper.createViewModelFactory, whose
        // factory then makes this fragment's view models.
        return AdHelper.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
