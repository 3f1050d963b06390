/*
 * Defines forwardAll, which the Java producer bodies call to pipe a Kotlin flow into their
 * channel.
 */
package com.dradera.evlalor.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Sends every value of [source] into this producer, then closes it: the end of the upscale
 * classes' Java flow bodies (`EvlaLorImageUploader$uploadImage$1`,
 * `DefaultEvlaLorRepository$uploadImage$1`), which hand over to the Kotlin flows of the same job.
 */
suspend fun <T> ProducerScope<in T>.forwardAll(source: Flow<T>) {
    source.collect { send(it) }
    // Closing only after collect returns lets the consumer's flow end normally; if collect throws,
    // close is skipped and the exception ends the producer instead.
    close()
}
