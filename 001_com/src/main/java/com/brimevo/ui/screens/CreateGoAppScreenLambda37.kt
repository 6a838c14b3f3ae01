/*
 * Captures four MutableStates and, on invoke, casts its arguments to Composer and Int. It passes
 * the four states, the Composer and the Int to one of four calls chosen by $r8$classId. The states
 * keep their constructor order in every branch.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2

// Shared lambda class: the class id picks the body invoke() runs.
class CreateGoAppScreenLambda37 : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>
    @JvmField val `f$1`: MutableState<*>
    @JvmField val `f$2`: MutableState<*>
    @JvmField val `f$3`: MutableState<*>

    constructor(
        state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>,
        state3: MutableState<*>, classId: Int
    ) {
        // Any id is accepted. Ids 0, 1 and 2 reach their own branch, and 3 or any other value,
        // negative included, reaches the else call.
        `$r8$classId` = classId
        `f$0` = state
        `f$1` = state1
        `f$2` = state2
        `f$3` = state3
    }

    /**
     * Returns the result of the chosen call unchanged; a null or non-Int second argument makes the
     * Int cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$xYkGd_Vbv8m4x8REzkOWTrY0FC4`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
            1 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$2tR1FF4rGVWp7V4Qtc09cpZQM1k`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
            2 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$9OOPcBd9HJOKLMDGjFhiF5uMLpM`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
            else -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$5xIX7efPL3Hfvf88PdmzktFmiAY`(`f$0`, `f$1`, `f$2`, `f$3`, composer, intValue)
            }
        }
    }
}
