package injection;

/**
 * Injector of DialogUpScaleRecoveredImage: the component its onAttach casts generatedComponent()
 * to (the dialog has no members to inject).
 */
public interface DialogUpScaleRecoveredImageInjector {
}
