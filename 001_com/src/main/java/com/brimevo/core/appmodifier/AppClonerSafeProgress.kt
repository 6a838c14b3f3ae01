package com.brimevo.core.appmodifier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps [onProgress] so callbacks always run on the Main dispatcher.
 */
internal fun safeProgress(onProgress: (Int, String) -> Unit): suspend (Int, String) -> Unit =
    { p, m ->
        withContext(Dispatchers.Main) {
            // The caller suspends until the callback finishes on Main, so updates stay ordered.
            onProgress(p, m)
        }
    }
