/*
 * Extension functions on BillingClient that give the setup callback logging, main-thread and
 * background threading, a fixed failure result and an in-app details query. Only querySkuDetails
 * calls into the client itself.
 */
package app.compat

import android.os.Handler
import android.os.Looper
import android.util.Log
import billing.BillingResponses
import billing.SkuQueryParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// The billing client's own helpers that the setup callback in TypedHolder calls: a log of failed
// calls, the main-thread handler, the background executor, the "unavailable" answer and the
// product details query taking a SkuQueryParams.

private val billingExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

/** Logs a billing call that failed: [reason] and [callType] say which and where. */
fun BillingClient.logResult(reason: Int, callType: Int, result: BillingResult) {
    // Logs at warning level only; the failure is neither rethrown nor retried.
    Log.w("BillingClient", "call $callType failed ($reason): ${result.responseCode} ${result.debugMessage}")
}

/**
 * A new Handler is built on every call; all of them share the main looper.
 */
fun BillingClient.getUiHandler(): Handler = Handler(Looper.getMainLooper())

/**
 * Every client shares one single-thread executor, created on first use, so background work runs
 * one task at a time.
 */
fun BillingClient.getExecutor(): ExecutorService = billingExecutor

fun BillingClient.getServiceUnavailableResult(): BillingResult = BillingResponses.serviceUnavailable

/** Queries the in-app product details of [params]'s product ids. */
fun BillingClient.querySkuDetails(params: SkuQueryParams, listener: SkuDetailsResponseListener) {
    // The type is always INAPP, whatever product ids params carries.
    val details = SkuDetailsParams.newBuilder().setSkusList(params.skuList).setType(BillingClient.SkuType.INAPP).build()
    querySkuDetailsAsync(details, listener)
}
