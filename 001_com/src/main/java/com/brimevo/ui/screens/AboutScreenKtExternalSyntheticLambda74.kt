/*
 * Binds an Android Context and a MutableState to a selector and exposes them as a one-argument
 * function. On invoke, the argument is cast to the type the selected branch expects and handed on,
 * after the Context and the state, to the matching target. The same state object reaches whichever
 * branch runs.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimevo.core.update.UpdateChecker
import com.brimevo.util.SavedPermissionPreset
import java.io.File

class `AboutScreenKt$$ExternalSyntheticLambda74`(context: Context, mutableState: MutableState<*>, classId: Int) : Function1<Any?, Any?> {
    // Selects which lambda body this shared class runs.
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Context = context
    @JvmField val `f$1`: MutableState<*> = mutableState

    /**
     * Selector 0 expects an UpdateChecker.ReleaseInfo, 1 and 2 expect a File, and any other value
     * expects a SavedPermissionPreset. An argument of any other type throws ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                val state = this.`f$1`
                val info = argument as UpdateChecker.ReleaseInfo
                return `$r8$lambda$D1VVxaYw0z5GJp8IDiAnTVgFY7s`(this.`f$0`, state, info)
            }
            1 -> {
                val state = this.`f$1`
                val file = argument as File
                return `$r8$lambda$iAerGauSnH8VAbV1HDrj2oNmJkA`(this.`f$0`, state, file)
            }
            2 -> {
                val state = this.`f$1`
                val file = argument as File
                return `$r8$lambda$8DKw5Rqq5nWBuautuAGswKdR4tI`(this.`f$0`, state, file)
            }
            else -> {
                val state = this.`f$1`
                val preset = argument as SavedPermissionPreset
                return `$r8$lambda$bRrkvOAdmUbr5Y2juc2zbolXV7k`(this.`f$0`, state, preset)
            }
        }
    }
}
