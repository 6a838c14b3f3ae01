/*
 * Holds two strings and an int. When called with a Composer and an Int, it forwards all five
 * values to one of six static composable bodies in several screen files, chosen by the id.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

// Shared composable lambda class over two strings and an int, dispatched by $r8$classId.
class `BuildApkScreenKt$$ExternalSyntheticLambda17` : Function2<Any?, Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: String
    @JvmField val `f$1`: String
    @JvmField val `f$2`: Int

    /**
     * The first Int is stored in f$2 and the second becomes the id, so swapping them picks a
     * different target. For example, (7, 2, ...) calls BrowserKernelScreenKt with 7 as its third
     * value.
     */
    constructor(i: Int, i1: Int, s: String, s1: String) {
        this.`$r8$classId` = i1
        this.`f$0` = s
        this.`f$1` = s1
        this.`f$2` = i
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val i = this.`$r8$classId`
        val composer = o as Composer
        val intValue = o1 as Int
        // Ids 0 to 4 map to named targets, and every other id reaches PortManagerScreenKt.
        when (i) {
            0 -> return BuildApkScreenKt.`$r8$lambda$_y37krOM8bI41wGMl4yC4WYjHVs`(this.`f$0`, this.`f$1`, this.`f$2`, composer, intValue)
            1 -> return AboutLegalSheetsKt.`$r8$lambda$wzJ25dDwb_xrPNnN97d5waN0cnI`(this.`f$0`, this.`f$1`, this.`f$2`, composer, intValue)
            2 -> return BrowserKernelScreenKt.`$r8$lambda$IPOfme_GZoCHeEZk_jJkAEC5Mps`(this.`f$0`, this.`f$1`, this.`f$2`, composer, intValue)
            3 -> return CreateAppScreenKt.`$r8$lambda$8Y4l7_MP5uyhkKhfJvClgls36wc`(this.`f$0`, this.`f$1`, this.`f$2`, composer, intValue)
            4 -> return LinuxEnvironmentScreenKt.`$r8$lambda$zdK8EBc3iMujI673wsllpmovXws`(this.`f$0`, this.`f$1`, this.`f$2`, composer, intValue)
            else -> return PortManagerScreenKt.`$r8$lambda$KcuU3KssufJMfyRnnpzib_rDXlo`(this.`f$0`, this.`f$1`, this.`f$2`, composer, intValue)
        }
    }
}
