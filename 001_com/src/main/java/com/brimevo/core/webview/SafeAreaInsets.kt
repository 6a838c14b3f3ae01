package com.brimevo.core.webview

/**
 * Device safe-area insets in CSS pixels (density-independent pixels).
 *
 * Values are already converted from physical pixels using the display density,
 * matching the units web code expects from `env(safe-area-inset-*)`.
 */
data class SafeAreaInsets(
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val left: Int = 0,
) {
    /**
     * No escaping is needed because every field is an Int. ZERO gives
     * {"top":0,"right":0,"bottom":0,"left":0}.
     */
    fun toJson(): String = """{"top":$top,"right":$right,"bottom":$bottom,"left":$left}"""

    companion object {
        val ZERO = SafeAreaInsets()
    }
}
