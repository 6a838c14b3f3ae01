/*
 * Adapts a callback that takes a Boolean into a call that also carries the captured onConfigChange
 * callback and TranslateConfig. classId picks one of two targets.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.TranslateConfig

class CreateAppScreenKtExternalSyntheticLambda106(
    val onConfigChange: (TranslateConfig) -> Unit,
    val config: TranslateConfig,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // The cast runs before the classId check, so a null or non-Boolean argument throws for
        // every classId.
        val booleanValue = o as Boolean
        return when (classId) {
            0 -> `$r8$lambda$0RnpPvvtjZVgDK3fRWrLwfwilSM`(onConfigChange, config, booleanValue)
            else -> `$r8$lambda$1nwDxCvL_30iCXI_Or8DAPpGz9M`(onConfigChange, config, booleanValue)
        }
    }
}
