package com.brimevo.core.webview

/**
 * Zero-argument callback bound to a [NativeBridge]; [classId] picks which one runs.
 */
class NativeBridgeLambda10(
    private val bridge: com.brimevo.core.webview.NativeBridge,
    private val classId: Int,
) : () -> Any? {
    /**
     * Any classId other than 0 or 1 runs initScope.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> bridge.initHttpClient()
        1 -> bridge.initGatedHttpClient()
        else -> bridge.initScope()
    }
}
