package com.dradera.recoverdata.core.videopreview.ui

/** The end of the recovering animation (one class: RecoverAnimatorListener). */
typealias AnimationEndListener = RecoverAnimatorListener
