package chatdetail;

/** Injector of DetailFragment: the component its Hilt base casts generatedComponent() to. */
public interface DetailFragment_GeneratedInjector {
}
