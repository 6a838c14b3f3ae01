/*
 * Bundles twenty-nine single-argument callbacks that share one captured MainViewModel into a
 * single Function1 type. $r8$classId selects the target on each call. Id 0 and ids 25 to 27 route
 * to HomeScreenKt, ids 1 to 24 route to CreateAppScreenKt, and every other id goes to a final
 * HomeScreenKt body that takes an AppCategory. Each target receives the view model first and the
 * call argument second, cast to that target's parameter type, such as TranslateConfig, EngineType,
 * Uri or WebViewConfig. The view model field is set once and read on every call, so one instance
 * always drives the same view model.
 */
package com.brimevo.ui.screens

import android.net.Uri
import com.brimevo.core.appearance.DeviceDisguiseConfig
import com.brimevo.core.engine.EngineType
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.FloatingWindowConfig
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel

// Dispatches to the lambda body selected by $r8$classId.
class `HomeScreenKt$$ExternalSyntheticLambda53`(
    @JvmField val `f$0`: MainViewModel?,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {

    /**
     * Every cast here is to a nullable type, so a null argument always reaches the chosen body. A
     * non-null value of the wrong class throws ClassCastException, for example a String passed
     * when the id is 7.
     */
    override fun invoke(obj: Any?): Any? {
        return when (this.`$r8$classId`) {
            0 -> HomeScreenKt.`$r8$lambda$PAZm4i5C4kPt1daXarOw6xe1He0`(this.`f$0`, obj as AppCategory?)
            1 -> CreateAppScreenKt.`$r8$lambda$x8pbsQ8qSe_V0qpZjU_I6jI_1zU`(this.`f$0`, obj as TranslateConfig?)
            2 -> CreateAppScreenKt.`$r8$lambda$8z_wuylmZMFTa8OsNmZYwch6AmE`(this.`f$0`, obj as EngineType?)
            3 -> CreateAppScreenKt.`$r8$lambda$DM6VcpfNVCH9lk5rBfLNOziQkE0`(this.`f$0`, obj as Boolean?)
            4 -> CreateAppScreenKt.`$r8$lambda$vaRiYLJxL7x_oFn4HMxcL_A_qh8`(this.`f$0`, obj as DeviceDisguiseConfig?)
            // Ids 5 and 6 only check that the argument is a List. Element types are not checked at
            // this point, so a wrong element type shows up only when the body reads that element.
            5 -> CreateAppScreenKt.`$r8$lambda$jiKRSLaM576b2vnjCPKzBRk4x5A`(this.`f$0`, obj as List<*>?)
            6 -> CreateAppScreenKt.`$r8$lambda$_tSRBGPkCfNsqRUFmlH_M11yuBY`(this.`f$0`, obj as List<*>?)
            7 -> CreateAppScreenKt.`$r8$lambda$4t04jIkiLVnWwWkQ67d5Vk2glz8`(this.`f$0`, obj as Uri?)
            8 -> CreateAppScreenKt.`$r8$lambda$lQEKvV54OkcO4_QcZH07The6yTg`(this.`f$0`, obj as Uri?)
            9 -> CreateAppScreenKt.`$r8$lambda$rqags66K8ndaJBldRsVXplKmiSo`(this.`f$0`, obj as Uri?)
            10 -> CreateAppScreenKt.`$r8$lambda$yrkktbf3NGQpzMWnMCoOfTRD90I`(this.`f$0`, obj as ApkExportConfig?)
            11 -> CreateAppScreenKt.`$r8$lambda$BJjHnk6lj_NaBLF6bgChoAxH5Vo`(this.`f$0`, obj as Boolean?)
            12 -> CreateAppScreenKt.`$r8$lambda$U5N0_H9nb5y8ENDcX_0EvnC6Dvs`(this.`f$0`, obj as String?)
            13 -> CreateAppScreenKt.`$r8$lambda$31xpmgPlSag3foY4EdYc2uW39FA`(this.`f$0`, obj as String?)
            14 -> CreateAppScreenKt.`$r8$lambda$b_R1h96IDNt10iM5jF3zJoBp44A`(this.`f$0`, obj as String?)
            15 -> CreateAppScreenKt.`$r8$lambda$OtrMpZVhkl5_JG2WyinNYFe_s2A`(this.`f$0`, obj as String?)
            16 -> CreateAppScreenKt.`$r8$lambda$iOAj3eEgAuA36usaHUCLoLGAm3k`(this.`f$0`, obj as LongPressMenuStyle?)
            17 -> CreateAppScreenKt.`$r8$lambda$wZ7b1QOvt8EiNUkJjppL1Hme7AI`(this.`f$0`, obj as Boolean?)
            18 -> CreateAppScreenKt.`$r8$lambda$l3DTcq1KETIX7xxYBuQwS_CQ3y4`(this.`f$0`, obj as Boolean?)
            19 -> CreateAppScreenKt.`$r8$lambda$U0k3rZb6KknQY_un_5qEHiqiEus`(this.`f$0`, obj as WebViewConfig?)
            20 -> CreateAppScreenKt.`$r8$lambda$Jx0SIVMS2woiYVMpr2iMO8lytAY`(this.`f$0`, obj as Boolean?)
            21 -> CreateAppScreenKt.`$r8$lambda$uuZJ9Q8L1404Mo7A_quk5j0m9_0`(this.`f$0`, obj as Boolean?)
            22 -> CreateAppScreenKt.`$r8$lambda$1jDck6AtqbShEXlOBux8LbrBFnE`(this.`f$0`, obj as Boolean?)
            23 -> CreateAppScreenKt.`$r8$lambda$YQbhn8wZYx3fLQfP95cc_KAURxs`(this.`f$0`, obj as WebViewConfig?)
            24 -> CreateAppScreenKt.`$r8$lambda$F_s0Ycn58bkhlnU12oPRHCa4Xac`(this.`f$0`, obj as FloatingWindowConfig?)
            25 -> HomeScreenKt.`$r8$lambda$_s9vcdCsK6HtfK0T4RpgVuqXTOE`(this.`f$0`, obj as String?)
            26 -> HomeScreenKt.`$r8$lambda$au5wNz8N0HlQFmX1c3ZJSpy6_Bo`(this.`f$0`, obj as String?)
            // Id 0 and every id not listed both take an AppCategory but call different bodies.
            // Swapping the two ids changes behaviour even though both casts still succeed.
            27 -> HomeScreenKt.`$r8$lambda$Y_CAzvCDUoJn_bUu7NfGrV98Qzg`(this.`f$0`, obj as Long?)
            else -> HomeScreenKt.`$r8$lambda$8HAISgMaEDfEnewx9o14KA9sNFA`(this.`f$0`, obj as AppCategory?)
        }
    }
}
