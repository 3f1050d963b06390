/*
 * Implementers return their current Config and replace it wholesale through applyConfig.
 */
package player;

import config.Config;

/** A player whose track selection parameters can be read and replaced. */
public interface ConfigurableSession {

    Config getConfig();

    void applyConfig(Config config);
}
