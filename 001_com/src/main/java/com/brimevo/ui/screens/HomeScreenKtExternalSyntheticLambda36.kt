/*
 * Wraps one MutableState and a caller-chosen `$r8$classId` in a single Function2. Each call is
 * routed to one of thirty bodies spread over HomeScreenKt and several create-app, file-manager,
 * hosts, Linux-environment and model-catalog screen files. Every branch receives the same captured
 * state followed by the two call arguments, so one class can serve all of those bodies as long as
 * its creator picks the matching id.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class `HomeScreenKt$$ExternalSyntheticLambda36` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: MutableState<*>

    /**
     * The id is stored without any range check. Any value outside 0 to 28, negative ones included,
     * reaches the ModelCatalogSectionKt branch in invoke.
     */
    constructor(classId: Int, mutableState: MutableState<*>) {
        this.`$r8$classId` = classId
        this.`f$0` = mutableState
    }

    // Forwards to the lambda body selected by $r8$classId.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Most branches cast p1 and p2 to Composer and Int, the pair Compose hands to a composable
        // body. The value returned is whatever the chosen body returns.
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$aAwIJcSNPwBXlOfYtX06KsurjQ4`(this.`f$0`, p1 as Composer, p2 as Int)
            1 -> CreateAppScreenKt.`$r8$lambda$OC0N7tsy9OYC0df0AxE5blZErsQ`(this.`f$0`, p1 as Composer, p2 as Int)
            2 -> CreateAppScreenKt.`$r8$lambda$0RgMHhmomxNBP0Pt_FFGnwZaFAI`(this.`f$0`, p1 as Composer, p2 as Int)
            3 -> CreateAppScreenKt.`$r8$lambda$vEZ0IkrXIKS5fxyUZX2kYE0yqlM`(this.`f$0`, p1 as Composer, p2 as Int)
            4 -> CreateAppUserScriptsKt.`$r8$lambda$O6FVmkwaU6kDL6_aQlyGV9XAUh4`(this.`f$0`, p1 as Composer, p2 as Int)
            5 -> CreateAppWebViewCardsKt.`$r8$lambda$xvLlYKlbbLOiniBIowWVAcyfkGo`(this.`f$0`, p1 as Composer, p2 as Int)
            6 -> CreateFrontendAppScreenKt.`$r8$lambda$KjnPUpp6VMgLI_iP66_eEfPGVBk`(this.`f$0`, p1 as Composer, p2 as Int)
            7 -> CreateGalleryAppScreenKt.`$r8$lambda$zAtWaut9cTcyx6102zozlQV8VdM`(this.`f$0`, p1 as Composer, p2 as Int)
            8 -> CreateHtmlAppScreenKt.`$r8$lambda$fvNOBGipc8639FWxK3NoAIACe0U`(this.`f$0`, p1 as Composer, p2 as Int)
            9 -> CreateMediaAppScreenKt.`$r8$lambda$girhWSYD_5j3uVE8h3a7FuPceCM`(this.`f$0`, p1 as Composer, p2 as Int)
            10 -> CreateMediaAppScreenKt.`$r8$lambda$NhgT1eN6ScyL5P7Iaoh8ZELE0Jc`(this.`f$0`, p1 as Composer, p2 as Int)
            11 -> CreateMediaAppScreenKt.`$r8$lambda$FjwxHts_IbtkblLiE_Mws3FkDQU`(this.`f$0`, p1 as Composer, p2 as Int)
            12 -> CreateMediaAppScreenKt.`$r8$lambda$Ti9YQ76EtRFHAVrjtcUatq6M2xI`(this.`f$0`, p1 as Composer, p2 as Int)
            13 -> CreateMediaAppScreenKt.`$r8$lambda$F2cBnbXvjSGRZX__AyTXrxjDWUw`(this.`f$0`, p1 as Composer, p2 as Int)
            14 -> CreateMediaAppScreenKt.`$r8$lambda$SUmjISCRyRkPaYZmrz9Fj5xgxXA`(this.`f$0`, p1 as Composer, p2 as Int)
            15 -> CreateMultiWebAppScreenKt.`$r8$lambda$kG2TKlwO19yLSjGG8H6YCO3YGT4`(this.`f$0`, p1 as Composer, p2 as Int)
            16 -> CreateNodeJsAppScreenKt.`$r8$lambda$YMKQqR1CWRa4hjEdPyzZSt9DYxs`(this.`f$0`, p1 as Composer, p2 as Int)
            // Branch 17 alone expects a String and a Boolean instead. An instance built with id 17
            // must therefore be invoked as a two-argument callback rather than as composable
            // content; passing a Composer here fails the String cast with ClassCastException.
            17 -> CreatePhpAppScreenKt.`$r8$lambda$zrSTRd60_Ai_nviU7TmDJ59C5K0`(this.`f$0`, p1 as String, p2 as Boolean)
            18 -> FileManagerScreenKt.`$r8$lambda$Sq7a64xApc995hiLTNK63QvRjdE`(this.`f$0`, p1 as Composer, p2 as Int)
            19 -> FileManagerScreenKt.`$r8$lambda$eaSdd4Utjmx5PXqn8c3fM3AOj4o`(this.`f$0`, p1 as Composer, p2 as Int)
            20 -> FileManagerScreenKt.`$r8$lambda$GWmMlj96NLwm4YDTgqhhLSM7hys`(this.`f$0`, p1 as Composer, p2 as Int)
            21 -> FileManagerScreenKt.`$r8$lambda$2hkEZ1OmgMVdBxZWvxGhFeFIc3k`(this.`f$0`, p1 as Composer, p2 as Int)
            22 -> HomeScreenKt.`$r8$lambda$O7iN4GLC_37Ek0MhxVj5xVF8Reg`(this.`f$0`, p1 as Composer, p2 as Int)
            23 -> HostsAdBlockScreenKt.`$r8$lambda$CPGPXxt2yAVmUVYZBPPUlEbvKkY`(this.`f$0`, p1 as Composer, p2 as Int)
            24 -> HostsAdBlockScreenKt.`$r8$lambda$WSxxcZDZDMIbN2CBW_Gcd_E7SP0`(this.`f$0`, p1 as Composer, p2 as Int)
            25 -> HostsAdBlockScreenKt.`$r8$lambda$hv_UpNf91xN_SOlV7tndG2cJ0KM`(this.`f$0`, p1 as Composer, p2 as Int)
            // Ids 26 to 28 target LinuxEnvironmentScreenKt. The else below catches every id above
            // 28, so a new body needs its own numbered case inserted before it, or its id would
            // reach ModelCatalogSectionKt.
            26 -> LinuxEnvironmentScreenKt.`$r8$lambda$MVIS1G0L7H_n_fsNuDJ5NLYJRiA`(this.`f$0`, p1 as Composer, p2 as Int)
            27 -> LinuxEnvironmentScreenKt.`$r8$lambda$9i8v_AuwDqvyZqR_OXFcDfbPScY`(this.`f$0`, p1 as Composer, p2 as Int)
            28 -> LinuxEnvironmentScreenKt.`$r8$lambda$nacku8jy1ttjzmLhJf1e6P9GJjc`(this.`f$0`, p1 as Composer, p2 as Int)
            else -> ModelCatalogSectionKt.`$r8$lambda$5NFZjDfnZ0oeyP7D4phL_aDgGEU`(this.`f$0`, p1 as Composer, p2 as Int)
        }
    }
}
