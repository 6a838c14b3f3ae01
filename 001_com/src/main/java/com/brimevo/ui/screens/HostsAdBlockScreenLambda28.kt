/*
 * Carries the same set of ad-block screen captures as the four-argument content callback, but runs
 * as a one-argument callback that receives a LazyListScope. invoke casts that argument and
 * forwards the captures plus the scope to a function in HostsAdBlockScreenKt, returning its
 * result. The constructor only copies its parameters into public fields, and nothing here changes
 * them afterwards.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.adblock.AdBlocker
import kotlinx.coroutines.CoroutineScope

/**
 * Every capture is shared by reference with the caller, so state writes made by the target are
 * visible to the rest of the screen.
 */
class HostsAdBlockScreenLambda28(
    context: Context,
    launcher: ManagedActivityResultLauncher<*, *>,
    snackbarHostState: SnackbarHostState,
    totalItems: MutableIntState,
    visibleItems: MutableIntState,
    filterState: MutableState<*>,
    hostInputText: MutableState<*>,
    isLoading: MutableState<*>,
    isImporting: MutableState<*>,
    selectedHost: MutableState<*>,
    selectableHosts: MutableState<*>,
    selectedHosts: MutableState<*>,
    pendingPreview: MutableState<*>,
    isRefreshing: MutableState<*>,
    udsPreview: SnapshotStateMap<*, *>,
    sourceStates: SnapshotStateMap<*, *>,
    adBlocker: AdBlocker,
    hostsFilter: HostsFilter,
    enabledSources: List<*>,
    customSources: List<*>,
    coroutineScope: CoroutineScope
) : Function1<Any?, Any?> {
    /**
     * Each field is set once from the matching constructor parameter and is read only by invoke.
     */
    @JvmField val enabledSources: List<*> = enabledSources
    @JvmField val customSources: List<*> = customSources
    @JvmField val totalItems: MutableIntState = totalItems
    @JvmField val visibleItems: MutableIntState = visibleItems
    @JvmField val filterState: MutableState<*> = filterState
    @JvmField val hostInputText: MutableState<*> = hostInputText
    @JvmField val launcher: ManagedActivityResultLauncher<*, *> = launcher
    @JvmField val isLoading: MutableState<*> = isLoading
    @JvmField val isImporting: MutableState<*> = isImporting
    @JvmField val hostsFilter: HostsFilter = hostsFilter
    @JvmField val selectedHost: MutableState<*> = selectedHost
    @JvmField val udsPreview: SnapshotStateMap<*, *> = udsPreview
    @JvmField val coroutineScope: CoroutineScope = coroutineScope
    @JvmField val adBlocker: AdBlocker = adBlocker
    @JvmField val context: Context = context
    @JvmField val selectableHosts: MutableState<*> = selectableHosts
    @JvmField val sourceStates: SnapshotStateMap<*, *> = sourceStates
    @JvmField val snackbarHostState: SnackbarHostState = snackbarHostState
    @JvmField val selectedHosts: MutableState<*> = selectedHosts
    @JvmField val pendingPreview: MutableState<*> = pendingPreview
    @JvmField val isRefreshing: MutableState<*> = isRefreshing

    override fun invoke(p1: Any?): Any? {
        // No Composer or change flags are passed to this target. An argument that is not a
        // LazyListScope throws ClassCastException here.
        val listScope = p1 as LazyListScope
        // The captures are forwarded in a different order from the four-argument callback,
        // starting with the source lists and the two int states. Keep this sequence aligned with
        // the target's parameters, with listScope last.
        return HostsAdBlockScreenKt.`$r8$lambda$colm59Fl8wFCv9_o6TYdqWct0v8`(
            enabledSources, customSources, totalItems, visibleItems, filterState, hostInputText, launcher,
            isLoading, isImporting, hostsFilter, selectedHost, udsPreview, coroutineScope, adBlocker, context,
            selectableHosts, sourceStates, snackbarHostState, selectedHosts, pendingPreview, isRefreshing,
            listScope
        )
    }
}
