/*
 * Closes the dialog first and then opens the task manager, all as one no-argument callback.
 */
package com.brimevo.ui.components

internal class GenerateLrcTaskManagerAction(private val onDismiss: () -> Unit, private val onNavigateToTaskManager: () -> Unit) : () -> Unit {
    override fun invoke() {
                        onDismiss()
                        onNavigateToTaskManager()
                    }
}
