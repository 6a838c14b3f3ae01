/*
 * Reduces WebViewConfig's toolbar switches to the flags the browser toolbar reads, one per button
 * or piece of information.
 */
package com.brimevo.data.model

/** 浏览器工具栏显示哪些按钮和信息（由 WebViewConfig 的 toolbarShow* 得出） */
data class ToolbarButtonVisibility(
    val title: Boolean = true,
    val url: Boolean = true,
    val back: Boolean = true,
    val forward: Boolean = true,
    val refresh: Boolean = true,
    val find: Boolean = true
) {
    companion object {
        /**
         * url is shown only when toolbarShowUrl is true and hideUrlPreview is false; for example,
         * true and true give url = false. The other five flags are copied across unchanged.
         */
        fun from(config: WebViewConfig) = ToolbarButtonVisibility(
            title = config.toolbarShowTitle,
            url = config.toolbarShowUrl && !config.hideUrlPreview,
            back = config.toolbarShowBack,
            forward = config.toolbarShowForward,
            refresh = config.toolbarShowRefresh,
            find = config.toolbarShowFind
        )
    }
}
