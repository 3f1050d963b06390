package feedback.settings;

/**
 * Injector of FeedbackFragment: the component its Hilt base casts generatedComponent() to (it has
 * nothing to inject).
 */
public interface FeedbackFragment_GeneratedInjector {
}
