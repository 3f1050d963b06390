/*
 * Owns a LifecycleRegistry bound to itself and hands it out as its lifecycle. The counters and
 * flags are public fields that other code updates, with c and d starting true.
 */
package androidx.lifecycle;

/**
 * Process-wide lifecycle counters (the ProcessLifecycleOwner scheme): a = started activities,
 * b = resumed activities, c = pause sent, d = stop sent, f = the lifecycle they drive.
 */
public final class I_2 implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
