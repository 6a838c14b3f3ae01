/*
 * Drives two startup dialogs from one coroutine that runs when this composable first enters
 * composition. The coroutine first compares the stored last-seen version code with the running
 * build and, on an upgrade, fetches the matching release notes off the main thread. It then asks
 * the update checker for a newer release, unless auto-check is off. Each step writes remembered
 * state, and the two dialog blocks below render from that state and clear it when closed. The two
 * states are independent, so both dialogs can be open at the same time.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Celebration
import androidx.compose.material.icons.outlined.Sync
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.host.AppVersionInfo
import com.brimevo.core.i18n.Strings
import com.brimevo.core.update.UpdateChecker
import com.brimevo.core.update.UpdatePrefs
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaLoadingIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs on app launch to:
 *  • detect a version upgrade vs. the last seen versionCode and show the
 *    "What's New" dialog (release notes of the new version);
 *  • silently re-check for updates when the user opted in, and surface a
 *    dismissable "a new version is available" dialog.
 *
 * Renders nothing itself — it only emits [WtaAlertDialog]s.
 */
@Composable
fun StartupUpdateCheck(onOpenUpdate: () -> Unit) {
    val context = LocalContext.current.applicationContext
    // No remember key is needed here because the application context does not change while the
    // process is alive.
    val prefs = remember { UpdatePrefs.getInstance(context) }
    val scope = rememberCoroutineScope()
    val info = remember(context) { AppVersionInfo.read(context) }

    // Auto-update discovery
    var autoResult by remember { mutableStateOf<UpdateChecker.Result.UpdateAvailable?>(null) }

    // What's New
    var whatsNewNotes by remember { mutableStateOf<String?>(null) }
    // Besides driving the spinner, this flag lets a dismissal during the fetch cancel the result:
    // closing the dialog sets it to false, and the check after the fetch then discards the notes.
    var whatsNewLoading by remember { mutableStateOf(false) }
    var whatsNewVersion by remember { mutableStateOf("") }

    // With the Unit key the effect runs once per entry into composition, not on recomposition. If
    // the coroutine is cancelled mid-fetch, the version code is never recorded, so the What's New
    // check repeats on the next launch.
    LaunchedEffect(Unit) {
        // ── 1. version upgrade → What's New ──
        val lastSeen = prefs.lastSeenVersionCode()
        // An equal or lower build code matches neither branch and records nothing. With lastSeen
        // 12, a build code of 12 or 10 leaves the stored 12 in place.
        when {
            // First launch ever: just record, don't spam a changelog.
            lastSeen == 0L -> prefs.setLastSeenVersionCode(info.code)
            // For example, lastSeen 12 and a build code of 14 open the loading dialog for this
            // version's name.
            info.code > lastSeen -> {
                whatsNewVersion = info.name
                whatsNewLoading = true
                // A failed fetch or a missing release both give an empty string. That is not null,
                // so the dialog stays open and shows the no-notes text. Releases are matched by
                // version name, not by code.
                val notes = withContext(Dispatchers.IO) {
                    runCatching { UpdateChecker.fetchAllReleases() }.getOrNull()
                        ?.firstOrNull { it.version == info.name }?.body ?: ""
                }
                if (whatsNewLoading) whatsNewNotes = notes
                whatsNewLoading = false
                // The code is recorded after the fetch ends, whether or not notes were found or
                // the dialog was dismissed.
                prefs.setLastSeenVersionCode(info.code)
            }
        }

        // ── 2. silent auto-check (respects opt-in) ──
        if (!prefs.autoCheckEnabled()) return@LaunchedEffect
        val result = withContext(Dispatchers.IO) { UpdateChecker.check(info.name) }
        // Any result other than an available update ends the effect silently.
        val ua = result as? UpdateChecker.Result.UpdateAvailable ?: return@LaunchedEffect
        // The skipped version is compared to the offered version by exact string equality.
        if (ua.info.version == prefs.skippedVersion()) return@LaunchedEffect
        autoResult = ua
    }

    // ── Auto-update discovered ──
    autoResult?.let { ua ->
        WtaAlertDialog(
            icon = Icons.Outlined.Sync,
            iconTint = MaterialTheme.colorScheme.primary,
            title = Strings.updateAvailableTitle,
            description = {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    Text(
                        "${Strings.updateNewVersionLabel}: v${ua.info.version}",
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        "${Strings.updateCurrentVersionLabel}: v${ua.currentVersion}",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    // The spacer and notes appear only when the release has non-blank notes.
                    if (ua.info.releaseNotes.isNotBlank()) {
                        Spacer(Modifier.height(10.dp))
                        ReleaseNotesMarkdown(ua.info.releaseNotes)
                    }
                }
            },
            onDismiss = { autoResult = null },
            confirmButton = {
                TextButton(onClick = { autoResult = null; onOpenUpdate() }) { Text(Strings.updateNow) }
            },
            dismissButton = {
                Row {
                    // onClick cannot suspend, so the preference is saved in a launched coroutine.
                    // The dialog closes at once without waiting for the write.
                    TextButton(onClick = {
                        scope.launch { prefs.setSkippedVersion(ua.info.version) }
                        autoResult = null
                    }) { Text(Strings.updateSkip) }
                    // Later only clears the in-memory result, so the same version is offered again
                    // on the next launch.
                    TextButton(onClick = { autoResult = null }) { Text(Strings.updateLater) }
                }
            }
        )
    }

    // ── What's New (after upgrade) ──
    if (whatsNewLoading || whatsNewNotes != null) {
        // The dialog opens while loading and stays open afterwards, because the fetch leaves the
        // notes non-null, even when they are empty.
        WtaAlertDialog(
            icon = Icons.Filled.Celebration,
            iconTint = MaterialTheme.colorScheme.primary,
            title = Strings.whatsNewTitle(whatsNewVersion),
            description = {
                Column(
                    modifier = Modifier
                        .heightIn(max = 400.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    if (whatsNewLoading) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            WtaLoadingIndicator(size = 18.dp)
                            Spacer(Modifier.width(12.dp))
                            Text(Strings.updateChecking, style = MaterialTheme.typography.bodyMedium)
                        }
                    } else {
                        val notes = whatsNewNotes.orEmpty()
                        // Blank notes cover both a failed fetch and a release that has no body.
                        if (notes.isBlank()) {
                            Text(Strings.whatsNewNoNotes, style = MaterialTheme.typography.bodyMedium)
                        } else {
                            ReleaseNotesMarkdown(notes)
                        }
                    }
                }
            },
            onDismiss = { whatsNewLoading = false; whatsNewNotes = null },
            confirmButton = {
                TextButton(onClick = { whatsNewLoading = false; whatsNewNotes = null }) { Text(Strings.whatsNewGotIt) }
            }
        )
    }
}
