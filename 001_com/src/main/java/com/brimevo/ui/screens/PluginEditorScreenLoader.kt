/*
 * Fills the editor's states from a stored plugin, using the record fields first. Manifest fields
 * from the package's plugin.json then override matching, run timing, permissions, toolbar and
 * homepage. The HTML, stylesheet and leftover files come from the same package map.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.plugin.PluginKind
import com.brimevo.core.plugin.PluginManifest
import com.brimevo.core.plugin.PluginMatchRule
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.plugin.buildPluginHtml
import com.brimevo.core.plugin.readPackageFiles

// 正则规则以 /pattern/ 形式显示
private fun List<PluginMatchRule>.joinToString(separator: String): String =
    joinToString(separator) { rule ->
        if (rule.isRegex) {
            "/${rule.pattern}/"
        } else {
            // A regex rule with pattern ^a.*$ shows as /^a.*$/, while a plain rule shows its
            // pattern unchanged.
            rule.pattern
        }
    }

/** 编辑模式下把已存在的插件装载进各 state；新建时只填入模板 HTML。 */
internal suspend fun loadPluginIntoEditor(
    pluginId: String?, store: PluginStore, kindState: MutableState<PluginKind>,
    nameState: MutableState<String?>, idState: MutableState<String?>, versionState: MutableState<String?>,
    authorState: MutableState<String?>, descState: MutableState<String?>, homeState: MutableState<String?>,
    matchesState: MutableState<String?>, excludeState: MutableState<String?>, runAtState: MutableState<String?>,
    permState: MutableState<Set<String?>?>, toolbarState: MutableState<Boolean?>,
    cssState: MutableState<String?>, htmlState: MutableState<String?>,
    preservedState: MutableState<PluginManifest?>, extraFilesState: MutableState<Map<String, String>>,
    onBack: () -> Unit
) {
    // Create mode writes only the template HTML and never touches the store, so every other state
    // keeps its initial value.
    if (pluginId == null) {
        htmlState.value = NEW_PLUGIN_STUB
        return
    }
    // An unknown id calls onBack and returns before any state is written.
    val plugin = store.getPlugin(pluginId) ?: run { onBack(); return }

    kindState.value = plugin.kind
    nameState.value = plugin.name
    idState.value = plugin.id
    versionState.value = plugin.versionName
    authorState.value = plugin.authorName
    descState.value = plugin.description
    homeState.value = plugin.homepage
    // The private overload formats these lists. With one include rule a and one exclude regex b,
    // matches becomes a and exclude becomes /b/, and having no include rules gives *.
    matchesState.value = plugin.matches.filter { !it.exclude }.joinToString("\n").ifBlank { "*" }
    excludeState.value = plugin.matches.filter { it.exclude }.joinToString("\n")
    runAtState.value = plugin.runAt.name
    permState.value = plugin.permissions.map { it.name }.toSet()
    toolbarState.value = plugin.showInToolbar

    val files = store.readPackageFiles(plugin.id)
    val mf = files["plugin.json"]?.let { PluginManifest.fromJson(it) }
    preservedState.value = mf
    // Name, id, version, author and description always stay from the record. Without a manifest,
    // the record values set above remain.
    if (mf != null) {
        // manifest 是真实声明，以它为准重填
        matchesState.value = mf.matches.joinToString("\n").ifBlank { "*" }
        excludeState.value = mf.excludeMatches.joinToString("\n")
        runAtState.value = mf.resolvedRunAt()
        permState.value = mf.resolvedPermissions()
        toolbarState.value = mf.toolbar
        homeState.value = mf.homepage
    }
    // Without plugin.html, main.js and panel.html are combined, and a missing file counts as
    // empty.
    if (files["plugin.html"] != null) {
        htmlState.value = files["plugin.html"]
    } else {
        // 旧格式：拼回合併 HTML 方便继续编辑
        htmlState.value = buildPluginHtml(files["main.js"].orEmpty(), files["panel.html"].orEmpty())
    }
    // A missing style.css gives an empty stylesheet. For example, a package holding plugin.json,
    // main.js and notes.txt keeps only notes.txt as an extra file.
    cssState.value = files["style.css"].orEmpty()
    // 编辑器自己管理的文件之外，其余文件原样保留
    extraFilesState.value = files - "plugin.json" - "main.js" - "style.css" - "panel.html" - "plugin.html"
}
