/*
 * Wraps a Boolean MutableState as a (Boolean) -> Unit callback that stores each value it receives.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class EnableLocalStorageToggle(
    private val enableLocalStorage: MutableState<Boolean>
) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) {
        enableLocalStorage.value = enabled
    }
}
