package ads

/**
 * The banner helper (ad view held for one activity, adaptive banner sizes) under the name the
 * splash uses: the same class as [app.ads2.AdSizeProvider].
 */
typealias BannerAdHelper = app.ads2.AdSizeProvider
