/*
 * Copies a positive server port into the port text field unless the text already parses to that
 * number. A port of zero or less leaves the text untouched.
 */
package com.brimevo.ui.screens

internal suspend fun updateHtmlPortInput(
    serverPort: androidx.compose.runtime.MutableState<Int>,
    htmlPortInput: androidx.compose.runtime.MutableState<String>
) {
    if (serverPort.value > 0) {
        val current = htmlPortInput.value.toIntOrNull()
        if (current == null || current != serverPort.value) {
            htmlPortInput.value = serverPort.value.toString()
        }
    }
}
