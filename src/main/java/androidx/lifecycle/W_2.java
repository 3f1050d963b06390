/*
 * Routes ViewModel's onCleared to the public no-op d, which subclasses override for cleanup.
 */
package androidx.lifecycle;

/** ViewModel under R8's name; {@link #d} is onCleared. */
public abstract class W_2 extends ViewModel {

    @Override
    protected void onCleared() {
        d();
    }

    /** Runs when the view model is cleared (onCleared). */
    public void d() {
    }
}
