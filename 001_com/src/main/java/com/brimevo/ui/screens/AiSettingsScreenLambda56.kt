package com.brimevo.ui.screens

import com.brimevo.data.model.ApiKeyConfig

/**
 * Holds a zero-argument action that pairs a captured Function1 with an ApiKeyConfig and forwards
 * both to one of three AiSettingsScreenKt actions chosen by classId.
 */
class AiSettingsScreenLambda56 : Function0<Any?> {
    // Selects which captured call invoke() performs.
    @JvmField val classId: Int
    @JvmField val capturedFunction: Function1<*, *>?
    @JvmField val apiKeyConfig: ApiKeyConfig?

    constructor(function1: Function1<*, *>?, apiKeyConfig: ApiKeyConfig?, i: Int) {
        // The caller supplies classId, and nothing checks it against the values 0 and 1 used in
        // invoke.
        this.classId = i
        this.capturedFunction = function1
        this.apiKeyConfig = apiKeyConfig
    }

    override fun invoke(): Any? {
        // 0 and 1 pick the screen and content actions, and any other value falls to the logs
        // screen action.
        return when (classId) {
            0 -> AiSettingsScreenKt.aiSettingsScreenApiKeyAction(capturedFunction, apiKeyConfig)
            1 -> AiSettingsScreenKt.aiSettingsContentApiKeyAction(capturedFunction, apiKeyConfig)
            else -> AiSettingsScreenKt.aiLogsScreenApiKeyAction(capturedFunction, apiKeyConfig)
        }
    }
}
