/*
 * Draws the row for one WebApp in a lazy list: the item at index is marked selected when its id
 * equals selectedAppId, and AppRow gets a remembered click action that reports that id to
 * onSelectApp.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brimevo.data.model.WebApp

class ExportAppCardInlinedItemsContent(
    private val items: List<WebApp>,
    private val selectedAppId: Long?,
    private val onSelectApp: (Long) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changedFlags: Int,
    ) {
        var dirty = changedFlags
        if (changedFlags and 6 == 0) dirty = dirty or if (composer.changed(scope)) 4 else 2
        if (changedFlags and 48 == 0) dirty = dirty or if (composer.changed(index)) 32 else 16
        if (!composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        val app = this.items[index]
        composer.startReplaceGroup(-1957518995)
        val isSelected = app.id == selectedAppId
        val invalid = composer.changed(onSelectApp) or composer.changed(app)
        var onClick = composer.rememberedValue()
        // The click action is rebuilt only on first composition or when onSelectApp or the app
        // changed, so AppRow otherwise sees the same instance.
        if (invalid || onClick === Composer.Empty) {
            onClick = ExportAppCardSelectAppAction(onSelectApp, app)
            composer.updateRememberedValue(onClick)
        }
        PlayStoreScreenKt.AppRow(app, isSelected, onClick as () -> Unit, composer, 0)
        composer.endReplaceGroup()
    }
}
