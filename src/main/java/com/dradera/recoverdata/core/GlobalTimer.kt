package com.dradera.recoverdata.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GlobalTimer {
    private val timerState = MutableLiveData<Long>()
    val timerStateLiveData: LiveData<Long> = timerState
    private val timerRunning = AtomicBoolean(false)

    /**
     * The Java half's entry (GlobalTimer.java, merged here): starts the countdown in its own
     * scope on the default dispatcher.
     */
    @JvmStatic
    fun startTimer() {
        CoroutineScope(Dispatchers.Default).startTimer()
    }

    // Counts down from ten hours once per second and starts over when it reaches zero.
    fun CoroutineScope.startTimer() = launch {
        // Only the first call starts a loop; later calls return at once while the flag stays set,
        // and nothing here ever clears it.
        if (timerRunning.get()) return@launch
        timerRunning.set(true)

        // Ten hours is 36000 seconds; after 36000 ticks the counter wraps back to 36000 instead of
        // posting zero.
        var counter = 10 * 3600L
        withContext(Dispatchers.Main) {
            timerState.postValue(counter)
        }
        delay(1000L)
        while (true) {
            counter--
            if (counter == 0L) counter = 10 * 3600L
            withContext(Dispatchers.Main) {
                timerState.postValue(counter)
            }
            delay(1000L)
        }
    }
}
