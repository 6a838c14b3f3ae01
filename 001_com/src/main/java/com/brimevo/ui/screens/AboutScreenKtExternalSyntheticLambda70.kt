/*
 * Stores an icon, a label resource id, a Modifier, two sizes and two more Ints named changed and
 * defaults. It replays them, with a Composer and an Int, to one of two targets chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class `AboutScreenKt$$ExternalSyntheticLambda70`(
    icon: ImageVector?,
    labelRes: Int,
    modifier: Modifier?,
    iconSize: Float,
    textSize: Float,
    changed: Int,
    defaults: Int,
    classId: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField val icon: ImageVector? = icon
    @JvmField val labelRes: Int = labelRes
    @JvmField val modifier: Modifier? = modifier
    @JvmField val iconSize: Float = iconSize
    @JvmField val textSize: Float = textSize
    @JvmField val changed: Int = changed
    @JvmField val defaults: Int = defaults
    @JvmField val classId: Int = classId

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer?
        val intValue = p2 as Int
        // Both targets receive the same nine arguments in the same order. classId 0 selects the
        // first and every other value the second, and a null p2 makes the Int cast throw.
        return when (classId) {
            0 -> AboutScreenKt.`TechCredit$lambda$77`(icon, labelRes, modifier, iconSize, textSize, changed, defaults, composer, intValue)
            else -> ModuleMarketScreenKt.`PermissionChip$lambda$35`(icon, labelRes, modifier, iconSize, textSize, changed, defaults, composer, intValue)
        }
    }
}
