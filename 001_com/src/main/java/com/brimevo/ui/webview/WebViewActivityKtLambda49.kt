/*
 * Captures every value that webViewContent needs and exposes them as one function of Composer and
 * Int, so the screen content can be passed around as a single composable lambda. All captured
 * references are fixed at construction, and only the MutableState, MutableIntState and State
 * holders can change what webViewContent sees between invocations. There is no classId here, so
 * each invocation makes the same single call and nothing is read or altered on the way.
 */
package com.brimevo.ui.webview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.plugin.PluginEntryStyle
import com.brimevo.core.plugin.PluginPanelStyle
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.ToolbarButtonVisibility
import com.brimevo.data.model.WebApp
import com.brimevo.ui.shell.BrowserChromeHost
import kotlinx.coroutines.CoroutineScope

/**
 * The 63 constructor parameters are positional and named only by type and index, so callers must
 * pass them in exactly the order webViewContent declares them. Swapping two values of the same
 * type, such as two MutableState<Boolean> holders or two MutableIntState counters, still compiles
 * but silently wires the wrong state into the screen.
 */
private class WebViewActivityKtLambda49(
    private val flag0: Boolean,
    private val modifier: Modifier,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val items: List<BrowserToolbarItem>,
    private val visibility: ToolbarButtonVisibility,
    private val host: BrowserChromeHost,
    private val context: Context,
    private val flag8: Boolean,
    private val state9: MutableState<Bitmap?>,
    private val state10: MutableState<Long?>,
    private val state11: MutableState<FindState>,
    private val state12: MutableState<Long?>,
    private val state13: MutableState<Boolean>,
    private val state14: MutableState<Boolean>,
    private val state15: MutableState<Boolean>,
    private val state16: MutableState<Int>,
    private val state17: MutableState<Boolean>,
    private val state18: MutableState<Boolean>,
    private val activity: Activity,
    private val flag20: Boolean,
    private val intState21: MutableIntState,
    private val state22: MutableState<Boolean>,
    private val state23: MutableState<Boolean>,
    private val state24: MutableState<Boolean>,
    private val state25: MutableState<Boolean>,
    private val count26: Int,
    private val entryStyle27: PluginEntryStyle,
    private val panelStyle28: PluginPanelStyle,
    private val text29: String,
    private val state30: MutableState<Boolean>,
    private val state31: MutableState<Boolean>,
    private val intState32: MutableIntState,
    private val state33: MutableState<Boolean>,
    private val state34: MutableState<Boolean>,
    private val state35: MutableState<Boolean>,
    private val state36: MutableState<Boolean>,
    private val state37: MutableState<Boolean>,
    private val callbacks38: WebViewActivityKtWebViewScreenWebViewCallbacks,
    private val manager39: WebViewManager,
    private val app40: WebApp,
    private val onA41: Function1<String, Unit>,
    private val onB42: Function1<Bitmap?, Unit>,
    private val onC43: Function2<Int, Int, Unit>,
    private val onD44: Function1<String, Unit>,
    private val state45: MutableState<String>,
    private val intState46: MutableIntState,
    private val scope47: CoroutineScope,
    private val blocker48: AdBlocker,
    private val state49: MutableState<Boolean>,
    private val state50: State<String>,
    private val intState51: MutableIntState,
    private val state52: MutableState<Boolean>,
    private val state53: State<Int>,
    private val intState54: MutableIntState,
    private val state55: MutableState<Boolean>,
    private val intState56: MutableIntState,
    private val state57: MutableState<String>,
    private val state58: MutableState<Boolean>,
    private val intState59: MutableIntState,
    private val state60: MutableState<CapturedDownloadRequest?>,
    private val text61: String,
    private val text62: String
) : Function2<Composer, Int, Unit> {
    // The caller's Composer and Int are appended after all 63 captured values, in the same order
    // the fields are declared. Because this wrapper adds no logic of its own, any change to
    // webViewContent's parameter list has to be mirrored both here and in the constructor.
    override fun invoke(p1: Composer, p2: Int): Unit = webViewContent(
        flag0, modifier, flag2, flag3, items, visibility, host, context, flag8, state9,
        state10, state11, state12, state13, state14, state15, state16, state17, state18,
        activity, flag20, intState21, state22, state23, state24, state25,
        count26, entryStyle27, panelStyle28, text29, state30, state31,
        intState32, state33, state34, state35, state36, state37,
        callbacks38, manager39, app40, onA41, onB42, onC43, onD44,
        state45, intState46, scope47, blocker48, state49, state50, intState51,
        state52, state53, intState54, state55, intState56, state57, state58,
        intState59, state60, text61, text62, p1, p2
    )
}
