/*
 * Mutable holder whose skuList starts empty and is exposed as a public field to Java callers.
 */
package billing

/** The product ids of a product details query. */
class SkuQueryParams {
    @JvmField
    var skuList: List<String> = emptyList()
}
