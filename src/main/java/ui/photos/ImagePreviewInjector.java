package ui.photos;

/** Injector of WaImagePreviewFragment: the component its Hilt base casts generatedComponent() to. */
public interface ImagePreviewInjector {
}
