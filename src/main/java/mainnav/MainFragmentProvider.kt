/*
 * Supplies navigation objects for a MainFragment as a no-argument function. Index 0 looks up the
 * NavHostFragment in the child fragment manager, 1 returns the nav controller from navHostHelper,
 * and any other index creates a new MainDestinationListener.
 */
package mainnav

import androidx.navigation.fragment.NavHostFragment
import com.dradera.recoverdata.core.main.MainDestinationListener
import com.dradera.recoverdata.core.main.MainFragment

// index selects which navigation object is produced
class MainFragmentProvider(val fragment: MainFragment, val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> fragment.childFragmentManager.findFragmentById(
                fragment.binding.navHostContainer.id
            ) as NavHostFragment
            1 -> (fragment.navHostHelper.value as NavHostFragment).navController
            else -> MainDestinationListener(fragment)
        }
    }
}
