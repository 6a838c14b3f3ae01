/*
 * Closes the clear-completed confirmation dialog and starts removal of finished tasks from the
 * task manager in the given coroutine scope.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.LrcTaskManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClearCompletedAction(
    private val scope: CoroutineScope,
    private val taskManager: LrcTaskManager,
    private val showClearDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The dialog closes at once, without waiting for the clearing coroutine to finish.
        scope.launch { taskManager.clearCompletedTasks() }
        showClearDialog.value = false
    }
}
