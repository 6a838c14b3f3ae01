/*
 * Suspending step that checks the stored app with PlayPolicyChecker and returns the report; the
 * coroutine scope argument is ignored.
 */
package com.brimevo.ui.screens

import com.brimevo.core.playstore.PlayPolicyChecker
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope

internal class PlayStoreScreenPolicyCheck3(
    private val app: WebApp,
) : suspend (CoroutineScope) -> PlayPolicyChecker.Report {
    override suspend fun invoke(scope: CoroutineScope): PlayPolicyChecker.Report {
        return PlayPolicyChecker.check(app)
    }
}
