/*
 * Draws the entry at a list index as an AppLibraryCard whose click reports that entry's
 * packageName through onSelectApp; the scope argument goes unused.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brimevo.core.appmodifier.InstalledAppInfo

/** Shows one app card; clicking it selects the app's package name. */
class AppLibraryItemContent(
    private val items: List<InstalledAppInfo>,
    private val onSelectApp: (String) -> Unit
) {

    @Composable
    public operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val app = items[index]
        AppLibraryCard(
            app = app,
            onClick = { onSelectApp(app.packageName) }
        )
    }
}
