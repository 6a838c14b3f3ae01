/*
 * Shows a toggle that switches the browser engine between GeckoView and the system WebView to turn
 * tab audio mixing on or off, and asks for confirmation in a dialog before anything changes.
 * Whether GeckoView is installed is checked off the main thread, and that result sets both the row
 * subtitle and the dialog. Confirming either calls onConfirm, when GeckoView is chosen but not yet
 * downloaded, or passes the chosen engine to onEngineSelected.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.GraphicEq
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.repeatOnLifecycle
import com.brimevo.core.engine.EngineType
import com.brimevo.core.engine.download.EngineFileManager
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaToggleRow
import com.brimevo.ui.theme.ifDescriptionsShown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 标签音频混音设置行 — 仅 GeckoView 引擎可用。
 */
@Composable
fun AudioMixingSettingRow(
    type: EngineType,
    audioMixingEnabled: Boolean,
    onEngineSelected: (EngineType) -> Unit,
    onConfirm: () -> Unit
) {
    val context = LocalContext.current
    val owner = androidx.lifecycle.compose.LocalLifecycleOwner.current
    // 检测 GeckoView 内核是否已下载
    val geckoReady by produceState<Boolean?>(null, context, owner.lifecycle) {
        // The check reruns each time the lifecycle reaches RESUMED, so the state refreshes when
        // the screen comes back. The value stays null until the first check finishes.
        owner.lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED) {
            value = withContext(Dispatchers.IO) {
                val mgr = EngineFileManager(context)
                // The result is true only when both the engine files for this version and the
                // files for the device's primary ABI are present.
                mgr.isEngineDownloaded(EngineType.GECKOVIEW, "142.0.20250827004350") &&
                    mgr.isAbiDownloaded(EngineType.GECKOVIEW, mgr.getDevicePrimaryAbi())
            }
        }
    }
    // The requested engine, held until the user answers. A non-null value opens the dialog.
    // Dismiss, cancel and confirm all reset it to null.
    var pendingEngine by remember { mutableStateOf<EngineType?>(null) }
    val isGecko = type == EngineType.GECKOVIEW
    // The not-downloaded notice wins over the ECH notice. While the check is still null, the
    // generic description is shown.
    val subtitle = when {
        isGecko && geckoReady == false -> Strings.engineGeckoNotDownloaded
        isGecko && audioMixingEnabled -> Strings.audioMixingEchRequired
        else -> Strings.audioMixingDesc.ifDescriptionsShown()
    }
    // The checked state follows the current engine, not the pending one. The row is locked while
    // GeckoView is active with audio mixing enabled, so it can't be switched back then.
    WtaToggleRow(
        title = Strings.audioMixingTitle,
        description = subtitle,
        icon = Icons.Outlined.GraphicEq,
        checked = isGecko,
        onCheckedChange = { enabled ->
            pendingEngine = if (enabled) EngineType.GECKOVIEW else EngineType.SYSTEM_WEBVIEW
        },
        enabled = !isGecko || !audioMixingEnabled,
    )
    val engine = pendingEngine
    if (engine != null) {
        val enableGecko = engine == EngineType.GECKOVIEW
        // This is true only when the check has finished and returned false. A null result never
        // starts a download.
        val shouldDownload = enableGecko && geckoReady == false
        // Confirm is disabled while GeckoView is requested and the download check hasn't finished.
        WtaAlertDialog(
            onDismiss = { pendingEngine = null },
            confirmButton = {
                TextButton(
                    enabled = !enableGecko || geckoReady != null,
                    onClick = {
                        pendingEngine = null
                        if (shouldDownload) {
                            onConfirm()
                        } else {
                            onEngineSelected(engine)
                        }
                    }
                ) {
                    Text(if (enableGecko) Strings.browserKernelTitle else Strings.confirm)
                }
            },
            dismissButton = {
                TextButton(onClick = { pendingEngine = null }, content = `ComposableSingletons$AudioMixingSettingRowKt`.cancelText)
            },
            title = Strings.audioMixingTitle,
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.contentGap)) {
                    Text(if (enableGecko) Strings.audioMixingEnableDesc else Strings.audioMixingDisableDesc)
                    if (enableGecko) {
                        Text(
                            String.format(
                                Strings.engineApkSizeWarning,
                                EngineType.GECKOVIEW.estimatedSizeMb
                            )
                        )
                        if (shouldDownload) {
                            Text(Strings.engineGeckoNotDownloaded)
                        }
                    }
                }
            },
        )
    }
}
