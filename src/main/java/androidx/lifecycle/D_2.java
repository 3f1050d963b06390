/*
 * Adds short aliases over MutableLiveData, and each one only delegates to the inherited getter,
 * observer or setter.
 */
package androidx.lifecycle;

/** MutableLiveData under R8's name, with the short member names the code calls. */
public class D_2<T> extends MutableLiveData<T> {

    public D_2() {
        super();
    }

    /**
     * Starts with value already set, so d() returns it before any set or post.
     */
    public D_2(T value) {
        super(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** postValue: sets the value from any thread. */
    public void g(T value) {
        postValue(value);
    }

    /** setValue: sets the value on the main thread. */
    public void i(T value) {
        setValue(value);
    }
}
