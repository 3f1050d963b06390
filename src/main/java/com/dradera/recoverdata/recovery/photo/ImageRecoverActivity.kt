/*
 * Lets the photo recovery screens start upscaling through their host activity without naming its
 * concrete class.
 */
package com.dradera.recoverdata.recovery.photo

/**
 * What the photo recovery screens ask of their activity: go on to upscale the photos just
 * recovered (DialogUpScaleRecoveredImage's "try upscale" button). MainActivity implements it.
 */
interface ImageRecoverActivity {
    fun tryEvlaLor()
}
