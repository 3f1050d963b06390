package app.datastore;

/**
 * Injector of HistoryListFragment: the component its Hilt base casts generatedComponent() to.
 */
public interface HistoryListFragmentInjector {
}
