package evlalor.start;

/**
 * Injector of EvlaLorStartFragment: the component its Hilt base casts generatedComponent() to (the
 * base then reads the singleton context from it).
 */
public interface EvlaLorStartFragment_GeneratedInjector {
}
