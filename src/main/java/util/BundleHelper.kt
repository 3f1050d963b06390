/*
 * The spread operator forwards the vararg pairs unchanged to androidx bundleOf.
 */
package util

/** androidx.core's bundleOf under the name the result screen calls it by. */
object BundleHelper {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)
}
