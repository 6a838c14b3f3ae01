/*
 * Builds the advanced-features block of the About screen as a composable that reads three flows
 * and redraws whenever any of them emits. The enabled flag and the token come from
 * HostRuntimePrefs, and the server state comes from HostMcpController's shared state. Toggle taps
 * only start a coroutine that writes the preference; the switch moves once the flag flow reports
 * the stored value. Copy actions read the token again at click time instead of using the shortened
 * copy shown on screen.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeveloperMode
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import com.brimevo.core.agent.mcp.HostMcpController
import com.brimevo.core.host.HostRuntimePrefs
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonSize
import com.brimevo.ui.design.WtaButtonVariant
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaToggleRow
import kotlinx.coroutines.launch

/**
 * About's advanced features: the switch that keeps the local MCP server running and, while it is
 * on, the server's card (address, token and client config to copy, token rotation, the adb hint,
 * or why the server couldn't start). [onMessage] shows a short notice.
 */
@Composable
fun HostRuntimeSection(onMessage: (String) -> Unit) {
    val context = LocalContext.current
    // remember with no keys keeps one prefs object for the life of this composition instead of
    // building a new one on each recomposition.
    val prefs = remember { HostRuntimePrefs(context) }
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    // Kept as a State and read through .value. Until the first emission it is false, so the
    // section first draws as switched off.
    val enabled = prefs.advancedFeaturesEnabled.collectAsState(initial = false)
    // Starts empty, so the token row shows only the ellipsis until the flow emits.
    val token by prefs.mcpTokenFlow.collectAsState(initial = "")
    // No initial value is given, so this is collected as a StateFlow and starts from its current
    // value.
    val server by HostMcpController.state.collectAsState()
    // Writes the clipboard first, then raises the notice.
    fun copy(text: String, notice: String) {
        clipboard.setText(AnnotatedString(text))
        onMessage(notice)
    }
    WtaSection(title = Strings.advancedFeatures) {
        WtaSettingCard {
            WtaToggleRow(
                title = Strings.advancedFeatures,
                description = Strings.advancedFeaturesDesc,
                icon = Icons.Outlined.DeveloperMode,
                checked = enabled.value,
                onCheckedChange = { on -> scope.launch { setAdvancedFeaturesEnabled(prefs, on) } },
            )
        }
        // While the flag is off, only the hint is shown and the server card is never built.
        if (!enabled.value) {
            Text(Strings.advancedFeaturesOff, Modifier.padding(horizontal = WtaSpacing.tiny), style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant)
            // Leaves the WtaSection content lambda early. Everything below is composed only while
            // the flag is on.
            return@WtaSection
        }
        WtaSettingCard {
            WtaSettingRow(title = Strings.localMcp, description = Strings.localMcpDesc)
            WtaSectionDivider()
            // Binding to s lets the branches below use the smart-cast port and detail fields.
            when (val s = server) {
                is HostMcpController.State.Running -> {
                    val address = HostMcpController.endpoint(s.port)
                    WtaSettingRow(title = address, icon = Icons.Outlined.Link, onClick = { copy(address, Strings.localMcpAddressCopied) })
                    // Shows at most the first eight characters; take(8) on a shorter token returns
                    // it whole, so an empty token shows just "…".
                    WtaSettingRow(title = token.take(8) + "…", icon = Icons.Outlined.Key, onClick = {
                        scope.launch { copy(prefs.mcpToken(), Strings.localMcpTokenCopied) }
                    })
                    Text(Strings.localMcpAdb(s.port), Modifier.padding(horizontal = WtaSpacing.rowHorizontal), style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Row(Modifier.fillMaxWidth().padding(horizontal = WtaSpacing.small), horizontalArrangement = Arrangement.End) {
                        // The config text gets the running port and a token read fresh from prefs
                        // at click time.
                        WtaButton(onClick = { scope.launch { copy(HostMcpController.clientConfig(s.port, prefs.mcpToken()), Strings.localMcpCopied) } },
                            text = Strings.localMcpCopyConfig, variant = WtaButtonVariant.Text, size = WtaButtonSize.Small)
                        // Rotation runs in the composition's scope, so it is cancelled if this
                        // section leaves the screen mid-call.
                        WtaButton(onClick = { scope.launch { rotateLocalMcpToken(prefs) } }, text = Strings.localMcpRotateToken,
                            variant = WtaButtonVariant.Text, size = WtaButtonSize.Small)
                    }
                }
                is HostMcpController.State.Failed -> Text(Strings.localMcpBindFailed(s.detail), Modifier.padding(WtaSpacing.rowHorizontal),
                    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
                // With the server off, the card shows only its title row.
                HostMcpController.State.Off -> Unit
            }
        }
    }
}
