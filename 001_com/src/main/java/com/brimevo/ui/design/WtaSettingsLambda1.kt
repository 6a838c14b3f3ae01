/*
 * Wraps a captured Compose state as a one-argument function: classId 0 passes the argument, cast
 * to GraphicsLayerScope, to settingsGraphicsLayer, and any other id recasts the state as
 * MutableFloatState and passes a Float to onPreviewFloatChange.
 */
package com.brimevo.ui.design

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** One-argument lambda that runs one of several bodies, chosen by [classId]. */
class WtaSettingsLambda1(
    val state: State<*>,
    val classId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> settingsGraphicsLayer(
            state,
            p1 as GraphicsLayerScope
        )
        else -> onPreviewFloatChange(
            state as MutableFloatState,
            (p1 as Float)
        )
    }
}
