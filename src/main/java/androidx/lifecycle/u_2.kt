package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

/** Lifecycle's Kotlin helpers under R8's name. */
object u_2 {

    /** viewModelScope: cancelled when the view model is cleared. */
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** lifecycleScope: cancelled when the owner is destroyed. */
    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** createSavedStateHandle: the SavedStateHandle the extras describe. */
    @JvmStatic
    fun d(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    /** repeatOnLifecycle(STARTED): runs [block] each time the owner starts, cancels it on stop. */
    @JvmStatic
    suspend fun j(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
