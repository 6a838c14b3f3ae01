/*
 * Routes a three-argument composable call to one of two bodies, one laid out in a RowScope and one
 * in a ColumnScope, using a function, a flag and a MutableState captured at construction. The
 * constructor's parameter order sets the id: flag first gives 0, function first gives 1.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.ui.agent.components.ComposerKt

class `AboutScreenKt$$ExternalSyntheticLambda57` : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$1`: Function0<*>?
    @JvmField val `f$0`: Boolean
    @JvmField val `f$2`: MutableState<*>?

    constructor(function: Function0<*>?, flag: Boolean, state: MutableState<*>?) {
        `$r8$classId` = 1
        `f$1` = function
        `f$0` = flag
        `f$2` = state
    }

    // Dispatches to the lambda body selected by the class id.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val scope = p1 as RowScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                return AboutScreenKt.`$r8$lambda$Vb1DsYFre0BV0_aNtMV6fk10rX0`(`f$0`, `f$1`, `f$2`, scope, composer,
                    intValue)
            }
            else -> {
                val scope = p1 as ColumnScope?
                val composer = p2 as Composer?
                val intValue = p3 as Int
                // Branch 1 forwards the function before the flag, the reverse of branch 0,
                // matching the order its own constructor takes them.
                return ComposerKt.`$r8$lambda$mmc74MHJYkvuX6Y7ZAOMQURdokU`(`f$1`, `f$0`, `f$2`, scope, composer, intValue)
            }
        }
    }

    constructor(flag: Boolean, function: Function0<*>?, state: MutableState<*>?) {
        `$r8$classId` = 0
        `f$0` = flag
        `f$1` = function
        `f$2` = state
    }
}
