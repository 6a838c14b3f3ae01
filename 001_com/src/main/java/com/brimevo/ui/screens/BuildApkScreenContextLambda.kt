package com.brimevo.ui.screens

import android.content.Context

// Shared no-argument lambda over a context and a string; `$id` selects the body.
internal class BuildApkScreenContextLambda(
    private val `$context`: Context,
    private val `$id`: Int,
    private val `$uriStr`: String,
) : () -> Any? {
    /**
     * Only ids 0 to 3 have their own branch; any other value copies the build URI rather than
     * failing.
     */
    override operator fun invoke(): Any? = when (`$id`) {
        0 -> openBuildUri(`$context`, `$uriStr`)
        1 -> openLegalUri(`$context`, `$uriStr`)
        2 -> copyLegalUri(`$context`, `$uriStr`)
        3 -> shareLegalUri(`$context`, `$uriStr`)
        else -> copyBuildUri(`$context`, `$uriStr`)
    }
}
