/*
 * Every view model this fragment creates through its default factory goes through
 * AdHelper.wrapViewModelFactory, which receives the fragment and the platform's own default
 * factory.
 */
package app.recovery.photo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the photo screens whose view models take injected constructor arguments: their
 * view-model factory is the app's one scheme (modules.ViewModelModule via helper.AdHelper).
 */
open class HiltInjectableFragment : Fragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = helper.AdHelper.wrapViewModelFactory(this, super.defaultViewModelProviderFactory)
}
