/*
 * Binds a MutableIntState and a MutableState to a three-argument function that forwards both to a
 * BuildApkScreenKt body. Id 0 takes a ColumnScope and any other id takes a LazyItemScope, and the
 * Composer and Int are passed through.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3

// Shared lambda class: $r8$classId selects the column-scope or the lazy-item body.
class `BuildApkScreenKt$$ExternalSyntheticLambda19` : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableIntState
    @JvmField val `f$1`: MutableState<*>

    /**
     * The id is passed last, and 0 is the only value that selects the column-scope body.
     */
    constructor(state: MutableIntState, state1: MutableState<*>, i: Int) {
        this.`$r8$classId` = i
        this.`f$0` = state
        this.`f$1` = state1
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> return BuildApkScreenKt.`$r8$lambda$KyEPWdeUDc0j_fzswmhbrPovI_w`(this.`f$0`, this.`f$1`, o as ColumnScope, o1 as Composer, o2 as Int)
            else -> return BuildApkScreenKt.`$r8$lambda$EPDyl_1BM2vjaXvJYiYftPL_KzE`(this.`f$0`, this.`f$1`, o as LazyItemScope, o1 as Composer, o2 as Int)
        }
    }
}
