package app.upscale.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Y_2;

import base.BaseRecoveryFragment;

import com.dradera.evlalor.ui.uploadresult.EvlaLorResultFragment;

import g8.j_2;

/**
 * Base for the result fragment that builds its injection component lazily and wraps its context
 * and layout inflater so injected views see the fragment's component.
 */
public abstract class EvlaLorResultBaseFragment extends BaseRecoveryFragment implements i8.b_2 {
    public boolean injectedOnce;
    public volatile g8.f_2 componentManager;
    public final Object componentLock = new Object();
    public j_2 componentContext;
    public boolean injectionDone;

    public EvlaLorResultBaseFragment() {
        injectionDone = false;
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager exists, and the second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g8.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    public final void initComponentContext() {
        // Runs once per instance; later calls keep the first wrapper even if the fragment is
        // attached again.
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
            this.injectedOnce = k9.d_2.d0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, and before the first wrapper is built, this returns null like a plain
        // fragment rather than wrapping a null base context.
        if (super.getContext() == null && !this.injectedOnce) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final Y_2 getDefaultViewModelProviderFactory() {
        return k9.d_2.X(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        // Guard so the injector is resolved only on the first attach, even when both onAttach
        // overloads run.
        if (!this.injectionDone) {
            injectionDone = true;
            // Resolves the injector for the concrete fragment
            EvlaLorResultFragmentInjector injector = (EvlaLorResultFragmentInjector) this.b();
            EvlaLorResultFragment fragment = (EvlaLorResultFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentContext;
        // Reattaching to a different activity fails this check, because the stored wrapper would
        // still point at the old one.
        android.support.v4.media.session.b_2.f(contextWrapper == null || g8.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injectionDone) {
            injectionDone = true;
            // Resolves the injector for the concrete fragment
            EvlaLorResultFragmentInjector injector = (EvlaLorResultFragmentInjector) this.b();
            EvlaLorResultFragment fragment = (EvlaLorResultFragment) this;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets its own wrapper around the original, so views inflated through it
        // resolve the fragment's component.
        return original.cloneInContext(new j_2(original, this));
    }
}
