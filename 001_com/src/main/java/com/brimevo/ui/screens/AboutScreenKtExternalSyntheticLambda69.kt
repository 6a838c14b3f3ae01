/*
 * Captures an icon, a size and a colour held as a Long. On a call with a BoxScope, a Composer and
 * an Int, it forwards all six values to one of two targets: classId 0 selects the first, and any
 * other value the second.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

class `AboutScreenKt$$ExternalSyntheticLambda69`(icon: ImageVector?, size: Float, color: Long, classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val icon: ImageVector? = icon
    @JvmField val size: Float = size
    @JvmField val color: Long = color
    @JvmField val classId: Int = classId

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = p1 as BoxScope?
        val composer = p2 as Composer?
        val intValue = p3 as Int
        return when (classId) {
            0 -> AboutScreenKt.`LogoIcon$lambda$42`(icon, size, color, boxScope, composer, intValue)
            else -> ModuleMarketScreenKt.`CompactIconView$lambda$16$lambda$14`(icon, size, color, boxScope, composer, intValue)
        }
    }
}
