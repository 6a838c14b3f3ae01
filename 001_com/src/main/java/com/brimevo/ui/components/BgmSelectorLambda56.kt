/*
 * Composable-style content that captures an LrcTheme, a one-argument callback and a no-argument
 * callback, and forwards them with each call's Composer and Int to one of two targets.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import com.brimevo.data.model.LrcTheme

/**
 * BgmSelector函数式接口Lambda实现
 * 由R8 ClassMerging合并生成
 */
internal class BgmSelectorLambda56(
    private val theme: LrcTheme,
    private val function: Function1<Any, Unit>,
    private val function1: Function0<Unit>,
    private val classId: Int
) : Function2<Composer, Int, Unit> {
    /**
     * classId 0 picks the first target, and every other value picks the second.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = when (classId) {
        0 -> `$r8$lambda$0XHJlKqYCUlg2k1Zun11bGB4cFo`(
            theme,
            function,
            function1,
            p1,
            p2
        )
        else -> `$r8$lambda$LEg_m40G4SK1aDmMAHob3jHcl_U`(
            theme,
            function,
            function1,
            p1,
            p2
        )
    }
}
