package com.brimevo.core.extension

import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipInputStream

/**
 * 解析 Chrome 扩展包（.crx 或 .zip）：读 manifest.json，把每个 content script 变成一条 [ExtensionModule]。
 */
object ChromeExtensionParser {

    data class ParseResult(
        val extensionName: String,
        val version: String,
        val description: String,
        val modules: List<ExtensionModule>,
        /** 包内所有文件：相对路径 → 字节 */
        val files: Map<String, ByteArray>,
    )

    data class MatchRule(val pattern: String, val exclude: Boolean, val isRegex: Boolean = false)

    /** content_scripts 的 matches / include_globs 为包含规则，exclude_matches / exclude_globs 为排除规则。 */
    fun extractMatchRules(manifestJson: String): List<MatchRule> {
        val scripts = runCatching { JSONObject(manifestJson).optJSONArray("content_scripts") }.getOrNull() ?: return emptyList()
        return (0 until scripts.length()).flatMap { i -> scriptRules(scripts.getJSONObject(i)) }.distinct()
    }

    private fun scriptRules(script: JSONObject): List<MatchRule> =
        strings(script.optJSONArray("matches")).map { MatchRule(it, false) } +
            strings(script.optJSONArray("include_globs")).map { MatchRule(it, false) } +
            strings(script.optJSONArray("exclude_matches")).map { MatchRule(it, true) } +
            strings(script.optJSONArray("exclude_globs")).map { MatchRule(it, true) }

    private fun strings(a: JSONArray?): List<String> = a?.let { (0 until it.length()).map { i -> it.getString(i) } }.orEmpty()

    /** CRX2/CRX3 的头部之后是普通 zip；没有 "Cr24" 头时整个文件就是 zip。 */
    fun unpack(bytes: ByteArray): Map<String, ByteArray> {
        var offset = 0
        if (bytes.size > 16 && String(bytes, 0, 4, Charsets.US_ASCII) == "Cr24") {
            fun le(at: Int) = (0..3).sumOf { (bytes[at + it].toInt() and 0xff) shl (8 * it) }
            offset = when (le(4)) {
                2 -> 16 + le(8) + le(12)
                else -> 12 + le(8)
            }
        }
        val files = LinkedHashMap<String, ByteArray>()
        ZipInputStream(ByteArrayInputStream(bytes, offset, bytes.size - offset)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val name = entry.name.trimStart('/')
                if (!entry.isDirectory && ".." !in name.split('/')) files[name] = zip.readBytes()
            }
        }
        return files
    }

    /** 解析失败（不是扩展包、没有 manifest.json）时抛出异常。 */
    fun parse(file: File, extId: String): ParseResult = parse(file.readBytes(), extId)

    fun parse(bytes: ByteArray, extId: String): ParseResult {
        val files = unpack(bytes)
        val manifestJson = files["manifest.json"]?.decodeToString() ?: throw IllegalArgumentException("manifest.json not found")
        val manifest = JSONObject(manifestJson)
        val messages = localeMessages(manifest, files)
        fun text(key: String) = localized(manifest.optString(key), messages)
        val name = text("name").ifBlank { extId }
        val version = manifest.optString("version", "1.0.0")
        val description = text("description")
        val background = manifest.optJSONObject("background")
        val backgroundScript = background?.optString("service_worker").orEmpty()
            .ifBlank { strings(background?.optJSONArray("scripts")).joinToString(",") }
        val popup = (manifest.optJSONObject("action") ?: manifest.optJSONObject("browser_action"))?.optString("default_popup").orEmpty()
        val options = manifest.optString("options_page").ifBlank { manifest.optJSONObject("options_ui")?.optString("page").orEmpty() }
        val icon = manifest.optJSONObject("icons")?.let { icons -> icons.keys().asSequence().maxByOrNull { it.toIntOrNull() ?: 0 }?.let { icons.optString(it) } }.orEmpty()
        val author = manifest.optString("author").takeIf { it.isNotBlank() }?.let { ExtensionModule.Author(it) }
        val scripts = manifest.optJSONArray("content_scripts") ?: JSONArray()
        val modules = (0 until scripts.length()).map { i ->
            val script = scripts.getJSONObject(i)
            fun read(key: String) = strings(script.optJSONArray(key)).joinToString("\n") { files[it.trimStart('/')]?.decodeToString().orEmpty() }
            ExtensionModule(
                id = if (i == 0) extId else "${extId}_$i",
                name = if (scripts.length() > 1) "$name [${i + 1}]" else name,
                description = description,
                icon = icon,
                version = ExtensionModule.Version(version),
                author = author,
                code = read("js"),
                cssCode = read("css"),
                runAt = when (script.optString("run_at")) {
                    "document_start" -> "DOCUMENT_START"
                    "document_end" -> "DOCUMENT_END"
                    else -> "DOCUMENT_IDLE"
                },
                urlMatches = scriptRules(script).map { ExtensionModule.UrlMatch(it.pattern, it.exclude, it.isRegex) },
                chromeExtId = extId,
                manifestJson = manifestJson,
                backgroundScript = backgroundScript,
                popupPath = popup,
                optionsPagePath = options,
                world = script.optString("world").ifBlank { "ISOLATED" },
            )
        }
        return ParseResult(name, version, description, modules, files)
    }

    /** _locales/<default_locale>/messages.json 中的 "__MSG_key__" 文本。 */
    private fun localeMessages(manifest: JSONObject, files: Map<String, ByteArray>): JSONObject? {
        val locale = manifest.optString("default_locale").ifBlank { return null }
        return files["_locales/$locale/messages.json"]?.let { runCatching { JSONObject(it.decodeToString()) }.getOrNull() }
    }

    private fun localized(value: String, messages: JSONObject?): String {
        val key = Regex("^__MSG_(.+)__$").find(value)?.groupValues?.get(1) ?: return value
        val entry = messages?.keys()?.asSequence()?.firstOrNull { it.equals(key, ignoreCase = true) }
        return entry?.let { messages.optJSONObject(it)?.optString("message") }.orEmpty().ifBlank { value }
    }
}
