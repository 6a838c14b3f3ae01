/*
 * Binds a callback and a WebApp into a no-argument callback: classId 0 calls openStatsApp, and any
 * other value calls selectBuildApp.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebApp

class StatsScreenLambda3(
    private val onAction: Function1<Any?, Any?>,
    private val app: WebApp,
    private val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0 -> openStatsApp(onAction, app)
        else -> selectBuildApp(onAction, app)
    }
}
