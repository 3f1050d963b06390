package com.dradera.recoverdata.nosave.view

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.ContactDao
import app.datastore.ContactItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatManagerViewModel(
    private val contactDao: ContactDao,
    @JvmField
    val contactLazy: Lazy<LiveData<ContactItem?>>,
    private val contactList: MutableStateFlow<List<ContactItem>>,
    private val mutableStatus: MutableStateFlow<ContactItem?>
) : ViewModel() {

    /** The store alone: the contact list and the shown contact start empty. */
    constructor(contactDao: ContactDao) : this(contactDao, MutableStateFlow<ContactItem?>(null))

    private constructor(contactDao: ContactDao, status: MutableStateFlow<ContactItem?>) :
        this(contactDao, lazy { status.asLiveData() }, MutableStateFlow(emptyList()), status)

    /** The contacts, newest first (see fetchContacts). */
    val contacts: StateFlow<List<ContactItem>> get() = contactList

    /** The contacts as the history screen observes them: null while there are none. */
    val mutableContact: LiveData<List<ContactItem>?> by lazy {
        contactList.map { it.ifEmpty { null } }.asLiveData()
    }

    /** The contact fetchContactByNumber found, or null. */
    val status: StateFlow<ContactItem?> get() = mutableStatus

    /** The contact fetchContactByNumber found, as the LiveData the detail screen observes. */
    @JvmField
    val state: LiveData<ContactItem?> = mutableStatus.asLiveData()

    /**
     * The dialable form of a pasted or typed number (from the Java half): the part between
     * quotes when there is one ("Unknown" when that part is empty), without one leading plus and
     * without whitespace. Example: "Bob \"+1 555-0100\"" gives "1555-0100".
     */
    fun normalizePhoneNumber(rawText: String): String {
        var text = rawText
        val quoted = Regex("\"(.*)\"").find(text)
        if (quoted != null) {
            val group = quoted.value
            text = if (group.length >= 2) group.substring(1, group.length - 1) else "Unknown"
        }
        if (text.startsWith("+")) text = text.substring(1)
        return text.filterNot { it.isWhitespace() }
    }

    /** The number as it is stored and dialled (see normalizePhoneNumber). */
    fun formatNumber(rawText: String): String = normalizePhoneNumber(rawText)

    fun fetchContacts() {
        viewModelScope.launch(Dispatchers.IO) {
            val contactsFlow = contactDao.getAll()
            // The list is re-sorted newest first on every database emission, so the UI order
            // follows date and not the DAO's order.
            contactsFlow.collectLatest { contactsFromDb ->
                contactList.value = contactsFromDb.sortedByDescending { it.date }
            }
        }
    }

    fun fetchContactByNumber(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val contactFlow = contactDao.findContactByName(phoneNumber)
            mutableStatus.value = contactFlow
        }
    }

    fun insertContact(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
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

                existingContact.copy(
                    logList = logList.toList(),
                    date = currentTimeMillis
                )
            } else {
                ContactItem(
                    name = phoneNumber,
                    date = currentTimeMillis,
                    logList = listOf(currentTimeMillis)
                )
            }

            contactDao.insert(updatedContact)
            val contactsFlow = contactDao.getAll()
            // collectLatest never completes while the DAO flow keeps emitting, so this coroutine
            // stays alive until the ViewModel is cleared; each insert adds another collector of
            // the same list.
            contactsFlow.collectLatest { contactsFromDb ->
                contactList.value = contactsFromDb.sortedByDescending { it.date }
            }
        }
    }

    /** Records a number the user messaged (see insertContact). */
    fun saveToHistory(phoneNumber: String) = insertContact(phoneNumber)

    fun deleteContact(contact: ContactItem) {
        viewModelScope.launch(Dispatchers.IO) {
            contactDao.delete(contact)
        }
    }

    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            contactDao.deleteAll()
            contactList.value = emptyList()
        }
    }

    fun updateNote(note: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing is written when the lazily observed contact has no value yet.
            contactLazy.value.value?.copy(note = note)?.let {
                contactDao.insert(it)
            }
        }
    }

    companion object {
        /** Makes this view model over the process's history database (for viewModels(factoryProducer)). */
        @JvmStatic
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ChatManagerViewModel(AppDatabase.getInstance(context).contactDao()) as T
        }
    }
}
