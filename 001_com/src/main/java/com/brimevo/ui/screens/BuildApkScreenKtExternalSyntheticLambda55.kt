/*
 * Holds a flag and one other object whose type depends on the constructor. With tag 0 it is a
 * Function1, sent with the flag and an Int argument to BuildApkScreenKt. With tag 1 it is a
 * MutableFloatState, sent with a GraphicsLayerScope argument to CreateMultiWebAppScreenKt.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

class `BuildApkScreenKt$$ExternalSyntheticLambda55` : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Boolean

    constructor(function: Function1<*, *>?, flag: Boolean) {
        `$r8$classId` = 0
        `f$0` = function
        `f$1` = flag
    }

    override fun invoke(p1: Any?): Any? {
        val i = `$r8$classId`
        val captured = `f$0`
        val flag = `f$1`
        when (i) {
            // Tag 0 passes the captured value before the flag, while tag 1 puts the flag first; p1
            // is cast to a nullable Int here, so a null argument is passed through.
            0 -> return BuildApkScreenKt.`$r8$lambda$MGh5Zv28fDJGkldgb3AoO6EGk2Q`(captured as Function1<*, *>?, flag, p1 as Int?)
            else -> return CreateMultiWebAppScreenKt.`$r8$lambda$sERo_yi7XOWHBpgg92najGJlNHg`(flag, captured as MutableFloatState?,
                p1 as GraphicsLayerScope?)
        }
    }

    constructor(flag: Boolean, state: MutableFloatState?) {
        `$r8$classId` = 1
        `f$1` = flag
        `f$0` = state
    }
}
