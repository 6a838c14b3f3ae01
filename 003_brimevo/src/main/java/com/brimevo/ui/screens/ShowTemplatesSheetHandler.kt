/*
 * Click callback that opens the templates sheet by setting its visibility state to true.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class ShowTemplatesSheetHandler(private val showTemplatesSheetDelegate: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        setShowTemplatesSheet(showTemplatesSheetDelegate, true)
    }
}
