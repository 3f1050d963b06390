package serialcache

import serializer.TypeSerializer

/** One cache slot: the serializer found for a class, or null when it has none. */
class CachedEntry(@JvmField val serializer: TypeSerializer?)
