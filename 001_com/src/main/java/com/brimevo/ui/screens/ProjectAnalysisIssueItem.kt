/*
 * Looks up the issue at the given index and renders it with IssueCard; an out-of-range index
 * throws.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brimevo.util.HtmlProjectProcessor

@Composable
internal fun ProjectAnalysisIssueItem(
    scope: LazyItemScope,
    index: Int,
    items: List<HtmlProjectProcessor.ProjectIssue>
) {
    val item = items[index]
    IssueCard(item)
}
