/*
 * Carries a Context and two MutableStates and hands them, with its one argument, to a target
 * selected by `$r8$classId`. Tag 0 treats the argument as a BuildHistoryEntry for
 * BuildApkScreenKt, and any other tag treats it as a Uri for CreateHtmlAppScreenKt.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.apkbuilder.BuildHistoryEntry

class `BuildApkScreenKt$$ExternalSyntheticLambda44` : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$0`: Context?
    @JvmField val `f$1`: MutableState<*>?
    @JvmField val `f$2`: MutableState<*>?

    constructor(context: Context?, state: MutableState<*>?, state1: MutableState<*>?, i: Int) {
        `$r8$classId` = i
        `f$0` = context
        `f$1` = state
        `f$2` = state1
    }

    override fun invoke(p1: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val state = `f$2`
                val entry = p1 as BuildHistoryEntry?
                return BuildApkScreenKt.`$r8$lambda$DkrO0jKbOWkoEz_IZtBza_znUWE`(`f$0`, `f$1`, state, entry)
            }
            else -> {
                val state = `f$2`
                // Any nonzero tag lands here, so p1 must be a Uri or null.
                val uri = p1 as Uri?
                return CreateHtmlAppScreenKt.`$r8$lambda$8jI7c_cPpKR0nrujvvH7NGvIuD4`(`f$0`, `f$1`, state, uri)
            }
        }
    }
}
