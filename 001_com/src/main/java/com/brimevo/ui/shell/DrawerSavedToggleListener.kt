/*
 * Builds a callback that passes each URL it receives, together with the fixed store, key and
 * saved-id state, to drawerModeToggleSaved.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState
import com.brimevo.core.webview.MultiWebResumeStore

fun drawerSavedToggleListener(
    store: MultiWebResumeStore,
    key: String,
    savedIds: MutableState<Set<String>>
): (String) -> Unit = { url ->
    drawerModeToggleSaved(
        store = store,
        key = key,
        savedIds = savedIds,
        url = url
    )
}
