/*
 * Adapts a three-argument content call to one of six handlers in FloatingWindowConfigCardKt,
 * chosen by classId. Each handler receives config first and function second, the reverse of the
 * constructor order, then the scope, Composer and Int, all cast to nullable types.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import com.brimevo.data.model.FloatingWindowConfig

class `FloatingWindowConfigCardKt$$ExternalSyntheticLambda4`(
    val function: Function1<Any?, Any?>,
    val config: FloatingWindowConfig,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Ids 0, 1 and 4, and any id above 4 or below 0, expect an AnimatedVisibilityScope. A
        // receiver of another type throws ClassCastException.
        return when (classId) {
            0 -> FloatingWindowConfigCardKt.`$r8$lambda$zF9_vIBpg2Mg_ebkmDoxBi7nQZM`(config, function,
                o as AnimatedVisibilityScope?, o1 as Composer?, o2 as Int?)
            1 -> FloatingWindowConfigCardKt.`$r8$lambda$AyL37pm_czrtZcFYJmyU67TUgEY`(config, function,
                o as AnimatedVisibilityScope?, o1 as Composer?, o2 as Int?)
            // Id 2 expects a FlowRowScope and id 3 a RowScope, so these two handlers build
            // row-style layouts.
            2 -> FloatingWindowConfigCardKt.`$r8$lambda$Dh4oU__tjFVYW4DumpS6FmY7KTw`(config, function,
                o as FlowRowScope?, o1 as Composer?, o2 as Int?)
            3 -> FloatingWindowConfigCardKt.`$r8$lambda$Q9MIAmcnC5V_Awv_otnZKE3ZuIg`(config, function,
                o as RowScope?, o1 as Composer?, o2 as Int?)
            4 -> FloatingWindowConfigCardKt.`$r8$lambda$2q7rSC1gbJHJkBQmLvOP0QFwpzU`(config, function,
                o as AnimatedVisibilityScope?, o1 as Composer?, o2 as Int?)
            else -> FloatingWindowConfigCardKt.`$r8$lambda$UF1V__cLnL3unW4mNKd6rGCid7Q`(config, function,
                o as AnimatedVisibilityScope?, o1 as Composer?, o2 as Int?)
        }
    }
}
