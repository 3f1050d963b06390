/*
 * invoke ignores kind and writes the formatted text into the shared ObjectRef box, returning Unit.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Receives the text of a size formatter (utils.SizeFormatter) into a Kotlin local: kind 1 stores it
 * in the ObjectRef the caller returns afterwards.
 */
public final class SizeCallback implements Function1<String, Unit> {
    public final Ref.ObjectRef<String> target;
    public final int kind;

    public SizeCallback(Ref.ObjectRef<String> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String text) {
        // Each call overwrites the previous element, so the caller reads whichever text arrived
        // last.
        target.element = text;
        return Unit.INSTANCE;
    }
}
