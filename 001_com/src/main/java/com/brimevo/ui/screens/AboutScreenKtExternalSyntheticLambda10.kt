/*
 * Wraps one Function0 and an Int into a two-argument function of a Composer and an Int. A call
 * goes, by class id, to one of twelve static targets spread across the About, legal sheet, AI
 * settings, browser kernel, gallery, file manager, hosts, Linux, port and runtime deps screen
 * files. Every target receives the same four arguments in the same order: the captured function,
 * the captured Int, the Composer and the passed Int.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class `AboutScreenKt$$ExternalSyntheticLambda10` : Function2<Any?, Any?, Any?> {
    // Selects which lambda body this instance dispatches to
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Function0<*>
    @JvmField val `f$1`: Int

    /**
     * The parameters come in the order flags, classId, function, which is not the field order.
     * Call sites must pass the flags first and the class id second. Both are Int, so swapping them
     * compiles but selects the wrong target.
     */
    constructor(flags: Int, classId: Int, function: Function0<*>) {
        `$r8$classId` = classId
        `f$0` = function
        `f$1` = flags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val classId = `$r8$classId`
        val flags = `f$1`
        val function = `f$0`
        val composer = p1 as Composer
        val intValue = p2 as Int
        // Ids 0 to 10 each map to one target. Any other id, including 11 or an out-of-range value,
        // lands in the RuntimeDepsScreenKt branch. For example, id 4 runs the AiSettingsScreenKt
        // target.
        return when (classId) {
            0 -> AboutScreenKt.`$r8$lambda$zuFIXEWUN0NL5dpZINFO2XlKhUI`(function, flags, composer, intValue)
            1 -> AboutLegalSheetsKt.`$r8$lambda$VVZd_64fhUN4K2tsJsmcaV01bH8`(function, flags, composer, intValue)
            2 -> AboutLegalSheetsKt.`$r8$lambda$Jg5tfMSHIGTh7kqgfbc0wHVEHws`(function, flags, composer, intValue)
            3 -> AboutScreenKt.`$r8$lambda$RrhFZSVNbhufaCwHMioeleLEsXA`(function, flags, composer, intValue)
            4 -> AiSettingsScreenKt.`$r8$lambda$67f5lM5Ud3xlulZJ_0xmXVgjBEs`(function, flags, composer, intValue)
            5 -> BrowserKernelScreenKt.`$r8$lambda$ca40qhFIeFLeLulhnDfVR9Hub0E`(function, flags, composer, intValue)
            6 -> CreateGalleryAppScreenKt.`$r8$lambda$oaDlk30c_3ZFz274uY4PM0iHrDE`(function, flags, composer, intValue)
            7 -> FileManagerScreenKt.`$r8$lambda$zj4N9vqiPkfd_lCbGgLZy6jGmxs`(function, flags, composer, intValue)
            8 -> HostsAdBlockScreenKt.`$r8$lambda$6HB4dP3YH3v9pf_bzhzyD2hJ96o`(function, flags, composer, intValue)
            9 -> LinuxEnvironmentScreenKt.`$r8$lambda$P1o7W9bE8YNmCO54XrNpy2HpmsM`(function, flags, composer, intValue)
            10 -> PortManagerScreenKt.`$r8$lambda$Fjs7xHbx4gHtfKDjxDEcSbDgt2M`(function, flags, composer, intValue)
            else -> RuntimeDepsScreenKt.`$r8$lambda$HeqGElYsuk37oc11Ys_5f3km7mg`(function, flags, composer, intValue)
        }
    }
}
