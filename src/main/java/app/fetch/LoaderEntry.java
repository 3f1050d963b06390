/*
 * Records the data class and resource class that ModelLoaderRegistry matches against, together
 * with the factory to build from.
 */
package app.fetch;

public final class LoaderEntry {
    public final Class dataClass;
    public final ModelLoaderFactory factory;
    public final Class resourceClass;

    public LoaderEntry(Class dClass, Class rClass, ModelLoaderFactory mLoaderFactory) {
        dataClass = dClass;
        resourceClass = rClass;
        factory = mLoaderFactory;
    }
}
