package com.brimevo.core.agent.engine

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Collects a [Flow] with a cancel-on-idle policy.
 *
 * The flow is collected in a child coroutine via [produceIn]; each receive is awaited inside
 * `withTimeoutOrNull(idleTimeoutMs)` — a null result means no event arrived within the idle
 * window, so [onTimeout] fires and the collection ends. On any exit the channel is cancelled,
 * and an upstream failure is rethrown.
 */
internal suspend fun <T> Flow<T>.collectWithIdleTimeout(
    idleTimeoutMs: Long,
    onTimeout: () -> Unit,
    action: suspend (T) -> Unit,
) {
    // withTimeoutOrNull returns null immediately for a zero or negative time, so without this
    // floor every receive would count as idle and the collection would end at once.
    val timeout = idleTimeoutMs.coerceAtLeast(1L)
    coroutineScope {
        val channel = produceIn(this)
        try {
            while (true) {
                // receiveCatching turns a closed channel into a result, so null here can only mean
                // the idle window elapsed.
                val received = withTimeoutOrNull(timeout) { channel.receiveCatching() }
                if (received == null) {
                    onTimeout()
                    break
                }
                if (received.isSuccess) {
                    action(received.getOrThrow())
                    continue
                }
                // Closed: rethrow the upstream failure, or end normally.
                received.exceptionOrNull()?.let { throw it }
                break
            }
        } finally {
            // Cancels the producer coroutine, so coroutineScope can return after an idle timeout
            // or a failed action.
            channel.cancel()
        }
    }
}
