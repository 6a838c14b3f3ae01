/*
 * Imports hosts rules from the URL the user typed and reports the result. While the import runs,
 * urlImporting holds true. On success the rules are saved, the shared state is refreshed, the URL
 * dialog closes and its text is cleared. On failure only an error snackbar is shown.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.adblock.importHostsFromUrl
import com.brimevo.core.adblock.saveHostsRules
import com.brimevo.core.i18n.Strings

import java.util.Locale

import kotlinx.coroutines.CoroutineScope

// Imports hosts rules from the entered URL and reports the outcome in a snackbar.
internal class ImportHostsFromUrlAction(
    private val adBlocker: AdBlocker,
    private val context: Context,
    private val urlImporting: MutableState<Boolean>,
    private val importUrl: MutableState<String>,
    private val snackbarHostState: SnackbarHostState,
    private val hostsRulesCount: MutableIntState,
    private val activeHostsCount: MutableIntState,
    private val enabledSources: MutableState<Set<String>>,
    private val disabledSources: MutableState<Set<String>>,
    private val sourceCounts: MutableState<Map<String, Int>>,
    private val customSources: MutableState<List<HostsSource>>,
    private val showUrlDialog: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before the suspending import so the screen can show progress for as long
        // as the import runs.
        urlImporting.value = true
        // trim drops surrounding whitespace, so an entry with spaces or a trailing newline around
        // the URL still reaches the importer as the bare URL.
        val result = adBlocker.importHostsFromUrl(
            url = importUrl.value.trim(),
            context = context,
            saveAfterImport = true
        )
        // The flag is reset before the result is inspected, so it clears on success and on failure
        // alike.
        urlImporting.value = false
        // On success, count is the number returned by the import and is formatted into
        // importHostsSuccess using the default locale. On failure, the dialog and the typed URL
        // are left as they are, and the error's message is appended after a colon.
        result.fold(
            onSuccess = { count ->
                adBlocker.saveHostsRules(context)
                refreshHostsState(adBlocker, hostsRulesCount, activeHostsCount, enabledSources, disabledSources, sourceCounts, customSources)
                showUrlDialog.value = false
                importUrl.value = ""
                snackbarHostState.showSnackbar(String.format(Locale.getDefault(), Strings.importHostsSuccess, count))
            },
            onFailure = { error ->
                snackbarHostState.showSnackbar(Strings.importHostsFailed + ": " + error.message)
            }
        )
    }
}
