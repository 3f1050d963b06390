package billing

/** Play Billing's BillingResult. */
typealias BillingResult = com.android.billingclient.api.BillingResult
