/*
 * Provides a no-argument callback over a nullable BgmItem state and a long state, dispatching on
 * classId to one of five targets.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmItem

/**
 * BgmSelector函数式接口Lambda实现
 * 由R8 ClassMerging合并生成
 */
internal class BgmSelectorLambda49(
    private val state: MutableState<BgmItem?>,
    private val longState: MutableLongState,
    private val classId: Int
) : Function0<Unit> {
    /**
     * classId 0 to 3 pick explicit targets and every other value reaches the last one. All targets
     * receive the two states in the same order.
     */
    override fun invoke(): Unit = when (classId) {
        0 -> `$r8$lambda$iDa29huq6SDw1cLsHbWeXwtgxgo`(
            state,
            longState
        )
        1 -> `$r8$lambda$JSA5bgY3UAniyDFR_FjglVsLNcs`(
            state,
            longState
        )
        2 -> `$r8$lambda$sSs290QMDGLNv9IUXXCd19EhvHI`(
            state,
            longState
        )
        3 -> `$r8$lambda$DWp_WtkFlpUNVzivhuiTkUNSZoY`(
            state,
            longState
        )
        else -> `$r8$lambda$b4QBStOhDpW2VXriXzt4m16_Ts8`(
            state,
            longState
        )
    }
}
