/*
 * Function object that renders one of two composable bodies for an environment info at an index,
 * passing the composer and change flags through unchanged.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.core.linux.EnvironmentInfo

// classId selects which of the two composable bodies runs
class LinuxEnvironmentScreenLambda0(
    private val info: EnvironmentInfo,
    private val index: Int,
    private val classId: Int
) : (composer: Composer, changed: Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            // Only 0 selects the item body; every other value runs the summary.
            0 -> envInfoItem(info, index, composer, changed)
            else -> envInfoSummary(info, index, composer, changed)
        }
    }
}
