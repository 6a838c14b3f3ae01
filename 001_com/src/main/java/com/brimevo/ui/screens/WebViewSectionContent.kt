/*
 * A content lambda for the WebView section that passes a flag, a context and one state holder to a
 * column composable or a lazy item composable.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class WebViewSectionContent(
    val flag: Boolean,
    val context: Context,
    val state: MutableState<*>,
    val kind: Int
) : (Any, Composer, Int) -> Any? {

    // kind 0 is used inside a column, any other kind as a lazy list item
    override fun invoke(scope: Any, composer: Composer, changed: Int): Any? = when (kind) {
        // The scope is typed Any so one class covers both receivers; kind must match the scope
        // actually passed, or the cast fails with ClassCastException.
        0 -> webViewSectionColumn(flag, context, state, scope as ColumnScope, composer, changed)
        else -> webViewSectionItem(flag, context, state, scope as LazyItemScope, composer, changed)
    }
}
