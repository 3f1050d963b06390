/*
 * Kotlin's Unit held in one static constant, so Java code can return it without naming
 * kotlin.Unit.
 */
package l8;

import kotlin.Unit;

/**
 * kotlin.Unit under R8's name: {@link #a} is Unit.INSTANCE, the value a Kotlin function returns
 * when it returns nothing.
 */
public final class o_2 {

    /** Unit.INSTANCE */
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}
