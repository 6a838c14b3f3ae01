package com.brimevo.ui.codepreview

import androidx.compose.runtime.MutableState

// Toggles the selected console entry: selecting it again clears the selection.
internal class DevToolsPanelSelectEntryAction(
    internal val entry: ConsoleLogEntry,
    internal val selectedMessageState: MutableState<ConsoleLogEntry?>
) : Function0<Unit> {

    override fun invoke() {
        val state = selectedMessageState
        // The comparison uses ==, so an entry equal to the current selection clears it, and any
        // other entry replaces it.
        setSelectedMessage(state, if (selectedMessage(state) == entry) null else entry)
    }
}
