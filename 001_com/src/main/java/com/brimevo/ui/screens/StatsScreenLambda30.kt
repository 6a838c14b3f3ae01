/*
 * Binds a string and a one-argument callback into a three-argument composable content callback. It
 * forwards both, along with the call's scope, Composer and Int flags, to one of seven targets
 * chosen by classId. Every target receives the same text and onSelect; only the scope type
 * expected in p1 differs between branches.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class StatsScreenLambda30(
    private val classId: Int,
    private val text: String,
    private val onSelect: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * How p1 is cast depends on classId: 0, 3 and any value above 5 or below 0 need a
     * LazyItemScope, 1 and 2 need a ColumnScope, and 4 and 5 need an AnimatedVisibilityScope. So
     * passing a ColumnScope with classId 4 throws before phpEntryFileSection is reached.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
        0 -> statsSearchBarItem(
            text = text,
            onSelect = onSelect,
            itemScope = p1 as LazyItemScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        1 -> goAppEntryFileContent(
            text = text,
            onSelect = onSelect,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        2 -> goAppBuildTagsContent(
            text = text,
            onSelect = onSelect,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        3 -> multiWebSiteItem(
            text = text,
            onSelect = onSelect,
            itemScope = p1 as LazyItemScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        4 -> phpEntryFileSection(
            text = text,
            onSelect = onSelect,
            visibilityScope = p1 as AnimatedVisibilityScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        5 -> pythonEntryFileSection(
            text = text,
            onSelect = onSelect,
            visibilityScope = p1 as AnimatedVisibilityScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        else -> statsFilterItem(
            text = text,
            onSelect = onSelect,
            itemScope = p1 as LazyItemScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
    }
}
