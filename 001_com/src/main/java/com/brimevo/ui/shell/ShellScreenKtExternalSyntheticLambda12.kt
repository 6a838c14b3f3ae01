/*
 * Holds two states and an id. On invoke it passes both states, in the same order, to one of four
 * bodies in ShellScreenKt, MultiWebShellModeKt or ShellGalleryKt.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState

// Shared no-argument lambda over two states; the class id selects which body runs.
class `ShellScreenKt$$ExternalSyntheticLambda12`(
    @JvmField val `f$0`: MutableState<*>,
    @JvmField val `f$1`: MutableState<*>,
    @JvmField val `$r8$classId`: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Ids 0 to 2 each pick one target, and any other id falls through to the second
        // ShellGalleryKt body.
        return when (`$r8$classId`) {
            0 -> ShellScreenKt.`$r8$lambda$7cmcqjg7qED19eclng18Uwhn5bQ`(`f$0`, `f$1`)
            1 -> MultiWebShellModeKt.`$r8$lambda$cXVA_k4Uj9tQseE6qHKLM_SmsKQ`(`f$0`, `f$1`)
            2 -> ShellGalleryKt.`$r8$lambda$kFgOYhVu79xUyjp1E72uns_AJlo`(`f$0`, `f$1`)
            else -> ShellGalleryKt.`$r8$lambda$WkC4UrP55GSuWUh6hepIihRB15U`(`f$0`, `f$1`)
        }
    }
}
