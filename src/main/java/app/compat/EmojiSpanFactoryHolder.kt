/*
 * The outer class only holds Type as a namespace; subclasses of Type can override createSpan to
 * return different EmojiGlyphSpan instances.
 */
package app.compat

import emoji.EmojiData
import emoji.EmojiGlyphSpan

/** Holds the factory of the spans set on emoji. */
class EmojiSpanFactoryHolder {
    /** The default span factory: one [EmojiGlyphSpan] per emoji. */
    open class Type {
        open fun createSpan(data: EmojiData): EmojiGlyphSpan = EmojiGlyphSpan(data)
    }
}
