package app.datastore

/**
 * A new contact with Kotlin's named arguments (the Java class has only its positional
 * constructor): no id yet (the database assigns one), [name] is the number.
 */
fun ContactItem(name: String, date: Long, logList: List<Long>, note: String? = null): ContactItem =
    ContactItem(null, name, date, logList, note)
