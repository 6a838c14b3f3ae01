/*
 * Captures fourteen values into a no-argument function object that forwards them to one of two
 * static bodies. It calls a BuildApkScreenKt body when built with a WebApp and a
 * CreateMediaAppScreenKt body when built with a Function6. Each constructor sets the id itself, so
 * the overload used decides the branch and the caller never passes an id. The shared f$1 slot is
 * typed Any so that both cases fit, and invoke casts it back to the type its branch expects.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.WebApp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function6

// Shared lambda class: f$1 holds a WebApp (id 0) or a Function6 callback (id 1).
class `BuildApkScreenKt$$ExternalSyntheticLambda15` : Function0<Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>
    @JvmField val `f$2`: MutableState<*>
    @JvmField val `f$3`: MutableState<*>
    /**
     * Holds a WebApp when the id is 0 and a Function6 when it is 1. The cast in invoke relies on
     * this pairing, which the constructors set.
     */
    @JvmField val `f$1`: Any
    @JvmField val `f$4`: MutableState<*>
    @JvmField val `f$5`: MutableState<*>
    @JvmField val `f$6`: MutableState<*>
    @JvmField val `f$7`: MutableState<*>
    @JvmField val `f$8`: MutableState<*>
    @JvmField val `f$9`: MutableState<*>
    @JvmField val `f$10`: MutableState<*>
    @JvmField val `f$11`: MutableState<*>
    @JvmField val `f$12`: MutableState<*>
    @JvmField val `f$13`: MutableState<*>

    /**
     * Takes the Function6 as the fourth argument but stores it in f$1. The first three states go
     * to f$0, f$2 and f$3, and the rest go to f$4 through f$13.
     */
    constructor(
        state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, function: Function6<*, *, *, *, *, *, *>,
        state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>,
        state7: MutableState<*>, state8: MutableState<*>, state9: MutableState<*>, state10: MutableState<*>,
        state11: MutableState<*>, state12: MutableState<*>
    ) {
        this.`$r8$classId` = 1
        this.`f$0` = state
        this.`f$2` = state1
        this.`f$3` = state2
        this.`f$1` = function
        this.`f$4` = state3
        this.`f$5` = state4
        this.`f$6` = state5
        this.`f$7` = state6
        this.`f$8` = state7
        this.`f$9` = state8
        this.`f$10` = state9
        this.`f$11` = state10
        this.`f$12` = state11
        this.`f$13` = state12
    }

    /**
     * Id 1 reaches the else branch, which passes f$1 fourth, after f$0, f$2 and f$3. This restores
     * the argument order of the Function6 constructor.
     */
    override fun invoke(): Any? {
        when (this.`$r8$classId`) {
            // Branch 0 passes f$1 second, matching the argument order of the WebApp constructor.
            0 -> return BuildApkScreenKt.`$r8$lambda$Y8PbCpGlFhEmt263gCGALfYl9WA`(this.`f$0`, this.`f$1` as WebApp, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`)
            else -> return CreateMediaAppScreenKt.`$r8$lambda$HUA8vYU_tKPrNuIXnODAENSgXa8`(this.`f$0`, this.`f$2`, this.`f$3`, this.`f$1` as Function6<*, *, *, *, *, *, *>, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`)
        }
    }

    /**
     * Sets id 0. The states fill f$0 and f$2 through f$13, around the WebApp in f$1.
     */
    constructor(
        state: MutableState<*>, app: WebApp, state1: MutableState<*>, state2: MutableState<*>,
        state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>,
        state7: MutableState<*>, state8: MutableState<*>, state9: MutableState<*>, state10: MutableState<*>,
        state11: MutableState<*>, state12: MutableState<*>
    ) {
        this.`$r8$classId` = 0
        this.`f$0` = state
        this.`f$1` = app
        this.`f$2` = state1
        this.`f$3` = state2
        this.`f$4` = state3
        this.`f$5` = state4
        this.`f$6` = state5
        this.`f$7` = state6
        this.`f$8` = state7
        this.`f$9` = state8
        this.`f$10` = state9
        this.`f$11` = state10
        this.`f$12` = state11
        this.`f$13` = state12
    }
}
