/*
 * Immutable value describing an upload dialog's state: whether loading is in progress, an optional
 * message id, and whether background work succeeded, compared by value.
 */
package evlalor.upload;

import kotlin.jvm.internal.Intrinsics;
import util.MathUtils;

public final class UploadImageDialogUiState {
    public final boolean isLoading;
    /**
     * Nullable, with null meaning no message; equals compares it null-safely through
     * Intrinsics.areEqual.
     */
    public final Integer userMsg;
    public final boolean isWorkManagerSucceeded;

    public UploadImageDialogUiState() {
        // Default state: not loading, no message, no success.
        this(false, null, false);
    }

    public UploadImageDialogUiState(boolean isLoading, Integer userMsg, boolean isWorkManagerSucceeded) {
        this.isLoading = isLoading;
        this.userMsg = userMsg;
        this.isWorkManagerSucceeded = isWorkManagerSucceeded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadImageDialogUiState)) return false;
        UploadImageDialogUiState uploadImageDialogUiState = (UploadImageDialogUiState) other;
        return this.isLoading == uploadImageDialogUiState.isLoading
                && Intrinsics.areEqual(this.userMsg, uploadImageDialogUiState.userMsg)
                && this.isWorkManagerSucceeded == uploadImageDialogUiState.isWorkManagerSucceeded;
    }

    @Override
    public final int hashCode() {
        // Computes (h(isLoading)*31 + h(userMsg))*31 + h(isWorkManagerSucceeded), with a null
        // message counting as 0. For the default state, Boolean.hashCode(false) is 1237, giving
        // (1237*31 + 0)*31 + 1237 = 1189994.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        Integer msg = this.userMsg;
        return Boolean.hashCode(this.isWorkManagerSucceeded) + ((hashCode + (msg == null ? 0 : msg.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UploadImageDialogUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", userMsg=");
        sb.append(this.userMsg);
        sb.append(", isWorkManagerSucceeded=");
        return MathUtils.appendAndBuild(sb, this.isWorkManagerSucceeded, ')');
    }
}
