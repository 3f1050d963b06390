/*
 * Holds one mutable flag, marked volatile so a write made on one thread is seen by readers on
 * other threads.
 */
package app.onboarding;

/** Whether onboarding is still to be shown; the provider creates it set (true). */
public final class OnboardingFlag {
    public volatile boolean showOnboarding;

    public OnboardingFlag(boolean showOnboarding) {
        this.showOnboarding = showOnboarding;
    }
}
