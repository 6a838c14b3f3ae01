package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class InstalledClearOrderHold(
    private val installedOrderHoldDelegate: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        // Always passes null along with the installed order hold state.
        pluginManagerScreenLambda81Lambda80Lambda49(installedOrderHoldDelegate, null)
    }
}
