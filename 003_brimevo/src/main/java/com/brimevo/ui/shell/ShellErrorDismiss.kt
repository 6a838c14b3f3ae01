/*
 * A click handler that clears the shared error message by setting it to null.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState

class ShellErrorDismiss(
    private val errorMessage: MutableState<String?>
) : () -> Unit {

    override fun invoke() { errorMessage.value = null }
}
