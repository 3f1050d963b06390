/*
 * Holds an immutable snapshot of a recovered-media screen: the media list, a loading flag, an
 * optional user message, selection mode and an all-selected flag. The constructor also copies
 * these values into alias fields that different screens read. equals, hashCode and toString look
 * only at the five primary fields, because the aliases always mirror them.
 */
package app.recovery.media;

import java.util.List;

import common.MathUtils;
import runtime.RuntimeChecks;

public final class RecoveredItemsState {
    public final boolean isAllSelected;
    public final boolean isLoading;
    public final boolean isSelectionMode;
    public final List media;
    public final String userMsg;
    /** The same values under the names the WhatsApp media screens read. */
    public final List items;
    public final List<MediaItem> fetchedPhotos;
    public final boolean selectionMode;
    public final boolean allSelected;
    public final boolean loading;
    public final String message;
    /** The documents list's name for selection mode (a click selects instead of opening). */
    public final boolean unlocked;

    public RecoveredItemsState(List media, boolean isLoading, String userMsg, boolean isSelectionMode, boolean isAllSelected) {
        // Only media is checked. userMsg may be null.
        RuntimeChecks.requireNotNullParam(media, "media");
        this.media = media;
        this.isLoading = isLoading;
        this.userMsg = userMsg;
        this.isSelectionMode = isSelectionMode;
        this.isAllSelected = isAllSelected;
        // The aliases hold the same list reference as media, not a copy. fetchedPhotos gains an
        // element type through an unchecked assignment from the raw List.
        this.items = media;
        this.fetchedPhotos = media;
        this.selectionMode = isSelectionMode;
        this.allSelected = isAllSelected;
        this.loading = isLoading;
        this.message = userMsg;
        // unlocked carries the selection-mode flag as well.
        this.unlocked = isSelectionMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoveredItemsState)) {
            return false;
        }
        RecoveredItemsState recoveredItemsState = (RecoveredItemsState) other;
        // media and userMsg are compared through valuesEqual, and the three flags are compared
        // directly.
        if (!RuntimeChecks.valuesEqual(media, recoveredItemsState.media) || isLoading != recoveredItemsState.isLoading || !RuntimeChecks.valuesEqual(userMsg, recoveredItemsState.userMsg) || isSelectionMode != recoveredItemsState.isSelectionMode || isAllSelected != recoveredItemsState.isAllSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = MathUtils.combineHash(media.hashCode() * 31, 31, isLoading);
        String str = userMsg;
        // A null userMsg adds 0 to the hash, so states that differ only in a null message hash
        // alike.
        int combined = MathUtils.combineHash((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, isSelectionMode);
        return Boolean.hashCode(isAllSelected) + combined;
    }

    @Override
    public final String toString() {
        // The output names the five primary fields in constructor order.
        StringBuilder sb = new StringBuilder("MediaUiState(media=");
        sb.append(media);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", userMsg=");
        sb.append(userMsg);
        sb.append(", isSelectionMode=");
        sb.append(isSelectionMode);
        sb.append(", isAllSelected=");
        return MathUtils.finishToString(sb, isAllSelected, ')');
    }
}
