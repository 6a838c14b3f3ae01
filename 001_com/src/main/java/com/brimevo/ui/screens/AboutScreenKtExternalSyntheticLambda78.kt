/*
 * Captures a CoroutineScope, a Context and a MutableState with a selector and acts as a
 * one-argument callback. Branch 0 takes a String, while branch 1 and every other selector take a
 * Uri. Each branch casts the argument and calls its own target.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class `AboutScreenKt$$ExternalSyntheticLambda78`(coroutineScope: CoroutineScope, context: Context, mutableState: MutableState<*>, classId: Int) : Function1<Any?, Any?> {
    // Selects which lambda body this shared class runs.
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: CoroutineScope = coroutineScope
    @JvmField val `f$1`: Context = context
    @JvmField val `f$2`: MutableState<*> = mutableState

    /**
     * Every branch passes its values in the same order: scope, Context, state, then the cast
     * argument. A wrong argument type fails at the cast, before the target is called.
     */
    override fun invoke(argument: Any?): Any? {
        when (this.`$r8$classId`) {
            0 -> {
                val state = this.`f$2`
                val text = argument as String
                return `$r8$lambda$9cYSpt2Ba_tTNZNVDCcth3MlTCs`(this.`f$0`, this.`f$1`, state, text)
            }
            1 -> {
                val state = this.`f$2`
                val uri = argument as Uri
                return `$r8$lambda$7_POdxfq4WuA7I5mSI7rCh1n3ak`(this.`f$0`, this.`f$1`, state, uri)
            }
            else -> {
                val state = this.`f$2`
                val uri = argument as Uri
                return `$r8$lambda$EorGAR7n7VIDkaEtntZLH26Gz_Q`(this.`f$0`, this.`f$1`, state, uri)
            }
        }
    }
}
