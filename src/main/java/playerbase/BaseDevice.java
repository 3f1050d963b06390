package playerbase;

import media.Device;

/** A player that answers which commands it supports (Player.isCommandAvailable). */
public abstract class BaseDevice implements Device {

    /** Whether the player supports the command (29: set track selection parameters). */
    public abstract boolean supports(int command);
}
