package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/**
 * WebView 配置中某个布尔字段的更新函数
 */
internal class SetWebViewConfigFlag(
    private val value: Boolean
) : (EditState) -> EditState {
    /**
     * Only swipeRefreshEnabled (pull to refresh) is written; every other WebView setting is carried over unchanged.
     */
    override fun invoke(state: EditState): EditState = state.copy(
        webViewConfig = state.webViewConfig.copy(swipeRefreshEnabled = value)
    )
}
