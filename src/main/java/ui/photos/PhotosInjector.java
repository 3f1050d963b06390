package ui.photos;

/** Injector of WaPhotosFragment: the component its Hilt base casts generatedComponent() to. */
public interface PhotosInjector {
}
