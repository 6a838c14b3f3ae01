/*
 * Stores one State and two MutableStates for a three-argument content callback. The constructor
 * used fixes `$r8$classId`, and that tag decides both the receiver type and the BuildApkScreenKt
 * target. Tag 0 treats the receiver as a ColumnScope, and tag 1 treats it as a LazyItemScope.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class `BuildApkScreenKt$$ExternalSyntheticLambda51` : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    /**
     * Both constructors fill the same three slots and differ only in parameter order: the State
     * comes first for tag 0, and a MutableState comes first for tag 1.
     */
    @JvmField val `f$1`: MutableState<*>?
    @JvmField val `f$0`: State<*>?
    @JvmField val `f$2`: MutableState<*>?

    constructor(state: MutableState<*>?, state1: State<*>?, state2: MutableState<*>?) {
        `$r8$classId` = 1
        `f$1` = state
        `f$0` = state1
        `f$2` = state2
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val scope = p1 as ColumnScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                return BuildApkScreenKt.`$r8$lambda$LwcsfcVzsU173m3ZK0BnpVL09ms`(`f$0`, `f$1`, `f$2`, scope, composer,
                    intValue)
            }
            else -> {
                val scope = p1 as LazyItemScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                // Passes f$1 before f$0, the reverse of tag 0, so each target receives the states
                // in its own constructor's parameter order.
                return BuildApkScreenKt.`$r8$lambda$XpzEIUNq1cHGdYeqXSG1ATpc2Vs`(`f$1`, `f$0`, `f$2`, scope, composer,
                    intValue)
            }
        }
    }

    constructor(state: State<*>?, state1: MutableState<*>?, state2: MutableState<*>?) {
        `$r8$classId` = 0
        `f$0` = state
        `f$1` = state1
        `f$2` = state2
    }
}
