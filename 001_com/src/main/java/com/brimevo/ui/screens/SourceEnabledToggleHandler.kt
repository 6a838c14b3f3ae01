/*
 * Handles a switch change for one hosts source. In a single coroutine on the given scope, it
 * passes the checked value to setHostsSourceEnabled, saves the rules, and refreshes the screen's
 * hosts state. The callback returns right away, and the three steps run in order inside that
 * coroutine.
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

internal class SourceEnabledToggleHandler(
    private val scope: CoroutineScope,
    private val adBlocker: AdBlocker,
    private val context: Context,
    private val source: HostsSource,
    private val hostsRulesCountState: MutableIntState,
    private val activeHostsCountState: MutableIntState,
    private val enabledSourcesState: MutableState<Set<String>>,
    private val disabledSourcesState: MutableState<Set<String>>,
    private val sourceCountsState: MutableState<Map<String, Int>>,
    private val customSourcesState: MutableState<List<HostsSource>>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The Job returned by launch is dropped, so nothing here waits for or cancels the toggle
        // work.
        scope.launch {
            adBlocker.setHostsSourceEnabled(context, source.url, checked)
            // Each step starts only after the previous call returns, so the save runs after the
            // enabled flag has been changed.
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
        }
    }
}
