/*
 * Holds every argument of the search content screen, including results, sort, category, install
 * state, list state, callbacks and three change-flag words. This lets one of three content
 * functions be called later with the same inputs and a fresh composer. Each invocation passes all
 * fields unchanged, in one fixed order, followed by the composer and the incoming int.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.brimevo.core.market.GfBrowseCategory
import com.brimevo.core.market.GfSearchResult
import com.brimevo.core.market.GfSort
import com.brimevo.core.market.InstallProgress

// classId selects which of the three restart lambdas receives the captured arguments.
class `GreasyForkSearchContentRestartLambda`(
	private val query: String,
	private val results: List<GfSearchResult>,
	private val hasResults: Boolean,
	private val isLoading: Boolean,
	private val language: String,
	private val sort: GfSort,
	private val onSortModeChange: (GfSort) -> Unit,
	private val category: GfBrowseCategory,
	private val onBrowseCategoryChange: (GfBrowseCategory) -> Unit,
	private val installingId: String?,
	private val progress: InstallProgress?,
	private val installedUserScriptNames: Set<String>,
	private val onInstall: (GfSearchResult) -> Unit,
	private val onOpenSource: (GfSearchResult) -> Unit,
	private val listState: LazyListState,
	private val onLoadMore: () -> Unit,
	private val changed: Int,
	private val changed1: Int,
	private val changed2: Int,
	private val classId: Int,
) : (Composer, Int) -> Unit {
	/**
	 * Any classId other than 0 or 1 falls through to the third function, so an unknown id runs
	 * greasyForkSearchContentLambdaC rather than failing.
	 */
	override fun invoke(
		composer: Composer,
		intValue: Int,
	): Unit = when (classId) {
		// All three branches take the same argument list, so a new field must be added to every
		// call in the same position.
		0 -> greasyForkSearchContentLambdaA(query, results, hasResults, isLoading, language, sort, onSortModeChange, category, onBrowseCategoryChange, installingId, progress, installedUserScriptNames, onInstall, onOpenSource, listState, onLoadMore, changed, changed1, changed2, composer, intValue)
		1 -> greasyForkSearchContentLambdaB(query, results, hasResults, isLoading, language, sort, onSortModeChange, category, onBrowseCategoryChange, installingId, progress, installedUserScriptNames, onInstall, onOpenSource, listState, onLoadMore, changed, changed1, changed2, composer, intValue)
		else -> greasyForkSearchContentLambdaC(query, results, hasResults, isLoading, language, sort, onSortModeChange, category, onBrowseCategoryChange, installingId, progress, installedUserScriptNames, onInstall, onOpenSource, listState, onLoadMore, changed, changed1, changed2, composer, intValue)
	}
}
