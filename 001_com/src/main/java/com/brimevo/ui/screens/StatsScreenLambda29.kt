/*
 * Binds a captured OverallStats into a three-argument composable content callback: classId picks
 * one of two targets, and the call's arguments are cast to a scope, a Composer and an Int.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brimevo.core.stats.OverallStats

class StatsScreenLambda29(
    private val stats: OverallStats,
    private val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * classId 0 needs p1 to be a LazyItemScope and every other value needs a ColumnScope; a
     * mismatched scope or a null p3 makes the cast throw before the target runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (classId) {
        0 -> statsOverviewItem(
            stats = stats,
            itemScope = p1 as LazyItemScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
        else -> statsOverviewCardContent(
            stats = stats,
            columnScope = p1 as ColumnScope,
            composer = p2 as Composer,
            changed = p3 as Int,
        )
    }
}
