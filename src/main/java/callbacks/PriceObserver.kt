/*
 * A Kotlin function type that forwards every observed value unchanged to one SettingsStateObserver
 * of kind 0, created with the fragment.
 */
package callbacks

import app.settings.SettingsStateObserver
import com.dradera.recoverdata.settings.core.SettingsFragment

/** Shows the premium price (a PriceDetail from BillingManager.priceLiveData) on the settings card. */
class PriceObserver(fragment: SettingsFragment) : (Any?) -> Unit {
    private val observer = SettingsStateObserver(fragment, 0)

    override fun invoke(value: Any?) {
        observer.invoke(value)
    }
}
