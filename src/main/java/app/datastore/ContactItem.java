/*
 * Immutable value type for one saved contact row: id, phone number, a timestamp, a list of Long
 * log entries and a note, each of which may be null. equals and hashCode compare all five fields.
 * copy$default rebuilds an item that keeps id and phone and can replace the other fields.
 */
package app.datastore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactItem {

    /**
     * Nullable id that ContactDiffCallback uses as the identity of a row.
     */
    public final Long id;

    public final String phone;
    public final Long timestamp;

    public final List<Long> logList;
    public final String note;

    public ContactItem(final Long id, final String phone, final Long timestamp, final List<Long> logList,
                       final String note) {
        this.id = id;
        this.phone = phone;
        this.timestamp = timestamp;
        this.logList = logList;
        this.note = note;
    }

    /**
     * Bits of i mark which arguments to ignore in favour of the old values: 4 keeps the timestamp,
     * 8 keeps logList and 16 keeps note. For example, i = 12 keeps timestamp and logList from
     * contact and takes only str as the new note.
     */
    public static ContactItem copy$default(ContactItem contact, Long l, List list, String str, int i) {
        if ((i & 4) != 0) {
            l = contact.timestamp;
        }
        if ((i & 8) != 0) {
            list = contact.logList;
        }
        if ((i & 16) != 0) {
            str = contact.note;
        }
        return new ContactItem(contact.id, contact.phone, l, list, str);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof final ContactItem that)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, that.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logList, that.logList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, that.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // Each field's hash, or 0 for null, is added and the running total is multiplied by 31, so
        // equal items always get equal hashes.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String phone = this.phone;
        result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
        Long timestamp = this.timestamp;
        result = (result + (timestamp == null ? 0 : timestamp.hashCode())) * 31;
        List logList = this.logList;
        result = (result + (logList == null ? 0 : logList.hashCode())) * 31;
        String note = this.note;
        return result + (note != null ? note.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return com.mbridge.msdk.dycreator.baseview.a_2.j((new StringBuilder("ContactItem(id=")).append(this.id)
                .append(", phone=").append(this.phone).append(", timestamp=").append(this.timestamp)
                .append(", logList=").append(this.logList).append(", note="), this.note, ')');
    }

}
