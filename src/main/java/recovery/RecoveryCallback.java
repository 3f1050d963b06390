/*
 * Kotlin (Boolean) -> Unit callback that records the outcome in a static field shared by every
 * instance and logs one analytics event.
 */
package recovery;

import com.brarofen.global.common.analytics.AnalyticsLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The outcome callback the scan screens hand to MainActivity.recoverData: logs whether the
 * recovery of the selected files worked, per screen (kind 9 documents, 11 videos, other kinds
 * audio). The screens update their own views after recoverData returns.
 */
public final class RecoveryCallback implements Function1<Boolean, Unit> {
    public final int kind;

    /** The last outcome reported (null before any). */
    public static Boolean lastResult;

    public RecoveryCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean success) {
        lastResult = success;
        // Kind 9 gives docs, 11 video, and every other value audio; for example, kind 9 with true
        // logs docs_recovery_success.
        String screen = kind == 9 ? "docs" : kind == 11 ? "video" : "audio";
        // A null outcome counts as failed.
        AnalyticsLogger.logEvent(screen + "_recovery_" + (Boolean.TRUE.equals(success) ? "success" : "failed"));
        return Unit.INSTANCE;
    }
}
