/*
 * Gives Java callers a static update() that delegates straight to DprApp.updateAppState.
 */
package appstate

import com.dradera.recoverdata.core.init.DprApp

/** The docs screen's name for the app-state refresh done when a scan screen opens or closes. */
object AppState {
    @JvmStatic
    fun update() = DprApp.updateAppState()
}
