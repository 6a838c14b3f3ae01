package com.brimevo.core.agent.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Gives the job up to 2 s to finish on its own, then cancels it.
 */
internal class CancelJobCoroutine(
    private val job: Job,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A timeout yields null instead of throwing, so the cancel below always runs.
        withTimeoutOrNull(2000L) {
            JoinJobCoroutine(job = this@CancelJobCoroutine.job).invoke(scope = this)
        }
        // Has no effect if the job already finished in time.
        this.job.cancel(null)
    }
}
