/*
 * Builds a callback that forwards its string argument, named id here, as the url argument of
 * drawerModeToggleSaved.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState
import com.brimevo.core.webview.MultiWebResumeStore

fun drawerSavedToggleListenerAlt(
    store: MultiWebResumeStore,
    key: String,
    savedIds: MutableState<Set<String>>
): (String) -> Unit = { id ->
    drawerModeToggleSaved(store = store, key = key, savedIds = savedIds, url = id)
}
