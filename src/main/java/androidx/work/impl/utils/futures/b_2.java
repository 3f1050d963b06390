package androidx.work.impl.utils.futures;

/** WorkManager's SettableFuture under its minified name: i(v) completes it with v, j(t) fails it with t. */
public final class b_2 extends AbstractFuture<Object> {
    public boolean i(Object value) {
        return set(value);
    }

    /** Completes the future with a failure. */
    public boolean j(Throwable throwable) {
        return setException(throwable);
    }
}
