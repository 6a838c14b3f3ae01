/*
 * Backs ten one-argument functions that share a target, an extra value and a Boolean flag, picked
 * by variant from 0 to 9. Seven variants forward to functions elsewhere in the app: WebView
 * toggles, a DAO list query, a feature selector, export permissions, and inset and pager effects.
 * The other three build pager or snackbar semantics or place a layout child. The four constructors
 * differ only in argument order and in whether variant is fixed, so each caller must put target
 * and extra where its branch casts them back.
 */
package com.brimevo.ui.design

import android.view.View
import android.webkit.WebView
import androidx.activity.`ComponentActivity$$ExternalSyntheticLambda1`
import androidx.compose.foundation.pager.`PagerKt$$ExternalSyntheticLambda2`
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.`Placeable$PlacementScope`
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import com.brimevo.data.dao.WebAppDao_Impl
import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.data.model.ExportPerm
import com.brimevo.data.model.PermissionFeatureDefaults
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.screens.CreateAppWebViewCardsKt
import com.brimevo.ui.screens.PermissionConfigScreenKt
import com.brimevo.ui.shared.ScreenEdgePaddingKt
import com.brimevo.ui.shell.MultiWebShellModeKt
import com.brimevo.ui.shell.TopTabPagerController
import com.brimevo.ui.webview.WebViewActivity
import com.brimevo.ui.webview.WebViewActivityOnCreateCallback
import kotlinx.coroutines.CoroutineScope

// Shared holder for several single-argument lambdas; [variant] selects the body that runs.
class WtaControlsKtExternalSyntheticLambda2 : (Any?) -> Any? {
    /**
     * The WebView constructor sets 9 and the WebViewConfig constructor sets 5. The two general
     * constructors store whatever they are given, and any value outside 0 to 8 falls to the
     * activity toggle branch.
     */
    @JvmField val variant: Int
    @JvmField val target: Any?
    @JvmField val extra: Any?
    @JvmField val flag: Boolean

    /**
     * Stores the view as target and the activity as extra, which the else branch of invoke casts
     * back in that order.
     */
    constructor(view: WebView?, activity: WebViewActivity?, flag: Boolean) {
        variant = 9
        target = view
        extra = activity
        this.flag = flag
    }

    /**
     * Inline branches return Unit. Forwarding branches return whatever the called function
     * returns, and a wrong slot type fails at its cast.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        val flagValue = flag
        val extraValue = extra
        val targetValue = target
        return when (variant) {
            0 -> WtaControlsKt.onWebViewToggle(
                flagValue, targetValue as View?, extraValue as Function1<*, *>?, arg as Boolean?
            )
            1 -> {
                // Each page action is built from the captured scope and pager state with its own
                // selector, so all registered actions drive the same pager.
                val state = targetValue as PagerState?
                val scope = extraValue as CoroutineScope?
                val receiver = arg as SemanticsPropertyReceiver
                // Vertical pagers expose page up/down, horizontal ones page left/right
                if (flagValue) {
                    val pageUp = `PagerKt$$ExternalSyntheticLambda2`(scope, state, 0)
                    val properties = SemanticsPropertiesKt.`$$delegatedProperties`
                    receiver.set(SemanticsActions.PageUp, AccessibilityAction(null, pageUp))
                    val pageDown = `PagerKt$$ExternalSyntheticLambda2`(scope, state, 1)
                    receiver.set(SemanticsActions.PageDown, AccessibilityAction(null, pageDown))
                } else {
                    val pageLeft = `PagerKt$$ExternalSyntheticLambda2`(scope, state, 2)
                    val properties = SemanticsPropertiesKt.`$$delegatedProperties`
                    receiver.set(SemanticsActions.PageLeft, AccessibilityAction(null, pageLeft))
                    val pageRight = `PagerKt$$ExternalSyntheticLambda2`(scope, state, 3)
                    receiver.set(SemanticsActions.PageRight, AccessibilityAction(null, pageRight))
                }
                unit
            }
            // Places the child at the origin with a z-index taken from the state value, raised by
            // 5 when flag is set. For example, a value of 2 gives 7.0 with the flag and 2.0
            // without it. The state value must be a Number or the cast throws.
            2 -> {
                val state = targetValue as State<*>
                val placeable = extraValue as Placeable?
                (arg as `Placeable$PlacementScope`)
                    .place(placeable, 0, 0, (state.value as Number).toFloat() + (if (flagValue) 5.0f else 0.0f))
                unit
            }
            3 -> {
                val text = targetValue as String?
                val data = extraValue as SnackbarData?
                val receiver = arg as SemanticsPropertyReceiver
                // Only a flagged snackbar is marked as a live region. The dismiss action and the
                // pane title are set in both cases.
                if (flagValue) {
                    val properties = SemanticsPropertiesKt.`$$delegatedProperties`
                    val key: SemanticsPropertyKey<LiveRegionMode> = SemanticsProperties.LiveRegion
                    val property = SemanticsPropertiesKt.`$$delegatedProperties`[3]
                    receiver.set(key, LiveRegionMode(0))
                }
                // The dismiss action wraps the captured SnackbarData, so triggering it through
                // accessibility acts on that same snackbar.
                val dismiss = `ComponentActivity$$ExternalSyntheticLambda1`(data, 26)
                val properties = SemanticsPropertiesKt.`$$delegatedProperties`
                receiver.set(SemanticsActions.Dismiss, AccessibilityAction(null, dismiss))
                SemanticsPropertiesKt.setPaneTitle(receiver, text)
                unit
            }
            // Here target must be a String and extra a List. Both pass through with the flag, and
            // the SQLiteConnection comes in as the argument.
            4 -> WebAppDao_Impl.runListQuery(
                targetValue as String?, flagValue, extraValue as List<*>?, arg as SQLiteConnection?
            )
            // This variant is built by the WebViewConfig constructor, which stores onChange in
            // extra and the config in target.
            5 -> CreateAppWebViewCardsKt.`WebViewFeatureSelector$lambda$55$lambda$54$lambda$53$lambda$37`(
                extraValue as Function1<*, *>?, targetValue as WebViewConfig?, flagValue, arg as Boolean?
            )
            6 -> PermissionConfigScreenKt.applyExportPermission(
                targetValue as ExportPerm?, flagValue, extraValue as PermissionFeatureDefaults?,
                arg as ApkRuntimePermissions?
            )
            // Variants 7 and 8 take a DisposableEffectScope as their argument. This lets them
            // serve as effect bodies that also use the captured view or pager controller.
            7 -> ScreenEdgePaddingKt.startAdaptiveInsets(
                targetValue as View?, flagValue, extraValue as MutableIntState?, arg as DisposableEffectScope?
            )
            8 -> MultiWebShellModeKt.`SingleWebHorizontalPager$lambda$11$lambda$10`(
                targetValue as TopTabPagerController?, flagValue, extraValue as Function1<*, *>?,
                arg as DisposableEffectScope?
            )
            else -> WebViewActivityOnCreateCallback.onToggle(
                targetValue as WebView?, extraValue as WebViewActivity?, flagValue, arg as Boolean?
            )
        }
    }

    /**
     * Takes target before flag, while the last constructor takes flag first. Both store the same
     * four values unchanged, so only the call site's argument order differs.
     */
    constructor(target: Any?, flag: Boolean, extra: Any?, variant: Int) {
        this.variant = variant
        this.target = target
        this.flag = flag
        this.extra = extra
    }

    /**
     * Fixes variant 5 and puts the config in target and the callback in extra, the slots branch 5
     * reads.
     */
    constructor(onChange: Function1<*, *>?, config: WebViewConfig?, flag: Boolean) {
        variant = 5
        extra = onChange
        target = config
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, extra: Any?, variant: Int) {
        this.variant = variant
        this.flag = flag
        this.target = target
        this.extra = extra
    }
}
