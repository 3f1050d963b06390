/*
 * Builds a loader and receives the registry, which the factory may query again.
 */
package app.fetch;

public interface ModelLoaderFactory {
    ModelLoader build(ModelLoaderRegistry modelLoaderRegistry);
}
