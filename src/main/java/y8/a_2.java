package y8;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under R8's name: a function of no arguments ({@code invoke()}). */
public interface a_2<R> extends Function0<R> {
}
