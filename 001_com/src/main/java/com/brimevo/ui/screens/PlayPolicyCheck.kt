package com.brimevo.ui.screens

import com.brimevo.core.playstore.PlayPolicyChecker
import com.brimevo.data.model.WebApp

/** Runs the Play policy check for [webApp] and returns its result. */
suspend fun checkPlayPolicy(webApp: WebApp) =
    PlayPolicyChecker.check(webApp)
