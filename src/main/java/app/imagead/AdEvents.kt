/*
 * Emits an ad event on the view model's events flow without blocking the caller, by launching the
 * emit in viewModelScope.
 */
@file:JvmName("AdEvents")

package app.imagead

import androidx.lifecycle.viewModelScope
import com.brarofen.global.common.ads.customad.ui.AdEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Emits an ad event to the view model's collectors from a coroutine of the view model's scope (the
 * flow keeps no buffer, so emit waits for the collectors).
 */
@Suppress("UNCHECKED_CAST")
fun send(viewModel: AdViewModel, event: AdEvent) {
    // Once the view model is cleared, its scope is cancelled and an event sent then is never
    // emitted.
    viewModel.viewModelScope.launch {
        (viewModel.events as MutableSharedFlow<AdEvent>).emit(event)
    }
}
