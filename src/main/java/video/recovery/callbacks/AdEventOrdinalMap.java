/*
 * Builds a static lookup table sized to the number of AdEvent constants, so switch code can map an
 * event's position to a small case number; the slots filled here get 1, 2 and 3, and any other
 * slot stays 0.
 */
package video.recovery.callbacks;

import com.brarofen.global.common.ads.customad.ui.AdEvent;

public abstract class AdEventOrdinalMap {
    public static final int[] $SwitchMap$com$datarecovery$global$common$ads$customad$ui$AdEvent;

    static {
        int[] is = new int[AdEvent.values().length];
        // Each lookup sits in its own try block, so a NoSuchFieldError leaves that slot at 0
        // instead of failing class initialisation.
        try {
            AdEvent event = AdEvent.DISMISSED;
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdEvent event = AdEvent.DISMISSED;
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AdEvent event = AdEvent.DISMISSED;
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$datarecovery$global$common$ads$customad$ui$AdEvent = is;
    }
}
