package app.componentmanager;

/**
 * Entry point on an activity component through which a Hilt fragment reaches it (Hilt's
 * FragmentComponentBuilderEntryPoint).
 */
public interface SavedItemsAdapter {
}
