/*
 * Keeps an immutable copy of four network flags. The copy is taken from WorkManager's own
 * NetworkState by of, so later changes to that object do not show here.
 */
package workstate;

/** The network as the constraint controllers see it. */
public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    /**
     * Reads each flag once through its getter. notRoaming is true when the network is not roaming.
     */
    public static NetworkState of(androidx.work.impl.constraints.NetworkState state) {
        return new NetworkState(state.isConnected(), state.isValidated(), state.isMetered(), state.isNotRoaming());
    }
}
