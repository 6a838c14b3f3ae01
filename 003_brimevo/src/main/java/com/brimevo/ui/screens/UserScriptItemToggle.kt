/*
 * Adapts a Boolean callback to onToggle and discards the incoming value.
 */
package com.brimevo.ui.screens

/** 切换单个脚本的启用状态：忽略新值，直接调用 [onToggle]。 */
internal class UserScriptItemToggle(
    private val onToggle: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onToggle()
    }
}
