/*
 * Captures one untyped target plus a Float and two Int values. Depending on classId, it forwards
 * them to a row, a language-selector item or an app-info item. target must hold the type that
 * branch casts it to.
 */
package com.brimevo.ui.design

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.ui.components.languageSelectorItem
import com.brimevo.ui.screens.appModifierInfoItem

// Composable invoker; target's type depends on classId.
class WtaDisplayLambda7(
    val target: Any?,
    val dimension: Float,
    val changed: Int,
    val changed1: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0 -> {
            wtaDisplayRow(
                target as Modifier,
                dimension,
                changed,
                changed1,
                p1 as Composer,
                p2 as Int
            )
        }
        // Here target must be a no-argument function.
        1 -> {
            languageSelectorItem(
                target as Function0<*>,
                dimension,
                changed,
                changed1,
                p1 as Composer,
                p2 as Int
            )
        }
        else -> {
            // Every classId other than 0 and 1 reaches this call, so in that case target must be
            // an InstalledAppInfo.
            appModifierInfoItem(
                target as InstalledAppInfo,
                dimension,
                changed,
                changed1,
                p1 as Composer,
                p2 as Int
            )
        }
    }
}
