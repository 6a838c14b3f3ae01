/*
 * Makes the chosen session current in storage from a coroutine, then closes the drawer once that
 * call returns.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 选择会话
 */
internal class SelectSessionAction(
    private val scope: CoroutineScope,
    private val storage: HtmlCodingStorage,
    private val showDrawer: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(sessionId: String) {
        scope.launch {
            storage.setCurrentSession(sessionId)
            // A throwing setCurrentSession skips this, leaving the drawer open.
            showDrawer.value = false
        }
    }
}
