package com.brimevo.ui

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.agent.permission.ChoiceResponse
import com.brimevo.core.agent.permission.PermissionRequest
import com.brimevo.core.agent.permission.PermissionResponse
import com.brimevo.core.agent.session.AgentSession
import com.brimevo.core.extension.ContentExtensionBridge
import com.brimevo.core.floatingwindow.FloatingWindowService
import com.brimevo.core.plugin.PluginPermission
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.scraper.WebsiteScraper
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.AppHealthRecord
import com.brimevo.core.stats.AppUsageStatsDao_Impl
import com.brimevo.data.dao.WebAppDao_Impl
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.ui.agent.AgentScreenKt
import com.brimevo.ui.agent.AgentScreenKtLambda18
import com.brimevo.ui.agent.AgentViewModel
import com.brimevo.ui.codepreview.HtmlPreviewActivityKt
import com.brimevo.ui.gallery.GalleryPlayerScreenKt
import com.brimevo.ui.navigation.AppNavigationKt
import com.brimevo.ui.theme.ThemeRevealState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext

/**
 * Holds the captured values of several one-argument lambdas; [classId] selects which one [invoke] runs.
 */
class MainActivityExternalSyntheticLambda7 : Function1<Any?, Any?> {
    /**
     * Ids 0 to 19 have their own branches; any other value, including negatives, runs the
     * handler-removal branch.
     */
    @JvmField val classId: Int
    /**
     * What each slot holds depends entirely on classId.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(classId: Int, first: Any?, second: Any?) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    // The boolean only distinguishes this overload, which takes the captures in swapped order.
    constructor(second: Any?, first: Any?, marker: Boolean, classId: Int) {
        // Values arrive as (second, first) and are stored under those names; second is assigned
        // before first, and the slot each value ends up in is what the branches read.
        this.classId = classId
        this.second = second
        this.first = first
    }

    override fun invoke(p1: Any?): Any? {
        // Each branch casts its slots, so a value stored in the wrong slot for its classId throws
        // ClassCastException.
        val i = this.classId
        val second = this.second
        val first = this.first
        return when (i) {
            0 -> MainActivity.`onCreate$lambda$1$lambda$0$lambda$27$lambda$22$lambda$21`(first as PermissionRequest, second as MutableState<*>, p1 as PermissionResponse)
            1 -> ContentExtensionBridge.`setupBridge$lambda$8`(first as ContentExtensionBridge, second as String, p1 as String)
            2 -> FloatingWindowService.`setupWebView$lambda$2`(first as Function1<*, *>, second as AgentScreenKtLambda18, p1 as WebView)
            3 -> PluginSession.`showPermissionDialog$lambda$8`(first as PluginSession, second as String, p1 as PluginPermission)
            4 -> {
                val booleanRef = first as Ref.BooleanRef
                val str = second as String
                WebsiteScraper.`parseAssetsWithMultipleDirs$lambda$8`(booleanRef, str, p1 as MatchResult)
            }
            // Cases 5 to 8 take the SQLiteConnection as their argument and forward it, along with
            // the captured DAO or values, to the matching database routine.
            5 -> AppUsageStatsDao_Impl.`removeAppHealth$lambda$36`(first as AppUsageStatsDao_Impl, second as AppHealthRecord, p1 as SQLiteConnection)
            6 -> WebAppDao_Impl.`getAppsByTypeFlow$lambda$2`(first as WebAppDao_Impl, second as AppType, p1 as SQLiteConnection)
            7 -> WebAppDao_Impl.`setCategories$lambda$17`(first as String, second as List<*>, p1 as SQLiteConnection)
            8 -> WebAppDao_Impl.`setCategories$lambda$18`(first as String, second as WebAppDao_Impl, p1 as SQLiteConnection)
            9 -> MainActivity.`onCreate$lambda$1$lambda$0$lambda$27$lambda$26$lambda$25`(first as ChoiceRequest, second as MutableState<*>, p1 as ChoiceResponse)
            // This branch reads the view model from second and the request from first, the
            // opposite of case 11.
            10 -> AgentScreenKt.`AgentScreen$lambda$79$lambda$78`(second as AgentViewModel, first as PermissionRequest, p1 as PermissionResponse)
            11 -> AgentScreenKt.`AgentScreen$lambda$84$lambda$83`(first as AgentViewModel, second as ChoiceRequest, p1 as ChoiceResponse)
            12 -> AgentViewModel.`AgentMobileSnapshot$lambda$31`(first as AgentViewModel, second as AgentSession, p1 as String)
            13 -> HtmlPreviewActivityKt.`HtmlPreviewActivity$lambda$16`(first as MutableIntState, second as MutableState<*>, p1 as Int)
            // This branch reads its MutableState from second and the MutableLongState from first.
            14 -> GalleryPlayerScreenKt.`GalleryPlayerScreen$lambda$11`(second as MutableState<*>, first as MutableLongState, p1 as Long)
            15 -> GalleryPlayerScreenKt.`GalleryPlayerScreen$lambda$15$lambda$12`(first as MutableFloatState, second as MutableState<*>, p1 as Float)
            16 -> GalleryPlayerScreenKt.`GalleryPlayerScreen$lambda$15$lambda$14`(first as Map<*, *>, second as Function1<*, *>, p1 as LazyListScope)
            17 -> GalleryPlayerScreenKt.`GalleryPlayerScreen$lambda$17`(first as CoroutineScope, second as PagerState, p1 as Int)
            18 -> AppNavigationKt.`AppNavigation$lambda$4`(first as CoroutineScope, second as AppHealthMonitor, p1 as WebApp)
            19 -> ThemeRevealState.`rememberScreenshotCaptor$lambda$4`(first as ThemeRevealState, second as Function0<*>, p1 as Bitmap)
            else -> {
                // On cancellation, drop the pending block from the handler
                val context = first as HandlerContext
                // The captured Runnable is the exact block removed from the handler, so it must be
                // the same instance that was originally posted.
                val block = second as Runnable
                val cause = p1 as Throwable?
                context.handler.removeCallbacks(block)
                // Returns Unit because Function1 requires a return value.
                Unit
            }
        }
    }
}
