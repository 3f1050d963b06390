package activities

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/** The base of the app's activities; screens that need their host activity cast to it. */
open class BaseActivity : AppCompatActivity() {
    /** Hilt's activity factory: activity-scoped view models get what they are injected with. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = modules.ViewModelModule(applicationContext, super.defaultViewModelProviderFactory)
}
