/*
 * Captures three values in f$0, f$1 and f$2 and, given one argument, dispatches by id to nine
 * bodies. The bodies are spread over ShellScreenKt, ShellGalleryKt, ShellServerModesKt,
 * ShellMediaContentKt and MultiWebShellModeKt. Three constructors fill the fields in different
 * orders, and each branch casts the fields back in its own order. Anyone adding a call site must
 * match both the id and the constructor's slot order to the branch, or invoke fails with
 * ClassCastException.
 */
package com.brimevo.ui.shell

import android.content.Context
import android.view.SurfaceHolder
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.webview.StatusBarPageColorTracker

// Shared one-argument lambda with three captured values; the class id selects which body runs.
class `ShellScreenKt$$ExternalSyntheticLambda20` : (Any?) -> Any? {
    @JvmField val `$r8$classId`: Int
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$0`: Any?

    constructor(scope: PointerInputScope, state: MutableState<*>, otherState: MutableState<*>) {
        // Fixes id 1 and puts the pointer scope in f$2 and the first state in f$0. This matches
        // the id 1 branch, which passes f$2 first and then f$0 and f$1.
        this.`$r8$classId` = 1
        this.`f$2` = scope
        this.`f$0` = state
        this.`f$1` = otherState
    }

    /**
     * The argument type varies by id: String, Offset, DisposableEffectScope, WebView,
     * LazyListScope, Float or SurfaceHolder.
     */
    override fun invoke(obj: Any?): Any? {
        // All three fields are read up front so each branch can reorder them. For example, id 3
        // passes f$1, f$2, f$0, while id 0 keeps f$0, f$1, f$2.
        val first = `f$0`
        val third = `f$2`
        val second = `f$1`
        // Ids 0 to 7 each select one body. Any other id runs the ShellScreenKt disposable-effect
        // body, which takes f$1 and f$2 as functions.
        when (`$r8$classId`) {
            0 -> return ShellScreenKt.`$r8$lambda$bVd0GzUI4CWpnnET8CodsTrO3jk`(
                first as MutableState<*>, second as MutableState<*>,
                third as MutableState<*>, obj as String
            )
            1 -> return `ShellGalleryKt$ShellGalleryVideoPlayer$5$1`.`$r8$lambda$d2sOqpPD_LPO_0RhePvs0khT_zc`(
                third as PointerInputScope,
                first as MutableState<*>, second as MutableState<*>, obj as Offset
            )
            // Id 2 expects f$0 to be an EncryptedHtmlCatalog, f$1 an AssetDecryptor and f$2 a
            // Context, with a String argument.
            2 -> return `ShellServerModesKt$HtmlFrontendShellMode$4$1$1`.`$r8$lambda$EUcStaKF_xIoLqOZuKvR7iSilPo`(
                first as EncryptedHtmlCatalog,
                second as AssetDecryptor, third as Context, obj as String
            )
            // Id 3 passes the StatusBarPageColorTracker from f$1 and the ToolbarReveal from f$2
            // before the state in f$0.
            3 -> return MultiWebShellModeKt.`$r8$lambda$NVvp2YWWejQXoe1esI2HSo2dpvg`(
                second as StatusBarPageColorTracker,
                third as ToolbarReveal, first as MutableState<*>, obj as DisposableEffectScope
            )
            4 -> return MultiWebShellModeKt.`$r8$lambda$yRI__djIwZI5BrvMKxHblnYUzV4`(
                second as MultiWebSiteShellConfig,
                third as Function1<*, *>, first as MutableState<*>, obj as WebView
            )
            5 -> return MultiWebShellModeKt.`$r8$lambda$rWqcX5OnZ7ZPJWju7q2dfjqL2LU`(
                first as List<*>, second as Modifier,
                third as MutableIntState, obj as LazyListScope
            )
            // Id 6 receives a Float and passes the two long states ahead of the MutableState.
            6 -> {
                val state = first as MutableState<*>
                return ShellGalleryKt.`$r8$lambda$HWd4_CelduBr7eilWl7AbkFBB0E`(
                    second as MutableLongState,
                    third as MutableLongState, state, obj as Float
                )
            }
            7 -> return ShellMediaContentKt.`$r8$lambda$ibgI6_OEc8ku2p4Ij99kjfDlTeo`(
                first as MutableState<*>,
                second as MutableIntState, third as MutableIntState, obj as SurfaceHolder
            )
            else -> return ShellScreenKt.`$r8$lambda$ukjJ8duELEn9PWAMD9JCPiyD5YI`(
                second as Function1<*, *>, third as Function1<*, *>,
                first as MutableState<*>, obj as DisposableEffectScope
            )
        }
    }

    /**
     * Puts the state in f$0 and the next two values in f$1 and f$2, so arguments s, a, b give
     * f$0=s, f$1=a, f$2=b. The id comes first here instead of last.
     */
    constructor(classId: Int, state: MutableState<*>, second: Any?, third: Any?) {
        this.`$r8$classId` = classId
        this.`f$1` = second
        this.`f$2` = third
        this.`f$0` = state
    }

    /**
     * Generic positional form: the arguments fill f$0, f$1 and f$2 in order, and the id comes
     * last.
     */
    constructor(first: Any?, second: Any?, third: Any?, classId: Int) {
        this.`$r8$classId` = classId
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = third
    }
}
