/*
 * Captures an icon, two strings, a Long and an Int, then replays them with the composer and flag
 * word it is called with into one of two composable targets. classId 0 picks the stats screen
 * target, and every other id picks the enhanced activation dialog target.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.ui.components.EnhancedActivationDialogKt

class StatsScreenLambda2(
    @JvmField val vector: ImageVector?,
    @JvmField val primaryText: String?,
    @JvmField val secondaryText: String?,
    @JvmField val longValue: Long,
    @JvmField val capturedInt0: Int,
    @JvmField val classId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? = when (classId) {
        0 -> {
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            StatsScreenKt.`$r8$lambda$0QnQHfpCRhNYDl6JmY3x_blLKvA`(
                vector, primaryText, secondaryText, longValue, capturedInt0, composer, changed,
            )
        }
        else -> {
            val composer = composerArg as Composer?
            val changed = changedArg as Int
            // Both branches pass exactly the same argument list, so only classId decides which of
            // the two targets is called.
            EnhancedActivationDialogKt.`$r8$lambda$W18ybtUq4ObhhOeCxt4_WTzd9Dk`(
                vector, primaryText, secondaryText, longValue, capturedInt0, composer, changed,
            )
        }
    }
}
