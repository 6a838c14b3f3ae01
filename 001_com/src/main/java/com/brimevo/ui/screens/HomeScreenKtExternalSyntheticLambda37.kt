/*
 * Holds the twenty-eight values a HomeScreenKt body needs and exposes them as a Function4 taking a
 * BoxScope, PaddingValues, Composer and Int. Unlike the id-based wrappers beside it, this class
 * has one target. invoke forwards every field in order and casts only the four call arguments.
 * Several MutableState arguments are kept and passed on as State, the read-only view, while the
 * rest stay MutableState.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

class `HomeScreenKt$$ExternalSyntheticLambda37` : Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField val `f$0`: MainViewModel
    @JvmField val `f$1`: MutableState<*>
    @JvmField val `f$2`: State<*>
    @JvmField val `f$3`: State<*>
    @JvmField val `f$4`: State<*>
    @JvmField val `f$5`: MutableState<*>
    @JvmField val `f$6`: MutableState<*>
    @JvmField val `f$7`: MutableState<*>
    @JvmField val `f$8`: MutableState<*>
    @JvmField val `f$9`: State<*>
    @JvmField val `f$10`: Function0<*>
    @JvmField val `f$11`: Function0<*>
    @JvmField val `f$12`: State<*>
    /**
     * A plain Boolean fixed at construction, unlike the state fields whose values can change
     * behind the same reference. A different value therefore needs a new instance.
     */
    @JvmField val `f$13`: Boolean
    @JvmField val `f$14`: Function1<*, *>
    @JvmField val `f$15`: CoroutineScope
    @JvmField val `f$16`: Function1<*, *>
    @JvmField val `f$17`: Function1<*, *>
    @JvmField val `f$18`: Function1<*, *>
    @JvmField val `f$19`: State<*>
    @JvmField val `f$20`: MutableState<*>
    @JvmField val `f$21`: MutableState<*>
    @JvmField val `f$22`: SnackbarHostState
    @JvmField val `f$23`: MutableState<*>
    @JvmField val `f$24`: MutableState<*>
    @JvmField val `f$25`: MutableState<*>
    @JvmField val `f$26`: MutableState<*>
    @JvmField val `f$27`: MutableState<*>

    /**
     * Parameters map one-to-one and in order onto f$0 to f$27. Many neighbours share the
     * MutableState type, so reordering either list would silently hand the body a different state
     * at that position without any type error.
     */
    constructor(
        mainViewModel: MainViewModel, mutableState1: MutableState<*>, mutableState2: MutableState<*>,
        mutableState3: MutableState<*>, mutableState4: MutableState<*>, mutableState5: MutableState<*>,
        mutableState6: MutableState<*>, mutableState7: MutableState<*>, mutableState8: MutableState<*>,
        mutableState9: MutableState<*>, function1: Function0<*>, function2: Function0<*>,
        mutableState10: MutableState<*>, flag: Boolean, function3: Function1<*, *>,
        coroutineScope: CoroutineScope, function4: Function1<*, *>, function5: Function1<*, *>,
        function6: Function1<*, *>, mutableState11: MutableState<*>, mutableState12: MutableState<*>,
        mutableState13: MutableState<*>, snackbarHostState: SnackbarHostState, mutableState14: MutableState<*>,
        mutableState15: MutableState<*>, mutableState16: MutableState<*>, mutableState17: MutableState<*>,
        mutableState18: MutableState<*>
    ) {
        this.`f$0` = mainViewModel
        this.`f$1` = mutableState1
        // Stored as State although passed in as MutableState. The same holds for f$3, f$4, f$9,
        // f$12 and f$19.
        this.`f$2` = mutableState2
        this.`f$3` = mutableState3
        this.`f$4` = mutableState4
        this.`f$5` = mutableState5
        this.`f$6` = mutableState6
        this.`f$7` = mutableState7
        this.`f$8` = mutableState8
        this.`f$9` = mutableState9
        this.`f$10` = function1
        this.`f$11` = function2
        this.`f$12` = mutableState10
        this.`f$13` = flag
        this.`f$14` = function3
        this.`f$15` = coroutineScope
        this.`f$16` = function4
        this.`f$17` = function5
        this.`f$18` = function6
        this.`f$19` = mutableState11
        this.`f$20` = mutableState12
        this.`f$21` = mutableState13
        this.`f$22` = snackbarHostState
        this.`f$23` = mutableState14
        this.`f$24` = mutableState15
        this.`f$25` = mutableState16
        this.`f$26` = mutableState17
        this.`f$27` = mutableState18
    }

    /**
     * There is no id, so every call goes to the same body. p1 to p4 are cast to BoxScope,
     * PaddingValues, Composer and Int, and an argument of another type throws ClassCastException
     * before the body runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return HomeScreenKt.`$r8$lambda$_YFzpoARPU2tOMgWWAqSM_mx_KQ`(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, this.`f$5`, this.`f$6`, this.`f$7`, this.`f$8`, this.`f$9`, this.`f$10`, this.`f$11`, this.`f$12`, this.`f$13`, this.`f$14`, this.`f$15`, this.`f$16`, this.`f$17`, this.`f$18`, this.`f$19`, this.`f$20`, this.`f$21`, this.`f$22`, this.`f$23`, this.`f$24`, this.`f$25`, this.`f$26`, this.`f$27`, p1 as BoxScope, p2 as PaddingValues, p3 as Composer, p4 as Int)
    }
}
