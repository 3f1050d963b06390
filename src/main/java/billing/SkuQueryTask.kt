/*
 * Callable run on a billing executor; kind selects the query, only kind 0 is handled, and any
 * other kind throws IllegalStateException when called.
 */
package billing

import app.billing.OwnedPurchasesListener
import com.android.billingclient.api.BillingClient
import java.util.concurrent.Callable

/** Kind 0: asks the client for the in-app purchases the user owns; the listener gets them. */
class SkuQueryTask(private val kind: Int, private val client: BillingClient, private val listener: OwnedPurchasesListener) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> client.queryPurchasesAsync(BillingClient.SkuType.INAPP, listener)
            else -> throw IllegalStateException("No query of kind $kind")
        }
        // Always returns null; the purchases reach the listener through the async query instead.
        return null
    }
}
