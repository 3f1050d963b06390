package lists

/**
 * What a sorter answers when sorting ran out of memory: the list as it is, without making a
 * sorted copy.
 */
fun <T> List<T>.toFallbackList(): List<T> = this
