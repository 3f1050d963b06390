/*
 * Packs two unrelated deferred jobs in one Runnable, chosen by kind. first and second are untyped
 * arguments whose meaning depends on that kind.
 */
package dispatch

import android.graphics.Typeface
import android.util.Log
import app.billing.OwnedPurchasesListener
import billing.BillingResponses
import com.android.billingclient.api.Purchase
import fontcallback.FontCallback

/**
 * A posted task whose work depends on [kind]: 6 answers a purchases query that timed out,
 * 13 hands a retrieved typeface to a font callback.
 */
class TaskRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                // Kind 6 reads only second, which must be an OwnedPurchasesListener; it gets a
                // service-timeout response and an empty list.
                Log.w("BillingClient", "Asynchronous call to queryPurchasesAsync timed out.")
                (second as OwnedPurchasesListener).onQueryPurchasesResponse(BillingResponses.serviceTimeout, emptyList<Purchase>())
            }
            // Kind 13 needs first to be a FontCallback and second a Typeface, or the casts throw;
            // any other kind throws.
            13 -> (first as FontCallback).onTypefaceRetrieved(second as Typeface)
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}
