package com.brimevo.ui.shell

import com.brimevo.core.shell.MultiWebSiteShellConfig

/** Toggles the saved state of [site] by its id. */
internal class SiteToggleSavedAltAction(
    private val onToggleSaved: (String) -> Unit,
    private val site: MultiWebSiteShellConfig,
) : () -> Unit {
    override fun invoke() = onToggleSaved(site.id)
}
