/*
 * Sends a one-argument callback to one of twenty handler calls, picked by classId, and pairs the
 * single captured state with the incoming value. Most branches cast the state to a MutableState of
 * the value's type and pass the value as nullable. Ids 11, 12, 16 and 17 cast the value to a
 * non-null type, so a null value throws there. Ids from 19 up, and any negative id, fall through
 * to onTextReceived.
 */
package com.brimevo.ui.shell

import android.view.SurfaceHolder
import android.webkit.WebView

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.webview.PageEdgeColors

// One shared class for several single-argument lambdas that capture a state; classId picks which body runs.
class ShellScreenLambda3(
    val classId: Int,
    val state: MutableState<*>
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Casts to MutableState<T> are unchecked because of type erasure, so only the raw
        // MutableState type is verified here. A state paired with the wrong classId passes this
        // point and fails only where the handler uses its contents.
        return when (this.classId) {
            0 -> ShellScreenKt.onTextValue(state as MutableState<String?>, value as String?)
            1 -> ShellGalleryPlayerPointerHandler.onOffset(state as MutableState<Offset>, value as Offset?)
            2 -> BgmFloatingPlayerKt.onSizeChanged(state as MutableState<IntSize>, value as IntSize?)
            3 -> BgmFloatingPlayerKt.onContainerSizeChanged(state as MutableState<IntSize>, value as IntSize?)
            4 -> ConsolePanelKt.onInputChanged(state as MutableState<String>, value as String?)
            5 -> FindInPageBarKt.onFocusChanged(state as MutableState<Boolean>, value as FocusState?)
            6 -> FindInPageBarKt.onQueryChanged(state as MutableState<String>, value as String?)
            7 -> MultiWebShellModeKt.onConfigChanged(state as MutableState<MultiWebSiteShellConfig>, value as MultiWebSiteShellConfig?)
            8 -> MultiWebShellModeKt.onEdgeColorsChanged(state as MutableState<PageEdgeColors>, value as PageEdgeColors?)
            9 -> MultiWebShellModeKt.onTextChanged(state as MutableState<String>, value as String?)
            10 -> ShellGalleryKt.onSurfaceHolder(state as MutableState<android.view.SurfaceHolder?>, value as android.view.SurfaceHolder?)
            11 -> ShellGalleryKt.onBooleanChanged(state as MutableState<Boolean>, value as Boolean)
            12 -> ShellScaffoldLayoutKt.disposableEffect(state as MutableState<Any>, value as DisposableEffectScope)
            // Unlike the other branches, this one passes the WebView first and the state as
            // MutableState<*>, so any narrowing of the state happens inside the handler.
            13 -> ShellScreenKt.onWebViewCreated(value as WebView, state)
            14 -> ShellScreenKt.onTextChanged(state as MutableState<String>, value as String?)
            // Mirrors id 13 in argument order and leaves the state uncast, as that branch does.
            15 -> ShellScreenKt.onWebViewUpdated(value as WebView, state)
            16 -> ShellScreenKt.onConsoleLog(state as MutableState<List<ConsoleLogEntry>>, value as ConsoleLogEntry)
            17 -> ShellScreenKt.onToggle(state as MutableState<Boolean>, value as Boolean)
            18 -> ShellScreenKt.onTextSubmitted(state as MutableState<String>, value as String?)
            else -> ShellScreenKt.onTextReceived(state as MutableState<String>, value as String?)
        }
    }
}
