/*
 * Converts between the flat plugin snapshot stored inside an app shell and the runtime Plugin and
 * PluginSession.Resolved types. fromResolved flattens a resolved session: enums become their
 * names, match rules become EmbeddedMatchPattern values, and the main JS, CSS, panel HTML and
 * required-script contents are copied alongside the metadata. toPlugin and toResolved go the other
 * way. They parse those strings back and fall back to defaults when a value is not recognised, so
 * a snapshot with an unknown kind or run time still loads.
 */
package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginEntryStyle
import com.brimevo.core.plugin.PluginKind
import com.brimevo.core.plugin.PluginMatchRule
import com.brimevo.core.plugin.PluginPanelStyle
import com.brimevo.core.plugin.PluginPermission
import com.brimevo.core.plugin.PluginRunAt
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.plugin.hasPanelMarkup
import com.brimevo.core.apkbuilder.EmbeddedMatchPattern

/**
 * Compact plugin snapshot embedded into app shells, holding the plugin metadata
 * together with its resolved JS/CSS/panel sources.
 */
data class EmbeddedShellPlugin(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("kind") val kind: String = "HCJ",
    @SerializedName("description") val description: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("versionName") val versionName: String = "1.0.0",
    @SerializedName("authorName") val authorName: String = "",
    @SerializedName("matches") val matches: List<EmbeddedMatchPattern> = emptyList(),
    @SerializedName("runAt") val runAt: String = "DOCUMENT_END",
    @SerializedName("permissions") val permissions: List<String> = emptyList(),
    @SerializedName("toolbar") val toolbar: Boolean = true,
    @SerializedName("hasPanel") val hasPanel: Boolean = false,
    @SerializedName("entryStyle") val entryStyle: String = "",
    @SerializedName("panelStyle") val panelStyle: String = "",
    @SerializedName("mainJs") val mainJs: String = "",
    @SerializedName("css") val css: String = "",
    @SerializedName("panelHtml") val panelHtml: String = "",
    @SerializedName("gmGrants") val gmGrants: List<String> = emptyList(),
    @SerializedName("requireUrls") val requireUrls: List<String> = emptyList(),
    @SerializedName("requireContents") val requireContents: Map<String, String> = emptyMap(),
    @SerializedName("resources") val resources: Map<String, String> = emptyMap(),
    @SerializedName("chromeExtId") val chromeExtId: String = "",
    @SerializedName("manifestJson") val manifestJson: String = "",
    @SerializedName("backgroundScript") val backgroundScript: String = "",
    @SerializedName("popupPath") val popupPath: String = "",
    @SerializedName("optionsPagePath") val optionsPagePath: String = "",
    @SerializedName("legacyCompat") val legacyCompat: Boolean = false,
) {
    // Builds the runtime Plugin from the stored strings. kind and runAt go through valueOf inside
    // runCatching, so an unknown or empty name such as "XYZ" yields HCJ or DOCUMENT_END instead of
    // throwing. Permissions go through mapNotNull, so any name that PluginPermission.parse maps to
    // null is dropped without failing the rest of the list. hasPanel is also true when panelHtml
    // contains panel markup, even if the stored flag is false.
    fun toPlugin(): Plugin {
        return Plugin(
            id = id,
            kind = runCatching { PluginKind.valueOf(kind) }.getOrDefault(PluginKind.HCJ),
            name = name,
            description = description,
            icon = icon,
            versionName = versionName,
            authorName = authorName,
            matches = matches.map { PluginMatchRule(it.pattern, it.exclude, it.regex) },
            runAt = runCatching { PluginRunAt.valueOf(runAt) }.getOrDefault(PluginRunAt.DOCUMENT_END),
            permissions = permissions.mapNotNull { PluginPermission.parse(it) },
            showInToolbar = toolbar,
            entryStyle = PluginEntryStyle.parse(entryStyle),
            panelStyle = PluginPanelStyle.parse(panelStyle),
            hasPanel = hasPanel || hasPanelMarkup(panelHtml),
            gmGrants = gmGrants,
            requireUrls = requireUrls,
            resources = resources,
            legacyCompat = legacyCompat,
            chromeExtId = chromeExtId,
            manifestJson = manifestJson,
            backgroundScript = backgroundScript,
            popupPath = popupPath,
            optionsPagePath = optionsPagePath,
        )
    }

    // Wraps toPlugin together with the stored sources into a resolved session. chromeCompat is
    // always true here, because the snapshot has no field for it and fromResolved does not read
    // it.
    fun toResolved(): PluginSession.Resolved {
        return PluginSession.Resolved(
            plugin = toPlugin(),
            mainJs = mainJs,
            css = css,
            panelHtml = panelHtml,
            requireContents = requireContents,
            chromeCompat = true,
        )
    }

    companion object {
        /**
         * Inverse of toPlugin. kind, runAt, permissions and the two style enums are written by
         * their names, so valueOf and the parse functions can read them back later. hasPanel is
         * ORed with hasPanelMarkup of the resolved panel HTML. A session whose panel HTML has
         * markup is therefore stored with the flag set, even when plugin.hasPanel is false.
         */
        fun fromResolved(resolved: PluginSession.Resolved): EmbeddedShellPlugin {
            val plugin = resolved.plugin
            return EmbeddedShellPlugin(
                id = plugin.id,
                name = plugin.name,
                kind = plugin.kind.name,
                description = plugin.description,
                icon = plugin.icon,
                versionName = plugin.versionName,
                authorName = plugin.authorName,
                matches = plugin.matches.map { EmbeddedMatchPattern(it.pattern, it.isRegex, it.exclude) },
                runAt = plugin.runAt.name,
                permissions = plugin.permissions.map { it.name },
                toolbar = plugin.showInToolbar,
                hasPanel = hasPanelMarkup(resolved.panelHtml) || plugin.hasPanel,
                entryStyle = plugin.entryStyle.name,
                panelStyle = plugin.panelStyle.name,
                mainJs = resolved.mainJs,
                css = resolved.css,
                panelHtml = resolved.panelHtml,
                gmGrants = plugin.gmGrants,
                requireUrls = plugin.requireUrls,
                requireContents = resolved.requireContents,
                resources = plugin.resources,
                chromeExtId = plugin.chromeExtId,
                manifestJson = plugin.manifestJson,
                backgroundScript = plugin.backgroundScript,
                popupPath = plugin.popupPath,
                optionsPagePath = plugin.optionsPagePath,
                legacyCompat = plugin.legacyCompat,
            )
        }
    }
}
