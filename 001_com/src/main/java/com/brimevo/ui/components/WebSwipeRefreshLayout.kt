package com.brimevo.ui.components

import android.content.Context
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 包住页面 WebView 的下拉刷新。只有页面滚到顶部时下拉才触发刷新，页面内部还能往上滚时手势交给页面。
 */
class WebSwipeRefreshLayout(context: Context) : SwipeRefreshLayout(context) {
    var webView: WebView? = null

    override fun canChildScrollUp(): Boolean {
        val view = webView ?: return super.canChildScrollUp()
        return view.scrollY > 0 || view.canScrollVertically(-1)
    }
}
