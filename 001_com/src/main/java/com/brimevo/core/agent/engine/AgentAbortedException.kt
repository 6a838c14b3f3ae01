package com.brimevo.core.agent.engine

import java.util.concurrent.CancellationException

/**
 * Signals an aborted agent turn.
 *
 * [AgentAbortedException] extends [CancellationException] so callers that
 * wrap a turn in a coroutine see a cancellation rather than a generic failure.
 */
class AgentAbortedException : CancellationException("Agent turn aborted")
