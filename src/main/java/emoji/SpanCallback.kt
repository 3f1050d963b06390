/*
 * Callbacks for emoji processing: one call per emoji found, then the result.
 */
package emoji

/** Called for each emoji found in a text; [getSpannedText] gives the text with its spans. */
interface SpanCallback {
    fun applySpan(sequence: CharSequence, start: Int, end: Int, spanFactory: EmojiData): Boolean
    fun getSpannedText(): Any?
}
