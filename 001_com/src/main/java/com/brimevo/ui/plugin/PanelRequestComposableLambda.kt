/*
 * Lets one class stand for three composable lambdas over a panel request and its action: id 0 runs
 * panelHeader, 1 runs panelBody and any other id runs panelFooter, each with the caller's composer
 * and changed bits.
 */
package com.brimevo.ui.plugin

import androidx.compose.runtime.Composer
import com.brimevo.core.plugin.PluginHostState

/** Shared composable lambda for panel parts; [id] selects the body to run. */
class PanelRequestComposableLambda(
    val request: PluginHostState.PanelRequest,
    val action: () -> Unit,
    val id: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        when(id) {
            0 -> return panelHeader(request, action, composer, changed)
            1 -> return panelBody(request, action, composer, changed)
            else -> return panelFooter(request, action, composer, changed)
        }
    }
}
