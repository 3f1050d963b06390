package ads

/**
 * The native ad load listener under the name the splash uses: the same class as
 * [app.ads2.MultiAdListener] (type 0: a NativeAdManager request, with retries and
 * na_failed / na_impression events).
 */
typealias NativeAdListener = app.ads2.MultiAdListener
