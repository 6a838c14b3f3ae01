package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** Composable content for a single icon; [lambdaId] selects the screen it belongs to. */
class IconContent(
    val icon: ImageVector,
    val changed: Int,
    val defaults: Int,
    val lambdaId: Int
) : (Any?, Any?) -> Any? {

    /**
     * Id 0 draws the home icon and every other id draws the gallery icon. changed and defaults are
     * forwarded unchanged.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return when (this.lambdaId) {
            0 -> homeIconContent(this.icon, this.changed, this.defaults, composer as Composer, flags as Int)
            else -> galleryIconContent(this.icon, this.changed, this.defaults, composer as Composer, flags as Int)
        }
    }
}
