/*
 * A factory step: given a container of its dependencies, it builds and returns one component.
 */
package components;

/** Builds one registered component from the container of its dependencies. */
public interface ComponentCreator {
    Object create(ComponentContainer container);
}
