package com.dradera.recoverdata.nosave.view

import app.datastore.ContactItem

// The view model's names for the Java ContactItem's fields.

/** When the number was last messaged. */
val ContactItem.date: Long? get() = timestamp

/** A copy with some fields changed (the Java class has no copy()). */
fun ContactItem.copy(
    logList: List<Long>? = this.logList,
    date: Long? = this.timestamp,
    note: String? = this.note,
): ContactItem = ContactItem(id, phone, date, logList, note)
