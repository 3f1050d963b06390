/*
 * A static-only helper: each call makes a fresh NavOptions.Builder, sets every option exactly once
 * and builds, so no two calls share state.
 */
package app.quabevio;

import androidx.navigation.NavOptions;

/**
 * Builds a NavOptions from the nine values of its (Kotlin-internal) primary constructor, in the
 * same order, through the public builder. A popUpToId of -1 means "pop nothing"; -1 animations
 * mean "no animation".
 */
public final class NavOptionsFactory {
    /**
     * Private, so the class is never instantiated and create is its only entry point.
     */
    private NavOptionsFactory() {
    }

    public static NavOptions create(boolean singleTop, boolean restoreState, int popUpToId,
            boolean popUpToInclusive, boolean popUpToSaveState, int enterAnim, int exitAnim,
            int popEnterAnim, int popExitAnim) {
        // The pop target and its two flags go in one setPopUpTo call, so inclusive and save-state
        // only take effect when popUpToId names a destination.
        return new NavOptions.Builder()
                .setLaunchSingleTop(singleTop)
                .setRestoreState(restoreState)
                .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
                .setEnterAnim(enterAnim)
                .setExitAnim(exitAnim)
                .setPopEnterAnim(popEnterAnim)
                .setPopExitAnim(popExitAnim)
                .build();
    }
}
