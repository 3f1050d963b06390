/*
 * An activity-level component that keeps the singleton component and a parent component. It hands
 * out a fragment-component builder whose build creates a fragment component from those same two
 * references.
 */
package components;

import app.componentmanager.SavedItemsAdapter;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of one @AndroidEntryPoint activity: what the activity's generatedComponent() returns.
 * Fragment components are built from its holder (the singleton component) and its parent.
 */
public final class EntryPointComponent implements GeneratedComponent, SavedItemsAdapter,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final SingletonComponent holder;
    public final GeneratedComponent parent;

    public EntryPointComponent(SingletonComponent holder, GeneratedComponent parent) {
        this.holder = holder;
        this.parent = parent;
    }

    /** Hilt's fragment-component builder, for fragments that use Hilt's own FragmentComponentManager (the upload sheet). */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call makes a new anonymous builder. Each build call returns a new
        // HomeEntryPointImpl, so fragments never share a component instance.
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // The fragment component gets this component's holder and parent, not this
                // activity component itself.
                return new HomeEntryPointImpl(holder, parent);
            }
        };
    }
}
