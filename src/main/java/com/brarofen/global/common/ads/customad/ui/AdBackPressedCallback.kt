package com.brarofen.global.common.ads.customad.ui

/** The house ad's back-press handler under the name the screen casts to: [BackPressedCallback]. */
typealias AdBackPressedCallback = BackPressedCallback
