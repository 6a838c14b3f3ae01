package com.brimevo.core.engine

/** Background task for engine data cleanup; [kind] selects the companion handler. */
class EngineDataTask(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        // Only kind 0 runs the cleanup; every other value runs data removal.
        when (kind) {
            0 -> GeckoViewEngine.Companion.runEngineDataCleanup(target)
            else -> GeckoViewEngine.Companion.runDataRemoval(target)
        }
    }
}
