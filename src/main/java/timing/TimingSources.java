/*
 * A labelled timing-source choice with one shared DEFAULT; it defines no equals, so instances
 * match only when identical.
 */
package timing;

/** Where a container extractor takes sample times from. */
public final class TimingSources {
    /** The times written in the container itself. */
    public static final TimingSources DEFAULT = new TimingSources("container");

    public final String name;

    public TimingSources(String name) {
        this.name = name;
    }
}
