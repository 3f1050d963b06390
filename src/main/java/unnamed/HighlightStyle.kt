package unnamed

import android.graphics.Typeface

/**
 * How buildSpannable marks words inside a text: the words, their colour, whether bold, their
 * size in sp, and an optional typeface (null keeps the text's own).
 */
data class HighlightStyle(
    val words: List<String>,
    val color: Int,
    val bold: Boolean,
    val textSizeSp: Float,
    val typeface: Typeface?,
)
