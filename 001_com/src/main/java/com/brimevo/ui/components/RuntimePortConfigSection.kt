/*
 * Renders the runtime port settings as Compose cards, where a port of 0 means automatic assignment
 * and any positive value is a fixed port. RuntimePortConfigSection keeps the typed text in its own
 * remembered state. It reports a port through onPortChange only when the value is in 1024..65535,
 * so the caller's port and the visible text can differ while input is invalid. The caller owns
 * port and mode and must pass updated values back in before the switch, field or selector change.
 * PortConflictSegmentedRow maps PortConflictMode onto a two-option segmented control, and both
 * public cards use it.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lan
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.PortConflictMode
import com.brimevo.ui.design.WtaSegmentedRow
import com.brimevo.ui.design.WtaSwitch
import com.brimevo.ui.theme.ifDescriptionsShown

/**
 * 端口配置卡片：自动分配端口开关、端口输入框与端口冲突策略。
 */
@Composable
fun RuntimePortConfigSection(
    port: Int,
    mode: PortConflictMode,
    onModeChange: (PortConflictMode) -> Unit,
    onPortChange: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    EnhancedElevatedCard(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Lan, Strings.portConfigTitle)
            Spacer(Modifier.height(16.dp))

            // Holds the text for the port field and is seeded once from port, starting empty when
            // port is 0; remember keeps it across recompositions, so partial or invalid typing is
            // not replaced by the last valid port.
            val portInput = remember { mutableStateOf(if (port > 0) port.toString() else "") }
            // Restarts only when switching between auto-assign and a fixed port
            LaunchedEffect(port == 0) {
                // Also runs on first composition. When moving to a fixed port, it copies port into
                // the buffer unless the buffer already parses to the same number, so "08080" stays
                // as typed for port 8080. Changes from outside between two positive ports do not
                // restart the effect, so they leave the buffer as it is.
                if (port > 0) {
                    val current = portInput.value.toIntOrNull()
                    if (current != port) portInput.value = port.toString()
                }
            }

            // ── 自动分配端口开关 (WtaSwitch) ──
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        Strings.portAutoAssign,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Strings.portAutoAssignHint.ifDescriptionsShown()?.let {
                        Text(
                            it,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
                Spacer(Modifier.width(12.dp))
                // Checked is derived only from port == 0, so the switch flips only after the
                // caller applies the value sent to onPortChange.
                WtaSwitch(
                    checked = port == 0,
                    onCheckedChange = { checked ->
                        if (checked) {
                            onPortChange(0)
                        } else {
                            // Turning auto-assign off reuses the typed port when it is in range
                            // and otherwise falls back to 8080. A buffer of "3000" gives 3000,
                            // while "80" or empty gives 8080; the buffer is rewritten so the field
                            // shows the port that was sent.
                            val fallback = portInput.value.toIntOrNull()
                                ?.takeIf { it in 1024..65535 } ?: 8080
                            portInput.value = fallback.toString()
                            onPortChange(fallback)
                        }
                    }
                )
            }

            val portInt = portInput.value.toIntOrNull()
            // Only non-empty text outside 1024..65535 is flagged, so "80" and "70000" are errors
            // but an empty field is not.
            val isError = portInput.value.isNotEmpty() && (portInt == null || portInt !in 1024..65535)
            // The field shows only for a fixed port; while hidden, the buffer keeps its last text.
            AnimatedVisibility(visible = port > 0) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(Modifier.height(12.dp))
                    // Non-digits are dropped and the text is capped at five characters, so
                    // "12a345678" becomes "12345" and toIntOrNull cannot overflow. onPortChange
                    // fires only for in-range values, so out-of-range text leaves the caller's
                    // port unchanged.
                    OutlinedTextField(
                        value = portInput.value,
                        onValueChange = { value ->
                            val sanitized = value.filter(Char::isDigit).take(5)
                            portInput.value = sanitized
                            sanitized.toIntOrNull()
                                ?.takeIf { it in 1024..65535 }
                                ?.let(onPortChange)
                        },
                        label = { Text(Strings.portSpecifyLabel) },
                        supportingText = if (isError) {
                            { Text(Strings.portInvalidHint, color = MaterialTheme.colorScheme.error) }
                        } else null,
                        isError = isError,
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                    )
                }
            }

            // ── 端口冲突策略 (positioned inside same card, after port config) ──
            Spacer(Modifier.height(16.dp))
            Text(
                Strings.portConflictTitle,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
            Spacer(Modifier.height(8.dp))
            // In auto-assign mode (port 0) the strategy control is disabled, but it still shows
            // the current mode.
            PortConflictSegmentedRow(mode, onModeChange, enabled = port > 0)
        }
    }
}

/**
 * 端口冲突策略选择。
 */
@Composable
private fun PortConflictSegmentedRow(
    mode: PortConflictMode,
    onModeChange: (PortConflictMode) -> Unit,
    enabled: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val options = listOf(
            Strings.portConflictAutoKill,
            Strings.portConflictAlert
        )
        // Any mode other than AUTO_KILL selects the second segment. The order in options must
        // match this mapping and the index mapping in onSelected.
        val selectedIndex = if (mode == PortConflictMode.AUTO_KILL) 0 else 1
        WtaSegmentedRow(
            options = options,
            selectedIndex = selectedIndex,
            onSelected = { index ->
                onModeChange(if (index == 0) PortConflictMode.AUTO_KILL else PortConflictMode.ALERT)
            },
            enabled = enabled
        )
        // Show description hint below the segmented row
        (if (mode == PortConflictMode.AUTO_KILL) Strings.portConflictAutoKillHint
         else Strings.portConflictAlertHint).ifDescriptionsShown()?.let {
            // The hint follows the current mode and is drawn, with its spacer, only when
            // ifDescriptionsShown returns a non-null string.
            Spacer(Modifier.height(4.dp))
            Text(
                it,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * Standalone card with the port conflict strategy selector.
 */
@Composable
fun RuntimePortConflictSelector(
    mode: PortConflictMode,
    onModeChange: (PortConflictMode) -> Unit,
    modifier: Modifier = Modifier,
    @Suppress("UNUSED_PARAMETER") accentColor: Color = MaterialTheme.colorScheme.primary
) {
    // Delegate to the segmented row when used standalone
    EnhancedElevatedCard(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            RuntimeSectionHeader(Icons.Outlined.Shield, Strings.portConflictTitle)
            Spacer(Modifier.height(12.dp))
            // Unlike the port section, this card has no port to gate the control, so the selector
            // is always enabled.
            PortConflictSegmentedRow(mode, onModeChange, enabled = true)
        }
    }
}
