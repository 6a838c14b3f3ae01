package com.brimevo.ui.components

/**
 * Item key lookup for the preview list's itemsIndexed.
 */
class PreviewStepItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    /**
     * The key receives both index and item; idx must be within items.
     */
    override fun invoke(idx: Int): Any {
        return key.invoke(idx, items[idx])
    }}
