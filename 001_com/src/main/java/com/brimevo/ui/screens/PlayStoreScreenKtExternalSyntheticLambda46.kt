/*
 * Packs one of three argument bundles into a single one-argument function object. When invoked, it
 * forwards the bundle plus the invocation argument to a function in PlayStoreScreenKt,
 * CreateGoAppScreenKt or CreateWordPressAppScreenKt. Each constructor fills the same eighteen
 * fields and fixes `$r8$classId` to 0, 1 or 2. invoke branches on that id to pick both the target
 * and the expected argument type: a LazyListScope, a Uri or a TypedSampleProject. Fields are
 * written only in the constructors and only read afterwards, so the id and the stored values must
 * agree for the casts in invoke to succeed.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.playstore.aab.AabExportCoordinator
import com.brimevo.core.sample.TypedSampleProject
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope

class PlayStoreScreenKtExternalSyntheticLambda46 : (Any?) -> Any? {
    // Selects which captured lambda body this instance runs; each constructor sets its own id.
    @JvmField val `$r8$classId`: Int
    /**
     * Typed Any? because it holds a WebApp when `$r8$classId` is 0 but a MutableState for ids 1
     * and 2. `f$1`, `f$6` and `f$12` are shared the same way, holding a List, an
     * AabExportCoordinator and a SnackbarHostState for id 0.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: MutableState<*>
    @JvmField val `f$3`: MutableState<*>
    @JvmField val `f$4`: CoroutineScope
    @JvmField val `f$5`: MutableState<*>
    @JvmField val `f$6`: Any?
    @JvmField val `f$7`: State<*>
    @JvmField val `f$8`: MutableState<*>
    @JvmField val `f$9`: MutableState<*>
    @JvmField val `f$10`: MutableState<*>
    @JvmField val `f$11`: MutableState<*>
    @JvmField val `f$12`: Any?
    @JvmField val `f$13`: MutableState<*>
    @JvmField val `f$14`: MutableState<*>
    @JvmField val `f$15`: MutableState<*>
    @JvmField val `f$16`: MutableState<*>
    @JvmField val `f$17`: Context

    /**
     * Id 0 mode: parameters are stored in declaration order into `f$0` through `f$17`, and branch
     * 0 of invoke hands them back in that same order.
     */
    constructor(
        app: WebApp, list: List<*>, state: MutableState<*>, state1: MutableState<*>,
        scope: CoroutineScope, state2: MutableState<*>, coordinator: AabExportCoordinator, state3: State<*>,
        state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>,
        state8: SnackbarHostState, state9: MutableState<*>, state10: MutableState<*>, state11: MutableState<*>,
        state12: MutableState<*>, context: Context
    ) {
        `$r8$classId` = 0
        `f$0` = app
        `f$1` = list
        `f$2` = state
        `f$3` = state1
        `f$4` = scope
        `f$5` = state2
        `f$6` = coordinator
        `f$7` = state3
        `f$8` = state4
        `f$9` = state5
        `f$10` = state6
        `f$11` = state7
        `f$12` = state8
        `f$13` = state9
        `f$14` = state10
        `f$15` = state11
        `f$16` = state12
        `f$17` = context
    }

    /**
     * Returns whatever the forwarded function returns. Each branch passes the captured values in
     * the order its constructor received them and appends the cast invocation argument last; for
     * example, branch 1 sends scope, state, state1, state2, context and so on, exactly as the id-1
     * constructor took them.
     */
    override fun invoke(o: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> {
                val app = `f$0` as WebApp
                val list = `f$1` as List<*>
                val coordinator = `f$6` as AabExportCoordinator
                val state = `f$12` as SnackbarHostState
                val context = `f$17`
                // A null or differently typed argument makes this cast throw before anything is
                // forwarded; the same holds for the Uri and TypedSampleProject casts in the other
                // branches.
                val scope = o as LazyListScope
                PlayStoreScreenKt.`$r8$lambda$4_Hu299bKyzha8qt7BMG3rj_uPk`(
                    app, list, `f$2`, `f$3`, `f$4`, `f$5`,
                    coordinator, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, state, `f$13`, `f$14`, `f$15`, `f$16`, context, scope
                )
            }
            1 -> {
                val state = `f$0` as MutableState<*>
                val state1 = `f$1` as MutableState<*>
                val state2 = `f$6` as MutableState<*>
                // `f$7` is declared State<*>, so this cast relies on the id-1 and id-2
                // constructors having stored a MutableState there.
                val state3 = `f$7` as MutableState<*>
                val state4 = `f$12` as MutableState<*>
                val uri = o as Uri
                CreateGoAppScreenKt.`$r8$lambda$oeMnEiqgHq49RvRxN_H8eluELn4`(
                    `f$4`, `f$2`, `f$3`, `f$5`, `f$17`, `f$8`,
                    `f$9`, `f$10`, `f$11`, `f$13`, `f$14`, `f$15`, `f$16`, state, state1, state2, state3, state4, uri
                )
            }
            else -> {
                val state = `f$0` as MutableState<*>
                val state1 = `f$1` as MutableState<*>
                val state2 = `f$6` as MutableState<*>
                val state3 = `f$7` as MutableState<*>
                val state4 = `f$12` as MutableState<*>
                val project = o as TypedSampleProject
                CreateWordPressAppScreenKt.`$r8$lambda$gIbxU2AQf08lV8BjJdzUK0tyxLI`(
                    `f$4`, `f$17`, `f$2`, `f$3`, `f$5`,
                    `f$8`, `f$9`, `f$10`, `f$11`, `f$13`, `f$14`, `f$15`, `f$16`, state, state1, state2, state3, state4,
                    project
                )
            }
        }
    }

    /**
     * Id 2 mode takes the Context second, while the id-1 constructor takes it fifth; that position
     * is what keeps these two 18-parameter overloads from having identical signatures.
     */
    constructor(
        scope: CoroutineScope, context: Context, state: MutableState<*>,
        state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>,
        state6: MutableState<*>, state7: MutableState<*>, state8: MutableState<*>, state9: MutableState<*>, state10: MutableState<*>,
        state11: MutableState<*>, state12: MutableState<*>, state13: MutableState<*>, state14: MutableState<*>,
        state15: MutableState<*>
    ) {
        `$r8$classId` = 2
        `f$4` = scope
        `f$17` = context
        `f$2` = state
        `f$3` = state1
        `f$5` = state2
        `f$8` = state3
        `f$9` = state4
        `f$10` = state5
        `f$11` = state6
        `f$13` = state7
        `f$14` = state8
        `f$15` = state9
        `f$16` = state10
        // The last five states go into the slots that mode 0 uses for other types (`f$0`, `f$1`,
        // `f$6`, `f$7`, `f$12`), and invoke casts them back to MutableState.
        `f$0` = state11
        `f$1` = state12
        `f$6` = state13
        `f$7` = state14
        `f$12` = state15
    }

    constructor(
        scope: CoroutineScope, state: MutableState<*>, state1: MutableState<*>,
        state2: MutableState<*>, context: Context, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>,
        state6: MutableState<*>, state7: MutableState<*>, state8: MutableState<*>, state9: MutableState<*>, state10: MutableState<*>,
        state11: MutableState<*>, state12: MutableState<*>, state13: MutableState<*>, state14: MutableState<*>,
        state15: MutableState<*>
    ) {
        `$r8$classId` = 1
        `f$4` = scope
        `f$2` = state
        `f$3` = state1
        `f$5` = state2
        `f$17` = context
        `f$8` = state3
        `f$9` = state4
        `f$10` = state5
        `f$11` = state6
        `f$13` = state7
        `f$14` = state8
        `f$15` = state9
        `f$16` = state10
        `f$0` = state11
        `f$1` = state12
        `f$6` = state13
        `f$7` = state14
        `f$12` = state15
    }
}
