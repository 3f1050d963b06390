package com.dradera.recoverdata.saved.docs;

import androidx.lifecycle.D_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.u_2;

import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.saved.sort.SortType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ViewModel for scanning and holding a list of saved doc files.
 */
public final class SavedDocsViewModel extends W_2 {
    public final D_2 fileList = new D_2();
    /** Synchronized: the scan adds on IO while the Main thread sorts, copies or removes. */
    public final List results = Collections.synchronizedList(new ArrayList<>());
    /**
     * Starts as TRUE, so observers see a scan in progress before any search has run.
     */
    public final D_2 scanning = new D_2(Boolean.TRUE);

    public SavedDocsViewModel() {
        super();
    }

    /** Rescans the saved folder from scratch, walking it off the main thread (SavedDocsViewModel.kt: startScanning). */
    public final void startScanning(SortType type) {
        kotlinx.coroutines.a_2.e(u_2.h(this), kotlinx.coroutines.Dispatchers.getIO(), null,
                new SavedDocsViewModel$startScanning$1(this, type, null), 2);
    }

    /** Publishes the found documents again in the given order (SavedDocsViewModel.kt: getSortedList). */
    public final void getSortedList(SortType type) {
        kotlinx.coroutines.a_2.e(u_2.h(this), null, null,
                new SavedDocsViewModel$getSortedList$1(this, type, null), 3);
    }

    /**
     * Recursively collects every file under the given directory, publishing the results after each file.
     */
    public final void searchDir(SortType type, File root) {
        // listFiles returns null for a non-directory or an I/O error; then this level adds
        // nothing.
        File[] files = root.listFiles();
        if (files != null) {
            int length = files.length;
            for (int i = 0; i < length; i++) {
                // Launched when the last entry of this directory is reached
                if (i == files.length - 1) {
                    kotlinx.coroutines.a_2.e(u_2.h(this), null, null,
                            new SavedDocsViewModel$searchDir$1(this, type, null), 3);
                }
                if (files[i].isDirectory()) {
                    File directory = files[i];
                    searchDir(type, directory);
                } else {
                    long lastModified;
                    try {
                        String path = files[i].getPath();
                        lastModified = new File(path).lastModified();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed timestamp read is stored as 0 rather than skipping the file.
                        lastModified = 0L;
                    }
                    List results = this.results;
                    String name = files[i].getName();
                    String path = files[i].getPath();
                    long size = files[i].length();
                    results.add(new FileInfo(name, path, size, 0.0, lastModified, false, false, false, 200, null));
                    // A copy of the results list is published after every file, so observers see
                    // it grow one entry at a time.
                    fileList.g(new ArrayList<FileInfo>(results));
                }
            }
        }
    }
}
