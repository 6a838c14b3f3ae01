package com.brimevo.core.engine

import org.mozilla.geckoview.WebExtension

/** Deferred callback for user script extension cleanup; [kind] selects the companion handler. */
class ScriptExtensionCallback(
    @JvmField val extension: WebExtension,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Only kind 0 calls cleanupUserScripts; any other value calls scheduleUserScriptCleanup
        // with the same extension.
        return when (kind) {
            0 -> GeckoViewEngine.Companion.cleanupUserScripts(extension)
            else -> GeckoViewEngine.Companion.scheduleUserScriptCleanup(extension)
        }
    }
}
