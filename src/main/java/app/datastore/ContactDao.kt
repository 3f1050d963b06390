/*
 * Declares the contact store's queries. getAll is the only observable one; each other call acts
 * once and returns.
 */
package app.datastore

import kotlinx.coroutines.flow.Flow

/** The WhatsApp-direct history store: the numbers messaged, newest data per number. */
interface ContactDao {

    /** Every contact; emits again whenever the table changes. */
    fun getAll(): Flow<List<ContactItem>>

    /** The contact with this number, or null. Blocking: call off the main thread. */
    fun findContactByName(phone: String): ContactItem?

    /** Adds the contact, or replaces the one with the same id or number. */
    fun insert(contact: ContactItem)

    fun delete(contact: ContactItem)

    /**
     * Removes every contact, after which getAll emits an empty list.
     */
    fun deleteAll()
}
