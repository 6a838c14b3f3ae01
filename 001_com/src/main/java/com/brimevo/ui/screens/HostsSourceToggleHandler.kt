/*
 * Serves as the on/off callback for one hosts source. Each call launches a coroutine in the given
 * scope and returns at once. That coroutine records the new flag under the source's URL, saves the
 * rules and then refreshes the shared counters and source sets. Nothing here cancels or waits on a
 * coroutine started by an earlier toggle.
 */
package com.brimevo.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.adblock.HostsSource
import com.brimevo.core.adblock.saveHostsRules
import com.brimevo.core.adblock.setHostsSourceEnabled

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Switches a hosts source on or off, persists the rules and refreshes the screen state.
internal class HostsSourceToggleHandler(
    private val scope: CoroutineScope,
    private val adBlocker: AdBlocker,
    private val context: Context,
    private val source: HostsSource,
    private val hostsRulesCount: MutableIntState,
    private val activeHostsCount: MutableIntState,
    private val enabledSources: MutableState<Set<String>>,
    private val disabledSources: MutableState<Set<String>>,
    private val sourceCounts: MutableState<Map<String, Int>>,
    private val customSources: MutableState<List<HostsSource>>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        scope.launch {
            // The URL is the key that both the enabled flag and the refresh use for this source.
            val sourceUrl = source.url
            adBlocker.setHostsSourceEnabled(context, sourceUrl, enabled)
            // Saving comes after the flag changes, so the saved rules include the toggle. The
            // refresh comes last, so the screen reads the updated state.
            adBlocker.saveHostsRules(context)
            refreshHostsState(adBlocker, hostsRulesCount, activeHostsCount, enabledSources, disabledSources, sourceCounts, customSources)
        }
    }
}
