/*
 * Saves the id of the site at the selected tab under the resume key, and an out-of-range index
 * passes null to the store.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableIntState
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.core.webview.MultiWebResumeStore

internal suspend fun persistSelectedSite(
    store: MultiWebResumeStore,
    resumeKey: String,
    sites: List<MultiWebSiteShellConfig>,
    selectedTab: MutableIntState,
) {
    store.persistSelectedSiteId(resumeKey, sites.getOrNull(selectedTab.intValue)?.id)
}
