/*
 * Both public fields point at the one object passed to the constructor, so code reading either
 * name sees the same contents.
 */
package com.dradera.recoverdata.saved.core.ui;

import kotlinx.coroutines.flow.k;

/**
 * Where a saved tab's view model keeps its list: {@link #itemsFlow} (also {@link #files}) is the
 * view model's own files flow, so reading it gives the list the tab shows.
 */
public final class FilesStore {
    public final k itemsFlow;
    public final k files;

    public FilesStore(k files) {
        this.itemsFlow = files;
        this.files = files;
    }
}
