/*
 * Packs one of two composable bodies that take a RowScope receiver into a single Function3,
 * choosing between them by the `$r8$classId` each constructor fixes. The first constructor
 * captures a CoroutineScope, ThemeManager, MainViewModel, SnackbarHostState, four states and
 * fourteen Function0 values for a HomeScreenKt body. The second captures a CoroutineScope,
 * PluginStore, Context, one Function0 and eighteen MutableState values for a PluginEditorScreenKt
 * body. Because the two sets differ, most fields are typed Any, and invoke casts each one back to
 * what its target expects.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.plugin.PluginStore
import com.brimevo.ui.theme.ThemeManager
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

class `HomeScreenKt$$ExternalSyntheticLambda35` : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 0 by the first constructor and to 1 by the second and never changed, so a given
     * instance always takes the same branch of invoke.
     */
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: CoroutineScope
    /**
     * Holds a MutableState under the first constructor and the PluginStore under the second. f$20
     * likewise holds a MutableState or the Context, and invoke casts each to the type its branch
     * needs.
     */
    @JvmField val `f$1`: Any
    @JvmField val `f$20`: Any
    /**
     * Every constructor puts a Function0 here, and f$5 and f$21 are MutableState in both layouts,
     * so invoke passes these three fields on without a cast.
     */
    @JvmField val `f$6`: Function0<*>
    @JvmField val `f$5`: MutableState<*>
    @JvmField val `f$21`: MutableState<*>
    @JvmField val `f$2`: Any
    @JvmField val `f$3`: Any
    @JvmField val `f$4`: Any
    @JvmField val `f$7`: Any
    @JvmField val `f$8`: Any
    @JvmField val `f$9`: Any
    @JvmField val `f$10`: Any
    @JvmField val `f$11`: Any
    @JvmField val `f$12`: Any
    @JvmField val `f$13`: Any
    @JvmField val `f$14`: Any
    @JvmField val `f$15`: Any
    @JvmField val `f$16`: Any
    @JvmField val `f$17`: Any
    @JvmField val `f$18`: Any
    @JvmField val `f$19`: Any

    /**
     * Layout for classId 0. Parameters are stored in order into f$0 through f$21, so an argument's
     * position decides which parameter of the HomeScreenKt body it reaches.
     */
    constructor(
        coroutineScope: CoroutineScope, mutableState1: MutableState<*>, themeManager: ThemeManager,
        mainViewModel: MainViewModel, snackbarHostState: SnackbarHostState, mutableState2: MutableState<*>,
        function1: Function0<*>, function2: Function0<*>, function3: Function0<*>, function4: Function0<*>,
        function5: Function0<*>, function6: Function0<*>, function7: Function0<*>, function8: Function0<*>,
        function9: Function0<*>, function10: Function0<*>, function11: Function0<*>, function12: Function0<*>,
        function13: Function0<*>, function14: Function0<*>, mutableState3: MutableState<*>,
        mutableState4: MutableState<*>
    ) {
        this.`$r8$classId` = 0
        this.`f$0` = coroutineScope
        this.`f$1` = mutableState1
        this.`f$2` = themeManager
        this.`f$3` = mainViewModel
        this.`f$4` = snackbarHostState
        this.`f$5` = mutableState2
        this.`f$6` = function1
        this.`f$7` = function2
        this.`f$8` = function3
        this.`f$9` = function4
        this.`f$10` = function5
        this.`f$11` = function6
        this.`f$12` = function7
        this.`f$13` = function8
        this.`f$14` = function9
        this.`f$15` = function10
        this.`f$16` = function11
        this.`f$17` = function12
        this.`f$18` = function13
        this.`f$19` = function14
        this.`f$20` = mutableState3
        this.`f$21` = mutableState4
    }

    constructor(
        coroutineScope: CoroutineScope, mutableState1: MutableState<*>, mutableState2: MutableState<*>,
        mutableState3: MutableState<*>, mutableState4: MutableState<*>, mutableState5: MutableState<*>,
        mutableState6: MutableState<*>, mutableState7: MutableState<*>, mutableState8: MutableState<*>,
        mutableState9: MutableState<*>, mutableState10: MutableState<*>, mutableState11: MutableState<*>,
        mutableState12: MutableState<*>, mutableState13: MutableState<*>, mutableState14: MutableState<*>,
        mutableState15: MutableState<*>, mutableState16: MutableState<*>, mutableState17: MutableState<*>,
        pluginStore: PluginStore, mutableState18: MutableState<*>, context: Context, function: Function0<*>
    ) {
        this.`$r8$classId` = 1
        this.`f$0` = coroutineScope
        this.`f$1` = pluginStore
        this.`f$20` = context
        this.`f$6` = function
        // Slots for classId 1 are filled out of parameter order. invoke passes f$5 and f$21
        // straight after the Function0, so the first two states lead the state arguments, followed
        // by f$2, f$3, f$4 and then f$7 to f$19 in order.
        this.`f$5` = mutableState1
        this.`f$21` = mutableState2
        this.`f$2` = mutableState3
        this.`f$3` = mutableState4
        this.`f$4` = mutableState5
        this.`f$7` = mutableState6
        this.`f$8` = mutableState7
        this.`f$9` = mutableState8
        this.`f$10` = mutableState9
        this.`f$11` = mutableState10
        this.`f$12` = mutableState11
        this.`f$13` = mutableState12
        this.`f$14` = mutableState13
        this.`f$15` = mutableState14
        this.`f$16` = mutableState15
        this.`f$17` = mutableState16
        this.`f$18` = mutableState17
        this.`f$19` = mutableState18
    }

    // Forwards to the lambda body selected by $r8$classId.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any classId other than 0 falls to the PluginEditorScreenKt branch, and the selected
        // body's result is returned unchanged. p1, p2 and p3 are cast to RowScope, Composer and
        // Int, so an argument of any other type throws ClassCastException before the body runs.
        return when (this.`$r8$classId`) {
            // f$1 and f$20 are read as State although they were stored as MutableState, which
            // works because MutableState extends State. f$7 to f$19 are cast back to Function0.
            0 -> HomeScreenKt.`$r8$lambda$MnDDpWXLuTALE52fEejBAlWgaZ4`(this.`f$0`, this.`f$1` as State<*>, this.`f$2` as ThemeManager, this.`f$3` as MainViewModel, this.`f$4` as SnackbarHostState, this.`f$5`, this.`f$6`, this.`f$7` as Function0<*>, this.`f$8` as Function0<*>, this.`f$9` as Function0<*>, this.`f$10` as Function0<*>, this.`f$11` as Function0<*>, this.`f$12` as Function0<*>, this.`f$13` as Function0<*>, this.`f$14` as Function0<*>, this.`f$15` as Function0<*>, this.`f$16` as Function0<*>, this.`f$17` as Function0<*>, this.`f$18` as Function0<*>, this.`f$19` as Function0<*>, this.`f$20` as State<*>, this.`f$21`, p1 as RowScope, p2 as Composer, p3 as Int)
            else -> PluginEditorScreenKt.`$r8$lambda$NKg05VP3CZXmZqjz8a0ZdI_apDY`(this.`f$0`, this.`f$1` as PluginStore, this.`f$20` as Context, this.`f$6`, this.`f$5`, this.`f$21`, this.`f$2` as MutableState<*>, this.`f$3` as MutableState<*>, this.`f$4` as MutableState<*>, this.`f$7` as MutableState<*>, this.`f$8` as MutableState<*>, this.`f$9` as MutableState<*>, this.`f$10` as MutableState<*>, this.`f$11` as MutableState<*>, this.`f$12` as MutableState<*>, this.`f$13` as MutableState<*>, this.`f$14` as MutableState<*>, this.`f$15` as MutableState<*>, this.`f$16` as MutableState<*>, this.`f$17` as MutableState<*>, this.`f$18` as MutableState<*>, this.`f$19` as MutableState<*>, p1 as RowScope, p2 as Composer, p3 as Int)
        }
    }
}
