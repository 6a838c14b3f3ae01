/*
 * Binds a RemoteActivationConfig to a one-argument function. classId 0 casts the argument to
 * EditState and every other classId casts it to AppModifierEditState before calling the matching
 * target.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.ui.viewmodel.EditState

class CreateAppScreenKtExternalSyntheticLambda18(
    val config: RemoteActivationConfig,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (classId) {
            0 -> `$r8$lambda$mKqU4B3W1PADSmWujPHwXOUmpKA`(config, o as EditState)
            else -> `$r8$lambda$n3TSUBjmg_0Yjb9FOTb1AW7lZ_Y`(config, o as AppModifierEditState)
        }
    }
}
