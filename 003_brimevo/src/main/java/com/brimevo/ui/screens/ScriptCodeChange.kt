/*
 * Text-change callback that stores each new string into the shared code state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/** 更新脚本代码。 */
internal class ScriptCodeChange(
    private val code: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        code.value = value
    }
}
