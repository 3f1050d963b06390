package app.datastore;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The contacts table (the "message without saving" history): what the screens read and write. */
public interface ContactDao {
    /** Every contact, again after each change of the table. */
    Flow<List<ContactItem>> getAll();

    /** The contact of this phone number, or null. */
    ContactItem findContactByName(String phone);

    /** Adds the contact, or replaces the row with its id. */
    void insert(ContactItem contact);

    void delete(ContactItem contact);

    void deleteAll();
}
