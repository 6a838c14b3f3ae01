/*
 * Click callback that opens the tutorial sheet by setting its visibility state to true.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

class ShowTutorialSheetHandler(private val showTutorialSheetDelegate: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        setShowTutorialSheet(showTutorialSheetDelegate, true)
    }
}
