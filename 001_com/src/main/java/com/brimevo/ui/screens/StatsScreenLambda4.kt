/*
 * Wraps a captured one-argument callback as a composable two-argument callback, choosing by
 * classId among three top-bar targets.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer

class StatsScreenLambda4(
    private val block: Function1<Any?, Any?>,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 are cast before the dispatch, so a non-Composer p1 or a non-Int p2 throws for
     * every classId.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val intValue = p2 as Int
        return when (classId) {
            0 -> statsTopBarActions(block, composer, intValue)
            1 -> playStoreTopBar(block, composer, intValue)
            else -> statsTopBarTitle(block, composer, intValue)
        }
    }
}
