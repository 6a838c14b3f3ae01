/*
 * Presents a Compose MutableState of strings as a function, so calling it replaces the whole
 * stored list.
 */
package com.brimevo.ui.screens

private class ActivationCodesUpdater(
    private val activationCodesDelegate: androidx.compose.runtime.MutableState<List<String>>
) : (List<String>) -> Unit {
    override fun invoke(value: List<String>) {
        activationCodesDelegate.value = value
    }
}
