package com.brimevo.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.Lyrics
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brimevo.core.ai.LrcTaskManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LrcTask
import com.brimevo.data.model.LrcTaskStatus
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaFullEmptyState
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSpacing
import java.text.DateFormat
import java.util.Date

/**
 * AI 歌词任务：按状态筛选（[TaskFilterType]）的任务列表，点一行展开详情，可删除单个任务；
 * 右上角清除已完成的任务（先确认）。
 */
@Composable
fun LrcTaskScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val taskManager = remember { LrcTaskManager(context) }
    val tasks by taskManager.tasks.collectAsState(emptyList())
    val filter = remember { mutableStateOf(TaskFilterType.ALL) }
    val expandedTaskId = remember { mutableStateOf<String?>(null) }
    val showClearDialog = remember { mutableStateOf(false) }
    val filteredTasks = tasks.filter { task ->
        when (filter.value) {
            TaskFilterType.ALL -> true
            TaskFilterType.PROCESSING -> task.status == LrcTaskStatus.PENDING || task.status == LrcTaskStatus.PROCESSING
            TaskFilterType.COMPLETED -> task.status == LrcTaskStatus.COMPLETED
            TaskFilterType.FAILED -> task.status == LrcTaskStatus.FAILED
        }
    }

    WtaScreen(
        title = Strings.lrcTasks,
        onBack = onBack,
        actions = {
            IconButton(onClick = { showClearDialog.value = true }, enabled = tasks.any { it.status == LrcTaskStatus.COMPLETED }) {
                Icon(Icons.Outlined.DeleteSweep, contentDescription = Strings.lrcTaskClearCompleted)
            }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(bottom = padding.calculateBottomPadding())) {
            Row(
                Modifier.padding(horizontal = WtaSpacing.screenHorizontal, vertical = WtaSpacing.small),
                horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small),
            ) {
                TaskFilterType.entries.forEach { type ->
                    WtaChip(filter.value == type, { filter.value = type }, type.displayName, showCheckmark = false)
                }
            }
            if (filteredTasks.isEmpty()) {
                WtaFullEmptyState(title = Strings.lrcTaskEmpty, icon = Icons.Outlined.Lyrics)
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = WtaSpacing.screenHorizontal, vertical = WtaSpacing.screenVertical),
                    verticalArrangement = Arrangement.spacedBy(WtaSpacing.contentGap),
                    content = TaskListContent(filteredTasks, expandedTaskId, scope, taskManager),
                )
            }
        }
    }

    if (showClearDialog.value) {
        WtaAlertDialog(
            onDismissRequest = DismissClearDialogAction(showClearDialog),
            title = Strings.lrcTaskClearCompleted,
            message = Strings.lrcTaskClearConfirm,
            confirmButton = { TextButton(onClick = ClearCompletedAction(scope, taskManager, showClearDialog)) { Text(Strings.clear) } },
            dismissButton = { TextButton(onClick = DismissClearDialogAction(showClearDialog)) { Text(Strings.btnCancel) } },
        )
    }
}

/** 一个任务：音乐名、状态和创建时间；展开后显示音乐路径、歌词行数或失败原因、结束时间 */
@Composable
internal fun TaskItem(task: LrcTask, isExpanded: Boolean, onToggleExpand: () -> Unit, onDelete: () -> Unit) {
    val dateFormat = remember { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT) }
    WtaCard(modifier = Modifier.fillMaxWidth().clickable(onClick = onToggleExpand)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(task.bgmName, style = MaterialTheme.typography.titleSmall)
                Text(
                    dateFormat.format(Date(task.createdAt)),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            TaskStatusLabel(task)()
            IconButton(onClick = onDelete) { Icon(Icons.Outlined.Delete, contentDescription = "${Strings.delete} ${task.bgmName}") }
        }
        if (isExpanded) {
            Text(task.bgmPath, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            when (task.status) {
                LrcTaskStatus.COMPLETED -> Text(Strings.lrcLineCount.format(task.lineCount), style = MaterialTheme.typography.bodySmall)
                LrcTaskStatus.FAILED -> Text(task.errorMessage.orEmpty(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
                else -> Unit
            }
            task.completedAt?.let {
                Text(dateFormat.format(Date(it)), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** 点一行：展开它；再点已展开的收起 */
internal class ToggleExpandedAction(
    private val task: LrcTask,
    private val expandedTaskId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        expandedTaskId.value = if (expandedTaskId.value == task.id) null else task.id
    }
}
