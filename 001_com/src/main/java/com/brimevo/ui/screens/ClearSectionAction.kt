/*
 * Records the snapshot's section as pending, so the clearing happens in a later step instead of on
 * this call.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class ClearSectionAction(
    private val snap: SectionSnapshot,
    private val pendingClear: MutableState<FileSection?>,
) : () -> Unit {
    override fun invoke() {
        pendingClear.value = snap.section
    }
}
