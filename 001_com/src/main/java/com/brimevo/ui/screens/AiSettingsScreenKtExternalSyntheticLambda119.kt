/*
 * Holds seven captured values and, when called with a scope, a Composer and an Int, casts the
 * values and forwards them to one of five composable functions across several screen files. Each
 * specialised constructor fixes the id and writes its arguments into a particular slot order. The
 * matching branch of invoke reads the slots back in that same order, so the two must change
 * together. The generic constructor takes the id as a parameter and fills the slots in plain
 * order.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.appearance.DeviceDisguiseConfig
import com.brimevo.data.model.MultiWebSite
import com.brimevo.data.model.SplashConfig
import kotlinx.coroutines.CoroutineScope

// Shared three-argument composable lambda; $r8$classId selects which lambda body runs.
class AiSettingsScreenKtExternalSyntheticLambda119 : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$3`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$4`: Any?
    @JvmField val `f$5`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$6`: Any?

    constructor(launcher: ManagedActivityResultLauncher<*, *>, state: MutableState<*>, context: Context, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>) {
        // The out-of-order storing is needed because branch 2 reads f$0, f$3, f$1, f$4, f$5, f$2,
        // f$6, which gives back this constructor's parameter order.
        `$r8$classId` = 2
        `f$0` = launcher
        `f$3` = state
        `f$1` = context
        `f$4` = state1
        `f$5` = state2
        `f$2` = state3
        `f$6` = state4
    }

    /**
     * The casts run only when invoke is called, so a slot holding the wrong type fails here as a
     * cast error, not at construction.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return when (`$r8$classId`) {
            // Branches 0 and 1 read slots f$0 through f$6 in sequence, which matches the generic
            // constructor's plain layout.
            0 -> AiSettingsScreenKt.`$r8$lambda$wNMSUiBGa3ty1pjtbAxaTxud1vE`(`f$0` as CoroutineScope, `f$1` as AiApiClient, `f$2` as State<*>, `f$3` as MutableState<*>, `f$4` as MutableState<*>, `f$5` as MutableState<*>, `f$6` as SnackbarHostState, obj as LazyItemScope, obj2 as Composer, obj3 as Int)
            1 -> CreateAppSplashCardKt.`$r8$lambda$iVzQ5xvVrhFM75WwudDTVLnC7ag`(`f$0` as SplashConfig, `f$1` as Function1<*, *>, `f$2` as Function1<*, *>, `f$3` as Function1<*, *>, `f$4` as Function1<*, *>, `f$5` as Function1<*, *>, `f$6` as Function1<*, *>, obj as AnimatedVisibilityScope, obj2 as Composer, obj3 as Int)
            2 -> CreateHtmlAppScreenKt.`$r8$lambda$yZx03eL6RSj6mO72ExUHhLj94QI`(`f$0` as ManagedActivityResultLauncher<*, *>, `f$3` as MutableState<*>, `f$1` as Context, `f$4` as MutableState<*>, `f$5` as MutableState<*>, `f$2` as MutableState<*>, `f$6` as MutableState<*>, obj as ColumnScope, obj2 as Composer, obj3 as Int)
            // The last captured value read here is f$3, the MutableState that the id-3 constructor
            // stores after the site and functions.
            3 -> CreateMultiWebAppScreenKt.`$r8$lambda$xh8tEsCTpzVDFuEvBHi2nEBAwt0`(`f$0` as Function1<*, *>, `f$1` as MultiWebSite, `f$2` as Function0<*>, `f$4` as Function0<*>, `f$5` as Function0<*>, `f$6` as Function0<*>, `f$3` as MutableState<*>, obj as ColumnScope, obj2 as Composer, obj3 as Int)
            else -> DeviceDisguiseCardKt.`$r8$lambda$_r9S4LF8ETHr9aTTgIZmFUZlRSw`(`f$0` as Function1<*, *>, `f$1` as DeviceDisguiseConfig, `f$3` as MutableState<*>, `f$4` as MutableState<*>, `f$5` as MutableState<*>, `f$2` as MutableState<*>, `f$6` as MutableState<*>, obj as AnimatedVisibilityScope, obj2 as Composer, obj3 as Int)
        }
    }

    /**
     * Puts obj into f$0, obj2 into f$1 and so on up to obj7 into f$6, and stores i as the id.
     */
    constructor(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?, obj5: Any?, obj6: Any?, obj7: Any?, i: Int) {
        `$r8$classId` = i
        `f$0` = obj
        `f$1` = obj2
        `f$2` = obj3
        `f$3` = obj4
        `f$4` = obj5
        `f$5` = obj6
        `f$6` = obj7
    }

    constructor(function: Function1<*, *>, config: DeviceDisguiseConfig, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>) {
        `$r8$classId` = 4
        `f$0` = function
        `f$1` = config
        `f$3` = state
        `f$4` = state1
        `f$5` = state2
        // state3 goes into f$2 so that branch 4, which reads f$0, f$1, f$3, f$4, f$5, f$2, f$6,
        // passes the states in parameter order.
        `f$2` = state3
        `f$6` = state4
    }

    constructor(function: Function1<*, *>, site: MultiWebSite, function1: Function0<*>, function2: Function0<*>, function3: Function0<*>, function4: Function0<*>, state: MutableState<*>) {
        `$r8$classId` = 3
        `f$0` = function
        `f$1` = site
        `f$2` = function1
        `f$4` = function2
        `f$5` = function3
        `f$6` = function4
        `f$3` = state
    }
}
