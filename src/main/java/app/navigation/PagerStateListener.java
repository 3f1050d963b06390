/*
 * Implements StateListener without acting on any event. onStateChanged and onFlagChanged return at
 * once whatever kind holds and whatever value arrives, because no branch of either switch does
 * anything. Attaching it meets the listener type and changes no state.
 */
package app.navigation;

import events.StateListener;

public final class PagerStateListener implements StateListener {
    public final int kind;

    public PagerStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(int i) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    private final void setCount(int i) {
    }

    private final void setEnabledFlag(boolean z) {
    }

    private final void setIndex(int i) {
    }

    private final void setPosition(int i) {
    }

    private final void setSelectedFlag(boolean z) {
    }

    private final void setVisibleFlag(boolean z) {
    }

    @Override
    public final void onFlagChanged(boolean z) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
