package com.brarofen.global.common.ads.customad.ui

/**
 * What happened to an ad (or to the flow an ad gates), as the screens and the house-ad view
 * model pass it around.
 */
enum class AdEvent {
    /** The ad finished loading. */
    LOADED,

    /** The ad is on screen. */
    SHOWN,

    /** The ad is on screen (the name the WhatsApp screens use). */
    AD_SHOWN,

    /** The ad was closed. */
    DISMISSED,

    /** The ad was closed (the name the WhatsApp screens use). */
    AD_DISMISSED,

    /** A rewarded ad paid out. */
    REWARDED,

    /** A rewarded ad paid out (the name the WhatsApp photo screen uses). */
    REWARD_EARNED,

    /** The gated flow is done. */
    Finished,

    /** After the ad: delete the chosen item. */
    DELETE,

    /** After the ad: recover the chosen item. */
    RECOVER,

    /** After the ad: start recovering. */
    ON_START_RECOVERY,

    /** After the ad: recovering is complete. */
    ON_COMPLETE,
}
