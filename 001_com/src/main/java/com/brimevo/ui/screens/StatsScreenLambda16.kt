/*
 * Holds one MutableState and an integer selector as a one-argument function. Each call casts the
 * single incoming value to the type that the classId-chosen target takes (a String, Boolean, Int,
 * running service or mirror region) and returns that target's result.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.port.ProcessPortScanner
import com.brimevo.core.wordpress.WordPressDependencyManager

class StatsScreenLambda16(
    @JvmField val classId: Int,
    @JvmField val state: MutableState<*>?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (classId) {
        0 -> StatsScreenKt.`$r8$lambda$1v8bnPon_ABn7A49eT7VRqnzm_0`(state, value as String?)
        // Unlike the other branches, this cast is to a non-null Boolean, so a null value throws
        // here.
        1 -> {
            val checked = value as Boolean
            PluginEditorScreenKt.`$r8$lambda$YcxFzD4n_ogm4oDWU54aC9OrmZg`(state, checked)
        }
        2 -> PluginManagerScreenKt.`$r8$lambda$mZOWQJPUt5_uMnJzQzB4Pz1IBV4`(state, value as String?)
        // This target takes the value first and the state second, the reverse of every other
        // branch.
        3 -> PortManagerScreenKt.`$r8$lambda$PB34FRgyJG1dlY6iSPGGmPC3cbw`(value as Int?, state)
        4 -> PortManagerScreenKt.`$r8$lambda$OEbWS8rS3Q3LWiDaS5_BPoVxUhg`(state, value as String?)
        5 -> PortManagerScreenKt.`$r8$lambda$HioVdx2vXvC3O6YVDUDdOj_TjwU`(state, value as String?)
        6 -> PortManagerScreenKt.`$r8$lambda$npozqA3_CHtWpre5uU6P9n599vw`(
            state,
            value as ProcessPortScanner.RunningService?,
        )
        7 -> RuntimeDepsScreenKt.`$r8$lambda$w1mMRtJxIcjhFsNU5Tv_x276I3c`(
            state,
            value as WordPressDependencyManager.MirrorRegion?,
        )
        else -> StatsScreenKt.`$r8$lambda$bBtGEFg3p0LGQUA9jT2BHFK2yus`(state, value as String?)
    }
}
