package components;

/** Hands out the components registered with it, by type. */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
