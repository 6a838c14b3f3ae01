/*
 * Captures a Context and four MutableState references into a three-argument function. The function
 * forwards them, followed by the scope, Composer and Int it receives, to one of two
 * BuildApkScreenKt bodies. Id 0 expects a ColumnScope and any other id a LazyItemScope.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3

// Shared lambda class: $r8$classId selects the column-scope or the lazy-item body.
class `BuildApkScreenKt$$ExternalSyntheticLambda31` : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Context
    @JvmField val `f$1`: MutableState<*>
    @JvmField val `f$2`: MutableState<*>
    @JvmField val `f$3`: MutableState<*>
    @JvmField val `f$4`: MutableState<*>

    /**
     * Unlike most sibling classes, this constructor takes the id first. The Context and the states
     * follow in the order both targets receive them.
     */
    constructor(i: Int, context: Context, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>) {
        this.`$r8$classId` = i
        this.`f$0` = context
        this.`f$1` = state
        this.`f$2` = state1
        this.`f$3` = state2
        this.`f$4` = state3
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> return BuildApkScreenKt.`$r8$lambda$qdoAOvXD4QrLKb9hy4ObyRI1fTk`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, o as ColumnScope, o1 as Composer, o2 as Int)
            else -> return BuildApkScreenKt.`$r8$lambda$9B5_vNtyUfFwGrg78S_HKvqJfxo`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, o as LazyItemScope, o1 as Composer, o2 as Int)
        }
    }
}
