package com.brimevo.ui.webview

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Stateless callback used both as an activity result handler and as a pull-to-refresh scroll check. */
class WebViewActivityExternalSyntheticLambda25 : ActivityResultCallback<Any?>, SwipeRefreshLayout.OnChildScrollUpCallback {

    /**
     * child may be null and is passed on unchanged.
     */
    override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
        return `$r8$lambda$7x1TUkryyAtGN3BkAft9p8PgnMg`(parent, child)
    }

    /**
     * Throws on a null or non-Boolean result.
     */
    override fun onActivityResult(result: Any?) {
        WebViewActivity.`$r8$lambda$zepTyyp_7LAmJA0SsrPVYYuVJKo`(result as Boolean)
    }
}
