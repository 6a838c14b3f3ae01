/*
 * Binds one MutableState to a one-argument function object and sends each call to one of thirty
 * static callbacks. The callbacks are spread over BuildApkScreenKt, AppModifierScreenKt,
 * AudioMixingSettingRowKt, ConfigTemplateMenuButtonKt, CreateAppAnnouncementCardKt and
 * CreateAppApkSectionKt. The integer id chosen at construction decides both the target and the
 * type the incoming value is cast to, such as String, Boolean, a config type, a list or a
 * BuildHistoryEntry. The same state is handed to whichever callback is picked, so the creator of
 * this object and that callback share it.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.apkbuilder.BuildHistoryEntry
import com.brimevo.core.privacy.IsolationConfig
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.data.model.SplashOrientation
import kotlin.jvm.functions.Function1

// Shared single-state lambda class: $r8$classId selects which screen's callback body runs.
class `BuildApkScreenKt$$ExternalSyntheticLambda1` : Function1<Any?, Any?> {
    /**
     * Ids 0 to 28 each have a named branch. Any other value, such as 29 or -1, falls through to
     * the last CreateAppApkSectionKt String callback.
     */
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>

    /**
     * Here the id comes first, unlike most sibling classes that take it last. Callers must pass
     * the id that matches the value type they will later supply to invoke.
     */
    constructor(i: Int, state: MutableState<*>) {
        this.`$r8$classId` = i
        this.`f$0` = state
    }

    /**
     * Takes the value as Any?, casts it for the chosen branch and returns whatever that callback
     * returns.
     */
    override fun invoke(o: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> return BuildApkScreenKt.`$r8$lambda$fyE4IRjdGl9kXnQwvLJrifrRg3Y`(this.`f$0`, o as String)
            // Ids 1 through 11 target AppModifierScreenKt. Several of them share the Boolean cast
            // yet reach different bodies, so the id, not the argument type, picks the handler.
            1 -> return AppModifierScreenKt.`$r8$lambda$nPO6AE8RULj0sIK9URR94uLNTkY`(this.`f$0`, o as Boolean)
            2 -> return AppModifierScreenKt.`$r8$lambda$57NT3_7B7ZDiwBqkFkzaiPpR0VU`(this.`f$0`, o as SplashOrientation)
            3 -> return AppModifierScreenKt.`$r8$lambda$SjUVcaLe4sVOvtnpeDqzb_cWYr4`(this.`f$0`, o as Boolean)
            4 -> return AppModifierScreenKt.`$r8$lambda$glnnyIRVkcBQfEXqPSXf3Hnb8_8`(this.`f$0`, o as Boolean)
            // The cast checks only that the value is a List; element types are not checked here.
            5 -> return AppModifierScreenKt.`$r8$lambda$21dBNf0q2sSR1U6LsYItj9Bjal0`(this.`f$0`, o as List<*>)
            6 -> return AppModifierScreenKt.`$r8$lambda$j6qcqa4j16GfFfOqQwApcX9urGs`(this.`f$0`, o as Boolean)
            7 -> return AppModifierScreenKt.`$r8$lambda$nS_PP0nvsPQ76MWUq7o6IaQ8tGU`(this.`f$0`, o as ActivationDialogConfig)
            8 -> return AppModifierScreenKt.`$r8$lambda$HYM_HPWNee3qERd1hufaf_j7xb8`(this.`f$0`, o as RemoteActivationConfig)
            9 -> return AppModifierScreenKt.`$r8$lambda$ilOq_ZUN0_T4V6oaHR1T6UFr9ro`(this.`f$0`, o as Boolean)
            10 -> return AppModifierScreenKt.`$r8$lambda$J6qsFQkI4VfNkIBXzewTEO3DiVI`(this.`f$0`, o as Announcement)
            11 -> return AppModifierScreenKt.`$r8$lambda$dLvcsAaVsWSA0_nLEy_f_J6oCHc`(this.`f$0`, o as Boolean)
            12 -> return AudioMixingSettingRowKt.`$r8$lambda$0p8FQ1Di6hgfegZcPPH3rXzDaVc`(this.`f$0`, o as Boolean)
            // Ids 13 through 22 go back to BuildApkScreenKt callbacks, which take Boolean flags
            // and encryption, background-run, history-entry, notification and isolation values.
            13 -> return BuildApkScreenKt.`$r8$lambda$gXaA8IT2_nlq90_JZ3Dd871jFEg`(this.`f$0`, o as Boolean)
            14 -> return BuildApkScreenKt.`$r8$lambda$PTP1E6eke4sBp9kuFPTiV_e4Ons`(this.`f$0`, o as ApkEncryptionConfig)
            15 -> return BuildApkScreenKt.`$r8$lambda$82TG_Bdk9vk1OkmFW3mZpet_vx8`(this.`f$0`, o as Boolean)
            16 -> return BuildApkScreenKt.`$r8$lambda$m9D4JD481mik1ZyzzarGj33aIyo`(this.`f$0`, o as Boolean)
            17 -> return BuildApkScreenKt.`$r8$lambda$gKfUczEjUbpLAQH1Bc8VOzLDZ28`(this.`f$0`, o as BackgroundRunExportConfig)
            18 -> return BuildApkScreenKt.`$r8$lambda$gQI6uHA7AKhpj8edGlSlMNDQavg`(this.`f$0`, o as Boolean)
            19 -> return BuildApkScreenKt.`$r8$lambda$oNfMpnDgfMmdO3PZAQPJ30ZyHo4`(this.`f$0`, o as BuildHistoryEntry)
            20 -> return BuildApkScreenKt.`$r8$lambda$f3NVot4H4V0WiUwMBrWJlcBXeog`(this.`f$0`, o as Boolean)
            21 -> return BuildApkScreenKt.`$r8$lambda$ZvTOBZYbnxVa9R2sPxf12E7E_1M`(this.`f$0`, o as NotificationExportConfig)
            22 -> return BuildApkScreenKt.`$r8$lambda$sPH4lRsv8gDOq7NUWzYo9BY5hIo`(this.`f$0`, o as IsolationConfig)
            23 -> return ConfigTemplateMenuButtonKt.`$r8$lambda$CPeWqWD2mdnew3OiYiS7eqjORHU`(this.`f$0`, o as String)
            24 -> return CreateAppAnnouncementCardKt.`$r8$lambda$wK9hIzOdGNPDS4jMHIuXF70CMpA`(this.`f$0`, o as Boolean)
            // Ids 25 through 28 and the fallback all cast to String but call five separate
            // CreateAppApkSectionKt bodies; for example, id 26 reaches the second of them.
            25 -> return CreateAppApkSectionKt.`$r8$lambda$W1MURg_cGlSasK47tkVGz37F6ak`(this.`f$0`, o as String)
            26 -> return CreateAppApkSectionKt.`$r8$lambda$cKZpN0pLCA1Y153jO0eXhBfIbr4`(this.`f$0`, o as String)
            27 -> return CreateAppApkSectionKt.`$r8$lambda$5kfKsdh_HL5mcvG88u7Qdn6vAPk`(this.`f$0`, o as String)
            28 -> return CreateAppApkSectionKt.`$r8$lambda$rkI4Myo93_QPTrng95_URHHls1U`(this.`f$0`, o as String)
            else -> return CreateAppApkSectionKt.`$r8$lambda$QAn8zpTZZIfRXhe9EiimJuzxrA0`(this.`f$0`, o as String)
        }
    }
}
