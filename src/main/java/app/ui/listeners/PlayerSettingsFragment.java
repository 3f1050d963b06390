/*
 * Lets the player ask its settings panel to redraw without knowing the panel's concrete type.
 */
package app.ui.listeners;

/** The player's settings panel: refresh() redraws it from the player's current state. */
public interface PlayerSettingsFragment {
    void refresh();
}
