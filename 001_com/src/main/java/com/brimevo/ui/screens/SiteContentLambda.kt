package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.data.model.MultiWebSite

// Composable slot content for a site row; classId picks which slot body runs.
class SiteContentLambda(
    val site: MultiWebSite,
    val classId: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // 0 fills the leading slot; any other classId fills the trailing slot with the same site.
        when (classId) {
            0 -> siteLeadingContent(site, composer, changed)
            else -> siteTrailingContent(site, composer, changed)
        }
    }
}
