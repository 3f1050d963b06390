/*
 * Exposes one shared HolderH instance, built with the value 15, as an interface constant.
 */
package app.playback.ranges;

import hosts.HolderH;

public interface Defaults {
    HolderH DEFAULT_INSTANCE = new HolderH(15);
}
