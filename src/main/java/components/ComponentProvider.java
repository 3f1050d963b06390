package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** A Hilt holder of a generated component (what the Hilt fragment bases implement). */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
