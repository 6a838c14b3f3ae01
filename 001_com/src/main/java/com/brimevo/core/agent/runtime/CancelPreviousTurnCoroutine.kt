package com.brimevo.core.agent.runtime

import com.brimevo.core.agent.session.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Gives the previous turn up to 2 s to finish, cancels it, and then persists it
 * as aborted when its store, session id and accumulator are all known.
 * Persist failures are ignored.
 */
internal class CancelPreviousTurnCoroutine(
    private val prevJob: Job?,
    private val prevStore: SessionStore?,
    private val prevSessionId: String?,
    private val prevAcc: TurnAccumulator?,
    private val service: AgentService,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A timeout yields null instead of throwing, so cancelling and persisting still run.
        withTimeoutOrNull(2000L) {
            JoinPreviousJobCoroutine(prevJob = this@CancelPreviousTurnCoroutine.prevJob).invoke(scope = this)
        }
        // Has no effect if the turn already finished in time.
        this.prevJob?.cancel(null)
        val s = this.prevStore
        val sid = this.prevSessionId
        val acc = this.prevAcc
        // If any piece is missing, nothing is persisted.
        if (s != null && sid != null && acc != null) {
            // Catching Throwable also swallows cancellation of this coroutine.
            try {
                this.service.persistAbortedTurn(s, sid, acc)
            } catch (_: Throwable) {
            }
        }
    }
}
