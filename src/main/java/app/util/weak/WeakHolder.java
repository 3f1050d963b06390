/*
 * Weak reference wrapper; holding one does not keep its referent from being garbage collected.
 */
package app.util.weak;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public WeakHolder(Object obj) {
        super(obj);
    }
}
