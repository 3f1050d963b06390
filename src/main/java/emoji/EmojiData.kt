package emoji

/** One emoji found in a text: its flags (bit 4: leave it as the system draws it). */
class EmojiData(@JvmField val flags: Int)
