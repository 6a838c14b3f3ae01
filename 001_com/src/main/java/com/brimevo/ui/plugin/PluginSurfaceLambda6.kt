/*
 * Wraps one captured text in a three-argument function that renders it as box or row content.
 * Kinds 0 to 2 are matched explicitly, and any other kind gives the label box.
 */
package com.brimevo.ui.plugin

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

// Shared implementation of several text-carrying lambdas; [kind] selects which body runs.
class PluginSurfaceLambda6(val text: String, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope cast must match the kind, or the call throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (kind) {
        0 -> textBoxContent(text, p1 as BoxScope, p2 as Composer, p3 as Int)
        1 -> textRowContent(text, p1 as RowScope, p2 as Composer, p3 as Int)
        2 -> labelRowContent(text, p1 as RowScope, p2 as Composer, p3 as Int)
        else -> labelBoxContent(text, p1 as BoxScope, p2 as Composer, p3 as Int)
    }
}
