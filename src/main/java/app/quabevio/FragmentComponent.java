package app.quabevio;

/** Injector of QuabeVioFragment: the component its Hilt base casts generatedComponent() to. */
public interface FragmentComponent {
}
