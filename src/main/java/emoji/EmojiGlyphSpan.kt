/*
 * A replacement span that draws its covered characters itself, with the given paint.
 */
package emoji

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/** Draws one emoji (the characters it covers) in place of the text run. */
class EmojiGlyphSpan(@JvmField val data: EmojiData) : ReplacementSpan() {
    /**
     * Copies the paint's font metrics into fm so the line keeps the text's height, and returns the
     * measured width rounded, e.g. 23.6 px gives 24; null text is zero wide.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) paint.getFontMetricsInt(fm)
        return if (text == null) 0 else Math.round(paint.measureText(text, start, end))
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Draws at the baseline y; null text draws nothing.
        if (text != null) canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
