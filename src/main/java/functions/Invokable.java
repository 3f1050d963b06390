package functions;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (kotlin Function1) as the settings observers implement it. */
public interface Invokable extends Function1<Object, Object> {
}
