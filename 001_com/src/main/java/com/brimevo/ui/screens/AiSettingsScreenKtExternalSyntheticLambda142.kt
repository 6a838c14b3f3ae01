/*
 * Captures seven values and, when called with one argument, forwards them to a LazyListScope
 * function in AiSettingsScreenKt, a Boolean handler in DeviceDisguiseCardKt, or a LazyListScope
 * function in ModuleMarketScreenKt. Each constructor fixes its own id and writes the slots in the
 * order its branch reads them. f$3 is the only slot typed as MutableState, so it is passed on
 * without a cast.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.appearance.DeviceDisguiseConfig
import com.brimevo.core.market.InstallProgress
import kotlinx.coroutines.CoroutineScope

// Shared one-argument lambda; $r8$classId selects which lambda body runs.
class AiSettingsScreenKtExternalSyntheticLambda142 : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$3`: MutableState<*>
    @JvmField val `f$4`: Any?
    @JvmField val `f$5`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$6`: Any?

    constructor(config: DeviceDisguiseConfig, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>) {
        // Branch 1 reads the slots as f$0, f$3, f$4, f$5, f$1, f$2, f$6, so the states reach the
        // target in this parameter order.
        `$r8$classId` = 1
        `f$0` = config
        `f$3` = state
        `f$4` = state1
        `f$5` = state2
        `f$1` = state3
        `f$2` = state4
        `f$6` = state5
    }

    override fun invoke(obj: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> AiSettingsScreenKt.`$r8$lambda$qf3NhmHUPFzZDICCDRRH5_qcG5I`(`f$0` as CoroutineScope, `f$1` as AiApiClient, `f$2` as State<*>, `f$3`, `f$4` as MutableState<*>, `f$5` as MutableState<*>, `f$6` as SnackbarHostState, obj as LazyListScope)
            // The argument is cast to Boolean here, while branches 0 and 2 treat it as a
            // LazyListScope.
            1 -> DeviceDisguiseCardKt.`$r8$lambda$X5xA2sqXRNDGFfu7qLIFKxnMv4o`(`f$0` as DeviceDisguiseConfig, `f$3`, `f$4` as MutableState<*>, `f$5` as MutableState<*>, `f$1` as MutableState<*>, `f$2` as MutableState<*>, `f$6` as MutableState<*>, obj as Boolean)
            else -> ModuleMarketScreenKt.`$r8$lambda$UtFHfczSKSWLXcfNd9ia63CMrEA`(`f$0` as List<*>, `f$3`, `f$1` as String, `f$2` as InstallProgress, `f$4` as Function1<*, *>, `f$5` as Function1<*, *>, `f$6` as Function1<*, *>, obj as LazyListScope)
        }
    }

    constructor(list: List<*>, mutableState: MutableState<*>, str: String, installProgress: InstallProgress, function: Function1<*, *>, function1: Function1<*, *>, function2: Function1<*, *>) {
        // This is the only constructor that reaches the else branch, because the other two fix ids
        // 0 and 1.
        `$r8$classId` = 2
        `f$0` = list
        `f$3` = mutableState
        `f$1` = str
        `f$2` = installProgress
        `f$4` = function
        `f$5` = function1
        `f$6` = function2
    }

    constructor(scope: CoroutineScope, client: AiApiClient, state: State<*>, state1: MutableState<*>, state2: MutableState<*>, state3: MutableState<*>, state4: SnackbarHostState) {
        `$r8$classId` = 0
        `f$0` = scope
        `f$1` = client
        `f$2` = state
        `f$3` = state1
        `f$4` = state2
        `f$5` = state3
        `f$6` = state4
    }
}
