package com.brimevo.core.plugin

import org.json.JSONArray
import org.json.JSONObject

/**
 * 插件包里的 plugin.json：插件的真实声明。
 * 匹配规则按编辑器的写法保存，"/x/" 为正则。
 */
data class PluginManifest(
    val id: String = "",
    val name: String = "",
    val version: String = "1.0.0",
    val description: String = "",
    val author: String = "",
    val homepage: String = "",
    val icon: String = "",
    val kind: String = PluginKind.HCJ.name,
    val matches: List<String> = emptyList(),
    val excludeMatches: List<String> = emptyList(),
    val runAt: String? = null,
    val permissions: List<String> = emptyList(),
    val toolbar: Boolean = true,
    val enabled: Boolean = true,
) {
    fun resolvedRunAt(): String = PluginRunAt.parse(runAt).name

    /** 只留下可识别的权限名。 */
    fun resolvedPermissions(): Set<String> = permissions.mapNotNull { PluginPermission.parse(it)?.name }.toSet()

    fun toJson(): String = JSONObject()
        .put("id", id).put("name", name).put("version", version).put("description", description)
        .put("author", author).put("homepage", homepage).put("icon", icon).put("kind", kind)
        .put("matches", JSONArray(matches)).put("excludeMatches", JSONArray(excludeMatches))
        .put("runAt", resolvedRunAt()).put("permissions", JSONArray(resolvedPermissions().toList()))
        .put("toolbar", toolbar).put("enabled", enabled)
        .toString(2)

    /** 内置插件和已安装插件共用的转换；html 用来判断是否带面板。 */
    fun toPlugin(id: String, packageDir: String, builtIn: Boolean, html: String = ""): Plugin = Plugin(
        id = id,
        kind = PluginKind.parse(kind),
        name = name.ifBlank { id },
        description = description,
        icon = icon,
        versionName = version.ifBlank { "1.0.0" },
        authorName = author,
        homepage = homepage,
        matches = matches.filter { it.isNotBlank() }.map { PluginMatchRule.parse(it) } +
            excludeMatches.filter { it.isNotBlank() }.map { PluginMatchRule.parse(it, exclude = true) },
        runAt = PluginRunAt.parse(runAt),
        permissions = resolvedPermissions().mapNotNull { PluginPermission.parse(it) },
        showInToolbar = toolbar,
        hasPanel = hasPanelMarkup(splitPluginHtml(html).second),
        enabledByDefault = enabled,
        builtIn = builtIn,
        packageDir = packageDir,
    )

    companion object {
        /** 解析失败返回 null。 */
        fun fromJson(json: String): PluginManifest? = runCatching {
            val o = JSONObject(json)
            fun list(key: String) = o.optJSONArray(key)?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
            PluginManifest(
                id = o.optString("id"),
                name = o.optString("name"),
                version = o.optString("version", "1.0.0"),
                description = o.optString("description"),
                author = o.optString("author"),
                homepage = o.optString("homepage"),
                icon = o.optString("icon"),
                kind = o.optString("kind", PluginKind.HCJ.name),
                matches = list("matches"),
                excludeMatches = list("excludeMatches"),
                runAt = o.optString("runAt").ifBlank { null },
                permissions = list("permissions"),
                toolbar = o.optBoolean("toolbar", true),
                enabled = o.optBoolean("enabled", true),
            )
        }.getOrNull()

        /** 插件规则写回 plugin.json 的形式。 */
        fun ruleText(rule: PluginMatchRule): String = if (rule.isRegex) "/${rule.pattern}/" else rule.pattern
    }
}

private val SCRIPT_BLOCK = Regex("""<script\b[^>]*>([\s\S]*?)</script>""", RegexOption.IGNORE_CASE)

/** 旧格式（main.js + panel.html）拼成一个 plugin.html。 */
fun buildPluginHtml(mainJs: String, panelHtml: String): String = buildString {
    if (panelHtml.isNotBlank()) append(panelHtml.trimEnd()).append("\n")
    if (mainJs.isNotBlank()) append("<script>\n").append(mainJs.trimEnd()).append("\n</script>\n")
}

/** plugin.html 拆成（页面脚本，面板标记）。 */
fun splitPluginHtml(html: String): Pair<String, String> {
    val js = SCRIPT_BLOCK.findAll(html).joinToString("\n") { it.groupValues[1].trim() }
    return js to html.replace(SCRIPT_BLOCK, "").trim()
}

/** 去掉脚本与注释后还有标记或文字，即带面板。 */
fun hasPanelMarkup(html: String): Boolean =
    html.replace(SCRIPT_BLOCK, "").replace(Regex("<!--[\\s\\S]*?-->"), "").isNotBlank()
