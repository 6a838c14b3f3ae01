/*
 * Turns a function and a mutable state into a Compose (Composer, Int) callback that passes both,
 * with the composer and change flags, to one of six top-level content functions.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Shared composable callback; classId selects which screen's content is rendered.
class ActionStateComposableLambda(
    val function: Function0<*>,
    val state: MutableState<*>,
    val classId: Int
) : (Composer, Int) -> Any? {
    /**
     * Any classId outside 0 to 4, negative ones included, renders the code editor dialog branch,
     * so an unknown id never throws here.
     */
    override fun invoke(composer: Composer, changed: Int): Any? = when (classId) {
        0 -> lrcEditorDialogActionContent(function, state, composer, changed)
        1 -> iconLibraryDialogActionContent(function, state, composer, changed)
        2 -> onlineMusicSearchDialogActionContent(function, state, composer, changed)
        3 -> startupUpdateCheckActionContent(function, state, composer, changed)
        4 -> statusBarImageCropperActionContent(function, state, composer, changed)
        else -> wtaCodeEditorDialogActionContent(function, state, composer, changed)
    }
}
