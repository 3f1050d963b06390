package chatlist.ui.support;

/**
 * Injector of ChatListFragment: the component its Hilt base casts generatedComponent() to (it sets
 * the fragment's preferences).
 */
public interface SavedItemsAdapter {
}
