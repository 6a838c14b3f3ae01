/*
 * Holds reusable Compose content blocks as fixed values of one object: button labels,
 * icon-plus-text rows, standalone tinted icons and loading visuals. None of the blocks reads a
 * parameter or outside state. Their only inputs are the shared `Strings` labels, the theme's
 * colors and typography, and the literal "AAB". The `RowScope` blocks follow one layout pattern:
 * an 18 or 16 dp icon, a 6 dp spacer, then the text. Icons inside these rows pass a null content
 * description because the text beside them already names the action. The standalone icons instead
 * carry their own description from `Strings`.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.PlayCircleOutline
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaLoadingIndicator
import com.brimevo.ui.design.WtaLoadingState

/**
 * Being an `object`, each val is initialized once and the same lambda instance is handed out on
 * every use. Keep any new block free of captured locals so this holds. Marked `internal`, so only
 * code in the same module can reach these members. Some vals render identical content:
 * `lambda$-1067342989` and `lambda$2140328190` both show `btnCancel`, and `lambda$-1485231691` and
 * `lambda$-80405952` both show `confirm`. They are still separate values, so editing one leaves
 * its twin unchanged. The `BoxScope` block at the top ignores the `PaddingValues` it receives and
 * always draws `WtaLoadingState` the same way.
 */
internal object `ComposableSingletons$BuildApkScreenKt` {

    // ── General loading state ──
    val `lambda$1434740939`: @Composable BoxScope.(PaddingValues) -> Unit = { _ ->
        WtaLoadingState()
    }

    // ── Cancel button label ──
    val `lambda$-1067342989`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    // ── Close button label ──
    val `lambda$216768107`: @Composable RowScope.() -> Unit = {
        Text(Strings.close)
    }

    // ── AAB chip ──
    val `lambda$-1084466217`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.PlayCircleOutline, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text("AAB", maxLines = 1)
    }

    // ── Launch installed app row ──
    val `lambda$63084572`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.OpenInNew, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.launchInstalledApp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    // ── Loading indicator ──
    val `lambda$-289227117`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // The box spans the full width and centers the indicator, with the bottom lifted clear
            // of the navigation bar inset. Its height works out to 12 + 24 + 12 = 48 dp plus that
            // inset.
            WtaLoadingIndicator(size = 24.dp)
        }
    }

    // ── Delete icon ──
    val `lambda$1925379320`: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Delete,
            contentDescription = Strings.btnDelete,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    // ── Share APK icon ──
    val `lambda$-1016876653`: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.Share,
            contentDescription = Strings.shareApk,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    // ── Open with ──
    val `lambda$-1273744459`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Rounded.Share, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.buildSummaryOpenWith, style = MaterialTheme.typography.labelMedium)
    }

    // ── Copy ──
    val `lambda$-57986872`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.ContentCopy, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.copy)
    }

    // ── Cancel button label ──
    val `lambda$2140328190`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    // ── Confirm button label ──
    val `lambda$-1485231691`: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }

    // ── Confirm button label ──
    val `lambda$-80405952`: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }

    // ── Build again ──
    val `lambda$-641215509`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Autorenew, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.buildAgain, maxLines = 1)
    }

    // ── Copy path ──
    val `lambda$2025689996`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.ContentCopy, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.buildSummaryCopyPath, style = MaterialTheme.typography.labelMedium)
    }
}
