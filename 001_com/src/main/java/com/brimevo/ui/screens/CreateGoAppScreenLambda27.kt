/*
 * Holds eleven captured values in one no-argument function and, when invoked, forwards them to one
 * of five calls chosen by $r8$classId. Each of the five constructors fixes that id at 0 to 4 and
 * spreads its arguments over the slots f$0 to f$10. The same slot can therefore hold different
 * types: f$1 is a Function4, Function1, Context, JarSigner or MutableIntState depending on the
 * constructor. Each branch casts the slots back and passes them in exactly the order its
 * constructor took them, so a constructor and its branch must be changed together.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.ui.components.`$r8$lambda$AmpfwfJc4wEUSS_Gx90DtMyuZEY`
import com.brimevo.ui.components.`$r8$lambda$ORKSr6uuZVMVlE571e4R_8KiQHk`
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope

// Shared lambda class: the constructor used sets the class id that picks the body invoke() runs.
class CreateGoAppScreenLambda27 : Function0<Any?> {
    /**
     * Set once by a constructor. Values 0 to 3 select their own branch in invoke(). Every other
     * value falls to the else branch, and only the CoroutineScope/AdBlocker constructor sets such
     * a value, namely 4.
     */
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>
    /**
     * Typed Any because it holds the Function4 for id 0, the Function1 for id 1, the Context for
     * id 2, the JarSigner for id 3 and the second MutableIntState for id 4.
     */
    @JvmField val `f$1`: Any
    /**
     * Like f$0, this slot and the next three receive a MutableState under every constructor, so no
     * branch casts them.
     */
    @JvmField val `f$2`: MutableState<*>
    @JvmField val `f$3`: MutableState<*>
    @JvmField val `f$4`: MutableState<*>
    @JvmField val `f$5`: MutableState<*>
    /**
     * This slot and f$7 to f$10 hold MutableStates for ids 0 and 1. For ids 2 to 4 they also store
     * the scope, Context, client, AdBlocker, SnackbarHostState or MutableIntState, which is why
     * they are typed Any.
     */
    @JvmField val `f$6`: Any
    @JvmField val `f$7`: Any
    @JvmField val `f$8`: Any
    @JvmField val `f$9`: Any
    @JvmField val `f$10`: Any

    /**
     * Picked when the second argument is a Function4; the arguments land in f$0 to f$10 in order,
     * the same order branch 0 forwards them in.
     */
    constructor(
        state: MutableState<*>, function: Function4<*, *, *, *, *>, state1: MutableState<*>,
        state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>,
        state6: MutableState<*>, state7: MutableState<*>, state8: MutableState<*>, state9: MutableState<*>
    ) {
        `$r8$classId` = 0
        `f$0` = state
        `f$1` = function
        `f$2` = state1
        `f$3` = state2
        `f$4` = state3
        `f$5` = state4
        `f$6` = state5
        `f$7` = state6
        `f$8` = state7
        `f$9` = state8
        `f$10` = state9
    }

    /**
     * Returns whatever the selected call returns; each cast matches the type its id's constructor
     * stored in that slot.
     */
    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val function = `f$1` as Function4<*, *, *, *, *>
                val state = `f$6` as MutableState<*>
                val state1 = `f$7` as MutableState<*>
                val state2 = `f$8` as MutableState<*>
                val state3 = `f$9` as MutableState<*>
                val state4 = `f$10` as MutableState<*>
                `$r8$lambda$WY_iEV3p_7_fSWCfzbJhFQvHpkw`(
                    `f$0`, function, `f$2`, `f$3`, `f$4`, `f$5`,
                    state, state1, state2, state3, state4
                )
            }
            // Differs from id 0 in reading f$1 as a Function1 and passing it first, ahead of f$0,
            // as the second constructor received them.
            1 -> {
                val function = `f$1` as Function1<*, *>
                val state = `f$6` as MutableState<*>
                val state1 = `f$7` as MutableState<*>
                val state2 = `f$8` as MutableState<*>
                val state3 = `f$9` as MutableState<*>
                val state4 = `f$10` as MutableState<*>
                `$r8$lambda$AmpfwfJc4wEUSS_Gx90DtMyuZEY`(
                    function, `f$0`, `f$2`, `f$3`, `f$4`,
                    `f$5`, state, state1, state2, state3, state4
                )
            }
            // Example: for CreateGoAppScreenLambda27(scope, s, st, s2, s3, client, ctx, s4, s5,
            // s6, s7), scope is read from f$8, st from f$9, client from f$10 and ctx from f$1. All
            // eleven go out in that same order.
            2 -> {
                val scope = `f$8` as CoroutineScope
                val state = `f$9` as State<*>
                val client = `f$10` as AiApiClient
                val context = `f$1` as Context
                val state1 = `f$6` as MutableState<*>
                val state2 = `f$7` as MutableState<*>
                `$r8$lambda$ORKSr6uuZVMVlE571e4R_8KiQHk`(
                    scope, `f$0`, state, `f$2`, `f$3`,
                    client, context, `f$4`, `f$5`, state1, state2
                )
            }
            // Reads the scope from f$9, the Context from f$10 and the JarSigner from f$1; the
            // states fill f$0 and f$2 to f$8.
            3 -> {
                val scope = `f$9` as CoroutineScope
                val context = `f$10` as Context
                val signer = `f$1` as JarSigner
                val state = `f$6` as MutableState<*>
                val state1 = `f$7` as MutableState<*>
                val state2 = `f$8` as MutableState<*>
                `$r8$lambda$4tM3XEca_5hHKYYQzw0JYmRE2WU`(
                    scope, `f$0`, context, signer,
                    `f$2`, `f$3`, `f$4`, `f$5`, state, state1, state2
                )
            }
            else -> {
                // Reached for id 4 and any other id outside 0 to 3. The MutableIntStates are read
                // from f$10 and then f$1. f$4 and f$5 are already typed MutableState, so they need
                // no cast.
                val scope = `f$6` as CoroutineScope
                val blocker = `f$7` as AdBlocker
                val context = `f$8` as Context
                val state = `f$9` as SnackbarHostState
                val state1 = `f$10` as MutableIntState
                val state2 = `f$1` as MutableIntState
                val state3 = `f$4`
                val state4 = `f$5`
                `$r8$lambda$gv_Q2cqkk2Y3VTsP4h3NmUvNOQk`(
                    scope, blocker, context, state,
                    state1, state2, `f$0`, `f$2`, `f$3`, state3, state4
                )
            }
        }
    }

    /**
     * Stores the Function1 in f$1 and the first state in f$0, the reverse of its parameter order.
     */
    constructor(
        function: Function1<*, *>, state: MutableState<*>, state1: MutableState<*>,
        state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>,
        state6: MutableState<*>, state7: MutableState<*>, state8: MutableState<*>, state9: MutableState<*>
    ) {
        `$r8$classId` = 1
        `f$1` = function
        `f$0` = state
        `f$2` = state1
        `f$3` = state2
        `f$4` = state3
        `f$5` = state4
        `f$6` = state5
        `f$7` = state6
        `f$8` = state7
        `f$9` = state8
        `f$10` = state9
    }

    constructor(
        scope: CoroutineScope, state: MutableState<*>, context: Context,
        signer: JarSigner, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>,
        state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>
    ) {
        `$r8$classId` = 3
        `f$9` = scope
        `f$0` = state
        `f$10` = context
        `f$1` = signer
        `f$2` = state1
        `f$3` = state2
        `f$4` = state3
        `f$5` = state4
        `f$6` = state5
        `f$7` = state6
        `f$8` = state7
    }

    /**
     * The State and AiApiClient go to f$9 and f$10 and the Context to f$1, while the scope takes
     * f$8.
     */
    constructor(
        scope: CoroutineScope, state: MutableState<*>, state1: State<*>,
        state2: MutableState<*>, state3: MutableState<*>, client: AiApiClient, context: Context,
        state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>
    ) {
        `$r8$classId` = 2
        `f$8` = scope
        `f$0` = state
        `f$9` = state1
        `f$2` = state2
        `f$3` = state3
        `f$10` = client
        `f$1` = context
        `f$4` = state4
        `f$5` = state5
        `f$6` = state6
        `f$7` = state7
    }

    /**
     * Its non-state arguments take f$6 to f$10 plus f$1, leaving f$0 and f$2 to f$5 for the
     * MutableStates.
     */
    constructor(
        scope: CoroutineScope, blocker: AdBlocker, context: Context,
        state: SnackbarHostState, state1: MutableIntState, state2: MutableIntState, state3: MutableState<*>,
        state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>
    ) {
        `$r8$classId` = 4
        `f$6` = scope
        `f$7` = blocker
        `f$8` = context
        `f$9` = state
        `f$10` = state1
        `f$1` = state2
        `f$0` = state3
        `f$2` = state4
        `f$3` = state5
        `f$4` = state6
        `f$5` = state7
    }
}
