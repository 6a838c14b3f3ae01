/*
 * Serves three one-argument callbacks with a single captured value whose type depends on kind: an
 * action for kinds 0 and 1, and a MediaMetadataRetriever for any other kind.
 */
package com.brimevo.ui.components

import android.media.MediaMetadataRetriever
import androidx.compose.runtime.DisposableEffectScope
import com.brimevo.data.model.BgmItem

// Shared one-argument callback; [captured] is an action or a MediaMetadataRetriever depending on [kind].
class BgmSelectorKtExternalSyntheticLambda40(
    val captured: Any,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Casting captured to () -> Unit checks only that it is a zero-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> onBgmItemSelected(captured as () -> Unit, p1 as BgmItem)
            1 -> onBgmDialogVisibilityChange(captured as () -> Unit, p1 as Boolean)
            else -> releaseRetrieverOnDispose(captured as MediaMetadataRetriever, p1 as DisposableEffectScope)
        }
    }
}
