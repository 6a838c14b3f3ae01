/*
 * Binds an ActivationDialogConfig to a one-argument function. classId 0 treats the argument as an
 * EditState, and any other classId treats it as an AppModifierEditState.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.ui.viewmodel.EditState

class CreateAppScreenKtExternalSyntheticLambda127(
    val config: ActivationDialogConfig,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (classId) {
            0 -> `$r8$lambda$cn2CKbLHx_Myvj0WveriUsjD4Bc`(config, o as EditState)
            else -> `$r8$lambda$82kwHDSYUEeHOwo77Tk7mL_LzPw`(config, o as AppModifierEditState)
        }
    }
}
