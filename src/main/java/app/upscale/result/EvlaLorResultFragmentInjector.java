package app.upscale.result;

/**
 * Injector of EvlaLorResultFragment: the component its Hilt base casts generatedComponent() to (it
 * has nothing to inject).
 */
public interface EvlaLorResultFragmentInjector {
}
