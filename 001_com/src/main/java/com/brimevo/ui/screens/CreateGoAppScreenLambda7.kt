/*
 * Binds one MutableState holder to a no-argument callback, so many screens can share one class for
 * actions that need only that state. invoke reads classId and state into locals and calls the
 * matching helper among the Go, gallery, HTML, multi-web, Node.js, PHP, Python and file manager
 * screens, returning its result. Nothing is cast here, so no branch can fail on argument type.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0

// Shared state callback class; classId selects which screen lambda is invoked.
class CreateGoAppScreenLambda7(classId: Int, state: MutableState<*>) : Function0<Any?> {
    /**
     * Branches are grouped by screen: 0 is Go, 1 to 4 gallery, 5 to 17 HTML, 18 to 21 multi-web,
     * 22 and 23 Node.js, 24 and 25 PHP, 26 Python, and 27, 28 and every other value, including
     * negatives, the file manager.
     */
    @JvmField val classId: Int = classId
    /**
     * Passed unchanged to the helper, which receives the holder itself rather than its current
     * value, so it reads the value as it stands at call time.
     */
    @JvmField val state: MutableState<*> = state

    override fun invoke(): Any? {
        val i = this.classId
        val state = this.state
        return when (i) {
            0 -> CreateGoAppScreenKt.`$r8$lambda$uFLjXvd8x5AQ0OkwPX0_OvrvXus`(state)
            1 -> CreateGalleryAppScreenKt.`$r8$lambda$vV6m6rPsHuWOtVpgj4TAC7Wbv_k`(state)
            2 -> CreateGalleryAppScreenKt.`$r8$lambda$P_njhoPzZm11cN7qPfysLFwDWDQ`(state)
            3 -> CreateGalleryAppScreenKt.`$r8$lambda$dg2NanQqq4cWtjhuAAXbpAxktK0`(state)
            4 -> CreateGalleryAppScreenKt.`$r8$lambda$B3O4K9awmETeJM3zvQm9xGKBstY`(state)
            5 -> CreateHtmlAppScreenKt.`$r8$lambda$EHFxhnWThYedfMwYjrmio75w6eg`(state)
            6 -> CreateHtmlAppScreenKt.`$r8$lambda$ak3M66bIjHTYSNKhH_wLYcwOLpY`(state)
            7 -> CreateHtmlAppScreenKt.`$r8$lambda$l6B0PAQFhUTqC3Q3b6j3iTozH6c`(state)
            8 -> CreateHtmlAppScreenKt.`$r8$lambda$nG_ldKDL_VvN4TDRmBn3uhMi5iA`(state)
            9 -> CreateHtmlAppScreenKt.`$r8$lambda$ZWjlO4MHtyKqnigxGPH6MyNNz30`(state)
            10 -> CreateHtmlAppScreenKt.`$r8$lambda$OAa44BFUChsyTljwcDIAIr4vtvo`(state)
            11 -> CreateHtmlAppScreenKt.`$r8$lambda$uvG0Oq_B_njS7_cUG2uNa_Mydzw`(state)
            12 -> CreateHtmlAppScreenKt.`$r8$lambda$Y5NVmNSONbgUgwVYB9Ib_ITXto8`(state)
            13 -> CreateHtmlAppScreenKt.`$r8$lambda$M7BYQtGog50i_CubcFXgQgULxIk`(state)
            14 -> CreateHtmlAppScreenKt.`$r8$lambda$cL89j1BlJGdtt_x4v34ojbmZZ9M`(state)
            15 -> CreateHtmlAppScreenKt.`$r8$lambda$DZ3D4awlMOEFWvGw726hLE21SZ0`(state)
            16 -> CreateHtmlAppScreenKt.`$r8$lambda$KO5woEH09Y5ZVGKSMXhnXGjMeBk`(state)
            17 -> CreateHtmlAppScreenKt.`$r8$lambda$nCFqSdv4nxjUfcLB0wpL1MPVKo4`(state)
            18 -> CreateMultiWebAppScreenKt.`$r8$lambda$4nLgChki8KTaZhnhUbbW0LUc1IU`(state)
            19 -> CreateMultiWebAppScreenKt.`$r8$lambda$nafC6swduRZ04SmrBEcXCwZh0ZU`(state)
            20 -> CreateMultiWebAppScreenKt.`$r8$lambda$Px_My48e1KXaXioEaR2OwY0cyqI`(state)
            21 -> CreateMultiWebAppScreenKt.`$r8$lambda$OYvqWCVMNz9N_mimCcUr_4glcno`(state)
            22 -> CreateNodeJsAppScreenKt.`$r8$lambda$DmMorWkTTketaNqrrlURHELWU7k`(state)
            23 -> CreateNodeJsAppScreenKt.`$r8$lambda$xp8VV60Xz_TaE0pL836HPUBXyxY`(state)
            24 -> CreatePhpAppScreenKt.`$r8$lambda$B0_AqMjHjCG5Ov5ZSmjsufm6AGE`(state)
            25 -> CreatePhpAppScreenKt.`$r8$lambda$lGNwNwDkGdHCipPAuwNEpSPvMc8`(state)
            26 -> CreatePythonAppScreenKt.`$r8$lambda$LMxOQmTjUy9khgKnDhv_pw6Ynx0`(state)
            27 -> FileManagerScreenKt.`$r8$lambda$otknnhnXN71c35EEOdfce8N4xBw`(state)
            28 -> FileManagerScreenKt.`$r8$lambda$JdgsvIc0oI4ycY6nG_1eyfm_yX4`(state)
            else -> FileManagerScreenKt.`$r8$lambda$xw9aVPijekb2w9pKxrgA_WVmD7E`(state)
        }
    }
}
