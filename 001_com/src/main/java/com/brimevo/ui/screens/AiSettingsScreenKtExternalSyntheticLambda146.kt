/*
 * Captures a coroutine scope and an AI API client and, when given an ApiKeyConfig, passes all
 * three to one of two AiSettingsScreenKt functions.
 */
package com.brimevo.ui.screens

import com.brimevo.core.ai.AiApiClient
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.CoroutineScope

// Shared API-key lambda; $r8$classId selects which lambda body runs.
class AiSettingsScreenKtExternalSyntheticLambda146(coroutineScope: CoroutineScope, aiApiClient: AiApiClient, i: Int) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = i
    @JvmField val `f$0`: CoroutineScope = coroutineScope
    @JvmField val `f$1`: AiApiClient = aiApiClient

    override fun invoke(obj: Any?): Any? {
        // Id 0 picks the first target, and every other id, not only 1, picks the second.
        return when (`$r8$classId`) {
            0 -> AiSettingsScreenKt.`$r8$lambda$qNlUVmivcV29o1nY_pbQxeoG_HE`(`f$0`, `f$1`, obj as ApiKeyConfig)
            else -> AiSettingsScreenKt.`$r8$lambda$iTlk1pvQ7F_FZ9ezsWXlf1z3dRg`(`f$0`, `f$1`, obj as ApiKeyConfig)
        }
    }
}
