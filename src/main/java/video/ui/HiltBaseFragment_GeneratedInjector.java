package video.ui;

/** Injector of WaVideoFragment: the component its Hilt base casts generatedComponent() to. */
public interface HiltBaseFragment_GeneratedInjector {
}
