/*
 * Turns a Compose MutableState of Boolean into a setter function that stores each passed value.
 */
package com.brimevo.ui.screens

internal class BgmEnabledUpdater(
    private val bgmEnabledDelegate: androidx.compose.runtime.MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        bgmEnabledDelegate.value = value
    }
}
