package android.support.v4.media.session

/** Rewarded-ad state of the preview screens. */
object AdsState {
    /** A rewarded ad is loaded and ready to show, so the "watch an ad" hint can hide. */
    @JvmField
    var isLatestAdsAvailable: Boolean = false
}
