/*
 * Holds one immutable snapshot of the saved-screen state: selection mode, the selected items and a
 * file count, whether all are selected, the files just removed by a delete, and the name of the
 * list a tab should re-read. equals and hashCode cover all six fields, so two snapshots with equal
 * contents compare equal. The getters below expose the delete and refresh fields under the names
 * the tabs use.
 */
package recovery.saved.ui;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import util.HashCodes;

public final class SavedFragUiState {
    public final boolean isAllSelected;
    public final boolean isSelectionMode;
    public final String listToRefresh;
    public final List<Object> selectedFiles;
    /**
     * Holds Integer.MIN_VALUE when built through the masked constructor.
     */
    public final int totalCurrentFiles;
    public final List<Object> shouldRefreshAfterDelete;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedFragUiState)) {
            return false;
        }
        SavedFragUiState savedFragUiState = (SavedFragUiState) obj;
        if (this.isSelectionMode != savedFragUiState.isSelectionMode) {
            return false;
        }
        // Every field is compared and a mismatch in any one makes the states unequal;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.selectedFiles, savedFragUiState.selectedFiles) || this.totalCurrentFiles != savedFragUiState.totalCurrentFiles || this.isAllSelected != savedFragUiState.isAllSelected || !Intrinsics.areEqual(this.shouldRefreshAfterDelete, savedFragUiState.shouldRefreshAfterDelete) || !Intrinsics.areEqual(this.listToRefresh, savedFragUiState.listToRefresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step:
        // isSelectionMode enters as 1231 when true and 1237 when false, then selectedFiles, then
        // the HashCodes helpers add totalCurrentFiles and isAllSelected, then
        // shouldRefreshAfterDelete and listToRefresh.
        return this.listToRefresh.hashCode() + ((this.shouldRefreshAfterDelete.hashCode() + HashCodes.addBoolean(HashCodes.addInt(this.totalCurrentFiles, (this.selectedFiles.hashCode() + ((this.isSelectionMode ? 1231 : 1237) * 31)) * 31, 31), 31, this.isAllSelected)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SavedFragUiState(isSelectionMode=");
        sb.append(this.isSelectionMode);
        sb.append(", selectedFiles=");
        sb.append(this.selectedFiles);
        sb.append(", totalCurrentFiles=");
        sb.append(this.totalCurrentFiles);
        sb.append(", isAllSelected=");
        sb.append(this.isAllSelected);
        sb.append(", shouldRefreshAfterDelete=");
        sb.append(this.shouldRefreshAfterDelete);
        sb.append(", listToRefresh=");
        return com.mbridge.msdk.dycreator.baseview.a_2.j(sb, this.listToRefresh, ')');
    }

    /**
     * The three reference arguments are checked first, so a null list or name throws before any
     * field is set.
     */
    public SavedFragUiState(boolean z, List list, int i, boolean z2, List list2, String str) {
        Intrinsics.checkNotNullParameter(list, "selectedFiles");
        Intrinsics.checkNotNullParameter(list2, "shouldRefreshAfterDelete");
        Intrinsics.checkNotNullParameter(str, "listToRefresh");
        this.isSelectionMode = z;
        this.selectedFiles = list;
        this.totalCurrentFiles = i;
        this.isAllSelected = z2;
        this.shouldRefreshAfterDelete = list2;
        this.listToRefresh = str;
    }

    // Bits 0x10 and 0x20 of the mask fall back to an empty list and an empty string.
    public SavedFragUiState(List list, String str, int mask) {
        // Every other field takes a fixed default: not in selection mode, no selected items, a
        // count of Integer.MIN_VALUE and not all selected. For example mask 0x30 ignores both
        // arguments and yields an empty removal list and an empty name, while mask 0 keeps both as
        // given.
        this(false, EmptyList.INSTANCE, Integer.MIN_VALUE, false, (mask & 0x10) != 0 ? EmptyList.INSTANCE : list, (mask & 0x20) != 0 ? "" : str);
    }

    /** The tab asked to re-read its list (its fragment's simple name), as the tabs read it. */
    public final String getFragmentName() {
        return listToRefresh;
    }

    /** The files just deleted, which every tab drops from its list. */
    public final List getRemovedFiles() {
        return shouldRefreshAfterDelete;
    }

    /** Every file of the shown tab is selected. */
    public final boolean isSelectAll() {
        return isAllSelected;
    }

    /** The selected files that are file entries (what the delete confirmation checks against). */
    public final List<com.dradera.recoverdata.core.FileInfo> getCurrentList() {
        // Builds a new list on each call and drops items that are not FileInfo, so a selection of
        // two FileInfo and one other object returns the two; changing the result leaves this state
        // untouched.
        java.util.ArrayList<com.dradera.recoverdata.core.FileInfo> list = new java.util.ArrayList<>();
        for (Object item : selectedFiles) {
            if (item instanceof com.dradera.recoverdata.core.FileInfo) {
                list.add((com.dradera.recoverdata.core.FileInfo) item);
            }
        }
        return list;
    }
}
