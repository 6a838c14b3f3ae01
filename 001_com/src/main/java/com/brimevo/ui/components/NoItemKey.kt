/*
 * Its Void? return type means the only possible result is null.
 */
package com.brimevo.ui.components

/**
 * 列表条目使用的默认函数：对任意条目都返回 null。
 */
object NoItemKey : Function1<Any?, Void?> {
    override fun invoke(any: Any?): Void? {
        return null
    }
}
