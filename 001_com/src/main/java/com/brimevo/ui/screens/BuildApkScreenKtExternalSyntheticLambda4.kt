/*
 * Holds a single MutableState and, on invoke, passes it to one of thirty no-argument targets
 * picked by `$r8$classId`. The targets are spread across BuildApkScreenKt, AiSettingsScreenKt,
 * AppModifierScreenKt, AudioMixingSettingRowKt, BrowserKernelScreenKt and
 * ConfigTemplateMenuButtonKt. The target's return value is handed back unchanged, and the captured
 * state is the only data the object carries.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class `BuildApkScreenKt$$ExternalSyntheticLambda4` : Function0<Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>?

    constructor(i: Int, state: MutableState<*>?) {
        // The tag is stored as given, with no range check; any value outside 0 to 28, such as 29
        // or -1, falls to the else branch.
        `$r8$classId` = i
        `f$0` = state
    }

    override fun invoke(): Any? {
        val i = `$r8$classId`
        // The same state goes to every target, and a null state is passed through as is.
        val state = `f$0`
        when (i) {
            // Tag 0 and tags 19 to 27 go to BuildApkScreenKt, 1 to 5 go to AiSettingsScreenKt, 6
            // to 14 go to AppModifierScreenKt, 15 goes to AudioMixingSettingRowKt, and 16 to 18 go
            // to BrowserKernelScreenKt.
            0 -> return BuildApkScreenKt.`$r8$lambda$Lybx8i3DoM_mtCLQ194m4E7alXM`(state)
            1 -> return AiSettingsScreenKt.`$r8$lambda$XBhAQjufcWhG4fSdOvAkp6cbpg0`(state)
            2 -> return AiSettingsScreenKt.`$r8$lambda$Z5q1lR4v5ZcyL1DCoBbHHnlmHEs`(state)
            3 -> return AiSettingsScreenKt.`$r8$lambda$nLdNr4d4jQzeAplc6dwBZ52mKMo`(state)
            4 -> return AiSettingsScreenKt.`$r8$lambda$jKxvoNmdPW_Iuo5uhUMLBIAfo3w`(state)
            5 -> return AiSettingsScreenKt.`$r8$lambda$33wOYFqatpQuCzplKnRv_SurXBg`(state)
            6 -> return AppModifierScreenKt.`$r8$lambda$QBjGzR3YJXlyioA5nzps_x33ILg`(state)
            7 -> return AppModifierScreenKt.`$r8$lambda$UZY6AoL72shu68GeKvQsF5iukVI`(state)
            8 -> return AppModifierScreenKt.`$r8$lambda$jVLvWy6tZ2CeSKL2_tszzghlHTU`(state)
            9 -> return AppModifierScreenKt.`$r8$lambda$AjnSZVDi0zowsv3V3gFH3M1c_ag`(state)
            10 -> return AppModifierScreenKt.`$r8$lambda$eFCg6FfH3AWFIFKzXKkx0l14W20`(state)
            11 -> return AppModifierScreenKt.`$r8$lambda$x3DCyII0oy3IgaidW1dLMqDUrVI`(state)
            12 -> return AppModifierScreenKt.`$r8$lambda$ZcLbna2uvjRkSJ082eNTxQ52z_Q`(state)
            13 -> return AppModifierScreenKt.`$r8$lambda$s1Q_0qnXEg24yGIZSmAe1dKoM6k`(state)
            14 -> return AppModifierScreenKt.`$r8$lambda$Ine8lN47VDPl_shzOPeUyIT7BXY`(state)
            15 -> return AudioMixingSettingRowKt.`$r8$lambda$krGrVbdLgTodfpDbAXifZtFUQO4`(state)
            16 -> return BrowserKernelScreenKt.`$r8$lambda$_uVUv9aCf_aHBje1_7102i_XV7k`(state)
            17 -> return BrowserKernelScreenKt.`$r8$lambda$xizyPWI9Npv_0EnJJbfjFULwhrY`(state)
            18 -> return BrowserKernelScreenKt.`$r8$lambda$qNOVC15yA4wDuxdRwv6VXcB7MmM`(state)
            19 -> return BuildApkScreenKt.`$r8$lambda$hhVhXtdqSsRENONvvZZBIQKZXEk`(state)
            20 -> return BuildApkScreenKt.`$r8$lambda$KUMfHV8IC8Smzg8y0CEuzblaDrM`(state)
            21 -> return BuildApkScreenKt.`$r8$lambda$9PTqZCsG7ADBCBvHDkDBbN9KLnA`(state)
            22 -> return BuildApkScreenKt.`$r8$lambda$DxoLNllfQoOM1xh5QOq71SqAbKM`(state)
            23 -> return BuildApkScreenKt.`$r8$lambda$tUDGEixN8hsetsY5b0CLmxw5Nug`(state)
            24 -> return BuildApkScreenKt.`$r8$lambda$Qso34Ak7_QQhXTu7Y_5QszyRE2c`(state)
            25 -> return BuildApkScreenKt.`$r8$lambda$MWKcoaOw4Kvsm2_Ju4ySukWRl1o`(state)
            26 -> return BuildApkScreenKt.`$r8$lambda$M5PZHpFh290FARqv0G3odmBI47w`(state)
            27 -> return BuildApkScreenKt.`$r8$lambda$cDqJL1Duq_G_CVe1pQEIE8YS62M`(state)
            // Tag 28 and the else branch both call into ConfigTemplateMenuButtonKt, but they reach
            // two different targets.
            28 -> return ConfigTemplateMenuButtonKt.`$r8$lambda$DQHHACf0M2iVOL_abjpTSJjSVxY`(state)
            else -> return ConfigTemplateMenuButtonKt.`$r8$lambda$NA_2QvLo0xWkyPWQaX4wnZ7IaA4`(state)
        }
    }
}
