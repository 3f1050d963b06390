package app.di;

import components.SingletonComponent;

/**
 * A Hilt fragment component as the injected fragment bases read it: the singleton component it was
 * built from, which provides what they inject.
 */
public abstract class FragmentComponentImpl {
    public final SingletonComponent singletonComponent;

    protected FragmentComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
