/*
 * Renders one row of a lazy console log list: for an index it takes the entry from items, marks it
 * selected when it equals the value in the shared MutableState, and passes ConsoleLogItem select
 * and copy actions remembered per entry.
 */
package com.brimevo.ui.codepreview

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ClipboardManager
import java.text.SimpleDateFormat

internal class DevToolsPanelItemContent(
    private val items: List<ConsoleLogEntry>,
    private val timeFormat: SimpleDateFormat,
    private val clipboardManager: ClipboardManager,
    private val context: Context,
    private val selectedMessageDelegate: MutableState<ConsoleLogEntry?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val log = items[index]
        // Uses ==, so selection follows ConsoleLogEntry's equals rather than identity.
        val isSelected = (selectedMessageDelegate.value == log)

        ConsoleLogItem(
            log = log,
            timeFormat = timeFormat,
            isSelected = isSelected,
            onSelect = remember(log) {
                // Keyed on log, the action is rebuilt only when this index shows another entry, so
                // onSelect stays one object across recompositions.
                DevToolsPanelSelectEntryAction(
                    entry = log,
                    selectedMessageState = selectedMessageDelegate
                )
            },
            onCopy = remember(clipboardManager, log, context) {
                // A new clipboardManager or context also yields a fresh copy action.
                DevToolsPanelCopyEntryAction(
                    clipboardManager = clipboardManager,
                    entry = log,
                    context = context
                )
            }
        )
    }
}
