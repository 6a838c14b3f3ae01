/*
 * Two overloads share the exhausted fallback: one works on a WebView directly, the other on a
 * nullable BrowserSurface, where null counts as no history left.
 */
package com.brimevo.ui.shell

import android.app.Activity
import android.webkit.WebView
import com.brimevo.core.engine.BrowserSurface

/**
 * 返回键在页面历史上的一步：还能后退就后退；历史走完时，[finishWhenNavigationExhausted] 为 true
 * 则结束页面，否则把任务退到后台（页面保留，回来时还在原处）。
 */
object ShellWebViewNavigation {

    fun goBackOrFinish(
        activity: Activity,
        wv: WebView,
        enableBackStatePreservation: Boolean,
        finishWhenNavigationExhausted: Boolean
    ) {
        if (wv.canGoBack()) {
            if (enableBackStatePreservation) {
                wv.goBack()
            } else {
                // 不保留返回状态：载入上一页的地址会在历史里再加一项（返回键便在两页间来回），
                // 后退后立刻 reload 又会取消这次后退，所以同样后退一步
                wv.goBack()
            }
        } else {
            exhausted(activity, finishWhenNavigationExhausted)
        }
    }

    fun goBackOrFinish(
        activity: Activity,
        browserSurface: BrowserSurface?,
        finishWhenNavigationExhausted: Boolean
    ) {
        // A null surface goes straight to the exhausted case.
        if (browserSurface != null && browserSurface.canGoBack()) {
            browserSurface.goBack()
        } else {
            exhausted(activity, finishWhenNavigationExhausted)
        }
    }

    private fun exhausted(activity: Activity, finish: Boolean) {
        // moveTaskToBack(true) moves the task even when this activity is not its root, so the
        // activity and its page are kept instead of destroyed.
        if (finish) activity.finish() else activity.moveTaskToBack(true)
    }
}
