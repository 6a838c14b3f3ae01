/*
 * Bundles the multi-site settings into one immutable value; every field has a default, so callers
 * set only what differs.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.core.shell.MultiWebSiteShellConfig

/**
 * Mode fields are plain strings, so no value is checked here.
 */
data class MultiWebBlock(
    val sites: List<MultiWebSiteShellConfig> = emptyList(),
    val displayMode: String = "TABS",
    val refreshInterval: Int = 30,
    val showSiteIcons: Boolean = true,
    val cardColumns: Int = 2,
    val drawerColumns: Int = 1,
    val drawerEntry: String = "FLOATING",
    val drawerFabAnchor: String = "TOP_END",
    val cardAspectRatio: Float = 1.2f,
    val sitesUseOwnConfig: Boolean = false,
    val projectId: String = "",
    val startTab: String = "LAST",
    val startSiteId: String = "",
    val independentSessions: Boolean = false
)
