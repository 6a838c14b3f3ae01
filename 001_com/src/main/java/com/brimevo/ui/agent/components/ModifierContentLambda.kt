/*
 * Routes a composable call carrying an action, a modifier, changed and defaults to one of two
 * content functions; tag 0 gives the composer button, and any other tag gives the server preview
 * overlay.
 */
package com.brimevo.ui.agent.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.ui.webview.serverPreviewOverlayContent

// Composable body with an action and a modifier; classId selects which body runs.
class ModifierContentLambda(
    val changed: Int,
    val defaults: Int,
    val classId: Int,
    val modifier: Modifier,
    val action: Function0<Unit>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, intValue: Any?): Any? {
        composer as Composer
        intValue as Int
        return when (classId) {
            0 -> composerButtonContent(action, modifier, changed, defaults, composer, intValue)

            else -> serverPreviewOverlayContent(action, modifier, changed, defaults, composer, intValue)
        }
    }
}
