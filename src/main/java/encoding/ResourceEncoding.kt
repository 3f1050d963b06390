/*
 * A Glide-style encoder contract: encode writes data to file, and getEncodeStrategy tells the
 * cache what it stores.
 */
package encoding

import com.bumptech.glide.load.EncodeStrategy
import java.io.File

/** Writes a decoded resource to a cache file. */
interface ResourceEncoding {
    fun encode(data: Any?, file: File, options: EncodeOptions): Boolean
    fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy
}
