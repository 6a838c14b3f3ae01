package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.agent.permission.ChoiceResponse
import com.brimevo.core.agent.permission.PermissionRequest
import com.brimevo.core.agent.permission.PermissionResponse
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonSize
import com.brimevo.ui.design.WtaButtonVariant
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaRadius
import com.brimevo.ui.design.WtaSize
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaTextField

/**
 * Shows the questions of a ChoiceRequest in a bottom sheet and reports one ChoiceResponse. Each
 * answer is kept per question index until Submit turns them into one list of strings per question.
 * Dismissing the sheet and pressing Cancel both report Cancelled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChoiceBottomSheet(
    request: ChoiceRequest,
    onResponse: (ChoiceResponse) -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping at a half-height state first.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Free text for each question, keyed by the question's position in request.questions. All
    // three maps are remembered with request.id as the key, so a request with a new id starts with
    // empty maps. The same id keeps its entries across recompositions.
    val otherTexts = remember(request.id) { mutableStateMapOf<Int, String>() }
    // For multi-select questions, maps an index to the set of chosen labels. A missing key and an
    // empty set both mean nothing is chosen.
    val selectedSets = remember(request.id) { mutableStateMapOf<Int, Set<String>>() }
    // For single-select questions, maps an index to the one chosen label. A missing key means
    // nothing has been picked yet.
    val selectedLabels = remember(request.id) { mutableStateMapOf<Int, String>() }

    // A swipe down or a tap outside the sheet reports Cancelled, the same as the Cancel button.
    ModalBottomSheet(
        onDismissRequest = { onResponse(ChoiceResponse.Cancelled) },
        sheetState = sheetState,
        shape = RoundedCornerShape(WtaRadius.dialog, WtaRadius.dialog),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = WtaSpacing.screenHorizontal, vertical = WtaSpacing.small),
            verticalArrangement = Arrangement.spacedBy(WtaSpacing.medium),
        ) {
            Text(
                text = Strings.agentChoiceTitle,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
            )

            // weight(1f, fill = false) lets the question list take at most the height left over.
            // This keeps the title and buttons in view while the list scrolls, and the list can
            // still be shorter when there are few questions.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(WtaSpacing.medium),
            ) {
                // questionIndex is the key into all three state maps, so answers are tied to a
                // question's position rather than to the question itself.
                request.questions.forEachIndexed { questionIndex, question ->
                    Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                        Text(
                            text = question.text,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.SemiBold,
                        )

                        // selected is read from the snapshot maps on every recomposition, so a
                        // write in onClick redraws the affected rows.
                        question.options.forEach { option ->
                            val selected = if (question.multiSelect) {
                                // Comparing with true turns a missing set (null) into false.
                                selectedSets[questionIndex]?.contains(option.label) == true
                            } else {
                                selectedLabels[questionIndex] == option.label
                            }
                            OptionRow(
                                label = option.label,
                                description = option.description,
                                selected = selected,
                                multiSelect = question.multiSelect,
                                onClick = {
                                    if (question.multiSelect) {
                                        // Toggling builds a new set and stores it back into the
                                        // map, and that write is what triggers recomposition. For
                                        // example, with {"A"} stored, tapping A stores {} and
                                        // tapping B stores {"A", "B"}.
                                        val current = selectedSets[questionIndex] ?: emptySet()
                                        selectedSets[questionIndex] = (if (option.label in current) {
                                            current - option.label
                                        } else {
                                            current + option.label
                                        }).toMutableSet()
                                    } else {
                                        // This replaces any earlier pick. Tapping the option that
                                        // is already selected keeps it selected, so a
                                        // single-select choice cannot be cleared back to nothing.
                                        selectedLabels[questionIndex] = option.label
                                    }
                                },
                            )
                        }

                        // The extra text field appears only when the question allows an "other"
                        // answer. Its text goes into otherTexts under the same index.
                        if (question.allowOther) {
                            WtaTextField(
                                value = otherTexts[questionIndex].orEmpty(),
                                onValueChange = { otherTexts[questionIndex] = it },
                                modifier = Modifier.fillMaxWidth(),
                                placeholder = Strings.agentChoiceOtherHint,
                                singleLine = true,
                            )
                        }
                    }

                    // Dividers go between questions only, not after the last one.
                    if (questionIndex < request.questions.lastIndex) {
                        HorizontalDivider(
                            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.55f),
                        )
                    }
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(WtaSpacing.tiny, Alignment.End),
                verticalAlignment = Alignment.Top,
            ) {
                WtaButton(
                    onClick = { onResponse(ChoiceResponse.Cancelled) },
                    text = Strings.agentActionCancel,
                    variant = WtaButtonVariant.Text,
                    size = WtaButtonSize.Medium,
                )

                // Submit produces exactly one list per question, in question order, including for
                // questions left unanswered.
                WtaButton(
                    onClick = {
                        val answers = request.questions.mapIndexed { index, question ->
                            val answer = mutableListOf<String>()
                            // For multi-select, labels come out in the order they were first added
                            // to the set, because Kotlin's set plus and toMutableSet keep
                            // insertion order.
                            if (question.multiSelect) {
                                answer += selectedSets[index]?.toList().orEmpty()
                            } else {
                                // For single-select, the answer holds zero or one label.
                                selectedLabels[index]?.let(answer::add)
                            }
                            // The other text is appended after the selected labels, untrimmed, and
                            // only when it is not blank. For example, {"A", "B"} plus "C" gives
                            // ["A", "B", "C"], while no pick and "  " gives [].
                            otherTexts[index]?.takeIf { it.isNotBlank() }?.let(answer::add)
                            // Copies the answer into a read-only list so the mutable builder does
                            // not escape.
                            answer.toList()
                        }
                        onResponse(ChoiceResponse.Answered(answers))
                    },
                    text = Strings.agentActionSubmit,
                    variant = WtaButtonVariant.Primary,
                    size = WtaButtonSize.Medium,
                )
            }
            Spacer(Modifier.height(WtaSpacing.tiny))
        }
    }
}

/**
 * Draws one tappable option card. Its tone, text weight, icon and colours all follow selected, and
 * multiSelect only affects which icon appears once the option is selected.
 */
@Composable
private fun OptionRow(
    label: String,
    description: String,
    selected: Boolean,
    multiSelect: Boolean,
    onClick: () -> Unit,
) {
    // When selected, the text uses the primary-container contrast colour to match the Highlighted
    // card tone chosen below.
    val contentColor = if (selected) {
        MaterialTheme.colorScheme.onPrimaryContainer
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    WtaCard(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        tone = if (selected) WtaCardTone.Highlighted else WtaCardTone.Surface,
        padding = PaddingValues(horizontal = WtaSpacing.medium, vertical = WtaSpacing.small + 2.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An unselected option always shows a filled circle in either mode. A selected option
            // shows a filled check for multi-select and an outlined check for single-select.
            Icon(
                imageVector = when {
                    !selected -> Icons.Filled.Circle
                    multiSelect -> Icons.Filled.CheckCircle
                    else -> Icons.Outlined.CheckCircle
                },
                contentDescription = null,
                modifier = Modifier.size(WtaSize.icon),
                tint = if (selected) MaterialTheme.colorScheme.primary else contentColor.copy(alpha = 0.64f),
            )
            Spacer(Modifier.width(WtaSpacing.small))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    text = label,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                    color = contentColor,
                )
                // The description line is left out entirely when it is blank, so single-line
                // options do not get an empty gap.
                if (description.isNotBlank()) {
                    Text(
                        text = description,
                        style = MaterialTheme.typography.bodySmall,
                        color = contentColor.copy(alpha = 0.64f),
                    )
                }
            }
        }
    }
}

/**
 * Asks whether a tool may run and reports Deny, Allow or AlwaysAllow. Dismissing the dialog
 * without pressing a button counts as Deny.
 */
@Composable
fun PermissionDialog(
    request: PermissionRequest,
    onResponse: (PermissionResponse) -> Unit,
) {
    WtaAlertDialog(
        onDismissRequest = { onResponse(PermissionResponse.Deny) },
        dismissButton = {
            WtaButton(
                onClick = { onResponse(PermissionResponse.Deny) },
                text = Strings.agentPermissionDeny,
                variant = WtaButtonVariant.Text,
                size = WtaButtonSize.Small,
            )
        },
        confirmButton = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(WtaSpacing.tiny),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Always sits as a text button to the left of the primary Allow button, so Allow
                // is the visually main action.
                WtaButton(
                    onClick = { onResponse(PermissionResponse.AlwaysAllow) },
                    text = Strings.agentPermissionAlways,
                    variant = WtaButtonVariant.Text,
                    size = WtaButtonSize.Small,
                )
                WtaButton(
                    onClick = { onResponse(PermissionResponse.Allow) },
                    text = Strings.agentPermissionAllow,
                    variant = WtaButtonVariant.Primary,
                    size = WtaButtonSize.Small,
                )
            }
        },
        icon = Icons.Outlined.Shield,
        iconColor = MaterialTheme.colorScheme.primary,
        title = request.toolName,
        text = {
            Text(
                text = Strings.agentPermissionRequired,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )

            request.activity?.let {
                // The activity line appears only when the request carries one.
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }

            if (request.argsPreview.isNotEmpty()) {
                // The argument card is shown only when there is at least one preview entry.
                WtaCard(
                    tone = WtaCardTone.Elevated,
                    padding = PaddingValues(WtaSpacing.medium),
                ) {
                    // Entries appear in the map's iteration order. The spacer goes before every
                    // row except the first, so it only separates rows.
                    request.argsPreview.entries.forEachIndexed { index, (key, value) ->
                        if (index > 0) Spacer(Modifier.height(WtaSpacing.tiny))
                        Row(verticalAlignment = Alignment.Top) {
                            // The key column has a fixed 96 dp width so that values line up in one
                            // column. Keys longer than that width wrap within it.
                            Text(
                                text = "$key:",
                                modifier = Modifier.width(96.dp),
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                            Text(
                                text = value,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }
                }
            }
        },
    )
}
