/*
 * Forwards one argument together with a captured state. For id 0 it goes to a ShellScreenKt body,
 * and for any other id to a ShellScaffoldLayoutKt graphics-layer body.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

// Shared one-argument lambda over a state; the class id selects which body runs.
class `ShellScreenKt$$ExternalSyntheticLambda2`(
    @JvmField val `f$0`: State<*>,
    @JvmField val `$r8$classId`: Int
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                // Id 0 expects an Int argument, unboxed here, while other ids expect a
                // GraphicsLayerScope.
                val intValue = obj as Int
                return ShellScreenKt.`$r8$lambda$h62Z_lnFmNOV_HdN8QclYISX5xE`(`f$0`, intValue)
            }
            else -> return ShellScaffoldLayoutKt.`$r8$lambda$3jJ1VrdWD88rn_udupe7FrP3vy0`(`f$0`, obj as GraphicsLayerScope)
        }
    }
}
