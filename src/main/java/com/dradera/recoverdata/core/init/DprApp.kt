package com.dradera.recoverdata.core.init

import android.app.Application
import app.componentmanager.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import holders.HolderD

/**
 * The app's Application, named in the manifest. It holds the app-wide component that the
 * injected screens and services read their objects from.
 */
class DprApp : Application(), GeneratedComponentManager<Any> {
    private val componentManager = FragmentComponentManager(HolderD(this))

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
