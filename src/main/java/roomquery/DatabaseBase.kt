package roomquery

/** Room's RoomDatabase. */
typealias DatabaseBase = androidx.room.RoomDatabase
