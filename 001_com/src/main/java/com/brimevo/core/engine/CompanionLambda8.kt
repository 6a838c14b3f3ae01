/*
 * Passes a GeckoResult value and the captured WebExtensionController to a
 * GeckoViewEngine.Companion handler chosen by classId: 0 for a loaded extension, 1 for an
 * extension list and any other id for a failure.
 */
package com.brimevo.core.engine

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtension
import org.mozilla.geckoview.WebExtensionController

class CompanionLambda8(
    @JvmField val controller: WebExtensionController,
    @JvmField val classId: Int,
) : GeckoResult.Consumer<Any?> {
    /**
     * The unchecked cast is for List<WebExtension>?, whose element type cannot be checked at
     * runtime because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (classId) {
            0 -> GeckoViewEngine.Companion.handleExtensionLoaded(controller, value as WebExtension?)
            1 -> GeckoViewEngine.Companion.handleExtensionList(controller, value as List<WebExtension>?)
            else -> GeckoViewEngine.Companion.handleListFailure(controller, value as Throwable?)
        }
    }
}
