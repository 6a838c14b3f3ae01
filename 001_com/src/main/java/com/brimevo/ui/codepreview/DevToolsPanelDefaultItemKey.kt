package com.brimevo.ui.codepreview

// Default per-item value for the console list: always null.
object DevToolsPanelDefaultItemKey : Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, including a null item.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
