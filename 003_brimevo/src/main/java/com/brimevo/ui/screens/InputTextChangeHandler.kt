/*
 * Text-field change callback that stores every edited value directly into the shared input state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class InputTextChangeHandler(private val inputTextDelegate: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        inputTextDelegate.value = text
    }
}
