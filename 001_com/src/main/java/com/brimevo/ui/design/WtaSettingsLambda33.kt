/*
 * Defers one of three scoped composable calls. p1 is cast to RowScope for classId 0 and to
 * ColumnScope otherwise, then passed along with the Composer and Int. slot holds a Function1, a
 * String or an AppLanguage depending on classId.
 */
package com.brimevo.ui.design

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.ui.agent.components.ComposerKt
import com.brimevo.ui.components.LanguageSelectorKt

/**
 * Shared scoped composable lambda capturing two flags and one value; [classId] selects the target function.
 */
class WtaSettingsLambda33(
    val classId: Int,
    val slot: Any?,
    val flag: Boolean,
    val flag1: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes classId 0; that branch passes slot between the two flags rather than after them.
     */
    constructor(flag: Boolean, flag1: Boolean, function: Function1<*, *>) : this(0, function, flag, flag1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
        0 -> WtaSettingsKt.`$r8$lambda$hnRmXBgraA1fNPqH4cUfV46wcrc`(
            flag, slot as Function1<*, *>, flag1, p1 as RowScope, p2 as Composer, p3 as Int,
        )
        1 -> ComposerKt.`$r8$lambda$83uFch8gt_sYs_iqF5m3ZOwIExI`(
            flag, flag1, slot as String, p1 as ColumnScope, p2 as Composer, p3 as Int,
        )
        else -> LanguageSelectorKt.`$r8$lambda$baoT2DU_xmOxNgoG31Cyz496c6U`(
            flag, flag1, slot as AppLanguage, p1 as ColumnScope, p2 as Composer, p3 as Int,
        )
    }
}
