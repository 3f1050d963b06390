/*
 * Builds, once when the class loads, an int table sized to the number of AdEvent constants, with
 * case labels 1, 2 and 3 in slots 0, 1 and 2 and 0 in any other slot.
 */
package app.media;

import com.brarofen.global.common.ads.customad.ui.AdEvent;

// Lookup table from AdEvent constants to switch case labels.
public abstract class AdEventSwitchMap
{
    public static final int[] $SwitchMap$com$datarecovery$global$common$ads$customad$ui$AdEvent;

    static {
        int[] is = new int[AdEvent.values().length];
        // A NoSuchFieldError from reading the constant skips only the write in its own block.
        try {
            AdEvent event = AdEvent.DISMISSED;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AdEvent event = AdEvent.DISMISSED;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AdEvent event = AdEvent.DISMISSED;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datarecovery$global$common$ads$customad$ui$AdEvent = is;
    }
}
