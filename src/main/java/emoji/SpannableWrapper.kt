/*
 * Forwards every Spannable call to the wrapped text, and also toString, which interface delegation
 * alone would not forward.
 */
package emoji

import android.text.Spannable

/** A spannable text that the emoji spans are set on. */
class SpannableWrapper(private val text: Spannable) : Spannable by text {
    override fun toString(): String = text.toString()
}
