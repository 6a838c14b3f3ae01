/*
 * Callback that stores each boolean it receives into the shared show-lyrics state holder.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

internal class ShowLyricsChangeAction(
    private val showLyricsDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) { showLyricsDelegate.value = show }
}
