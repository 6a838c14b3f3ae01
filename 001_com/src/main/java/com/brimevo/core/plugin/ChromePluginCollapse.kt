package com.brimevo.core.plugin

/**
 * Result of collapsing Chrome-extension duplicate rows.
 *
 * @property plugins  the de-duplicated list — one row per [Plugin.chromeExtId]
 *   (the first one in the input order is the canonical row), with any
 *   `" [n]"` content-script suffix already stripped from names.
 * @property aliases  merged duplicate-row id → the canonical row id.
 * @property changed  true if the de-suffixing renamed anything, any duplicate
 *   was folded away or the aliases differ from the existing ones.
 */
data class ChromePluginCollapse(
    val plugins: List<Plugin>,
    val aliases: Map<String, String>,
    val changed: Boolean,
)
