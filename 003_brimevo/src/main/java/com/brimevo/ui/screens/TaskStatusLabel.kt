/*
 * Shows a task's status as a short, colored text label, choosing both text and color from the
 * status.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.LrcTask
import com.brimevo.data.model.LrcTaskStatus

internal class TaskStatusLabel(
    private val task: LrcTask
) {
    @Composable
    operator fun invoke() {
        // Both `when` blocks are exhaustive over the status enum, so a new status needs a branch
        // in each.
        val statusText = when (task.status) {
            LrcTaskStatus.PENDING -> "等待中"
            LrcTaskStatus.PROCESSING -> "生成中"
            LrcTaskStatus.COMPLETED -> "已完成"
            LrcTaskStatus.FAILED -> "失败"
        }
        Text(
            text = statusText,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = when (task.status) {
                LrcTaskStatus.PENDING -> MaterialTheme.colorScheme.onSurfaceVariant
                LrcTaskStatus.PROCESSING -> MaterialTheme.colorScheme.primary
                LrcTaskStatus.COMPLETED -> MaterialTheme.colorScheme.primary
                LrcTaskStatus.FAILED -> MaterialTheme.colorScheme.error
            },
            style = MaterialTheme.typography.labelSmall
        )
    }
}
