/*
 * Clears the hosts rules through the AdBlocker, passes the screen's state holders to
 * refreshHostsState, closes the clear dialog and then shows a confirmation snackbar. The class is
 * itself a suspending function, so it must be invoked from a coroutine; its scope argument goes
 * unused.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.adblock.clearHostsFileRules
import com.brimevo.core.i18n.Strings

import kotlinx.coroutines.CoroutineScope

// Removes all hosts file rules, refreshes the screen state and closes the dialog.
internal class ClearHostsFileAction(
    private val adBlocker: AdBlocker,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val hostsRulesCount: MutableIntState,
    private val activeHostsCount: MutableIntState,
    private val enabledSources: MutableState<Set<String>>,
    private val disabledSources: MutableState<Set<String>>,
    private val sourceCounts: MutableState<Map<String, Int>>,
    private val customSources: MutableState<List<HostsSource>>,
    private val showClearDialog: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The clear runs first, so the refresh on the next line sees the rules after they are
        // removed.
        adBlocker.clearHostsFileRules(context)
        refreshHostsState(adBlocker, hostsRulesCount, activeHostsCount, enabledSources, disabledSources, sourceCounts, customSources)
        // The dialog stays open until clearing and refreshing have both finished.
        showClearDialog.value = false
        // showSnackbar suspends until the snackbar is dismissed or times out, so invoke returns
        // only then.
        snackbarHostState.showSnackbar(Strings.hostsCleared)
    }
}
