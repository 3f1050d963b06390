package prefs

/** App-wide values kept for the running process. */
object AppPrefs {
    /** The feature the user is editing in ("img_upscale" while the upscale sheet is open). */
    @JvmField
    var ContEdit: String = ""
}
