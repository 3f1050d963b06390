/*
 * Prebuilt BillingResult constants for failures raised without reaching Play; each is built once,
 * when the object is first accessed, through the private result helper.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/** The billing results the client answers with when a call cannot reach Play. */
object BillingResponses {
    /**
     * Uses the library's builder and sets only the response code and the debug message.
     */
    private fun result(code: Int, message: String): BillingResult =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    @JvmField
    val serviceDisconnected: BillingResult = result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")

    @JvmField
    val invalidProductType: BillingResult = result(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.")

    @JvmField
    val serviceUnavailable: BillingResult = result(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, "Service unavailable on device.")

    /** Play Billing's SERVICE_TIMEOUT (-3). */
    @JvmField
    val serviceTimeout: BillingResult = result(-3, "Timeout communicating with service.")
}
