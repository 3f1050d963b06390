/*
 * Kotlin's Unit re-exported as a static constant for Java callers.
 */
package lang;

import kotlin.Unit;

/** The "no result" value callbacks return: kotlin's Unit. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
