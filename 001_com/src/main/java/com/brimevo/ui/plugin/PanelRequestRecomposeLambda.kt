/*
 * Holds a panel request, its action and changedFlags fixed at construction, and on invoke passes
 * them with the caller's own composer and changed bits to the content function for the id. Any id
 * other than 0, 1 or 2 falls through to fullScreenPanelContent.
 */
package com.brimevo.ui.plugin

import androidx.compose.runtime.Composer
import com.brimevo.core.plugin.PluginHostState

/** Shared composable lambda for panel requests; [id] selects the body to run. */
class PanelRequestRecomposeLambda(
    val request: PluginHostState.PanelRequest,
    val action: () -> Unit,
    val changedFlags: Int,
    val id: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        when(id) {
            0 -> sheetPanelContent(request, action, changedFlags, composer, changed)
            1 -> dialogPanelContent(request, action, changedFlags, composer, changed)
            2 -> floatingPanelContent(request, action, changedFlags, composer, changed)
            else -> fullScreenPanelContent(request, action, changedFlags, composer, changed)
        }
    }
}
