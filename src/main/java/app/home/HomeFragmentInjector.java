package app.home;

/**
 * Injector of HomeFragment: the component its Hilt base casts generatedComponent() to.
 */
public interface HomeFragmentInjector {
}
