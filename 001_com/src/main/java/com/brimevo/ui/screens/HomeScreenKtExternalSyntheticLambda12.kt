/*
 * Wraps a parameterless function with no captured state: the only field is the case id, and
 * invoke() calls one of thirty no-argument targets and returns its result. Because nothing is
 * captured, two instances built with the same id behave identically.
 */
package com.brimevo.ui.screens

// Shared lambda class: the class id chosen by the constructor selects which lambda body invoke() runs.
class `HomeScreenKt$$ExternalSyntheticLambda12` : Function0<Any?> {
    /**
     * Values 0 to 28 select a named branch, and every other value, negatives included, runs the
     * final HomeScreenKt target.
     */
    @JvmField val `$r8$classId`: Int

    /**
     * The id is stored unchecked, so an out-of-range value falls to the default branch instead of
     * failing.
     */
    constructor(classId: Int) {
        this.`$r8$classId` = classId
    }

    /**
     * The targets are grouped by the screen file that owns them. For example, ids 3 to 6 all call
     * AppModifierScreenKt and ids 18 to 20 call FileManagerScreenKt.
     */
    override fun invoke(): Any? {
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$0iwa_0c2v1C1q2ya30TYB7_409g`()
            1 -> AboutScreenKt.`$r8$lambda$ClSpLiuWtbUqiLjI3iR5Xr_Vlhc`()
            2 -> AiSettingsScreenKt.`$r8$lambda$aZmX_0wQgwt1sMUGRMxL6Wv_dDg`()
            3 -> AppModifierScreenKt.`$r8$lambda$OY5OoLdbu2VQ___hdCC7YWaADDI`()
            4 -> AppModifierScreenKt.`$r8$lambda$TRfCZ0NBhhkBuwYT9O1sO7yXZZs`()
            5 -> AppModifierScreenKt.`$r8$lambda$g_75xNaGM_0fpg6n3d_2OF5838c`()
            6 -> AppModifierScreenKt.`$r8$lambda$21LtZG7PtZEvRz639dKoQ4fUMPE`()
            7 -> CreateAppAnnouncementCardKt.`$r8$lambda$419QUKiEWCqhMIjvHPWaSDgNqpU`()
            8 -> CreateAppAnnouncementCardKt.`$r8$lambda$egtaxXih2dymxqxu9oDrq3i8JUA`()
            9 -> CreateAppScreenKt.`$r8$lambda$R13ROEpjlORJ1SM_ByJWaFA1cko`()
            10 -> CreateFrontendAppScreenKt.`$r8$lambda$09U9d7_PGSU49hdSR4SZ5IAfJ3E`()
            11 -> CreateNodeJsAppScreenKt.`$r8$lambda$1mghFldQhyiY3raBeS86cc8p_WE`()
            12 -> CreateNodeJsAppScreenKt.`$r8$lambda$FcUgdFlRzT__HxMiJ_VzypH5nA4`()
            13 -> CreatePhpAppScreenKt.`$r8$lambda$DaXdbmEdUV2JSC2FMhAksza__jA`()
            14 -> CreatePhpAppScreenKt.`$r8$lambda$Ca3B0qko04BPjwPU0N7RKHhpSyw`()
            15 -> CreatePythonAppScreenKt.`$r8$lambda$eDsuwFrVeHLgSmbfEp5KJ6LI1MY`()
            16 -> CreatePythonAppScreenKt.`$r8$lambda$lm0CQXg1HF3zfLsW84MOuwAQxcg`()
            17 -> CreateWordPressAppScreenKt.`$r8$lambda$SNDGi2E8IYHtgHu5MJS52fdFKTw`()
            18 -> FileManagerScreenKt.`$r8$lambda$T_XeagEAIrZCt00rwQVkEpxC3i0`()
            19 -> FileManagerScreenKt.`$r8$lambda$vfLGX0StQbFcQhBcU5sg9vEl07w`()
            20 -> FileManagerScreenKt.`$r8$lambda$K5ijkm3qVRS_YI966sWaRfJtkOs`()
            // Ids 21 to 28 and the default branch all call HomeScreenKt, as does id 0.
            21 -> HomeScreenKt.`$r8$lambda$1XfXcB8j1a1PpYKG_ue3iTRN4KE`()
            22 -> HomeScreenKt.`$r8$lambda$jSkRt4CN5P7ikU2eCcbGN_q_ntc`()
            23 -> HomeScreenKt.`$r8$lambda$mQKO8BrD_KywXxWBJps1kEtMyiA`()
            24 -> HomeScreenKt.`$r8$lambda$AhbVkOdeJtoIW1vBhXYuPl0ZkcA`()
            25 -> HomeScreenKt.`$r8$lambda$Jsz7lTecobD6LYpbNGGNeB9jo4Y`()
            26 -> HomeScreenKt.`$r8$lambda$l4sdKNyZT0Hir9J__1PNzr6b_gs`()
            27 -> HomeScreenKt.`$r8$lambda$MLtQT8Wh4jPLSYXpQE2bHmNBI_A`()
            28 -> HomeScreenKt.`$r8$lambda$JbvLLOH_WRXZ2Z_gY_JkpwliAOA`()
            else -> HomeScreenKt.`$r8$lambda$_5FAhCvpzlkSCFWwWWX1zdJliDU`()
        }
    }
}
