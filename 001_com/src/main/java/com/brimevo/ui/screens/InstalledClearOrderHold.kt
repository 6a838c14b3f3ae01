/*
 * Clears the installed order hold by writing null into the shared state on each call.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class InstalledClearOrderHold(
    private val installedOrderHoldDelegate: MutableState<List<String>?>,
) : () -> Unit {
    override fun invoke() {
        installedOrderHoldDelegate.value = null
    }
}
