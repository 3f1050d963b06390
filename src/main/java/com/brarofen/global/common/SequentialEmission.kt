/*
 * Reads the strings, pause bounds and time budget from the emitter and advances its index in
 * place.
 */
package com.brarofen.global.common

import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Emits the emitter's strings in order from [SequentialStringEmitter.index] into its channel,
 * pausing a random minIntervalMs..maxIntervalMs after each, and stops early once the next pause
 * would pass totalDurationMs. The index is kept, so a restart goes on where it stopped; after the
 * last string it starts again from the first.
 */
internal suspend fun emitSequence(emitter: SequentialStringEmitter) {
    val strings = emitter.strings
    if (strings.isEmpty()) return
    if (emitter.index >= strings.size) emitter.index = 0
    var elapsed = 0L
    while (emitter.index < strings.size) {
        emitter.emitChannel.emit(strings[emitter.index].toString())
        emitter.index++
        if (emitter.index >= strings.size) break
        val pause = if (emitter.maxIntervalMs > emitter.minIntervalMs) {
            // The upper bound of nextLong is exclusive, hence the +1: bounds 200 and 500 draw from
            // 200..500 inclusive.
            Random.nextLong(emitter.minIntervalMs, emitter.maxIntervalMs + 1)
        } else {
            emitter.minIntervalMs
        }
        // Example: a 1000 ms budget with fixed 400 ms pauses emits three strings, because the
        // pause after the third would bring the total to 1200.
        if (elapsed + pause > emitter.totalDurationMs) break
        delay(pause)
        elapsed += pause
    }
}
