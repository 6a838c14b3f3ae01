/*
 * Holds five MutableStates and, when invoked with no arguments, passes them in slot order to one
 * of five targets chosen by `$r8$classId`. Tag 0 calls BuildApkScreenKt, 1 and 2 call
 * CreateAppApkSectionKt, and 3 and any other value call two different CreateMediaAppScreenKt
 * targets. Every slot keeps the same type for every tag, so no casts are needed.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class `BuildApkScreenKt$$ExternalSyntheticLambda47` : Function0<Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>?
    @JvmField val `f$1`: MutableState<*>?
    @JvmField val `f$2`: MutableState<*>?
    @JvmField val `f$3`: MutableState<*>?
    @JvmField val `f$4`: MutableState<*>?

    constructor(
        state: MutableState<*>?, state1: MutableState<*>?, state2: MutableState<*>?,
        state3: MutableState<*>?, state4: MutableState<*>?, i: Int
    ) {
        // The tag comes from the caller unchecked; values above 3 or below 0 take the else branch.
        `$r8$classId` = i
        `f$0` = state
        `f$1` = state1
        `f$2` = state2
        `f$3` = state3
        `f$4` = state4
    }

    override fun invoke(): Any? {
        when (`$r8$classId`) {
            0 -> {
                // Copying f$3 and f$4 into locals leaves the order intact: every target gets f$0
                // to f$4 in sequence.
                val state = `f$3`
                val state1 = `f$4`
                return BuildApkScreenKt.`$r8$lambda$WV9lwclqad9HkUsrobhDtp35dR0`(`f$0`, `f$1`, `f$2`, state, state1)
            }
            1 -> {
                val state = `f$3`
                val state1 = `f$4`
                return CreateAppApkSectionKt.`$r8$lambda$U_asLcFmBOOuzL9U8CDm98kkxaU`(`f$0`, `f$1`, `f$2`, state, state1)
            }
            2 -> {
                val state = `f$3`
                val state1 = `f$4`
                return CreateAppApkSectionKt.`$r8$lambda$20b2mczaU17MdYlyTltr0RJ3cos`(`f$0`, `f$1`, `f$2`, state, state1)
            }
            3 -> {
                val state = `f$3`
                val state1 = `f$4`
                return CreateMediaAppScreenKt.`$r8$lambda$s6egD6nArnaLjdDUs0EezXbFuGI`(`f$0`, `f$1`, `f$2`, state, state1)
            }
            else -> {
                val state = `f$3`
                val state1 = `f$4`
                return CreateMediaAppScreenKt.`$r8$lambda$w54u0riXy4xcl3A1E8Lyug8GFHg`(`f$0`, `f$1`, `f$2`, state, state1)
            }
        }
    }
}
