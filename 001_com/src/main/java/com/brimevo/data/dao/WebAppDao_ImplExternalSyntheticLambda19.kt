/*
 * A function object holding an int and one object, with four behaviours chosen by a selector. The
 * behaviours are: a WebAppDao_Impl helper against a connection, scheduling nested prefetch for a
 * lazy grid, inserting a collection into a list at the captured index, and a helper on a
 * SnapshotStateMap keyed by the input string. Both constructors set the same fields in a different
 * argument order.
 */
package com.brimevo.data.dao

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshots.getCurrentThreadSnapshot
import androidx.compose.runtime.snapshots.makeCurrentNonObservable
import androidx.compose.runtime.snapshots.restoreNonObservable
import androidx.sqlite.SQLiteConnection
import com.brimevo.ui.agent.components.`$r8$lambda$AGGq2moE_h4CVIOB6Y1reoFNkS0`

class `WebAppDao_Impl$$ExternalSyntheticLambda19` : Function1<Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    val `f$1`: Int

    @JvmField
    val `f$2`: Any?

    constructor(index: Int, target: Any?, classId: Int) {
        // Selector 0 runs the DAO helper, 1 runs the grid prefetch, 2 runs the list insert, and
        // any other value runs the map helper.
        this.`$r8$classId` = classId
        this.`f$1` = index
        this.`f$2` = target
    }

    override fun invoke(input: Any?): Any? {
        val classId = this.`$r8$classId`
        val index = this.`f$1`
        val target = this.`f$2`
        return when (classId) {
            0 -> WebAppDao_Impl.`$r8$lambda$YFwdNrx0kuDz_x_SnsBSL6otayo`(
                index, target as WebAppDao_Impl, input as SQLiteConnection
            )
            1 -> {
                val lazyGridState = target as LazyGridState
                val prefetchScope = input as LazyLayoutPrefetchState.NestedPrefetchScopeImpl
                val currentThreadSnapshot = getCurrentThreadSnapshot()
                val readObserver = currentThreadSnapshot?.readObserver
                // The current snapshot is made non-observable and restored immediately, with its
                // read observer passed back.
                restoreNonObservable(
                    currentThreadSnapshot,
                    makeCurrentNonObservable(currentThreadSnapshot),
                    readObserver
                )
                var nestedPrefetchItemCount = prefetchScope.nestedPrefetchItemCount
                // A count of -1 falls back to 2. With index 10, for example, precomposition is
                // scheduled for items 10 and 11.
                if (nestedPrefetchItemCount == -1) {
                    nestedPrefetchItemCount = 2
                }
                for (offset in 0 until nestedPrefetchItemCount) {
                    prefetchScope.schedulePrecomposition(index + offset)
                }
                Unit
            }
            2 -> {
                // Returns the Boolean from addAll rather than Unit, and the index must lie within
                // 0..size of the target list.
                val collection = target as Collection<Any?>
                (input as MutableList<Any?>).addAll(index, collection)
            }
            else -> `$r8$lambda$AGGq2moE_h4CVIOB6Y1reoFNkS0`(
                target as SnapshotStateMap<String, Int>, index, input as String
            )
        }
    }

    constructor(target: Any?, index: Int, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$2` = target
        this.`f$1` = index
    }
}
