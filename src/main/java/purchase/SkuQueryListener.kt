package purchase

/** The listener that restores premium from the purchases Play holds (app.billing.OwnedPurchasesListener). */
typealias SkuQueryListener = app.billing.OwnedPurchasesListener
