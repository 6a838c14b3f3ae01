package com.brimevo.core.engine

/** Deferred engine callback; [kind] selects which content delegate handler runs. */
class EngineCallback(
    @JvmField val engine: GeckoViewEngine,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Only kind 0 runs onContentDelegateEvent; any other value runs the other handler.
        return when (kind) {
            0 -> GeckoViewEngine.onContentDelegateEvent(engine)
            else -> GeckoViewEngine.onContentDelegateOtherEvent(engine)
        }
    }
}
