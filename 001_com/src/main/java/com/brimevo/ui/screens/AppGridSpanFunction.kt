/*
 * Adapts a span function of scope, index and app into the index-based form a lazy grid expects,
 * reading the app from items.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.brimevo.data.dao.WebAppSummary

internal class AppGridSpanFunction(
    private val span: (LazyGridItemSpanScope, Int, WebAppSummary) -> GridItemSpan,
    private val items: List<WebAppSummary>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // An index outside items throws.
        return span(scope, index, items[index])
    }
}
