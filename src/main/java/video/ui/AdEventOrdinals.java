/*
 * Holds an int table, built once in the static initializer, that switch code indexes by position
 * to get case numbers 1 to 3.
 */
package video.ui;

import com.brarofen.global.common.ads.customad.ui.AdEvent;

public abstract class AdEventOrdinals {
    public static final int[] $SwitchMap$com$datarecovery$global$common$ads$customad$ui$AdEvent;

    static {
        // The array is sized to the enum's length, and any slot left unset stays 0, which matches
        // no case.
        int[] mapping = new int[AdEvent.values().length];
        // Each slot is filled in its own try, so a NoSuchFieldError leaves only that slot at 0.
        try {
            AdEvent event = AdEvent.DISMISSED;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AdEvent event = AdEvent.DISMISSED;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AdEvent event = AdEvent.DISMISSED;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datarecovery$global$common$ads$customad$ui$AdEvent = mapping;
    }
}
