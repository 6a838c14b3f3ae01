/*
 * Packs twenty-one one-argument callbacks, each capturing the same two MutableState references,
 * into a single Function1 type. The integer $r8$classId is set at construction and picks which
 * static body receives the two states plus the incoming argument. Targets include HomeScreenKt,
 * AiSettingsScreenKt, CreateAppApkSectionKt and other screen files. All three fields are val, so a
 * given instance sends every call to the same body with the same two states.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

// Dispatches to the lambda body selected by $r8$classId.
class `HomeScreenKt$$ExternalSyntheticLambda52`(
    @JvmField val `f$0`: MutableState<*>?,
    @JvmField val `f$1`: MutableState<*>?,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {

    /**
     * Returns whatever the chosen body returns. The argument is first cast to the type that body
     * expects. A value of another class throws ClassCastException before the body runs, while null
     * passes every nullable cast.
     */
    override fun invoke(obj: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$lXzvhGG7AxtXgKkZGxdyVFUbfPU`(this.`f$0`, this.`f$1`, obj as AppCategory?)
            1 -> AiSettingsScreenKt.`$r8$lambda$qTa6zN65f2sPdetmre_bUf0jgPY`(this.`f$0`, this.`f$1`, obj as String?)
            2 -> ConfigTemplateMenuButtonKt.`$r8$lambda$dxon5pRLiMylRdDoMkNUjynVBtE`(this.`f$0`, this.`f$1`, obj as String?)
            3 -> CreateAppApkSectionKt.`$r8$lambda$GyAnuFgeQsL2N1mA0de4L1BVgl4`(this.`f$0`, this.`f$1`, obj as String?)
            4 -> CreateAppApkSectionKt.`$r8$lambda$IDKxg2BThEH5Y0JLJuXrMu7bNGE`(this.`f$0`, this.`f$1`, obj as String?)
            5 -> CreateAppApkSectionKt.`$r8$lambda$aXQeZAncNU3OSHlAuT4u8DWjCOU`(this.`f$0`, this.`f$1`, obj as String?)
            6 -> CreateAppApkSectionKt.`$r8$lambda$1_oLgAp3lqxTi7MoCTCiiYN_Ehc`(this.`f$0`, this.`f$1`, obj as String?)
            7 -> CreateAppUserScriptsKt.`$r8$lambda$p2zJNod0rUNSbM5bF_RvxVREG_Y`(this.`f$0`, this.`f$1`, obj as String?)
            8 -> CreateAppUserScriptsKt.`$r8$lambda$c6Qf_ytt_SHONwsJzGjRelJg3Lo`(this.`f$0`, this.`f$1`, obj as String?)
            9 -> CreateAppWebViewCardsKt.`$r8$lambda$w3LWBJtrv07TQ0g0pKqUutAO6ms`(this.`f$0`, this.`f$1`, obj as String?)
            10 -> CreateHtmlAppScreenKt.`$r8$lambda$8GjNKcFFhsGGFoN_yDaYL9Z1gjY`(this.`f$0`, this.`f$1`, obj as String?)
            // Unlike the other branches, this cast targets non-null Boolean, so a null argument
            // throws here instead of reaching the body.
            11 -> CreateHtmlAppScreenKt.`$r8$lambda$CNrstan39bnEZ3EDzt1vcba0alM`(this.`f$0`, this.`f$1`, obj as Boolean)
            12 -> CreateHtmlAppScreenKt.`$r8$lambda$ltek245GQmVIt9lrojPE4Kuqwt4`(this.`f$0`, this.`f$1`, obj as String?)
            13 -> CreateHtmlAppScreenKt.`$r8$lambda$_v7ISd7pBdPBQU4G8cqfAgAEe6s`(this.`f$0`, this.`f$1`, obj as String?)
            14 -> CreateHtmlAppScreenKt.`$r8$lambda$21HsARI1O_EivJ12W8BKMZK7wss`(this.`f$0`, this.`f$1`, obj as String?)
            15 -> CreateMediaAppScreenKt.`$r8$lambda$rKKrBgTr_IvUjrBHImZrzQFT_5U`(this.`f$0`, this.`f$1`, obj as String?)
            16 -> CreateOfflinePackScreenKt.`$r8$lambda$Y1qN8xcjs6gvBnYw_cZzTz_iDSA`(this.`f$0`, this.`f$1`, obj as String?)
            17 -> CreatePhpAppScreenKt.`$r8$lambda$QRrHsWCr9keKQpa5J9HMKAy7GDY`(this.`f$0`, this.`f$1`, obj as String?)
            18 -> HomeScreenKt.`$r8$lambda$ipSSeHlPe_WG1gudX3FzCipTGxk`(this.`f$0`, this.`f$1`, obj as AppCategory?)
            // Id 19 is the last explicit case. Any other value, including negative ids or ids
            // above 19, falls to the final PluginEditorScreenKt branch.
            19 -> PluginEditorScreenKt.`$r8$lambda$4ZillO8cUfitOEuejJH6_sVOCcQ`(this.`f$0`, this.`f$1`, obj as String?)
            else -> PluginEditorScreenKt.`$r8$lambda$7qXKS5wdiPeoXSP3Kh46vTII5Vs`(this.`f$0`, this.`f$1`, obj as String?)
        }
    }
}
