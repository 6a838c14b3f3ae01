package com.brimevo.core.agent.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Waits for the given job to complete.
 */
internal class JoinJobCoroutine(
    private val job: Job,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the job completes normally, fails or finishes cancelling.
        this.job.join()
    }
}
