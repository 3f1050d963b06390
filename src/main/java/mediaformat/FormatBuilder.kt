/*
 * Mutable, publicly writable fields for assembling a media format. Strings and initialization data
 * start null, selection flags start at 0 and the accessibility channel starts at -1.
 */
package mediaformat

/** The fields of a media format being built (see androidx.media3.common.b_2). */
class FormatBuilder {
    @JvmField var id: String? = null
    @JvmField var sampleMimeType: String? = null
    @JvmField var selectionFlags: Int = 0
    @JvmField var language: String? = null
    @JvmField var accessibilityChannel: Int = -1
    @JvmField var initializationData: List<ByteArray>? = null
}
