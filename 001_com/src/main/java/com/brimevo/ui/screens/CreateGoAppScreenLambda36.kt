/*
 * Captures a Long, twenty MutableStates and one more value in f$10: a Context for id 0 or a
 * Function0 for id 1. On invoke it casts its arguments to Composer and Int and forwards everything
 * to one of two calls chosen by $r8$classId. Each branch passes the values in its constructor's
 * parameter order. That puts the f$10 value after the ninth state for id 0 but right after the
 * Long for id 1.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// Shared lambda class: the constructor used sets the class id that picks the body invoke() runs.
class CreateGoAppScreenLambda36 : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at 0 or 1 by the constructor; id 1 is served by the else branch.
     */
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Long
    @JvmField val `f$1`: MutableState<*>
    @JvmField val `f$2`: MutableState<*>
    @JvmField val `f$3`: MutableState<*>
    @JvmField val `f$4`: MutableState<*>
    @JvmField val `f$5`: MutableState<*>
    @JvmField val `f$6`: MutableState<*>
    @JvmField val `f$7`: MutableState<*>
    @JvmField val `f$8`: MutableState<*>
    @JvmField val `f$9`: MutableState<*>
    /**
     * Typed Any because it stores either the Context or the Function0; every other slot from f$1
     * on holds a MutableState under both constructors.
     */
    @JvmField val `f$10`: Any
    @JvmField val `f$11`: MutableState<*>
    @JvmField val `f$12`: MutableState<*>
    @JvmField val `f$13`: MutableState<*>
    @JvmField val `f$14`: MutableState<*>
    @JvmField val `f$15`: MutableState<*>
    @JvmField val `f$16`: MutableState<*>
    @JvmField val `f$17`: MutableState<*>
    @JvmField val `f$18`: MutableState<*>
    @JvmField val `f$19`: MutableState<*>
    @JvmField val `f$20`: MutableState<*>
    @JvmField val `f$21`: MutableState<*>

    /**
     * Stores each argument in the slot matching its position, so f$N is argument N+1. For example,
     * the ninth state goes to f$9, the Context to f$10 and the tenth state to f$11.
     */
    constructor(
        longValue: Long, state: MutableState<*>, state1: MutableState<*>,
        state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>,
        state6: MutableState<*>, state7: MutableState<*>, state8: MutableState<*>, context: Context,
        state9: MutableState<*>, state10: MutableState<*>, state11: MutableState<*>, state12: MutableState<*>,
        state13: MutableState<*>, state14: MutableState<*>, state15: MutableState<*>, state16: MutableState<*>,
        state17: MutableState<*>, state18: MutableState<*>, state19: MutableState<*>
    ) {
        `$r8$classId` = 0
        `f$0` = longValue
        `f$1` = state
        `f$2` = state1
        `f$3` = state2
        `f$4` = state3
        `f$5` = state4
        `f$6` = state5
        `f$7` = state6
        `f$8` = state7
        `f$9` = state8
        `f$10` = context
        `f$11` = state9
        `f$12` = state10
        `f$13` = state11
        `f$14` = state12
        `f$15` = state13
        `f$16` = state14
        `f$17` = state15
        `f$18` = state16
        `f$19` = state17
        `f$20` = state18
        `f$21` = state19
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                // With the Context passed eleventh, it is read from f$10 and forwarded eleventh
                // again, between f$9 and f$11.
                val context = `f$10` as Context
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$un1CygJ2oU8mOUOiI3kVgBdDTCU`(
                    `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`,
                    `f$7`, `f$8`, `f$9`, context, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`,
                    `f$19`, `f$20`, `f$21`, composer, intValue
                )
            }
            else -> {
                // Reads the same slot as a Function0 and passes it second, right after the Long,
                // followed by the states in f$1 to f$9 and f$11 to f$21.
                val function = `f$10` as Function0<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                `$r8$lambda$S7j1MJmD50paIej4QwW_Uf8Tdak`(
                    `f$0`, function, `f$1`, `f$2`, `f$3`,
                    `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`,
                    `f$17`, `f$18`, `f$19`, `f$20`, `f$21`, composer, intValue
                )
            }
        }
    }

    /**
     * Takes the Function0 second but stores it in f$10 so both constructors share one slot layout.
     * The states therefore shift: the first goes to f$1 and the tenth skips past f$10 to f$11.
     */
    constructor(
        longValue: Long, function: Function0<*>, state: MutableState<*>,
        state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>,
        state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>, state8: MutableState<*>,
        state9: MutableState<*>, state10: MutableState<*>, state11: MutableState<*>, state12: MutableState<*>,
        state13: MutableState<*>, state14: MutableState<*>, state15: MutableState<*>, state16: MutableState<*>,
        state17: MutableState<*>, state18: MutableState<*>, state19: MutableState<*>
    ) {
        `$r8$classId` = 1
        `f$0` = longValue
        `f$10` = function
        `f$1` = state
        `f$2` = state1
        `f$3` = state2
        `f$4` = state3
        `f$5` = state4
        `f$6` = state5
        `f$7` = state6
        `f$8` = state7
        `f$9` = state8
        `f$11` = state9
        `f$12` = state10
        `f$13` = state11
        `f$14` = state12
        `f$15` = state13
        `f$16` = state14
        `f$17` = state15
        `f$18` = state16
        `f$19` = state17
        `f$20` = state18
        `f$21` = state19
    }
}
