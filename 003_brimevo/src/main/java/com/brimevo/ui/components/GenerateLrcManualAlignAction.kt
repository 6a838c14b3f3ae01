/*
 * Closes the dialog first and then starts manual alignment, all as one no-argument callback.
 */
package com.brimevo.ui.components

internal class GenerateLrcManualAlignAction(private val onDismiss: () -> Unit, private val onManualAlign: () -> Unit) : () -> Unit {
    override fun invoke() {
                        onDismiss()
                        onManualAlign()
                    }
}
