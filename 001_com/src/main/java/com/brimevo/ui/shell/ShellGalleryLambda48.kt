/*
 * Packs the captures of three no-argument effect bodies into five slots and, when invoked, casts
 * them back and calls galleryPagerEffect, webViewDisposeEffect or webViewConfigEffect. The private
 * primary constructor keeps classId and the slot layout tied together. Each public constructor
 * fixes both, and invoke depends on that pairing.
 */
package com.brimevo.ui.shell

import android.webkit.WebView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.shell.GalleryShellConfig
import com.brimevo.core.webview.WebViewManager
import com.brimevo.data.model.WebViewConfig
import kotlinx.coroutines.CoroutineScope

/** Holds the captures of three effect lambdas; [classId] picks the one that runs. */
class ShellGalleryLambda48 private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: State<*>,
    val fifth: MutableState<*>,
) : Function0<Any?> {
    /**
     * Variant 0 stores its arguments in parameter order.
     */
    constructor(
        config: GalleryShellConfig,
        scope: CoroutineScope,
        pagerState: PagerState,
        autoPlayRunning: State<*>,
        autoPlaySecItem: MutableState<*>,
    ) : this(0, config, scope, pagerState, autoPlayRunning, autoPlaySecItem)

    /**
     * Variant 1 swaps the two audio states: wasAudioPlaying goes into fourth, which accepts it
     * because MutableIntState is a State, and isAudioPlaying goes into fifth. invoke undoes the
     * swap.
     */
    constructor(
        effectScope: DisposableEffectScope,
        webViewManager: WebViewManager,
        currentWebView: WebView?,
        isAudioPlaying: MutableState<*>,
        wasAudioPlaying: MutableIntState,
    ) : this(1, effectScope, webViewManager, currentWebView, wasAudioPlaying, isAudioPlaying)

    /**
     * Variant 2 reorders as well: gestureHandler lands in first, progress in fourth and webConfig
     * in fifth.
     */
    constructor(
        scope: CoroutineScope,
        webConfig: MutableState<*>,
        gestureHandler: List<*>,
        shellConfig: WebViewConfig,
        progress: MutableState<*>,
    ) : this(2, gestureHandler, scope, shellConfig, progress, webConfig)

    override fun invoke(): Any? = when (classId) {
        0 -> galleryPagerEffect(
            config = first as GalleryShellConfig,
            scope = second as CoroutineScope,
            pagerState = third as PagerState,
            autoPlayRunning = fourth,
            autoPlaySecItem = fifth,
        )
        // currentWebView may be null, since the cast targets WebView?. fourth is cast back to
        // MutableIntState, which holds only for instances made by the variant 1 constructor.
        1 -> webViewDisposeEffect(
            effectScope = first as DisposableEffectScope,
            webViewManager = second as WebViewManager,
            currentWebView = third as WebView?,
            isAudioPlaying = fifth,
            wasAudioPlaying = fourth as MutableIntState,
        )
        else -> webViewConfigEffect(
            scope = second as CoroutineScope,
            webConfig = fifth,
            gestureHandler = first as List<*>,
            shellConfig = third as WebViewConfig,
            progress = fourth as MutableState<*>,
        )
    }

}
