/*
 * Same check as the other policy step: given any coroutine scope, it returns PlayPolicyChecker's
 * report for the app captured at construction.
 */
package com.brimevo.ui.screens

import com.brimevo.core.playstore.PlayPolicyChecker
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope

internal class PlayStoreScreenRequestExportCheck(
    private val app: WebApp,
) : suspend (CoroutineScope) -> PlayPolicyChecker.Report {
    override suspend fun invoke(scope: CoroutineScope): PlayPolicyChecker.Report {
        return PlayPolicyChecker.check(app)
    }
}
