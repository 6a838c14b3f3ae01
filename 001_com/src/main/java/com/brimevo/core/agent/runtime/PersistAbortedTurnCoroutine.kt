package com.brimevo.core.agent.runtime

import com.brimevo.core.agent.session.SessionStore
import kotlinx.coroutines.CoroutineScope

/**
 * Persists the aborted turn and reports the outcome as a [Result].
 */
internal class PersistAbortedTurnCoroutine(
    private val service: AgentService,
    private val store: SessionStore,
    private val sessionId: String,
    private val accumulator: TurnAccumulator,
) {
    /**
     * runCatching also captures CancellationException, so a cancelled caller gets a failed Result
     * instead of cancellation propagating.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> = runCatching {
        service.persistAbortedTurn(store, sessionId, accumulator)
        Unit
    }
}
