/*
 * An immutable snapshot of the download state on the result screen, with value equality so that
 * two snapshots with equal fields compare equal.
 */
package app.upscale.result;

public final class EvlaLorResultUiState {
    public final String filePath;
    public final boolean isDownloadSucceeded;
    public final boolean isDownloading;
    /**
     * Nullable; null is treated as no message and adds 0 to the hash.
     */
    public final Integer userMsg;

    public EvlaLorResultUiState(boolean isDownloading, Integer userMsg, boolean isDownloadSucceeded, String filePath) {
        this.isDownloading = isDownloading;
        this.userMsg = userMsg;
        this.isDownloadSucceeded = isDownloadSucceeded;
        this.filePath = filePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvlaLorResultUiState)) {
            return false;
        }
        EvlaLorResultUiState evlaLorResultUiState = (EvlaLorResultUiState) obj;
        // All four fields take part. The two flags are compared with ==, and the nullable message
        // and path go through z8.f_2.a.
        return this.isDownloading == evlaLorResultUiState.isDownloading && z8.f_2.a(this.userMsg, evlaLorResultUiState.userMsg) && this.isDownloadSucceeded == evlaLorResultUiState.isDownloadSucceeded && z8.f_2.a(this.filePath, evlaLorResultUiState.filePath);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isDownloading) * 31;
        Integer msg = this.userMsg;
        int c = L1.a_2.c((hashCode + (msg == null ? 0 : msg.hashCode())) * 31, 31, this.isDownloadSucceeded);
        String path = this.filePath;
        // A null path adds 0, so a snapshot with no path still hashes without throwing.
        return c + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EvlaLorResultUiState(isDownloading=");
        sb.append(this.isDownloading);
        sb.append(", userMsg=");
        sb.append(this.userMsg);
        sb.append(", isDownloadSucceeded=");
        sb.append(this.isDownloadSucceeded);
        sb.append(", filePath=");
        return com.mbridge.msdk.dycreator.baseview.a_2.j(sb, this.filePath, ')');
    }
}
