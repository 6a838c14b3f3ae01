/*
 * A singleton function that returns null for whatever item it receives.
 */
package com.brimevo.ui.screens

/**
 * 默认内容类型：始终为 null
 */
object LazyItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
