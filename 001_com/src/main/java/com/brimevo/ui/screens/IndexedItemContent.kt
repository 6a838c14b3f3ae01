/*
 * Draws one module row of a lazy list. It reads the MarketModuleView at the index and marks it as
 * installing when its entry id matches installingId. It then reuses or rebuilds its two click
 * actions from remembered slots and passes everything to CwsResultCard.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.market.InstallProgress
import com.brimevo.core.market.MarketModuleEntry
import com.brimevo.core.market.MarketModuleView

class IndexedItemContent(
    val items: List<*>,
    val installingId: String?,
    val installProgress: InstallProgress?,
    val onInstall: (MarketModuleEntry) -> Unit,
    val onOpenSource: (MarketModuleEntry) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Dirty flags: bits 0x6 track the scope, bits 0x30 track the index
        var dirty: Int
        // Unless the caller supplied them, scope bits come from the composer (4 changed, 2 same),
        // and index bits come the same way (32 or 16).
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs exactly 146: scope same, index same, caller bit 128 set and bit 1 clear.
        // With changed=0 and nothing new, dirty is 18, so the row still runs.
        val parametersChanged = (dirty and 0x93) != 146
        val flags = dirty and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            val view = items[index] as MarketModuleView
            val indexFlags = dirty and 0x7e
            composer.startReplaceGroup(389839320)
            val installing = installingId == view.entry.id
            val progress = if (installingId == view.entry.id) installProgress else null
            val installChanged = composer.changed(onInstall) or composer.changedInstance(view)
            var installAction = composer.rememberedValue()
            // Slots are read in a fixed order inside this group, so the install slot must stay
            // before the open-source slot.
            if (installChanged || installAction === Composer.Empty) {
                installAction = InstallModuleActionSecond(onInstall, view)
                composer.updateRememberedValue(installAction)
            }
            val onInstallClick = installAction as () -> Unit
            val openSourceChanged = composer.changed(onOpenSource) or composer.changedInstance(view)
            var openSourceAction = composer.rememberedValue()
            if (openSourceChanged || openSourceAction === Composer.Empty) {
                openSourceAction = OpenSourceActionSecond(onOpenSource, view)
                composer.updateRememberedValue(openSourceAction)
            }
            // Index bits 0x30 shifted by 12 fill 0x70000, the slot of the sixth argument; an
            // unchanged index, 16, becomes 0x10000.
            CwsResultCard(
                view,
                installing,
                progress,
                onInstallClick,
                openSourceAction as () -> Unit,
                index,
                with(scope) { Modifier.animateItem() },
                composer,
                (indexFlags shl 12) and 0x70000,
                0,
            )
            composer.endReplaceGroup()
            return
        }
        composer.skipToGroupEnd()
    }
}
