package serializer

/** A kotlinx.serialization serializer of any type. */
typealias TypeSerializer = kotlinx.serialization.KSerializer<*>
