/*
 * A no-argument function that returns a Float computed by a screen-file function from a captured
 * WordPressDependencyManager.DownloadState.Downloading value. `$r8$classId` picks
 * CreatePhpAppScreenKt when it is 0 and CreateWordPressAppScreenKt otherwise.
 */
package com.brimevo.ui.screens

import com.brimevo.core.wordpress.WordPressDependencyManager

public final class CreatePhpAppScreenKtExternalSyntheticLambda74(
    downloading: WordPressDependencyManager.DownloadState.Downloading,
    i: Int
) : Function0<Any?> {
    @JvmField
    public val `$r8$classId`: Int = i
    @JvmField
    public val `f$0`: WordPressDependencyManager.DownloadState.Downloading = downloading

    /**
     * Calls the selected function on every invocation, with no caching. The Float is returned as
     * Any?, so callers receive a boxed value.
     */
    override fun invoke(): Any? {
        val i = `$r8$classId`
        val downloading = `f$0`
        val f: Float
        when (i) {
            0 -> f = CreatePhpAppScreenKt.`$r8$lambda$iWMR3v2zfmlGuyeBv9vejubk6kc`(downloading)
            else -> f = CreateWordPressAppScreenKt.`$r8$lambda$UajP_abPZa50XATtthF5yB_SUyQ`(downloading)
        }
        return f
    }
}
