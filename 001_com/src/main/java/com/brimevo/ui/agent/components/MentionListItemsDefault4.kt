/*
 * Renders one lazy-list row of mentions: the String at index i gets an "@" prefix and is shown as
 * an info chip in the theme's secondary container colours. Change bits for the scope and index
 * slots are completed from the composer before it decides whether to skip.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import com.brimevo.ui.design.WtaDisplayKt

class MentionListItemsDefault4(
    internal val items: List<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, i: Int, composer: Composer, i1: Int) {
        var i22: Int
        var dirty = i1
        // If no scope bits (mask 6) were passed, ask the composer: 4 means the scope changed and 2
        // means it did not.
        if (i1 and 6 == 0) {
            i22 = dirty or if ((composer as GapComposer).changed(scope)) 4 else 2
        } else {
            i22 = dirty
        }
        // The index slot uses mask 48, with 32 for changed and 16 for unchanged.
        if (i1 and 48 == 0) {
            i22 = i22 or if ((composer as GapComposer).changed(i)) 32 else 16
        }
        dirty = i22
        if (!(composer as GapComposer).shouldExecute(dirty and 1, dirty and 147 != 146)) {
            composer.skipToGroupEnd()
            return
        }
        // For example, the item "sam" is displayed as "@sam". A non-String element throws
        // ClassCastException.
        val mention = items[i] as String
        composer.startReplaceGroup(2128733012)
        val local = MaterialThemeKt._localMaterialTheme
        WtaDisplayKt.WtaInfoChip_jB83MbM(
            "@$mention",
            null,
            null,
            (composer.consume(local) as MaterialTheme.Values).colorScheme.secondaryContainer,
            (composer.consume(local) as MaterialTheme.Values).colorScheme.onSecondaryContainer,
            false,
            composer,
            0,
            38,
        )
        composer.end(false)
    }
}
