/*
 * Binds seven captured values plus an Int into a two-argument composable callback. It forwards
 * them, with the call's Composer and Int flags, to one of three content functions picked by
 * classId. Three secondary constructors fix the classId and place their parameters into the arg
 * slots that the matching branch reads, so callers never arrange slots by hand.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.brimevo.core.engine.EngineType
import com.brimevo.core.market.InstallProgress
import com.brimevo.core.stats.OverallStats
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.WebViewConfig

class StatsScreenLambda38(
    private val classId: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val arg7: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds classId 1: config goes to arg0, value to arg1, engine to arg2, function3 to arg3,
     * function to arg4, function4 to arg5 and function2 to arg6. As a result, webViewConfigCards
     * receives them in this constructor's parameter order; for example, function becomes
     * onConfigChange and function4 becomes onNavigateToHtmlEditor.
     */
    constructor(
        config: WebViewConfig,
        function: Function1<Any?, Any?>,
        value: ApkRuntimePermissions,
        function2: Function1<Any?, Any?>,
        engine: EngineType,
        function3: Function1<Any?, Any?>,
        function4: Function0<Any?>,
        i: Int,
    ) : this(1, config, value, engine, function3, function, function4, function2, i)

    /**
     * Builds classId 2 in the same way: list, progress, function3, line, function, listState and
     * function2 fill arg0 to arg6. The else branch maps these back to activeInstalls,
     * installProgress, onCancel, marketSearch, onMarketSearchChange, listState and onInstall.
     */
    constructor(
        list: List<*>,
        line: String,
        progress: InstallProgress,
        function: Function1<Any?, Any?>,
        function2: Function1<Any?, Any?>,
        function3: Function1<Any?, Any?>,
        listState: LazyListState,
        i: Int,
    ) : this(2, list, progress, function3, line, function, listState, function2, i)

    constructor(
        list: List<*>,
        list2: List<*>,
        stats: OverallStats,
        value: String,
        function: Function1<Any?, Any?>,
        sort: StatsSortMode,
        function2: Function1<Any?, Any?>,
        i: Int,
    ) : this(0, list, list2, stats, value, function, sort, function2, i)

    /**
     * arg7 is the captured Int passed as changed, separate from p2, which arrives with each call
     * as changedFlags. classId 0 reads the slots in plain order, and any classId other than 0 or 1
     * reaches moduleMarketContent.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0 -> statsScreenContent(
            activeBuilds = arg0 as List<*>,
            buildHistory = arg1 as List<*>,
            stats = arg2 as OverallStats,
            searchQuery = arg3 as String,
            onSearchChange = arg4 as Function1<Any?, Any?>,
            sortMode = arg5 as StatsSortMode,
            onSortChange = arg6 as Function1<Any?, Any?>,
            changed = arg7,
            composer = p1 as Composer,
            changedFlags = p2 as Int,
        )
        1 -> webViewConfigCards(
            config = arg0 as WebViewConfig,
            onConfigChange = arg4 as Function1<Any?, Any?>,
            runtime = arg1 as ApkRuntimePermissions,
            onRuntimeChange = arg6 as Function1<Any?, Any?>,
            engineType = arg2 as EngineType,
            onHtmlConfigChange = arg3 as Function1<Any?, Any?>,
            onNavigateToHtmlEditor = arg5 as Function0<Any?>,
            changed = arg7,
            composer = p1 as Composer,
            changedFlags = p2 as Int,
        )
        else -> moduleMarketContent(
            activeInstalls = arg0 as List<*>,
            marketSearch = arg3 as String,
            installProgress = arg1 as InstallProgress,
            onMarketSearchChange = arg4 as Function1<Any?, Any?>,
            onInstall = arg6 as Function1<Any?, Any?>,
            onCancel = arg2 as Function1<Any?, Any?>,
            listState = arg5 as LazyListState,
            changed = arg7,
            composer = p1 as Composer,
            changedFlags = p2 as Int,
        )
    }
}
