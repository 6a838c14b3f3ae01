package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** Composable content for an icon with a label; [lambdaId] selects the screen it belongs to. */
class IconLabelContent(
    val icon: ImageVector,
    val label: String,
    val changed: Int,
    val lambdaId: Int
) : (Any?, Any?) -> Any? {

    /**
     * composer must be a Composer and flags an Int. Id 0 draws the home variant, and every other
     * id draws the AI settings one.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return when (this.lambdaId) {
            0 -> homeIconLabelContent(this.icon, this.label, this.changed, composer as Composer, flags as Int)
            else -> aiSettingsIconLabelContent(this.icon, this.label, this.changed, composer as Composer, flags as Int)
        }
    }
}
