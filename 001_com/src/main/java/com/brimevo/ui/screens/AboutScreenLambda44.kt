/*
 * Wraps two content functions that share the same captured HostRuntimePrefs and State.
 */
package com.brimevo.ui.screens

import com.brimevo.core.host.HostRuntimePrefs

// Dispatches to the row or column content selected by classId.
class AboutScreenLambda44(val prefs: HostRuntimePrefs, val state: androidx.compose.runtime.State<*>, val classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * classId 0 casts the first argument to RowScope, and any other value casts it to ColumnScope;
     * the Composer and Int pass through unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
            0 -> hostRuntimeRowContent(prefs, state, p1 as androidx.compose.foundation.layout.RowScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            else -> hostRuntimeColumnContent(prefs, state, p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
        }
    }
