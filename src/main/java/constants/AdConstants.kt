/*
 * Process-wide ad switches and styling, all plain mutable fields read by the ad screens. They
 * start at the defaults below and change only when applyRemoteConfig runs on a fetched config,
 * each key replacing its field only when it holds a usable value.
 */
package constants

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * How ads are laid out and which are on, as Remote Config sets them; each value keeps its default
 * until [applyRemoteConfig] reads the fetched config (same key names as the properties).
 */
object AdConstants {

    /** 0: no native ads on the inner screens; 1: native ads on (language, exit, ...). */
    @JvmField
    var adMode = 1

    /** 1: the exit screen keeps its own native ad apart from the screens' one. */
    @JvmField
    var appType = 1

    /** Exit native layout: 1 "3a", 2 "2a", 3 "2b". */
    @JvmField
    var layoutType = 1

    /** Home native layout: 1 "2a", otherwise "2b". */
    @JvmField
    var adVariant = 1

    /** 0: a native ad that failed to load is not retried. */
    @JvmField
    var nativeAdMode = 1

    /** Upscale-result native layout: 1 "2a", otherwise "2b". */
    @JvmField
    var nativeLayoutVariant = 1

    /** 1: the upscale result screen shows a native ad. */
    @JvmField
    var innerNativeFlag = 1

    /** 1: the exit native ad is preloaded from home. */
    @JvmField
    var exitAdEnabled = 1

    /** How many exit ads may be preloaded (0: none). */
    @JvmField
    var exitAdLimit = 1

    /** Corner rounding of the call-to-action background (0..1 of its height). */
    @JvmField
    var roundPercent = 0.3f

    /** Call-to-action background colour ("#RRGGBB"); blank keeps the layout's own. */
    @JvmField
    var ctaBgColor = ""

    /** 1: the layout's own call-to-action style; otherwise tinted with [ctaTintColor]. */
    @JvmField
    var ctaStyle = 1

    /** Tint of the call-to-action and the ad frame when [ctaStyle] is not 1. */
    @JvmField
    var ctaTintColor = "#4942EA"

    /** Reads every value present in the fetched Remote Config. */
    @JvmStatic
    fun applyRemoteConfig(config: FirebaseRemoteConfig) {
        // Integer keys: a blank or non-numeric string keeps the current value, e.g. "2" sets 2
        // while "two" leaves the field unchanged.
        fun int(key: String, current: Int): Int =
            config.getString(key).takeIf { it.isNotBlank() }?.toIntOrNull() ?: current
        // String keys: only a non-blank value replaces the current one.
        fun str(key: String, current: String): String = config.getString(key).ifBlank { current }
        // Each call passes the field's present value as its fallback, so a key absent from this
        // fetch never undoes a value set by an earlier call.
        adMode = int("adMode", adMode)
        appType = int("appType", appType)
        layoutType = int("layoutType", layoutType)
        adVariant = int("adVariant", adVariant)
        nativeAdMode = int("nativeAdMode", nativeAdMode)
        nativeLayoutVariant = int("nativeLayoutVariant", nativeLayoutVariant)
        innerNativeFlag = int("innerNativeFlag", innerNativeFlag)
        exitAdEnabled = int("exitAdEnabled", exitAdEnabled)
        exitAdLimit = int("exitAdLimit", exitAdLimit)
        // Parsed as a float with no range check, e.g. "0.5" gives 0.5; blank or unparsable text
        // keeps the current value.
        roundPercent = config.getString("roundPercent").toFloatOrNull() ?: roundPercent
        // Same rule as str: a blank value keeps the current colour.
        ctaBgColor = config.getString("ctaBgColor").ifBlank { ctaBgColor }
        ctaStyle = int("ctaStyle", ctaStyle)
        ctaTintColor = str("ctaTintColor", ctaTintColor)
    }
}
