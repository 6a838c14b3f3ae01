package com.brimevo.ui.screens

import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.EditState

/**
 * WebViewConfig 更新函数
 */
internal class SetWebViewConfig(
    private val config: WebViewConfig
) : (EditState) -> EditState {
    /**
     * Replaces the whole webViewConfig, unlike the update that writes only swipeRefreshEnabled.
     */
    override fun invoke(state: EditState): EditState = state.copy(
        webViewConfig = config
    )
}
