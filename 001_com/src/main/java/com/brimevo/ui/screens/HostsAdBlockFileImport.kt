/*
 * Imports hosts rules from a content Uri through the AdBlocker. On success it saves the rules,
 * reloads the caller's Compose state holders through refreshHostsState and shows the imported
 * count in a snackbar. On failure it shows the error message instead. It must run in a coroutine,
 * since showing a snackbar suspends.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.adblock.importHostsFromFile
import com.brimevo.core.adblock.saveHostsRules
import com.brimevo.core.i18n.Strings
import java.util.Locale

internal suspend fun importHostsFromFileJob(
    adBlocker: AdBlocker,
    context: Context,
    uri: Uri,
    snackbarHostState: SnackbarHostState,
    hostsRulesCount: MutableIntState,
    activeHostsCount: MutableIntState,
    enabledSources: MutableState<Set<String>>,
    disabledSources: MutableState<Set<String>>,
    sourceCounts: MutableState<Map<String, Int>>,
    customSources: MutableState<List<HostsSource>>
) {
    adBlocker.importHostsFromFile(context, uri)
        .onSuccess { count ->
            adBlocker.saveHostsRules(context)
            refreshHostsState(
                adBlocker,
                hostsRulesCount,
                activeHostsCount,
                enabledSources,
                disabledSources,
                sourceCounts,
                customSources
            )
            // Strings.importHostsSuccess serves as a format pattern, with count as its argument,
            // formatted for the device locale.
            snackbarHostState.showSnackbar(String.format(Locale.getDefault(), Strings.importHostsSuccess, count))
        }
        .onFailure { e ->
            snackbarHostState.showSnackbar("${Strings.importHostsFailed}: ${e.message}")
        }
}
