/*
 * Keeps installed plugin packages on disk and the store's state around them. A package is
 * published by writing it into a `.tmp` staging tree, moving the old tree to `.bak`, and renaming
 * staging into place, and `recoverPluginPackageDirs` repairs the folder after an interrupted
 * publish. PluginStore starts an IO coroutine that recovers packages, reads state.json, drops
 * records without a package directory, applies `collapseChromePlugins`, loads built-ins from
 * assets and then completes `loaded`. Every mutating method waits on `loaded`, changes `state`
 * under the mutex, writes state.json through a temp file and republishes the `builtIns` and
 * `installed` flows. Lookups turn Chrome aliases into kept ids, then search installed plugins
 * before built-ins.
 */
package com.brimevo.core.plugin

import android.content.Context
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.extension.preloadRequires
import com.brimevo.core.logging.AppLogger
import com.google.gson.Gson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Publishing retains the previous package tree until the replacement is
 * present; recovery restores it rather than leaving a half-written package.
 */
const val PLUGIN_PACKAGE_TMP_SUFFIX = ".tmp"
const val PLUGIN_PACKAGE_BAK_SUFFIX = ".bak"

/**
 * Accepts only names that could be a live package directory, so staging and backup folders are
 * never taken as plugin ids; an id such as "foo.tmp" is refused.
 */
fun isPluginPackageDirName(name: String): Boolean =
    name.isNotBlank() &&
        name != "." &&
        name != ".." &&
        !name.endsWith(PLUGIN_PACKAGE_TMP_SUFFIX) &&
        !name.endsWith(PLUGIN_PACKAGE_BAK_SUFFIX)

/**
 * Runs first in load, so records are checked against directories that have already been repaired.
 */
fun recoverPluginPackageDirs(pluginsDir: File) {
    if (!pluginsDir.isDirectory) return
    pluginsDir.listFiles()
        .orEmpty()
        .filter { it.isDirectory }
        .forEach { dir ->
            val name = dir.name
            when {
                // A leftover staging tree is an unfinished write and is simply discarded.
                name.endsWith(PLUGIN_PACKAGE_TMP_SUFFIX) -> dir.deleteRecursively()
                name.endsWith(PLUGIN_PACKAGE_BAK_SUFFIX) -> {
                    // For "abc.bak" the id is "abc"; a backup whose stripped name is itself a
                    // staging or backup name, such as "x.tmp.bak", is left untouched.
                    val id = name.removeSuffix(PLUGIN_PACKAGE_BAK_SUFFIX)
                    if (!isPluginPackageDirName(id)) return@forEach
                    val current = File(pluginsDir, id)
                    if (current.exists()) {
                        //一次替换的发布顺序固定为：current -> bak，然后 tmp -> current。
                        // 若进程死在两个 rename 之间，current 不存在、bak 是仍可运行的旧包；
                        // 若死在最后一个 rename 后、删除 bak 前，current 是完整新包、bak 是旧包。
                        // 下面的判定覆盖这两个可观察部分完成状态，不存在同时缺失。
                        dir.deleteRecursively()
                    } else if (!dir.renameTo(current)) {
                        // The backup stays on disk when this rename fails, so the next load tries
                        // the restore again.
                        AppLogger.w("PluginStore", "could not restore plugin package $id from backup")
                    }
                }
            }
        }
}

/**
 * The caller fills the staging directory inside `write`. Only after that returns without throwing
 * does the old tree move to the backup and staging take its place, and the backup is deleted last.
 * Any exception deletes staging, moves the backup back if current is missing, and rethrows.
 */
@Throws(IOException::class)
inline fun replacePluginPackageDir(
    pluginsDir: File,
    id: String,
    write: (File) -> Unit
) {
    check(isPluginPackageDirName(id)) { "plugin id cannot use a staging suffix: $id" }
    pluginsDir.mkdirs()
    val staging = File(pluginsDir, "$id$PLUGIN_PACKAGE_TMP_SUFFIX")
    // A stale staging tree from an earlier failed write is cleared, so none of its files end up in
    // the new package.
    if (staging.exists()) staging.deleteRecursively()
    staging.mkdirs()
    val current = File(pluginsDir, id)
    val backup = File(pluginsDir, "$id$PLUGIN_PACKAGE_BAK_SUFFIX")
    try {
        write(staging)
        // An old backup is dropped first so that renaming current to backup has a free target.
        if (backup.exists()) backup.deleteRecursively()
        if (current.exists() && !current.renameTo(backup)) {
            throw java.io.IOException("could not move existing plugin package aside: $id")
        }
        if (!staging.renameTo(current)) {
            // Staging could not be renamed, so the old package is moved back before failing and
            // the id still has a working tree.
            if (!current.exists() && backup.exists()) backup.renameTo(current)
            throw java.io.IOException("could not publish plugin package: $id")
        }
        // The backup is deleted only once the new tree is in place; if the process dies before
        // this, recovery deletes it because current exists.
        if (backup.exists()) backup.deleteRecursively()
    } catch (e: Exception) {
        if (staging.exists()) staging.deleteRecursively()
        if (!current.exists() && backup.exists()) backup.renameTo(current)
        throw e
    }
}

/** Redirects aliases of removed ids to the ids that were kept in their place. */
private fun retargetChromeAliases(current: Map<String, String>, removedToKept: Map<String, String>): Map<String, String> {
    // With no new merges, the alias map is returned unchanged.
    if (removedToKept.isEmpty()) return current
    return buildMap {
        current.forEach { (chromeId, target) ->
            val next = if (chromeId.isBlank() || chromeId in removedToKept) null else removedToKept[target] ?: target
            // Self-aliases and blank targets are not kept.
            if (chromeId != next && !next.isNullOrBlank()) put(chromeId, next)
        }
        // Each removed id now points at its kept id, overriding any earlier entry for that key.
        removedToKept.forEach { (chromeId, keptId) ->
            if (chromeId.isNotBlank() && chromeId != keptId) put(chromeId, keptId)
        }
    }
}

/**
 * 插件仓库：assets 中的内置插件与 filesDir/plugins 下安装的插件包。
 *
 * 已安装插件的记录、两个列表的顺序、隐藏的内置插件、内置插件的开关与样式和 Chrome 别名
 * 保存在 plugins/state.json；每个插件包经 [replacePluginPackageDir] 写入，载入时先恢复中断的发布。
 */
class PluginStore(context: Context) {
    private val appContext = context.applicationContext
    val pluginsDir = File(appContext.filesDir, "plugins")
    private val stateFile = File(pluginsDir, "state.json")
    private val gson = Gson()
    private val mutex = Mutex()
    /**
     * Completed by load even when loading fails, so awaitLoaded never hangs; every mutating method
     * waits on it before touching state.
     */
    private val loaded = CompletableDeferred<Unit>()
    /**
     * Replaced only under the mutex, in load, update and installPackage; publish derives both
     * flows from it.
     */
    private var state = State()
    /**
     * Every built-in read from assets, hidden ones included; getPlugin searches this list, so
     * hidden built-ins still resolve.
     */
    private var builtInAll: List<Plugin> = emptyList()

    private val _builtIns = MutableStateFlow<List<Plugin>>(emptyList())
    /** 未隐藏的内置插件，按用户的顺序 */
    val builtIns: StateFlow<List<Plugin>> = _builtIns.asStateFlow()
    private val _installed = MutableStateFlow<List<Plugin>>(emptyList())
    /** 已安装插件，按用户的顺序 */
    val installed: StateFlow<List<Plugin>> = _installed.asStateFlow()

    /** 内置插件的用户设置 */
    data class BuiltInOverride(
        val enabled: Boolean? = null,
        val entryStyle: PluginEntryStyle? = null,
        val panelStyle: PluginPanelStyle? = null,
    )

    /**
     * Gson serializes the whole object to state.json; it is replaced as a unit through copy and
     * never changed in place.
     */
    private data class State(
        val plugins: List<Plugin> = emptyList(),
        val builtInOrder: List<String> = emptyList(),
        val hiddenBuiltIns: List<String> = emptyList(),
        val builtInOverrides: Map<String, BuiltInOverride> = emptyMap(),
        /** Chrome 扩展合并掉的行 id → 保留的行 id */
        val aliases: Map<String, String> = emptyMap(),
    )

    init {
        // Loading runs off the main thread; callers that need data go through awaitLoaded,
        // directly or through a suspend method that calls it.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { load() }
    }

    private suspend fun load() = mutex.withLock {
        try {
            recoverPluginPackageDirs(pluginsDir)
            // A missing or unparsable state file yields an empty State instead of failing the
            // load.
            var s = if (stateFile.isFile) runCatching { gson.fromJson(stateFile.readText(), State::class.java) }.getOrNull() ?: State() else State()
            // A record whose package directory is gone is dropped.
            s = s.copy(plugins = s.plugins.filter { File(pluginsDir, it.packageDir.ifBlank { it.id }).isDirectory })
            // Only when collapseChromePlugins reports a change are the plugin list and the aliases
            // replaced.
            val collapsed = collapseChromePlugins(s.plugins, s.aliases)
            if (collapsed.changed) s = s.copy(plugins = collapsed.plugins, aliases = collapsed.aliases)
            builtInAll = loadBuiltIns()
            state = s
            publish()
        } catch (e: Exception) {
            // On any failure the store keeps its empty state, but loaded still completes in
            // finally.
            AppLogger.e("PluginStore", "load failed", e)
        } finally {
            loaded.complete(Unit)
        }
    }

    // Some asset managers list nested paths ("a/plugin.json"); the first segment is the package.
    private fun loadBuiltIns(): List<Plugin> = appContext.assets.list(BUILTIN_ASSET_DIR).orEmpty().map { it.substringBefore('/') }.distinct().sorted().mapNotNull { dir ->
        val packageDir = "$BUILTIN_ASSET_DIR/$dir"
        // A package without a readable, parsable plugin.json is skipped; a blank manifest id falls
        // back to the folder name.
        val manifest = assetText("$packageDir/plugin.json")?.let { PluginManifest.fromJson(it) } ?: return@mapNotNull null
        manifest.toPlugin(manifest.id.ifBlank { dir }, packageDir, builtIn = true, html = assetText("$packageDir/plugin.html").orEmpty())
    }

    /**
     * Each override field wins only when it is set, and null keeps the manifest value; installed
     * plugins never pass through here.
     */
    private fun withOverride(plugin: Plugin): Plugin {
        val o = state.builtInOverrides[plugin.id] ?: return plugin
        return plugin.copy(
            enabledByDefault = o.enabled ?: plugin.enabledByDefault,
            entryStyle = o.entryStyle ?: plugin.entryStyle,
            panelStyle = o.panelStyle ?: plugin.panelStyle,
        )
    }

    private fun publish() {
        // Built-ins missing from builtInOrder get Int.MAX_VALUE and come after the ordered ones;
        // sortedBy is stable, so they keep their load order, which follows the sorted folder
        // names.
        val order = state.builtInOrder.withIndex().associate { it.value to it.index }
        _builtIns.value = builtInAll.filter { it.id !in state.hiddenBuiltIns }
            .sortedBy { order[it.id] ?: Int.MAX_VALUE }
            .map(::withOverride)
        _installed.value = state.plugins
    }

    /**
     * Writes a temp file and renames it over state.json; if the rename fails, the text is copied
     * across and the temp file removed.
     */
    private fun save() {
        pluginsDir.mkdirs()
        val tmp = File(pluginsDir, "state.json.tmp")
        tmp.writeText(gson.toJson(state))
        if (!tmp.renameTo(stateFile)) {
            stateFile.writeText(tmp.readText())
            tmp.delete()
        }
    }

    /**
     * The change lambda runs under the mutex on the IO dispatcher, so it may do file work such as
     * deleting a package; save and then publish follow.
     */
    private suspend fun update(change: (State) -> State) = withContext(Dispatchers.IO) {
        awaitLoaded()
        mutex.withLock {
            state = change(state)
            save()
            publish()
        }
    }

    suspend fun awaitLoaded() = loaded.await()

    /** 按 id 或 Chrome 别名查找插件；隐藏的内置插件也能找到。 */
    suspend fun getPlugin(id: String): Plugin? {
        awaitLoaded()
        // An alias is followed one step only; installed plugins are searched before built-ins, and
        // overrides apply only to a built-in result.
        val real = state.aliases[id] ?: id
        return state.plugins.firstOrNull { it.id == real } ?: builtInAll.firstOrNull { it.id == real }?.let(::withOverride)
    }

    /** 写入（或替换）一个已安装插件的包和记录；新插件排在最前。 */
    suspend fun installPackage(plugin: Plugin, files: Map<String, ByteArray>): Plugin = withContext(Dispatchers.IO) {
        awaitLoaded()
        // The stored record is always marked not built-in, lives in a directory named after its
        // id, and gets a fresh updatedAt.
        val record = plugin.copy(builtIn = false, packageDir = plugin.id, updatedAt = System.currentTimeMillis())
        mutex.withLock {
            replacePluginPackageDir(pluginsDir, record.id) { dir ->
                files.forEach { (rel, bytes) ->
                    val f = File(dir, rel)
                    // Each entry must resolve strictly inside the staging directory; a path such
                    // as "../x" throws, and replacePluginPackageDir then undoes the whole publish.
                    require(f.canonicalPath.startsWith(dir.canonicalPath + File.separator)) { "bad path: $rel" }
                    f.parentFile?.mkdirs()
                    f.writeBytes(bytes)
                }
            }
            val existing = state.plugins.indexOfFirst { it.id == record.id }
            val plugins = if (existing >= 0) {
                // Reinstalling keeps the record's position and original createdAt, while a new id
                // goes to the front.
                state.plugins.toMutableList().also { it[existing] = record.copy(createdAt = it[existing].createdAt) }
            } else {
                listOf(record) + state.plugins
            }
            state = state.copy(plugins = plugins)
            save()
            publish()
        }
        record
    }

    /** 把合并掉的 Chrome 扩展行指向保留的行。 */
    suspend fun addChromeAliases(removedToKept: Map<String, String>) =
        update { it.copy(aliases = retargetChromeAliases(it.aliases, removedToKept)) }

    /**
     * The package directory is deleted inside the update, and every alias that has this id as key
     * or as target is dropped with it.
     */
    suspend fun removePlugin(id: String) {
        update { s ->
            File(pluginsDir, id).deleteRecursively()
            s.copy(plugins = s.plugins.filter { it.id != id }, aliases = s.aliases.filter { (k, v) -> k != id && v != id })
        }
    }

    /**
     * Hiding keeps the plugin in builtInAll; publish filters it out, and distinct stops repeated
     * entries.
     */
    suspend fun hideBuiltIn(id: String) = update { it.copy(hiddenBuiltIns = (it.hiddenBuiltIns + id).distinct()) }

    suspend fun restoreBuiltIns() = update { it.copy(hiddenBuiltIns = emptyList()) }

    /** 保存一个列表的新顺序（拖动排序结束时）。 */
    suspend fun setOrder(builtIn: Boolean, ids: List<String>) = update { s ->
        if (builtIn) {
            // Listed ids come first in the given order, followed by earlier ordered ids not in the
            // list: ids [c] over [a,b,c] gives [c,a,b].
            s.copy(builtInOrder = ids + s.builtInOrder.filter { it !in ids })
        } else {
            // Unknown ids are ignored, and installed plugins not named keep their relative order
            // after the named ones.
            val byId = s.plugins.associateBy { it.id }
            val ordered = ids.mapNotNull { byId[it] }
            s.copy(plugins = ordered + s.plugins.filter { it.id !in ids })
        }
    }

    /**
     * An id found among installed plugins edits that record; any other id, built-in or not, gets a
     * new or updated override entry.
     */
    private fun State.edit(id: String, builtIn: (BuiltInOverride) -> BuiltInOverride, installed: (Plugin) -> Plugin): State =
        if (plugins.any { it.id == id }) {
            copy(plugins = plugins.map { if (it.id == id) installed(it) else it })
        } else {
            copy(builtInOverrides = builtInOverrides + (id to builtIn(builtInOverrides[id] ?: BuiltInOverride())))
        }

    suspend fun setEnabled(id: String, enabled: Boolean) =
        update { it.edit(id, { o -> o.copy(enabled = enabled) }, { p -> p.copy(enabledByDefault = enabled) }) }

    suspend fun setPluginStyle(id: String, entryStyle: PluginEntryStyle, panelStyle: PluginPanelStyle) = update {
        it.edit(id, { o -> o.copy(entryStyle = entryStyle, panelStyle = panelStyle) }, { p -> p.copy(entryStyle = entryStyle, panelStyle = panelStyle) })
    }

    /**
     * 应用所选插件中实际可运行的：别名换成保留的 id，去重，去掉不存在和隐藏的；
     * [enabledOnly] 时再去掉全局关闭的。
     */
    fun effectiveIds(enabledOnly: Boolean, ids: List<String>): List<String> {
        // Reads the published flows without waiting for load, so hidden built-ins and anything not
        // yet loaded count as absent.
        val visible = (_builtIns.value + _installed.value).associateBy { it.id }
        // Aliases become kept ids before distinct, so two merged ids collapse into one entry.
        return ids.map { state.aliases[it] ?: it }.distinct().filter { id ->
            val plugin = visible[id] ?: return@filter false
            !enabledOnly || plugin.enabledByDefault
        }
    }

    /** 读出各插件包，解析成可注入的脚本、样式和面板。 */
    suspend fun resolveForInjection(ids: List<String>): List<PluginSession.Resolved> = ids.mapNotNull { id ->
        val plugin = getPlugin(id) ?: return@mapNotNull null
        val files = readPackageFiles(plugin.id)
        // Without plugin.html the HTML is built from main.js and panel.html; only HCJ plugins
        // split it back into script and panel, while others use main.js with no panel.
        val html = files["plugin.html"] ?: buildPluginHtml(files["main.js"].orEmpty(), files["panel.html"].orEmpty())
        val (js, panel) = if (plugin.kind == PluginKind.HCJ) splitPluginHtml(html) else files["main.js"].orEmpty() to ""
        // Required URLs are preloaded only when the plugin declares at least one.
        val requires = if (plugin.requireUrls.isEmpty()) emptyMap() else ExtensionFileManager(appContext).preloadRequires(plugin.requireUrls)
        PluginSession.Resolved(
            plugin = plugin,
            mainJs = js,
            css = files["style.css"].orEmpty(),
            panelHtml = panel,
            requireContents = requires,
            chromeCompat = plugin.kind == PluginKind.CHROME_EXTENSION,
        )
    }

    /**
     * Any failure opening or reading the asset, including a missing path, yields null.
     */
    fun assetText(path: String): String? = runCatching { appContext.assets.open(path).use { it.readBytes().decodeToString() } }.getOrNull()

    /** assets 目录下所有文件：相对路径 → 文本。 */
    fun assetFiles(dir: String): Map<String, String> = buildMap {
        // Recursion stops at entries with no listed children; these are read as files and stored
        // under their path relative to dir, such as "js/a.js".
        fun walk(rel: String) {
            val children = appContext.assets.list(if (rel.isEmpty()) dir else "$dir/$rel").orEmpty()
            if (children.isEmpty()) {
                assetText("$dir/$rel")?.let { put(rel, it) }
            } else {
                children.forEach { walk(if (rel.isEmpty()) it else "$rel/$it") }
            }
        }
        walk("")
    }

    companion object {
        const val BUILTIN_ASSET_DIR = "plugins"

        @Volatile
        private var instance: PluginStore? = null

        /** 同一个应用进程共用一个仓库。 */
        fun getInstance(context: Context): PluginStore = synchronized(this) {
            // The cached store is reused only for the same application context; any other context
            // creates a new store and replaces the cached one.
            instance?.takeIf { it.appContext === context.applicationContext }
                ?: PluginStore(context).also { instance = it }
        }
    }
}
