/*
 * Passes the unwrapped Room configuration, the schema delegate and both hashes straight to
 * RoomOpenHelper.
 */
package A0;

import androidx.room.RoomOpenHelper;

/** Room's RoomOpenHelper under R8's name: creates, validates and opens the schema. */
public class f_2 extends RoomOpenHelper {
    public f_2(S1.c_2 config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.config, delegate, identityHash, legacyHash);
    }
}
