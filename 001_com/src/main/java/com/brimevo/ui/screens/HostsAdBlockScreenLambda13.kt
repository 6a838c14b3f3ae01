/*
 * Stores the ad-block screen's coroutine scope, blocker, context, snackbar host and a set of int
 * and general state holders, and runs them as a two-argument Compose callback that takes a
 * Composer and change flags. invoke casts both arguments and forwards every captured value,
 * followed by those two, to a function in HostsAdBlockScreenKt, and returns its result unchanged.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.adblock.AdBlocker
import kotlinx.coroutines.CoroutineScope

class HostsAdBlockScreenLambda13(
    coroutineScope: CoroutineScope,
    blockedCount: MutableState<*>,
    totalEntries: MutableState<*>,
    adBlocker: AdBlocker,
    context: Context,
    snackbarHostState: SnackbarHostState,
    totalItems: MutableIntState,
    visibleItems: MutableIntState,
    selectedTab: MutableState<*>,
    isRefreshing: MutableState<*>,
    animatedColor: MutableState<*>,
    progressColor: MutableState<*>,
    syncProgress: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    @JvmField val coroutineScope: CoroutineScope = coroutineScope
    @JvmField val adBlocker: AdBlocker = adBlocker
    @JvmField val context: Context = context
    @JvmField val blockedCount: MutableState<*> = blockedCount
    @JvmField val totalEntries: MutableState<*> = totalEntries
    @JvmField val snackbarHostState: SnackbarHostState = snackbarHostState
    @JvmField val totalItems: MutableIntState = totalItems
    @JvmField val visibleItems: MutableIntState = visibleItems
    @JvmField val selectedTab: MutableState<*> = selectedTab
    @JvmField val isRefreshing: MutableState<*> = isRefreshing
    @JvmField val animatedColor: MutableState<*> = animatedColor
    @JvmField val progressColor: MutableState<*> = progressColor
    @JvmField val syncProgress: MutableState<*> = syncProgress

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // A second argument that is not an Int, including null, makes this cast throw
        // ClassCastException.
        val changed = p2 as Int
        // The captures are forwarded in field order, which differs from the constructor's
        // parameter order. Any change to the target's parameter list must be matched here, with
        // composer and changed kept last.
        return HostsAdBlockScreenKt.`$r8$lambda$p6qfY7iqS7SfbUfAsSzQnLULXXc`(
            coroutineScope, adBlocker, context, blockedCount, totalEntries, snackbarHostState, totalItems,
            visibleItems, selectedTab, isRefreshing, animatedColor, progressColor, syncProgress, composer, changed
        )
    }
}
