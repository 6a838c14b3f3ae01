/*
 * Holds four RowScope content lambdas for the startup update check, each rendering a single Text
 * from Strings: view details, skip version, and close twice under two different keys. Each is a
 * ComposableLambdaImpl kept in a val of a singleton object, built once when the object
 * initializes. Every block casts its Composer to GapComposer, then either emits its Text or, when
 * shouldExecute returns false, calls skipToGroupEnd instead.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$StartupUpdateCheckKt` {

    // Each block skips its content when the changed flags report no parameter changes.
    internal val `lambda$_1018746795`: Function3<Any?, Composer, Int, Any?> = ComposableLambdaImpl(
        key = -1018746795,
        tracked = false,
        block = { _: RowScope, composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Emits only when the gate passes; for example, changed = 16 masked with 0x11
                // equals 16, which makes the second argument false.
                TextKt.Text_Nvy7gAk(Strings.updateViewDetails, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, gapComposer, 0, 0, 262142)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$_2088034437`: Function3<Any?, Composer, Int, Any?> = ComposableLambdaImpl(
        key = -2088034437,
        tracked = false,
        block = { _: RowScope, composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // The label comes from Strings.updateSkipVersion, read each time the block
                // executes.
                TextKt.Text_Nvy7gAk(Strings.updateSkipVersion, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, gapComposer, 0, 0, 262142)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$1040869170`: Function3<Any?, Composer, Int, Any?> = ComposableLambdaImpl(
        key = 1040869170,
        tracked = false,
        block = { _: RowScope, composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // First of the two lambdas that show Strings.close.
                TextKt.Text_Nvy7gAk(Strings.close, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, gapComposer, 0, 0, 262142)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )

    internal val `lambda$_1122092212`: Function3<Any?, Composer, Int, Any?> = ComposableLambdaImpl(
        key = -1122092212,
        tracked = false,
        block = { _: RowScope, composer: Composer, changed: Int ->
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                // Identical content to the previous block, but its key -1122092212 keeps it a
                // distinct lambda instance.
                TextKt.Text_Nvy7gAk(Strings.close, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, gapComposer, 0, 0, 262142)
            } else {
                gapComposer.skipToGroupEnd()
            }
            Unit
        }
    )
}
