/*
 * Passes a GeckoResult value, with the captured counter and callback, to one of two
 * GeckoViewEngine.Companion handlers: id 0 casts it to Void?, and every other id casts it to
 * WebExtension?.
 */
package com.brimevo.core.engine

import java.util.concurrent.atomic.AtomicInteger

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtension

class CompanionLambda5(
    @JvmField val counter: AtomicInteger,
    @JvmField val callback: () -> Unit,
    @JvmField val classId: Int,
) : GeckoResult.Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> GeckoViewEngine.Companion.handleVoidResult(counter, callback, value as Void?)
            else -> GeckoViewEngine.Companion.handleExtensionInstalled(counter, callback, value as WebExtension?)
        }
    }
}
