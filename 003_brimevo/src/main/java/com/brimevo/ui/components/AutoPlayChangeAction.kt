/*
 * Callback that stores each boolean it receives into the shared auto-play state holder.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

internal class AutoPlayChangeAction(
    private val autoPlayDelegate: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) { autoPlayDelegate.value = enabled }
}
