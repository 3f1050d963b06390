package fontcallback

/** AndroidX's font request callback (onTypefaceRetrieved / onTypefaceRequestFailed). */
typealias FontCallback = androidx.core.provider.FontsContractCompat.FontRequestCallback
