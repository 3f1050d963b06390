/*
 * Builds a SpannableString over text. For each non-empty word of the style, every case-sensitive,
 * non-overlapping occurrence gets a colour and an absolute size. Bold and a typeface are added
 * when the style asks for them.
 */
package spans

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.os.Build
import unnamed.HighlightStyle

/**
 * The text with every occurrence of the style's words coloured, sized (sp) and optionally bold.
 */
fun Context.buildSpannable(text: String, style: HighlightStyle): CharSequence {
    val spannable = SpannableString(text)
    // Converts sp to pixels and truncates toward zero: 14 sp at a scaledDensity of 2.5 gives 35
    // px.
    val sizePx = (style.textSizeSp * resources.displayMetrics.scaledDensity).toInt()
    for (word in style.words) {
        // Needed because an empty word matches at every index with length 0, so end would never
        // move past start and the loop would never end.
        if (word.isEmpty()) continue
        var start = text.indexOf(word)
        while (start >= 0) {
            val end = start + word.length
            spannable.setSpan(ForegroundColorSpan(style.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (style.bold) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val typeface = style.typeface
            // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so on
            // older devices the typeface is skipped.
            if (typeface != null && Build.VERSION.SDK_INT >= 28) {
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The search resumes at end, so matches never overlap: "aa" in "aaaa" is styled at 0
            // and 2 only.
            start = text.indexOf(word, end)
        }
    }
    return spannable
}
