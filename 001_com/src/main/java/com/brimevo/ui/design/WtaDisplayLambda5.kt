/*
 * Captures an icon, a selection flag and a label, and passes them with the call-time Composer and
 * Int to one of two icon-item composables.
 */
package com.brimevo.ui.design

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.ui.screens.createMediaAppIconItem

// Composable invoker; classId selects the target function.
class WtaDisplayLambda5(
    val icon: ImageVector,
    val selected: Boolean,
    val label: String,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        // Any classId other than 0 uses createMediaAppIconItem.
        0 -> wtaDisplayIconItem(icon, selected, label, p1 as Composer, p2 as Int)
        else -> createMediaAppIconItem(icon, selected, label, p1 as Composer, p2 as Int)
    }
}
