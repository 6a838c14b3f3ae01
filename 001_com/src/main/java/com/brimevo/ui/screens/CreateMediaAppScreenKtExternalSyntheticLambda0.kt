/*
 * Adapts a one-argument callback that receives a Uri, or null, into a call to one of two top-level
 * functions. It passes the captured context and four mutable states along in a fixed order.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

// Shared lambda class: classId selects which captured lambda body handles the picked Uri.
class CreateMediaAppScreenKtExternalSyntheticLambda0(
    @JvmField val classId: Int,
    @JvmField val context: Context,
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>,
    @JvmField val thirdState: MutableState<*>,
    @JvmField val fourthState: MutableState<*>
) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1 to a nullable Uri, so null passes through but any non-Uri value throws
     * ClassCastException. The result is whatever the chosen function returns.
     */
    override fun invoke(p1: Any?): Any? {
        // Id 0 routes to the dialog-content handler. Every other id, not just 1, goes to the
        // audio-settings handler.
        when (classId) {
            0 -> {
                val uri = p1 as Uri?
                return `renderDialogContent$lambda$4`(firstState, context, secondState, thirdState, fourthState, uri)
            }
            else -> {
                val uri = p1 as Uri?
                return `AudioSettings$lambda$45`(firstState, context, secondState, thirdState, fourthState, uri)
            }
        }
    }
}
