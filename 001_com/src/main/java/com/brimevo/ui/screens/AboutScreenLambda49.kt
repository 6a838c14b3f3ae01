/*
 * Like the HostRuntimePrefs row and column wrapper, it also carries a CoroutineScope, which is
 * passed first to whichever launch content function classId selects.
 */
package com.brimevo.ui.screens

import com.brimevo.core.host.HostRuntimePrefs

// Dispatches to the row or column content selected by classId.
class AboutScreenLambda49(val scope: kotlinx.coroutines.CoroutineScope, val prefs: HostRuntimePrefs, val state: androidx.compose.runtime.State<*>, val classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * classId 0 needs a RowScope, and any other value needs a ColumnScope; a mismatched scope
     * throws at the cast before any content runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
            0 -> hostRuntimeLaunchRowContent(scope, prefs, state, p1 as androidx.compose.foundation.layout.RowScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            else -> hostRuntimeLaunchColumnContent(scope, prefs, state, p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
        }
    }
