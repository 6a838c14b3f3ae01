/*
 * Records the chosen source in the shared dialog state, which HostsSourceDeleteJob sets back to
 * null after deleting.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.adblock.HostsSource

internal class DeleteSourceDialogCallback(
    private val source: HostsSource,
    private val showDeleteSourceDialogState: MutableState<HostsSource?>
) : () -> Unit {
    override fun invoke() {
        showDeleteSourceDialogState.value = source
    }
}
