/*
 * Maps one integer, handlerId, to thirty single-argument callbacks covering slide offsets,
 * debounce values, URL and message handlers, file filters, and functions over surfaces and
 * WebViews. An instance holds nothing but handlerId, so two instances with the same id behave
 * alike. The argument type each branch needs is fixed by its cast.
 */
package com.brimevo.ui.shell

import android.webkit.WebView
import com.brimevo.core.engine.BrowserSurface
import com.brimevo.core.shell.MultiWebSiteShellConfig
import java.io.File

/** Capture-free single-argument lambdas; [handlerId] picks the one that runs. */
class ShellGalleryLambda37(
    val handlerId: Int,
) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 28 are matched exactly, and anything else, including negative ids, runs
     * scaffoldOnUrl. For example, handlerId 3 with a String calls shellScreenOnUrl, while the same
     * String under id 1 throws because that branch casts to Long.
     */
    override fun invoke(value: Any?): Any? = when (handlerId) {
        0 -> gallerySlideInOffset(value as Int)
        1 -> findInPageBarDebounce(value as Long)
        2 -> tabsModeDebounce(value as Long)
        3 -> shellScreenOnUrl(value as String)
        4 -> shellScreenOnMessage(value as String)
        5 -> goAppShellFileFilter(value as File)
        6 -> serverAppShellFileFilter(value as File)
        7 -> multiWebSiteKey(value as MultiWebSiteShellConfig)
        8 -> multiWebSurfaceTitle(value as BrowserSurface)
        9 -> multiWebSurfaceConfig(value as BrowserSurface)
        10 -> multiWebTabKey(value as String)
        11 -> multiWebSurfaceName(value as BrowserSurface)
        12 -> multiWebSurfaceSettings(value as BrowserSurface)
        13 -> multiWebSurfaceHasUrl(value as BrowserSurface)
        14 -> multiWebSiteId(value as String)
        15 -> multiWebViewTitle(value as WebView)
        16 -> multiWebViewProgress(value as WebView)
        17 -> multiWebSurfaceDefaults(value as BrowserSurface)
        18 -> contentRouterSurfaceReady(value as BrowserSurface)
        19 -> contentRouterOnUrl(value as String)
        20 -> contentRouterSurfaceModifier(value as BrowserSurface)
        21 -> gallerySlideOutOffset(value as Int)
        22 -> scaffoldSurfaceView(value as BrowserSurface)
        23 -> scaffoldOnTitle(value as String)
        24 -> scaffoldSlideInHorizontal(value as Int)
        25 -> scaffoldSlideOutHorizontal(value as Int)
        26 -> scaffoldSlideInVertical(value as Int)
        27 -> scaffoldSlideOutVertical(value as Int)
        28 -> scaffoldSurfaceUrl(value as BrowserSurface)
        else -> scaffoldOnUrl(value as String)
    }
}
