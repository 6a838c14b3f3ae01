package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

import com.brimevo.core.adblock.HostsSource

// Opens the delete confirmation dialog for the given source.
internal class DeleteSourceClickHandler(
    private val source: HostsSource,
    private val showDeleteSourceDialog: MutableState<HostsSource?>
) : () -> Unit {
    override fun invoke() {
        // Only records which source the dialog targets; nothing is deleted here.
        showDeleteSourceDialog.value = source
    }
}
