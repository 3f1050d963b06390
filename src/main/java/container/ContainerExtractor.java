/*
 * Carries the timing source and flag bits an extraction is set up with, keeping both unchanged and
 * doing no reading itself.
 */
package container;

import extractor.Extractor;
import timing.TimingSources;

/** The extractor of a fragmented container; flags as the format's extractor flags. */
public final class ContainerExtractor implements Extractor {
    public final TimingSources timingSource;
    public final int flags;

    public ContainerExtractor(TimingSources timingSource, int flags) {
        this.timingSource = timingSource;
        this.flags = flags;
    }
}
