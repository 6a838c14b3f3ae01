/*
 * Forwards a no-argument call to one of four bodies, each of which takes twelve values. Three
 * differently typed constructors share one set of twelve fields. Each constructor fixes its own id
 * and writes its captures into the slots that its branch later reads and casts back. A constructor
 * and its branch must therefore agree on the slot for every value. Slots f$2, f$3, f$5 and f$6
 * hold a MutableState under every constructor. The other slots are Any?, because what they hold
 * depends on the id.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.appmodifier.AppCloner
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.core.playstore.aab.AabExportCoordinator
import com.brimevo.data.model.WebApp

import kotlinx.coroutines.CoroutineScope

/**
 * No-argument lambda over twelve captured values; `$r8$classId` selects which body runs
 * and each constructor stores its captures in the slots that body reads.
 */
class `PlayStoreScreenKt$$ExternalSyntheticLambda14` : Function0<Any?> {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; invoke sends any value other than 0 to 2 to
     * the AdBlocker branch.
     */
    @JvmField val `$r8$classId`: Int
    /**
     * Holds a MutableState under every constructor, so no branch casts it.
     */
    @JvmField val `f$2`: MutableState<*>
    /**
     * Holds a CoroutineScope for ids 0, 1 and 3, but a MutableState for id 2.
     */
    @JvmField val `f$1`: Any?
    @JvmField val `f$3`: MutableState<*>
    @JvmField val `f$5`: MutableState<*>
    /**
     * Holds a WebApp for id 0, an AppCloner for 1, a Function1 for 2 and an AdBlocker for 3.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$7`: Any?
    @JvmField val `f$8`: Any?
    @JvmField val `f$10`: Any?
    @JvmField val `f$6`: MutableState<*>
    /**
     * Holds a MutableState for ids 0 and 2, a String for id 1 and a MutableIntState for id 3.
     */
    @JvmField val `f$11`: Any?
    @JvmField val `f$4`: Any?
    @JvmField val `f$9`: Any?

    constructor(
        state: MutableState<*>, scope: CoroutineScope, state1: MutableState<*>,
        state2: MutableState<*>, cloner: AppCloner, info: InstalledAppInfo, function: Function1<*, *>,
        state3: MutableIntState, state4: MutableState<*>, firstText: String, secondText: String,
        thirdText: String,
    ) {
        // The three Strings land in f$11, f$4 and f$9, which is the order branch 1 reads them back
        // as first, second and third text.
        this.`$r8$classId` = 1
        this.`f$2` = state
        this.`f$1` = scope
        this.`f$3` = state1
        this.`f$5` = state2
        this.`f$0` = cloner
        this.`f$7` = info
        this.`f$8` = function
        this.`f$10` = state3
        this.`f$6` = state4
        this.`f$11` = firstText
        this.`f$4` = secondText
        this.`f$9` = thirdText
    }

    /**
     * Each branch casts the Any? slots back to the types its constructor stored. It then passes
     * all twelve values in the order its body takes them, which is constructor-parameter order,
     * not slot order.
     */
    override fun invoke(): Any? {
        when (`$r8$classId`) {
            // Slots are passed in numeric order, f$0 through f$11, which matches the id-0
            // constructor's parameter order.
            0 -> {
                val app = `f$0` as WebApp
                val scope = `f$1` as CoroutineScope
                val state = `f$4` as SnackbarHostState
                val state1 = `f$7` as MutableState<*>
                val state2 = `f$8` as MutableState<*>
                val coordinator = `f$9` as AabExportCoordinator
                val state3 = `f$10` as MutableState<*>
                val state4 = `f$11` as MutableState<*>
                return `$r8$lambda$mmlKmIlP5oBpHQLw57A0KIBw8s0`(app, scope, `f$2`, `f$3`, state, `f$5`,
                    `f$6`, state1, state2, coordinator, state3, state4)
            }
            // f$2 is passed before the scope and the cloner goes fifth, restoring the id-1
            // constructor's parameter order.
            1 -> {
                val scope = `f$1` as CoroutineScope
                val cloner = `f$0` as AppCloner
                val info = `f$7` as InstalledAppInfo
                val function = `f$8` as Function1<*, *>
                val state = `f$10` as MutableIntState
                val firstText = `f$11` as String
                val secondText = `f$4` as String
                val thirdText = `f$9` as String
                return `$r8$lambda$Tn2j508Sj1YrLZwJQLDzzU1cXDo`(`f$2`, scope, `f$3`, `f$5`, cloner,
                    info, function, state, `f$6`, firstText, secondText, thirdText)
            }
            // Every value except the function is a MutableState. f$1, f$4 and f$9 hold the last
            // three states, so they are passed last.
            2 -> {
                val function = `f$0` as Function1<*, *>
                val state = `f$7` as MutableState<*>
                val state1 = `f$8` as MutableState<*>
                val state2 = `f$10` as MutableState<*>
                val state3 = `f$11` as MutableState<*>
                val state4 = `f$1` as MutableState<*>
                val state5 = `f$4` as MutableState<*>
                val state6 = `f$9` as MutableState<*>
                return `$r8$lambda$zFScirLeSgzpOlSxLU8zY7h125Y`(function, `f$2`, `f$3`, `f$5`, `f$6`,
                    state, state1, state2, state3, state4, state5, state6)
            }
            else -> {
                // Reached for id 3. The two MutableIntState values come from f$11 and then f$9,
                // the order the id-3 constructor received them.
                val scope = `f$1` as CoroutineScope
                val blocker = `f$0` as AdBlocker
                val context = `f$8` as Context
                val source = `f$10` as HostsSource
                val state = `f$4` as SnackbarHostState
                val state1 = `f$11` as MutableIntState
                val state2 = `f$9` as MutableIntState
                val state3 = `f$7` as MutableState<*>
                return `$r8$lambda$1ziaXObQAxvYpH7KletOfLuWXoI`(scope, blocker, context, source,
                    state, state1, state2, `f$2`, `f$3`, `f$5`, `f$6`, state3)
            }
        }
    }

    /**
     * Stores each parameter in the slot whose number matches its position, from the WebApp in f$0
     * to the last state in f$11.
     */
    constructor(
        app: WebApp, scope: CoroutineScope, state: MutableState<*>,
        state1: MutableState<*>, state2: SnackbarHostState, state3: MutableState<*>, state4: MutableState<*>,
        state5: MutableState<*>, state6: MutableState<*>, coordinator: AabExportCoordinator, state7: MutableState<*>,
        state8: MutableState<*>,
    ) {
        this.`$r8$classId` = 0
        this.`f$0` = app
        this.`f$1` = scope
        this.`f$2` = state
        this.`f$3` = state1
        this.`f$4` = state2
        this.`f$5` = state3
        this.`f$6` = state4
        this.`f$7` = state5
        this.`f$8` = state6
        this.`f$9` = coordinator
        this.`f$10` = state7
        this.`f$11` = state8
    }

    /**
     * After the function, the states fill f$2, f$3, f$5, f$6, f$7, f$8, f$10 and f$11. The last
     * three states go to f$1, f$4 and f$9.
     */
    constructor(
        function: Function1<*, *>, state: MutableState<*>, state1: MutableState<*>,
        state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>,
        state7: MutableState<*>, state8: MutableState<*>, state9: MutableState<*>, state10: MutableState<*>,
    ) {
        this.`$r8$classId` = 2
        this.`f$0` = function
        this.`f$2` = state
        this.`f$3` = state1
        this.`f$5` = state2
        this.`f$6` = state3
        this.`f$7` = state4
        this.`f$8` = state5
        this.`f$10` = state6
        this.`f$11` = state7
        this.`f$1` = state8
        this.`f$4` = state9
        this.`f$9` = state10
    }

    /**
     * Stores the scope and the AdBlocker in f$1 and f$0, the same slots id 1 uses for its scope
     * and cloner. The two MutableIntState values go to f$11 and f$9.
     */
    constructor(
        scope: CoroutineScope, blocker: AdBlocker, context: Context,
        source: HostsSource, state: SnackbarHostState, state1: MutableIntState, state2: MutableIntState,
        state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>, state6: MutableState<*>, state7: MutableState<*>,
    ) {
        this.`$r8$classId` = 3
        this.`f$1` = scope
        this.`f$0` = blocker
        this.`f$8` = context
        this.`f$10` = source
        this.`f$4` = state
        this.`f$11` = state1
        this.`f$9` = state2
        this.`f$2` = state3
        this.`f$3` = state4
        this.`f$5` = state5
        this.`f$6` = state6
        this.`f$7` = state7
    }
}
