/*
 * Captures a coroutine scope, a snackbar host, an AI config manager and one mutable state. When
 * called with a single value, it forwards these plus that value to one of four AiSettingsScreenKt
 * functions. Both constructors write into the same named slots, so f$1 is always the snackbar host
 * and f$2 the manager, whatever the parameter order.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope

// Shared one-argument lambda over the AI config; $r8$classId selects which lambda body runs.
class AiSettingsScreenKtExternalSyntheticLambda133 : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: CoroutineScope
    @JvmField val `f$1`: SnackbarHostState
    @JvmField val `f$2`: AiConfigManager
    @JvmField val `f$3`: MutableState<*>

    /**
     * Fixes the id at 0, so this constructor only reaches branch 0, which expects a List.
     */
    constructor(coroutineScope: CoroutineScope, snackbarHostState: SnackbarHostState, aiConfigManager: AiConfigManager, mutableState: MutableState<*>) {
        `$r8$classId` = 0
        `f$0` = coroutineScope
        `f$1` = snackbarHostState
        `f$2` = aiConfigManager
        `f$3` = mutableState
    }

    override fun invoke(obj: Any?): Any? {
        return when (`$r8$classId`) {
            0 -> AiSettingsScreenKt.`$r8$lambda$HG2AQSiO3I3_DDUaFRw3CMV93FA`(`f$0`, `f$1`, `f$2`, `f$3`, obj as List<*>)
            // Only branch 1 casts its argument to SavedModel and passes the manager ahead of the
            // snackbar host; the other branches expect a List.
            1 -> AiSettingsScreenKt.`$r8$lambda$ghACzXdTGQdO_ROJ5CTJxaqIvFY`(`f$0`, `f$2`, `f$1`, `f$3`, obj as SavedModel)
            2 -> AiSettingsScreenKt.`$r8$lambda$NarRAYqIYpEXvP2_FXRUFxaYGAM`(`f$0`, `f$1`, `f$2`, `f$3`, obj as List<*>)
            else -> AiSettingsScreenKt.`$r8$lambda$w73dOYOiMcL1WPYRu0OjUKh7_0Y`(`f$0`, `f$1`, `f$2`, `f$3`, obj as List<*>)
        }
    }

    constructor(coroutineScope: CoroutineScope, aiConfigManager: AiConfigManager, snackbarHostState: SnackbarHostState, mutableState: MutableState<*>, i: Int) {
        `$r8$classId` = i
        `f$0` = coroutineScope
        `f$2` = aiConfigManager
        `f$1` = snackbarHostState
        `f$3` = mutableState
    }
}
