/*
 * Deletes one hosts source by URL, saves the rules, and then writes the new counts and source
 * lists into the screen's Compose state. It is a suspend operator, so callers run it from a
 * coroutine as deleteJob(). The dialog state set by DeleteSourceDialogCallback is cleared only
 * after the refresh.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.adblock.removeHostsSource
import com.brimevo.core.adblock.saveHostsRules
import com.brimevo.core.i18n.Strings

internal class HostsSourceDeleteJob(
    private val adBlocker: AdBlocker,
    private val context: Context,
    private val source: HostsSource,
    private val snackbarHostState: SnackbarHostState,
    private val hostsRulesCountState: MutableIntState,
    private val activeHostsCountState: MutableIntState,
    private val enabledSourcesState: MutableState<Set<String>>,
    private val disabledSourcesState: MutableState<Set<String>>,
    private val sourceCountsState: MutableState<Map<String, Int>>,
    private val customSourcesState: MutableState<List<HostsSource>>,
    private val showDeleteSourceDialogState: MutableState<HostsSource?>
) {
    suspend operator fun invoke() {
        adBlocker.removeHostsSource(context, source.url)
        // Saving runs after the removal, so the saved rules are written once this source's URL is
        // gone.
        adBlocker.saveHostsRules(context)
        refreshHostsState(
            adBlocker = adBlocker,
            hostsRulesCountState = hostsRulesCountState,
            activeHostsCountState = activeHostsCountState,
            enabledSourcesState = enabledSourcesState,
            disabledSourcesState = disabledSourcesState,
            sourceCountsState = sourceCountsState,
            customSourcesState = customSourcesState
        )
        showDeleteSourceDialogState.value = null
        // showSnackbar suspends until the snackbar is dismissed or times out, so invoke returns
        // only after that.
        snackbarHostState.showSnackbar(Strings.hostsSourceDeleted)
    }
}
