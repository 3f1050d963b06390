/*
 * An immutable pair of load settings, timeoutMs in milliseconds and maxRetries, both fixed at
 * construction.
 */
package adload;

/** How a placement's ads are loaded: the load timeout and how often a failed load is retried. */
public final class LoadSpec {
    public final long timeoutMs;
    public final int maxRetries;

    public LoadSpec(long timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }
}
