/*
 * Holds an Android Context and passes it, with the single call argument, to one of two static
 * handlers chosen by class id. Id 0 casts the argument to ContactAction for AboutScreenKt, and any
 * other id casts it to BuildHistoryEntry for BuildApkScreenKt.
 */
package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.apkbuilder.BuildHistoryEntry
import kotlin.jvm.functions.Function1

class `AboutScreenKt$$ExternalSyntheticLambda101` : Function1<Any?, Any?> {
    // Selects which lambda body this instance dispatches to
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Context

    constructor(context: Context, classId: Int) {
        `$r8$classId` = classId
        `f$0` = context
    }

    override fun invoke(p1: Any?): Any? {
        val classId = `$r8$classId`
        val context = `f$0`
        return when (classId) {
            0 -> AboutScreenKt.`$r8$lambda$VRmodLsAkUW6LpulLdGhUo4tPV8`(context, p1 as ContactAction)
            else -> BuildApkScreenKt.`$r8$lambda$OT7V2mofAZhbTHwafV50X8lkwhA`(context, p1 as BuildHistoryEntry)
        }
    }
}
