/*
 * Adapts a Kotlin `Function1` to the `E_2` callback interface and to `FunctionAdapter`. Each call
 * to `b` forwards its value to the wrapped function. `equals` and `hashCode` delegate to that
 * function, so any two adapters wrapping equal functions compare equal whatever their kind. The
 * kind only chooses the cast: `ResultListener` for 4, `ObserverCallback` otherwise.
 */
package app.navigation;

import androidx.lifecycle.E_2;

import app.datastore.ResultListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements E_2, FunctionAdapter {
    /**
     * Decides which type `ago` is cast to. Kind 4 means `ResultListener`, and every other value
     * means `ObserverCallback`.
     */
    public final int src;
    /**
     * The wrapped function. It must match the cast its kind implies, or each method throws
     * `ClassCastException`.
     */
    public final Function1 ago;

    @Override
    public final Function1 getFunctionDelegate() {
        // Returns the wrapped function itself. Other adapters compare against it in `equals`.
        switch (this.src) {
            case 0:
                return (ObserverCallback) this.ago;
            case 1:
                return (ObserverCallback) this.ago;
            case 2:
                return (ObserverCallback) this.ago;
            case 3:
                return (ObserverCallback) this.ago;
            case 4:
                return (ResultListener) this.ago;
            default:
                return (ObserverCallback) this.ago;
        }
    }

    @Override
    public final void b(final Object o) {
        // Forwards the received value unchanged to the wrapped function. Its return value is
        // discarded.
        switch (this.src) {
            case 0:
                ((ObserverCallback) this.ago).invoke(o);
                return;
            case 1:
                ((ObserverCallback) this.ago).invoke(o);
                return;
            case 2:
                ((ObserverCallback) this.ago).invoke(o);
                return;
            case 3:
                ((ObserverCallback) this.ago).invoke(o);
                return;
            case 4:
                ((ResultListener) this.ago).invoke(o);
                return;
            default:
                ((ObserverCallback) this.ago).invoke(o);
                return;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        switch (this.src) {
            case 0:
                // Equal only to objects that implement both interfaces and whose delegate equals
                // this function. The other adapter's kind is never compared.
                return o instanceof E_2 && o instanceof FunctionAdapter ? ((ObserverCallback) this.ago).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
            case 1:
                return o instanceof E_2 && o instanceof FunctionAdapter ? ((ObserverCallback) this.ago).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
            case 2:
                return o instanceof E_2 && o instanceof FunctionAdapter ? ((ObserverCallback) this.ago).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
            case 3:
                return o instanceof E_2 && o instanceof FunctionAdapter ? ((ObserverCallback) this.ago).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
            case 4:
                return o instanceof E_2 && o instanceof FunctionAdapter ? ((ResultListener) this.ago).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
            default:
                return o instanceof E_2 && o instanceof FunctionAdapter ? ((ObserverCallback) this.ago).equals(((FunctionAdapter) o).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Matches `equals` by hashing the wrapped function, so equal adapters hash alike.
        switch (this.src) {
            case 0:
                return ((ObserverCallback) this.ago).hashCode();
            case 1:
                return ((ObserverCallback) this.ago).hashCode();
            case 2:
                return ((ObserverCallback) this.ago).hashCode();
            case 3:
                return ((ObserverCallback) this.ago).hashCode();
            case 4:
                return ((ResultListener) this.ago).hashCode();
            default:
                return ((ObserverCallback) this.ago).hashCode();
        }
    }

    public ObserverAdapter(final int src, final Function1 ago) {
        this.src=src;
        this.ago=ago;
    }
}
