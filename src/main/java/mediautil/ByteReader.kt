package mediautil

/** Media3's ParsableByteArray (bytesLeft, readInt, readUnsignedByte, ...). */
typealias ByteReader = androidx.media3.common.util.ParsableByteArray
