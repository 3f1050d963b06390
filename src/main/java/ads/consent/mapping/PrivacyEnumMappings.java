/*
 * Builds two lookup tables at class load, one per privacy enum, each indexed by a constant's
 * ordinal and holding a fixed case index of 1, 2 or 3; any ordinal left unassigned keeps the array
 * default of 0.
 */
package ads.consent.mapping;

import com.vungle.ads.internal.model.ConfigPayload;
import com.vungle.ads.internal.privacy.PrivacyManager;

public abstract class PrivacyEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values().length so every ordinal of the enum is a valid index.
        int[] deviceIdMapping = new int[PrivacyManager.DeviceIdAllowed.values().length];
        deviceIdMapping[PrivacyManager.DeviceIdAllowed.DISABLE_ID.ordinal()] = 1;
        deviceIdMapping[PrivacyManager.DeviceIdAllowed.FALLBACK.ordinal()] = 2;
        deviceIdMapping[PrivacyManager.DeviceIdAllowed.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = deviceIdMapping;
        int[] tcfMapping = new int[ConfigPayload.IABSettings.TcfStatus.values().length];
        tcfMapping[ConfigPayload.IABSettings.TcfStatus.DISABLE_ID.ordinal()] = 1;
        tcfMapping[ConfigPayload.IABSettings.TcfStatus.ALLOW_ID.ordinal()] = 2;
        tcfMapping[ConfigPayload.IABSettings.TcfStatus.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = tcfMapping;
    }
}
