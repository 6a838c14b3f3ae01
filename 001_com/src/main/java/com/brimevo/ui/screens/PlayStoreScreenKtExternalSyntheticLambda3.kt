/*
 * Wraps one of four screen content functions as a Function2 taking a Composer and an Int. The
 * captured int and the incoming int are both forwarded. Any tag outside 0 to 2 goes to the server
 * preview overlays.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.ui.webview.serverPreviewOverlaysContent

class PlayStoreScreenKtExternalSyntheticLambda3(
    val value: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // A first argument that is not a Composer throws ClassCastException here, before any
        // branch runs.
        val composer = p0 as Composer
        val revision = p1 as Int
        // classId selects which captured lambda body this instance runs.
        return when (classId) {
            0 -> playStoreScreenContent(value, composer, revision)
            1 -> linuxEnvironmentScreenContent(value, composer, revision)
            2 -> permissionConfigScreenContent(value, composer, revision)
            else -> serverPreviewOverlaysContent(value, composer, revision)
        }
    }
}
