/*
 * Wraps a one-argument function and a SavedModel in a no-argument callback; when it is invoked, it
 * hands both to one of three AiSettingsScreenKt functions chosen by the stored id.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.SavedModel

// Shared no-argument lambda; $r8$classId selects which lambda body runs.
class AiSettingsScreenKtExternalSyntheticLambda109(function1: Function1<*, *>, savedModel: SavedModel, i: Int) : Function0<Any?> {
    @JvmField val `$r8$classId`: Int = i
    @JvmField val `f$0`: Function1<*, *> = function1
    @JvmField val `f$1`: SavedModel = savedModel

    override fun invoke(): Any? {
        // Ids 0 and 1 each pick their own target, and any other value, including a negative one,
        // goes to the third.
        return when (`$r8$classId`) {
            0 -> AiSettingsScreenKt.`$r8$lambda$zTSdV8tCqaePio9IIxAHksBllLA`(`f$0`, `f$1`)
            1 -> AiSettingsScreenKt.`$r8$lambda$psmKAKtzAEUv2nQoxX_vQeaTRFA`(`f$0`, `f$1`)
            else -> AiSettingsScreenKt.`$r8$lambda$Q3tgGsL5sNddysA1UHXOFDZwyPM`(`f$0`, `f$1`)
        }
    }
}
