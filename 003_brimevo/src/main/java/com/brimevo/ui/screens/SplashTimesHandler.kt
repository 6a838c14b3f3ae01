/*
 * Three-Long callback for start, end and total milliseconds, forwarded to the view model as one
 * SetSplashTimes update.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.MainViewModel

internal class SplashTimesHandler(private val viewModel: MainViewModel) : (Long, Long, Long) -> Unit {
    override fun invoke(startMs: Long, endMs: Long, totalDurationMs: Long) =
        viewModel.updateEditState(SetSplashTimes(startMs, endMs, totalDurationMs))
}
