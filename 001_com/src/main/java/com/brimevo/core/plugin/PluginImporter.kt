package com.brimevo.core.plugin

import android.content.Context
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.preloadRequires
import com.brimevo.core.extension.preloadResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * 插件的导入导出：.hcj（插件包的 zip）、油猴脚本和 Chrome 扩展记录。
 */
class PluginImporter(
    context: Context,
    private val store: PluginStore = PluginStore.getInstance(context),
    private val files: ExtensionFileManager = ExtensionFileManager(context),
) {
    private val appContext = context.applicationContext

    sealed class ImportResult {
        data class Success(val plugin: Plugin) : ImportResult()
        data class Error(val message: String) : ImportResult()
    }

    /** 读 .hcj：必须有 plugin.json；与内置插件同 id 或没有 id 时另起一个。 */
    suspend fun importHcj(input: InputStream): ImportResult = withContext(Dispatchers.IO) {
        try {
            val entries = LinkedHashMap<String, ByteArray>()
            ZipInputStream(input).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    val name = entry.name.trimStart('/')
                    if (!entry.isDirectory && ".." !in name.split('/')) entries[name] = zip.readBytes()
                }
            }
            val manifest = entries["plugin.json"]?.decodeToString()?.let { PluginManifest.fromJson(it) }
                ?: return@withContext ImportResult.Error("plugin.json not found")
            val id = manifest.id.takeIf { isPluginPackageDirName(it) && it.all { c -> c.isLetterOrDigit() || c in "._-" } }
                ?.takeIf { store.getPlugin(it)?.builtIn != true } ?: newPluginId()
            val html = entries["plugin.html"]?.decodeToString().orEmpty()
            val plugin = manifest.toPlugin(id, id, builtIn = false, html = html)
            ImportResult.Success(store.installPackage(plugin, entries))
        } catch (e: Exception) {
            ImportResult.Error(e.message ?: e.toString())
        }
    }

    /** 把插件包打成 .hcj 放在缓存目录；读不到包时返回 null。 */
    suspend fun exportHcj(plugin: Plugin): File? = withContext(Dispatchers.IO) {
        val content: Map<String, ByteArray> = if (plugin.builtIn) {
            store.assetFiles(plugin.packageDir).mapValues { it.value.toByteArray() }
        } else {
            val dir = File(store.pluginsDir, plugin.packageDir.ifBlank { plugin.id })
            if (!dir.isDirectory) return@withContext null
            dir.walk().filter { it.isFile }.associate { it.relativeTo(dir).invariantSeparatorsPath to it.readBytes() }
        }
        if (content.isEmpty()) return@withContext null
        val outDir = File(appContext.cacheDir, "hcj").apply { mkdirs() }
        val safeName = plugin.name.replace(Regex("[^\\p{L}\\p{N}._-]+"), "_").ifBlank { plugin.id }
        val out = File(outDir, "$safeName.hcj")
        ZipOutputStream(out.outputStream()).use { zip ->
            content.toSortedMap().forEach { (rel, bytes) ->
                zip.putNextEntry(ZipEntry(rel))
                zip.write(bytes)
                zip.closeEntry()
            }
        }
        out
    }

    /**
     * 装一个油猴脚本：读元数据块，预载 @require 与 @resource，存为 USERSCRIPT 插件。
     * 同 @namespace 与 @name 的脚本得到同一个 id，再装即更新。
     */
    suspend fun importUserScript(code: String, onProgress: (Float) -> Unit = {}): ImportResult = withContext(Dispatchers.IO) {
        val meta = parseUserScriptMeta(code) ?: return@withContext ImportResult.Error("Not a userscript: no ==UserScript== block")
        fun one(key: String) = meta.firstOrNull { it.first == key }?.second.orEmpty()
        fun all(vararg keys: String) = meta.filter { it.first in keys }.map { it.second }
        val name = one("name").ifBlank { return@withContext ImportResult.Error("Userscript has no @name") }
        val requires = all("require")
        val resourceUrls = all("resource").mapNotNull { line ->
            line.split(Regex("\\s+"), limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1].trim() }
        }.toMap()
        onProgress(0.2f)
        files.preloadRequires(requires)
        onProgress(0.6f)
        val resources = files.preloadResources(resourceUrls)
        onProgress(0.9f)
        val id = "us_" + ExtensionFileManager.sha256("${one("namespace")}\n$name".toByteArray()).take(16)
        val plugin = Plugin(
            id = id,
            kind = PluginKind.USERSCRIPT,
            name = name,
            description = one("description"),
            icon = one("icon").ifBlank { one("iconURL") },
            versionName = one("version").ifBlank { "1.0.0" },
            authorName = one("author"),
            homepage = one("homepage").ifBlank { one("homepageURL") },
            matches = all("match", "include").map { PluginMatchRule.parse(it) } +
                all("exclude", "exclude-match").map { PluginMatchRule.parse(it, exclude = true) },
            runAt = when (one("run-at")) {
                "document-start" -> PluginRunAt.DOCUMENT_START
                "document-idle" -> PluginRunAt.DOCUMENT_IDLE
                else -> PluginRunAt.DOCUMENT_END
            },
            gmGrants = all("grant").filter { it != "none" },
            requireUrls = requires,
            resources = resources,
        )
        val manifest = PluginManifest(
            id = id, name = name, version = plugin.versionName, description = plugin.description,
            author = plugin.authorName, homepage = plugin.homepage, kind = PluginKind.USERSCRIPT.name,
            matches = plugin.matches.filter { !it.exclude }.map(PluginManifest::ruleText),
            excludeMatches = plugin.matches.filter { it.exclude }.map(PluginManifest::ruleText),
            runAt = plugin.runAt.name,
        )
        val installed = store.installPackage(plugin, mapOf("plugin.json" to manifest.toJson().toByteArray(), "main.js" to code.toByteArray()))
        onProgress(1f)
        ImportResult.Success(installed)
    }

    /** 把一个 Chrome 扩展的各条 content script 记录合并成一个插件装上，其余记录 id 记为别名。 */
    suspend fun installChromeRecords(modules: List<ExtensionModule>): ImportResult {
        val plugin = chromePluginFromModules(modules)?.copy(
            runAt = PluginRunAt.parse(modules.first().runAt),
        ) ?: return ImportResult.Error("No content scripts")
        val eligible = modules.filter { it.chromeExtId == plugin.chromeExtId }
        val packageFiles = mapOf(
            "manifest.json" to plugin.manifestJson.toByteArray(),
            "main.js" to eligible.joinToString("\n;\n") { it.code }.toByteArray(),
            "style.css" to eligible.joinToString("\n") { it.cssCode }.toByteArray(),
        )
        return try {
            val installed = store.installPackage(plugin, packageFiles)
            store.addChromeAliases(eligible.map { it.id }.filter { it != installed.id }.associateWith { installed.id })
            ImportResult.Success(installed)
        } catch (e: Exception) {
            ImportResult.Error(e.message ?: e.toString())
        }
    }

    companion object {
        fun newPluginId(): String = "p_" + UUID.randomUUID().toString().replace("-", "").take(16)

        /** "// @key value" 各行，保持原顺序；没有元数据块时为 null。 */
        fun parseUserScriptMeta(code: String): List<Pair<String, String>>? {
            val block = Regex("""//\s*==UserScript==([\s\S]*?)//\s*==/UserScript==""").find(code) ?: return null
            return block.groupValues[1].lines().mapNotNull { line ->
                Regex("""^\s*//\s*@([\w:.-]+)\s*(.*)$""").find(line)?.let { it.groupValues[1] to it.groupValues[2].trim() }
            }
        }
    }
}
