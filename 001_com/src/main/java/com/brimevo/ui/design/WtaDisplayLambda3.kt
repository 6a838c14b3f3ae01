/*
 * Captures a title, subtitle, modifier, color and two Int values, then forwards them unchanged to
 * one of two composables when invoked with a Composer and an Int.
 */
package com.brimevo.ui.design

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.ui.components.moduleIconWithTitle

// Composable invoker; classId selects the target function.
class WtaDisplayLambda3(
    val title: String,
    val subtitle: String,
    val modifier: Modifier,
    val color: Long,
    val changed: Int,
    val changed1: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        // classId 0 calls the local titled-text function. Any other value goes to
        // moduleIconWithTitle with the same argument order.
        0 -> wtaDisplayTitledText(
            title,
            subtitle,
            modifier,
            color,
            changed,
            changed1,
            p1 as Composer,
            p2 as Int
        )
        else -> moduleIconWithTitle(
            title,
            subtitle,
            modifier,
            color,
            changed,
            changed1,
            p1 as Composer,
            p2 as Int
        )
    }
}
