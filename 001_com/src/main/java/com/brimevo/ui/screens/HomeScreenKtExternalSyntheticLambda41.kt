/*
 * Captures two MutableState values and an id, and acts as a no-argument function that forwards
 * both states, `f$0` then `f$1`, to one of 26 screen functions chosen by the id. Nothing is cast
 * here, since the fields are already typed, and the target's result is returned as Any?.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/** Shared no-argument lambda over two states; the class id selects the body. */
class `HomeScreenKt$$ExternalSyntheticLambda41`(
    state: MutableState<*>,
    state1: MutableState<*>,
    i: Int
) : Function0<Any?> {
    /**
     * Ids 0 through 24 each select one target, and 25 and every other value, negatives included,
     * reach the else branch. Several ids call into the same screen file, but each calls a
     * different function.
     */
    @JvmField
    val `$r8$classId`: Int = i
    /**
     * Both states are fixed at construction, and the target decides what, if anything, it reads or
     * writes through them.
     */
    @JvmField
    val `f$0`: MutableState<*> = state
    @JvmField
    val `f$1`: MutableState<*> = state1

    /**
     * Does no work of its own beyond the dispatch, so any effect of a call, such as a changed
     * state, comes from the target function.
     */
    override fun invoke(): Any? {
        return when (`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$CEI9nTHRzuzez540LqZk8sw7l5Q`(`f$0`, `f$1`)
            1 -> AboutScreenKt.`$r8$lambda$s_XUzpVhNbCqasiUQ_bMMeEtGTE`(`f$0`, `f$1`)
            2 -> AiSettingsScreenKt.`$r8$lambda$f56A61oq8kTSbc7MK8H_lvEcQMI`(`f$0`, `f$1`)
            3 -> ConfigTemplateMenuButtonKt.`$r8$lambda$VgNn49fFelHhEHWacG7zXx82wdo`(`f$0`, `f$1`)
            4 -> ConfigTemplateMenuButtonKt.`$r8$lambda$_2mVxAChaC_oKBk3gIQmNtgh6UI`(`f$0`, `f$1`)
            5 -> ConfigTemplateMenuButtonKt.`$r8$lambda$jgWyLZHio6D_pVznDUg7VLmUGMw`(`f$0`, `f$1`)
            6 -> CreateAppApkSectionKt.`$r8$lambda$l6XyjNd1WLn0x0bXG_Y3O5uol00`(`f$0`, `f$1`)
            7 -> CreateGalleryAppScreenKt.`$r8$lambda$nWEMZDf0D3yEQtq1vXWdB73vwlM`(`f$0`, `f$1`)
            8 -> CreateGalleryAppScreenKt.`$r8$lambda$0XzmyY_f5pa6BFQmmZMOowQz7bc`(`f$0`, `f$1`)
            9 -> CreateGoAppScreenKt.`$r8$lambda$z0jB7vqNd8Ruk_3WQbq8I7vk3GE`(`f$0`, `f$1`)
            10 -> CreateHtmlAppScreenKt.`$r8$lambda$4_Hte76HVmZBTBe0q8_WSaT_OPY`(`f$0`, `f$1`)
            11 -> CreateNodeJsAppScreenKt.`$r8$lambda$ft3ZFec2dQR0bjjvVUSHZo5GzYQ`(`f$0`, `f$1`)
            12 -> CreatePhpAppScreenKt.`$r8$lambda$yGl_5TPrOmBDNTwEcjriOReUEAk`(`f$0`, `f$1`)
            13 -> CreatePythonAppScreenKt.`$r8$lambda$cr_PaTmqT92C4VVDuxz1mcYt0Fs`(`f$0`, `f$1`)
            14 -> CreateWordPressAppScreenKt.`$r8$lambda$sw_6yrwuZPjBIYV_P7qg02PNxCk`(`f$0`, `f$1`)
            15 -> FileManagerScreenKt.`$r8$lambda$_BCp7wqmR9CvhMY30DKhXPxeA80`(`f$0`, `f$1`)
            16 -> FileManagerScreenKt.`$r8$lambda$0IOcNU8Zlc68SNVTM_LhZuFrN1o`(`f$0`, `f$1`)
            17 -> HomeScreenKt.`$r8$lambda$0oFxj6CVqZ6jeFj7ADIhakTtIBc`(`f$0`, `f$1`)
            18 -> HomeScreenKt.`$r8$lambda$TdYUMzt7NwA5DXGioK4qfU8OR_E`(`f$0`, `f$1`)
            19 -> HomeScreenKt.`$r8$lambda$mInhmlpBYhlO4tmlbIHpagFm15Q`(`f$0`, `f$1`)
            20 -> HomeScreenKt.`$r8$lambda$CoAcg_ilmgCNZnprAlgF_vSaQ8Y`(`f$0`, `f$1`)
            21 -> HomeScreenKt.`$r8$lambda$BLlaTUUlraTR9K5r0mwWIrTMDec`(`f$0`, `f$1`)
            22 -> HomeScreenKt.`$r8$lambda$PLVz1tmYcIkyr7w7DuhHVAZRg4Y`(`f$0`, `f$1`)
            23 -> HomeScreenKt.`$r8$lambda$Qd6WZV2Dt2WVRbycTcqxZ7sNbsc`(`f$0`, `f$1`)
            // There is no range check, so any id outside 0 to 24 reaches the else below.
            24 -> PlayStoreScreenKt.`$r8$lambda$7cewwDcYSwbO0bDDOVD7juHwXSs`(`f$0`, `f$1`)
            else -> PlayStoreScreenKt.`$r8$lambda$HFslrUrViBZFD5SH3_1cyJZyHPg`(`f$0`, `f$1`)
        }
    }
}
