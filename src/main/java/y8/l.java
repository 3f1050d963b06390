package y8;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under R8's name: a function of one argument ({@code invoke(p)}). */
public interface l<P, R> extends Function1<P, R> {
}
