/*
 * Holds two Long values and, when invoked, hands them in the same order to a draw body or to one
 * of two database query bodies chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.sqlite.SQLiteConnection
import com.brimevo.core.stats.AppUsageStatsDao_Impl

// Shared holder for a draw lambda and two query lambdas; classId selects which body runs.
class SettingsScreenLambda8(
    private val classId: Int,
    private val firstValue: Long,
    private val secondValue: Long,
) : (Any?) -> Any? {

    /**
     * The result is whatever the chosen body returns. classId 0 needs a DrawScope receiver and
     * every other id needs a SQLiteConnection; a mismatch makes the cast throw.
     */
    override fun invoke(receiver: Any?): Any? {
        return when (classId) {
            0 -> settingsDrawLambda(firstValue, secondValue, receiver as DrawScope)
            1 -> AppUsageStatsDao_Impl.rangeQueryLambda(firstValue, secondValue, receiver as SQLiteConnection)
            else -> AppUsageStatsDao_Impl.secondRangeQueryLambda(firstValue, secondValue, receiver as SQLiteConnection)
        }
    }
}
