/*
 * Hands out evenly spaced track ids. Each generateNewId makes the pending id current and advances
 * by trackIdIncrement, so a first id of 1 with a step of 5 gives 1, 6, 11. Both getters throw
 * until the first call.
 */
package tsreader

/** Gives the track ids (and "program/track" format ids) of a transport stream's tracks in turn. */
class TrackIds(private val programNumber: Int, private val firstTrackId: Int, private val trackIdIncrement: Int) {
    private var nextId = firstTrackId
    private var current = Int.MIN_VALUE

    val trackId: Int
        get() {
            checkInitialized()
            return current
        }

    val formatId: String
        get() {
            checkInitialized()
            // Int.MIN_VALUE means no program: program 3 gives "3/6" and no program gives "6".
            val prefix = if (programNumber != Int.MIN_VALUE) "$programNumber/" else ""
            return prefix + current
        }

    fun generateNewId() {
        current = nextId
        nextId += trackIdIncrement
    }

    /** generateNewId() must have been called once. */
    fun checkInitialized() {
        if (current == Int.MIN_VALUE) throw IllegalStateException("generateNewId() must be called before retrieving ids.")
    }
}
