package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/** SplashConfig 中视频时间字段（start/end/total） */
internal class SetSplashTimes(
    private val startMs: Long,
    private val endMs: Long,
    private val totalDurationMs: Long
) : (EditState) -> EditState {
    /**
     * Start and end go into one copy, so both always come from the same call; SplashConfig keeps no
     * total duration.
     */
    override fun invoke(state: EditState): EditState = state.copy(
        splashConfig = state.splashConfig.copy(
            videoStartMs = startMs,
            videoEndMs = endMs
        )
    )
}
