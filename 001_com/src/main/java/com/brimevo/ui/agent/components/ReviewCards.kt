package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckBox
import androidx.compose.material.icons.outlined.CheckBoxOutlineBlank
import androidx.compose.material.icons.outlined.IndeterminateCheckBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.agent.todo.TodoManager
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.agent.PendingAppChange
import com.brimevo.ui.agent.PendingChange
import com.brimevo.ui.agent.PlanReview
import com.brimevo.ui.design.WtaBadge
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonSize
import com.brimevo.ui.design.WtaButtonVariant
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaSize
import com.brimevo.ui.design.WtaSpacing

/** A review card's title row: title with a count, collapse toggle and its actions. */
@Composable
private fun ReviewHeader(title: String, count: Int, expanded: Boolean, onToggle: () -> Unit, actions: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("$title ($count)", Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        WtaButton(onClick = onToggle, text = if (expanded) Strings.agentChangesReviewCollapse else Strings.agentChangesReviewExpand,
            variant = WtaButtonVariant.Text, size = WtaButtonSize.Small)
        actions()
    }
}

/**
 * The files the turn changed: each can be undone (a created file is deleted, an edited or deleted
 * one restored), all at once, or kept by clearing the card.
 */
@Composable
internal fun ChangesReviewCard(
    changes: List<PendingChange>,
    expanded: Boolean,
    onToggle: () -> Unit,
    onUndo: (String) -> Unit,
    onUndoAll: () -> Unit,
    onClear: () -> Unit,
) {
    WtaCard(Modifier.fillMaxWidth(), tone = WtaCardTone.Elevated, padding = PaddingValues(WtaSpacing.medium)) {
        ReviewHeader(Strings.agentChangesReviewHeader, changes.size, expanded, onToggle) {
            WtaButton(onClick = onUndoAll, text = Strings.agentChangesReviewUndoAll, variant = WtaButtonVariant.Text, size = WtaButtonSize.Small)
            WtaButton(onClick = onClear, text = Strings.agentChangesReviewClear, variant = WtaButtonVariant.Text, size = WtaButtonSize.Small)
        }
        if (expanded) {
            changes.forEach { change ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    WtaBadge(
                        when (change.kind) {
                            PendingChange.Kind.Write -> Strings.agentAppChangesKindCreate
                            PendingChange.Kind.Edit -> Strings.agentAppChangesKindUpdate
                            PendingChange.Kind.Delete -> Strings.btnDelete
                        },
                        compact = true,
                    )
                    Spacer(Modifier.width(WtaSpacing.small))
                    Text(change.path, Modifier.weight(1f), style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.MiddleEllipsis)
                    IconButton(onClick = { onUndo(change.path) }, modifier = Modifier.size(36.dp), content = ComposableSingletonsChangesReviewCardKt.lambda549667460)
                }
            }
        }
    }
}

/** The apps the turn created or changed, with the fields it changed. */
@Composable
internal fun AppChangesReviewCard(changes: List<PendingAppChange>, expanded: Boolean, onToggle: () -> Unit, onClear: () -> Unit) {
    WtaCard(Modifier.fillMaxWidth(), tone = WtaCardTone.Elevated, padding = PaddingValues(WtaSpacing.medium)) {
        ReviewHeader(Strings.agentAppChangesHeader, changes.size, expanded, onToggle) {
            WtaButton(onClick = onClear, text = Strings.agentChangesReviewClear, variant = WtaButtonVariant.Text, size = WtaButtonSize.Small)
        }
        if (expanded) {
            changes.forEach { change ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    WtaBadge(if (change.created) Strings.agentAppChangesKindCreate else Strings.agentAppChangesKindUpdate, compact = true)
                    Spacer(Modifier.width(WtaSpacing.small))
                    Column(Modifier.weight(1f)) {
                        Text("${change.appName} · ${change.appType}", style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.SemiBold)
                        if (change.changedFields.isNotEmpty()) {
                            Text("${Strings.agentAppChangesFields}: ${change.changedFields.joinToString()}", style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                }
            }
        }
    }
}

/** A plan written in plan mode: approve it to have it carried out, or ask for changes. */
@Composable
internal fun PlanReviewCard(plan: PlanReview, onApprove: () -> Unit, onReject: () -> Unit) {
    WtaCard(Modifier.fillMaxWidth(), tone = WtaCardTone.Highlighted, padding = PaddingValues(WtaSpacing.medium)) {
        Text(Strings.agentPlanAwaitingReview, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        Text(plan.planPath, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Column(Modifier.heightIn(max = 220.dp).verticalScroll(rememberScrollState())) {
            MarkdownText(plan.content, MaterialTheme.colorScheme.onSurface)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            WtaButton(onClick = onReject, text = Strings.agentPlanRequestRevisions, variant = WtaButtonVariant.Text, size = WtaButtonSize.Small)
            WtaButton(onClick = onApprove, text = Strings.agentPlanApprove, size = WtaButtonSize.Small)
        }
    }
}

/** The agent's to-do list for the running task. */
@Composable
internal fun TodoListCard(todos: List<TodoManager.Item>) {
    WtaCard(Modifier.fillMaxWidth(), tone = WtaCardTone.Surface, padding = PaddingValues(WtaSpacing.small)) {
        Text(Strings.agentTodoListHeader, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
        todos.forEach { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    when (item.status) {
                        TodoManager.Item.Status.PENDING -> Icons.Outlined.CheckBoxOutlineBlank
                        TodoManager.Item.Status.IN_PROGRESS -> Icons.Outlined.IndeterminateCheckBox
                        TodoManager.Item.Status.COMPLETED -> Icons.Outlined.CheckBox
                    },
                    contentDescription = null, modifier = Modifier.size(WtaSize.iconSmall), tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(Modifier.width(WtaSpacing.small))
                Text(item.content, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
