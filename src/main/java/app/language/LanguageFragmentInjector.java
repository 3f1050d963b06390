package app.language;

/**
 * Injector of LanguageFragment: the component its Hilt base casts generatedComponent() to.
 */
public interface LanguageFragmentInjector {
}
