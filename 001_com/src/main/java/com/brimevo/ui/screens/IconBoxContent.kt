package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** Box content showing an icon with a packed tint value; [lambdaId] selects the screen it belongs to. */
class IconBoxContent(
    val icon: ImageVector,
    val tint: Long,
    val lambdaId: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Only id 0 selects the home variant, and any other id draws the stats one. tint is passed
     * through as the raw Long and is not unpacked here.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        return when (this.lambdaId) {
            0 -> homeIconBoxContent(this.icon, this.tint, scope as BoxScope, composer as Composer, flags as Int)
            else -> statsIconBoxContent(this.icon, this.tint, scope as BoxScope, composer as Composer, flags as Int)
        }
    }
}
