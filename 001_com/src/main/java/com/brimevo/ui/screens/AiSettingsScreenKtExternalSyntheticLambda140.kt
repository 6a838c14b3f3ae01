/*
 * Captures four values and, when called with a Composer and an Int, forwards them to one of six
 * composable functions on different screens. Each constructor writes its arguments in a fixed slot
 * order, and the branches it serves read them back in that order. The slots are untyped, so each
 * branch casts them, and a constructor paired with the wrong id fails only at invoke time.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.apkbuilder.JarSigner
import com.brimevo.core.market.ModuleMarketRepository
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope

// Shared two-argument composable lambda; $r8$classId selects which lambda body runs.
class AiSettingsScreenKtExternalSyntheticLambda140 : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Any?
    @JvmField val `f$3`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Any?

    constructor(function: Function0<*>, context: Context, repository: ModuleMarketRepository, scope: CoroutineScope) {
        // The scope goes into f$0, and the else branch reads f$1, f$2, f$3, f$0, so the scope is
        // still passed last.
        `$r8$classId` = 5
        `f$1` = function
        `f$2` = context
        `f$3` = repository
        `f$0` = scope
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> AiSettingsScreenKt.`$r8$lambda$yxAm2h1EIf2cHlWa1vbFav1c8cw`(`f$0` as CoroutineScope, `f$1` as AiConfigManager, `f$2` as SavedModel, `f$3` as MutableState<*>, obj as Composer, obj2 as Int)
            // Branches 1 and 3 read f$0, f$1, f$3, f$2, which matches the constructor that takes
            // two objects followed by two states.
            1 -> AppModifierScreenKt.`$r8$lambda$O4RbelxiWyntQAnAPmeyKH3m3Io`(`f$0` as ManagedActivityResultLauncher<*, *>, `f$1` as ManagedActivityResultLauncher<*, *>, `f$3` as MutableState<*>, `f$2` as MutableState<*>, obj as Composer, obj2 as Int)
            // Branches 2 and 4 read f$0, f$3, f$1, f$2, which matches the constructor that takes
            // one object and three states.
            2 -> CreateAppApkSectionKt.`$r8$lambda$Ia4TzN0PLRglP_ip8gNDrFt6IjI`(`f$0` as JarSigner, `f$3` as MutableState<*>, `f$1` as MutableState<*>, `f$2` as MutableState<*>, obj as Composer, obj2 as Int)
            3 -> CreateAppWebViewCardsKt.`$r8$lambda$xDnnfPFh9HY28dV5_FQaS1CcqDo`(`f$0` as List<*>, `f$1` as Function1<*, *>, `f$3` as MutableState<*>, `f$2` as MutableState<*>, obj as Composer, obj2 as Int)
            4 -> CreateOfflinePackScreenKt.`$r8$lambda$anNqlId_kdLBslBX_xHZHkFYxFY`(`f$0` as MutableIntState, `f$3` as MutableState<*>, `f$1` as MutableState<*>, `f$2` as MutableState<*>, obj as Composer, obj2 as Int)
            else -> ModuleMarketScreenKt.`$r8$lambda$xwBzy6vHy4H3Fc3Z2NVyN_n68hY`(`f$1` as Function0<*>, `f$2` as Context, `f$3` as ModuleMarketRepository, `f$0` as CoroutineScope, obj as Composer, obj2 as Int)
        }
    }

    /**
     * Only branches 1 and 3 read the slots in this constructor's layout, so i must be 1 or 3 for
     * the arguments to reach their targets in order.
     */
    constructor(obj: Any?, obj2: Any?, state: MutableState<*>, state1: MutableState<*>, i: Int) {
        `$r8$classId` = i
        `f$0` = obj
        `f$1` = obj2
        `f$3` = state
        `f$2` = state1
    }

    constructor(obj: Any?, state: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>, i: Int) {
        `$r8$classId` = i
        `f$0` = obj
        `f$3` = state
        `f$1` = state1
        `f$2` = state2
    }

    /**
     * The plain slot order here matches branch 0, which reads f$0 through f$3.
     */
    constructor(scope: CoroutineScope, manager: AiConfigManager, model: SavedModel, state: MutableState<*>) {
        `$r8$classId` = 0
        `f$0` = scope
        `f$1` = manager
        `f$2` = model
        `f$3` = state
    }
}
