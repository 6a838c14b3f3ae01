/*
 * Wraps a Boolean MutableState as a (Boolean) -> Unit callback that stores each value it receives.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class EnableJavaScriptToggle(
    private val enableJavaScript: MutableState<Boolean>
) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) {
        enableJavaScript.value = enabled
    }
}
