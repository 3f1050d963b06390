package components;

import app.componentmanager.SavedItemsAdapter;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of one @AndroidEntryPoint activity: what the activity's generatedComponent() returns.
 * Fragment components are built from its holder (the singleton component) and its parent.
 */
public final class EntryPointComponent implements GeneratedComponent, SavedItemsAdapter {
    public final SingletonComponent holder;
    public final GeneratedComponent parent;

    public EntryPointComponent(SingletonComponent holder, GeneratedComponent parent) {
        this.holder = holder;
        this.parent = parent;
    }
}
