/*
 * Holds the ad-block screen's state holders, services and source lists so that a four-argument
 * Compose content callback can run later with them. The constructor only copies each argument into
 * a public field. invoke casts its incoming arguments to BoxScope, PaddingValues, Composer and
 * Int, then passes all captured values, followed by those four, to a function in
 * HostsAdBlockScreenKt and returns its result. The captured states are the same instances the
 * caller holds, so writes made by the target are seen wherever those states are read.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.adblock.AdBlocker
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor parameter order differs from both the field order and the forwarded argument
 * order. Only the field values matter when invoke runs, so reordering these parameters leaves the
 * forwarded call unchanged.
 */
class HostsAdBlockScreenLambda11(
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
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField val launcher: ManagedActivityResultLauncher<*, *> = launcher
    @JvmField val filterState: MutableState<*> = filterState
    @JvmField val hostsFilter: HostsFilter = hostsFilter
    @JvmField val hostInputText: MutableState<*> = hostInputText
    @JvmField val enabledSources: List<*> = enabledSources
    @JvmField val customSources: List<*> = customSources
    @JvmField val coroutineScope: CoroutineScope = coroutineScope
    @JvmField val adBlocker: AdBlocker = adBlocker
    @JvmField val context: Context = context
    @JvmField val totalItems: MutableIntState = totalItems
    @JvmField val visibleItems: MutableIntState = visibleItems
    @JvmField val isLoading: MutableState<*> = isLoading
    @JvmField val isImporting: MutableState<*> = isImporting
    @JvmField val selectedHost: MutableState<*> = selectedHost
    @JvmField val udsPreview: SnapshotStateMap<*, *> = udsPreview
    @JvmField val selectableHosts: MutableState<*> = selectableHosts
    @JvmField val sourceStates: SnapshotStateMap<*, *> = sourceStates
    @JvmField val snackbarHostState: SnackbarHostState = snackbarHostState
    @JvmField val selectedHosts: MutableState<*> = selectedHosts
    @JvmField val pendingPreview: MutableState<*> = pendingPreview
    @JvmField val isRefreshing: MutableState<*> = isRefreshing

    /**
     * A wrong argument type makes one of the casts below throw ClassCastException before anything
     * is forwarded.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val boxScope = p1 as BoxScope
        val paddingValues = p2 as PaddingValues
        val composer = p3 as Composer
        // changed is the Compose change-flag Int. A null or non-Int value throws here instead of
        // falling back to a default.
        val changed = p4 as Int
        // The argument order must match the target's parameter list exactly. The captured values
        // come first, in this fixed sequence, and then boxScope, paddingValues, composer and
        // changed.
        return HostsAdBlockScreenKt.`$r8$lambda$rj7AJmES5Ec5Ij8sYkgSK8JhyFs`(
            launcher, filterState, hostsFilter, hostInputText, enabledSources, customSources, coroutineScope,
            adBlocker, context, totalItems, visibleItems, isLoading, isImporting, selectedHost, udsPreview,
            selectableHosts, sourceStates, snackbarHostState, selectedHosts, pendingPreview, isRefreshing,
            boxScope, paddingValues, composer, changed
        )
    }
}
