package com.brimevo.core.agent.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Waits for the previous turn's job, if there is one.
 */
internal class JoinPreviousJobCoroutine(
    private val prevJob: Job?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no previous job this returns at once.
        this.prevJob?.join()
    }
}
