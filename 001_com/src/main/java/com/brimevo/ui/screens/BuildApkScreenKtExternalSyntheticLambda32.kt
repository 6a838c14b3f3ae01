/*
 * Wraps a State in a no-argument function that returns a Float computed by one of two
 * BuildApkScreenKt bodies, picked by the id.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import kotlin.jvm.functions.Function0

// Shared lambda class computing a float from a state, dispatched by $r8$classId.
class `BuildApkScreenKt$$ExternalSyntheticLambda32` : Function0<Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: State<*>

    constructor(state: State<*>, i: Int) {
        this.`$r8$classId` = i
        this.`f$0` = state
    }

    override fun invoke(): Any? {
        val i = this.`$r8$classId`
        val state = this.`f$0`
        val f: Float
        when (i) {
            0 -> f = BuildApkScreenKt.`$r8$lambda$oT7_odj_K2o6gp8ccy9hY48C_jA`(state)
            else -> f = BuildApkScreenKt.`$r8$lambda$785oFLSK75iU03eVmqnJ7WaZTXU`(state)
        }
        // The Float is boxed on return because invoke is typed Any?.
        return f
    }
}
