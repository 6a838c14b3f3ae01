/*
 * Calls onOpen with the site's id, which is read from site each time the action runs.
 */
package com.brimevo.ui.shell

import com.brimevo.core.shell.MultiWebSiteShellConfig

/** Opens [site] by its id. */
internal class SiteOpenAction(
    private val onOpen: (String) -> Unit,
    private val site: MultiWebSiteShellConfig,
) : () -> Unit {
    override fun invoke() = onOpen(site.id)
}
