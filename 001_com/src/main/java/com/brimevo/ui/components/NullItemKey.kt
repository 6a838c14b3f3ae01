package com.brimevo.ui.components

/** 对任意列表项都返回 null 的默认 lambda。 */
object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        // Every item, even a null one, maps to a null key.
        return null
    }
}
