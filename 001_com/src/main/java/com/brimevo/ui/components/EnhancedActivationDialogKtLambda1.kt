/*
 * Packs one set of captured activation-dialog state into a three-argument function object with the
 * shape of an AnimatedVisibility content lambda. The same MutableState objects go to whichever
 * content block is rendered, so writes made there reach the holder that created them. The instance
 * adds nothing of its own; it forwards the state, the host string, the scope, the composer and the
 * change flags.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class EnhancedActivationDialogKtLambda1(
    private val success: MutableState<Boolean>,
    private val keyInput: MutableState<TextFieldValue>,
    private val showHelp: MutableState<Boolean>,
    private val localError: MutableState<String?>,
    private val host: String,
    private val classId: Int,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    /**
     * changed is passed on unchanged, so the callee receives the caller's change bitmask as is.
     */
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer?, changed: Int) {
        // classId picks which of the two shared-capture content blocks to render
        when (this.classId) {
            // Only classId 0 renders the primary block; any other value, including negative ones,
            // renders the secondary block, with the same arguments in the same order.
            0 -> activationDialogPrimaryContent(
                this.success, this.keyInput, this.showHelp, this.localError, this.host, animatedVisibilityScope, composer, changed
            )
            else -> activationDialogSecondaryContent(
                this.success, this.keyInput, this.showHelp, this.localError, this.host, animatedVisibilityScope, composer, changed
            )
        }
    }
}
