package com.dradera.recoverdata.nosave.view

import androidx.lifecycle.LiveData
import app.datastore.ContactItem
import kotlinx.coroutines.flow.collectLatest

// The coroutine bodies of ChatManagerViewModel (the Java class launches them on Dispatchers.IO).

    internal suspend fun ChatManagerViewModel.fetchContacts() {
        run {
            val contactsFlow = contactDao.getAll()
            // The list is re-sorted newest first on every database emission, so the UI order
            // follows date and not the DAO's order.
            contactsFlow.collectLatest { contactsFromDb ->
                mutableContact.postValue(contactsFromDb.sortedByDescending { it.timestamp })
            }
        }
    }

    internal suspend fun ChatManagerViewModel.fetchContactByNumber(phoneNumber: String) {
        run {
            val contactFlow = contactDao.findContactByName(phoneNumber)
            mutableStatus.postValue(contactFlow)
        }
    }

    internal suspend fun ChatManagerViewModel.insertContact(phoneNumber: String) {
        run {
            val currentTimeMillis = System.currentTimeMillis()
            val existingContact = contactDao.findContactByName(phoneNumber)

            // A repeat number keeps its stored fields and gets the new timestamp appended to its
            // log, while a new number starts with a one-entry log.
            val updatedContact = if (existingContact != null) {
                val logList = ArrayDeque<Long>().apply {
                    addAll(existingContact.logList.orEmpty())
                    addLast(currentTimeMillis)
                }

                // Keep only the ten most recent timestamps
                while (logList.size > 10) {
                    // Oldest entries sit at the front, so dropping from the head keeps the newest
                    // ten; for example, 10 stored plus 1 new gives 11, and one is removed.
                    logList.removeFirst()
                }

                ContactItem.`copy$default`(existingContact,
                    currentTimeMillis,
                    logList.toList(), null, 16
                )
            } else {
                ContactItem(null,
                    phoneNumber,
                    currentTimeMillis,
                    listOf(currentTimeMillis), null
                )
            }

            contactDao.insert(updatedContact)
            val contactsFlow = contactDao.getAll()
            // collectLatest never completes while the DAO flow keeps emitting, so this coroutine
            // stays alive until the ViewModel is cleared; each insert adds another collector of
            // the same list.
            contactsFlow.collectLatest { contactsFromDb ->
                mutableContact.postValue(contactsFromDb.sortedByDescending { it.timestamp })
            }
        }
    }

    internal suspend fun ChatManagerViewModel.deleteContact(contact: ContactItem) {
        run {
            contactDao.delete(contact)
        }
    }

    internal suspend fun ChatManagerViewModel.clearHistory() {
        run {
            contactDao.deleteAll()
            mutableContact.postValue(emptyList<ContactItem>())
        }
    }

    internal suspend fun ChatManagerViewModel.updateNote(note: String) {
        run {
            // Nothing is written when the lazily observed contact has no value yet.
            ((contactLazy.value as LiveData<*>).value as ContactItem?)?.let { ContactItem.`copy$default`(it, it.timestamp, it.logList, note, 0) }?.let {
                contactDao.insert(it)
            }
        }
    }
