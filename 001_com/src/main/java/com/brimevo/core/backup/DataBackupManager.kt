/*
 * Packs every web app, its categories, the filesDir files those apps reference and the DataStore
 * files into one ZIP, and restores such a ZIP or a legacy source bundle. Export takes one snapshot
 * of both DAOs. It finds referenced files by walking each app's JSON tree through usedFiles, and
 * writes everything to a cache file before copying it to the chosen document. Import copies the
 * document into a per-call work directory and uses the entry names to choose a full restore, a
 * legacy import or a format error. It deletes that directory whatever happens.
 */
package com.brimevo.core.backup

import android.content.Context
import android.net.Uri
import com.brimevo.core.i18n.Strings
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.brimevo.util.GsonProvider
import com.brimevo.util.SafeZip
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * 全部应用数据的备份与恢复。
 *
 * 备份是一个 ZIP：manifest.json（格式版本、导出时的 filesDir）、apps.json 与 categories.json（应用与分类），
 * files/ 下是应用用到的 filesDir 文件（图标、启动画面、音乐、项目目录、用户脚本…，按 filesDir 内的相对路径），
 * datastore/ 下是各 DataStore 的文件。导入时 DataStore 被覆盖，重启应用后生效。
 *
 * [onProgress] 收到阶段文字（Strings.backup*）与 0..1 的进度，可在任意线程调用。
 */
class DataBackupManager(private val context: Context) {

    /**
     * filesDir is the exporting device's absolute path. restoreBackup replaces it in apps.json
     * with the local path.
     */
    private data class Manifest(val version: Int, val filesDir: String)

    private val database = AppDatabase.getInstance(context)
    private val filesRoot = context.filesDir
    private val gson = GsonProvider.gson

    /** 导出到用户选定的文档 [uri]；写不出时返回 false */
    suspend fun exportData(uri: Uri, onProgress: (String, Float) -> Unit): Boolean = withContext(Dispatchers.IO) {
        // The archive is built in a cache file so that a failure while packaging leaves the user's
        // document untouched. The finally block deletes the file on every path.
        val temp = File(context.cacheDir, "backup_export_${System.nanoTime()}.zip")
        try {
            onProgress(Strings.backupReadingData, 0f)
            val apps = database.webAppDao().getAllWebApps().first()
            val categories = database.appCategoryDao().getAllCategories().first()

            onProgress(Strings.backupCollectingResources, 0.1f)
            // Directories such as project folders expand to every file beneath them, and distinct
            // zips a file shared by several apps only once. Entry names keep the path relative to
            // filesDir with forward slashes, so filesDir/icons/a.png becomes files/icons/a.png.
            val files = apps.flatMap { usedFiles(gson.toJsonTree(it), null) }
                .flatMap { it.walkTopDown().filter(File::isFile).toList() }
                .distinct()
                .map { "$FILES_DIR/${it.relativeTo(filesRoot).invariantSeparatorsPath}" to it }
            // A missing datastore directory makes listFiles return null, which becomes no entries.
            // Subdirectories are skipped.
            val dataStores = File(filesRoot, DATASTORE_DIR).listFiles().orEmpty()
                .filter { it.isFile }
                .map { "$DATASTORE_DIR/${it.name}" to it }
            val entries = files + dataStores

            val throttle = ProgressThrottle()
            ZipOutputStream(temp.outputStream().buffered()).use { zip ->
                zip.putText(MANIFEST, gson.toJson(Manifest(VERSION, filesRoot.absolutePath)))
                zip.putText(APPS, gson.toJson(apps))
                zip.putText(CATEGORIES, gson.toJson(categories))
                entries.forEachIndexed { index, (name, file) ->
                    if (throttle.shouldEmit()) onProgress(Strings.backupPackaging, 0.2f + 0.7f * index / entries.size)
                    zip.putNextEntry(ZipEntry(name))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }

            onProgress(Strings.backupCreatingFile, 0.9f)
            // A null stream means the document cannot be written. The function returns false, and
            // finally still removes the temp file.
            val output = context.contentResolver.openOutputStream(uri) ?: return@withContext false
            output.use { out -> temp.inputStream().use { it.copyTo(out) } }
            onProgress(Strings.backupExportComplete, 1f)
            true
        } catch (e: IOException) {
            false
        } catch (e: SecurityException) {
            false
        } finally {
            temp.delete()
        }
    }

    /**
     * 导入所选文件 [uri]：本应用的备份恢复应用、分类、文件与 DataStore（已有的应用记为重复）；
     * 应用源码包（旧版备份）经 [LegacySourceBundleImporter] 还原为一个应用。
     * 失败时异常的 message 是给用户看的文字（backupUnreadableFile、backupInvalidFormat*）。
     */
    suspend fun importData(
        uri: Uri,
        repository: WebAppRepository,
        onProgress: (String, Float) -> Unit
    ): Result<ImportResult> = withContext(Dispatchers.IO) {
        val workDir = File(context.cacheDir, "backup_import_${System.nanoTime()}").apply { mkdirs() }
        try {
            onProgress(Strings.backupReadingBackup, 0f)
            val archive = File(workDir, "backup.zip")
            // Opening the URI can throw either exception or return null, and all three cases give
            // the same unreadable-file failure.
            val input = try {
                context.contentResolver.openInputStream(uri)
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            } ?: return@withContext Result.failure(IOException(Strings.backupUnreadableFile))
            // The document is copied to a real file because ZipFile needs one. The same copy is
            // read again as a stream for extraction or the legacy import.
            input.use { i -> archive.outputStream().use { i.copyTo(it) } }

            // Only entry names are read here. The when checks run in order, so an archive holding
            // both apps.json and the legacy config is restored as a full backup.
            val names = ZipFile(archive).use { zip -> zip.entries().asSequence().map { it.name }.toSet() }
            when {
                APPS in names -> Result.success(restoreBackup(archive, File(workDir, "content"), repository, onProgress))
                // A legacy bundle always becomes one new app, created without the duplicate check
                // used for full backups.
                LEGACY_CONFIG in names -> {
                    onProgress(Strings.backupImportingApp, 0.5f)
                    val restored = archive.inputStream().use { LegacySourceBundleImporter(context).restore(it) }
                    repository.createWebApp(restored.app)
                    onProgress(Strings.backupImportComplete, 1f)
                    Result.success(
                        ImportResult(
                            totalCount = 1,
                            importedCount = 1,
                            skippedCount = 0,
                            legacySourceBundle = true,
                            missingProjectFiles = restored.missingProjectFiles
                        )
                    )
                }
                // Other app/src/ entries without the legacy config get their own source-ZIP
                // message.
                names.any { it.startsWith(SOURCE_PREFIX) } ->
                    Result.failure(IOException(Strings.backupInvalidFormatSourceZip))
                else -> Result.failure(IOException(Strings.backupInvalidFormat))
            }
        } catch (e: IOException) {
            // 不是 ZIP、条目越界或超限
            Result.failure(IOException(Strings.backupInvalidFormat, e))
        } catch (e: JsonParseException) {
            // Malformed manifest, apps or categories JSON ends here, with the parse error kept as
            // the cause.
            Result.failure(IOException(Strings.backupInvalidFormat, e))
        } catch (e: IllegalArgumentException) {
            // 源码包的 app_config.json 缺失或读不出
            Result.failure(IOException(Strings.backupInvalidFormat, e))
        } finally {
            workDir.deleteRecursively()
        }
    }

    private suspend fun restoreBackup(
        archive: File,
        dir: File,
        repository: WebAppRepository,
        onProgress: (String, Float) -> Unit
    ): ImportResult {
        onProgress(Strings.backupExtracting, 0.2f)
        // The whole archive is unpacked into dir before anything touches filesDir or the database.
        ZipInputStream(archive.inputStream().buffered()).use { SafeZip.extractAll(it, dir) }

        onProgress(Strings.backupImportingData, 0.4f)
        // 应用里记的绝对路径指向导出时的 filesDir，换成本机的
        val manifest = File(dir, MANIFEST).takeIf { it.isFile }?.let { gson.fromJson(it.readText(), Manifest::class.java) }
        // The old filesDir string is replaced everywhere in the raw JSON text, so <old
        // filesDir>/icons/a.png becomes <local filesDir>/icons/a.png. A missing manifest or a
        // blank filesDir leaves the JSON unchanged.
        val appsJson = File(dir, APPS).readText().let { json ->
            manifest?.filesDir?.takeIf { it.isNotBlank() }?.let { json.replace(it, filesRoot.absolutePath) } ?: json
        }
        // An empty apps.json makes fromJson return null, which becomes an empty list.
        val apps: List<WebApp> = gson.fromJson(appsJson, object : TypeToken<List<WebApp>>() {}.type) ?: emptyList()
        val categories: List<AppCategory> = File(dir, CATEGORIES).takeIf { it.isFile }
            ?.let { gson.fromJson<List<AppCategory>>(it.readText(), object : TypeToken<List<AppCategory>>() {}.type) }
            .orEmpty()

        // 同名分类沿用本机的，其余新建
        val categoryDao = database.appCategoryDao()
        val existingCategories = categoryDao.getAllCategories().first()
        // Maps each backup category id to a local id. insert is given id 0 so the database assigns
        // a new one, and its return value is used as the mapped id. The name match uses the
        // snapshot taken before any inserts.
        val categoryIds = categories.associate { category ->
            category.id to (existingCategories.firstOrNull { it.name == category.name }?.id
                ?: categoryDao.insert(category.copy(id = 0)))
        }

        // 已有的文件不覆盖；DataStore 整个换成备份里的
        var localFilesRestored = false
        val filesDir = File(dir, FILES_DIR)
        // File.copyTo creates missing parent directories, so files/icons/a.png lands at
        // filesDir/icons/a.png even when icons does not exist yet.
        filesDir.walkTopDown().filter { it.isFile }.forEach { source ->
            val target = File(filesRoot, source.relativeTo(filesDir).path)
            if (!target.exists()) {
                source.copyTo(target)
                localFilesRestored = true
            }
        }
        File(dir, DATASTORE_DIR).listFiles().orEmpty().filter { it.isFile }.forEach { source ->
            source.copyTo(File(filesRoot, "$DATASTORE_DIR/${source.name}"), overwrite = true)
            localFilesRestored = true
        }

        // Duplicates are checked only against apps present before the import, so two identical
        // apps inside one backup are both inserted.
        val existingApps = repository.allWebApps.first()
        val throttle = ProgressThrottle()
        var imported = 0
        var duplicates = 0
        apps.forEachIndexed { index, app ->
            if (throttle.shouldEmit()) onProgress(Strings.backupImportingApp, 0.6f + 0.4f * index / apps.size)
            if (existingApps.any { it.isSameApp(app) }) {
                duplicates++
            } else {
                // A categoryId that has no entry in the map becomes null, so the app is imported
                // without a category.
                repository.createWebApp(app.copy(id = 0, categoryId = app.categoryId?.let { categoryIds[it] }))
                imported++
            }
        }
        onProgress(Strings.backupImportComplete, 1f)
        // skippedCount always equals duplicateCount here, because every app that is not a
        // duplicate is imported.
        return ImportResult(
            totalCount = apps.size,
            importedCount = imported,
            skippedCount = apps.size - imported,
            duplicateCount = duplicates,
            localFilesRestored = localFilesRestored
        )
    }

    /** 同一个应用：名称、地址、类型与创建时间都相同 */
    private fun WebApp.isSameApp(other: WebApp) =
        name == other.name && url == other.url && appType == other.appType && createdAt == other.createdAt

    /**
     * 应用 JSON 里引用的 filesDir 下的文件与目录：绝对路径、用户脚本的文件引用，
     * 以及 projectId / sourceProjectId 所指的各类项目目录。
     */
    private fun usedFiles(element: JsonElement, key: String?): List<File> = when {
        // Object members pass their own key down, and array elements inherit the array's key. A
        // list stored under projectId is therefore still read as project ids.
        element.isJsonObject -> element.asJsonObject.entrySet().flatMap { (name, value) -> usedFiles(value, name) }
        element.isJsonArray -> element.asJsonArray.flatMap { usedFiles(it, key) }
        element.isJsonPrimitive && element.asJsonPrimitive.isString && element.asString.isNotBlank() -> {
            val value = element.asString
            val candidates = when {
                // A project id is tried under every project directory: id abc yields
                // html_projects/abc, php_projects/abc and so on. Only the ones that exist pass the
                // filter below.
                key == "projectId" || key == "sourceProjectId" -> PROJECT_DIRS.map { File(filesRoot, "$it/$value") }
                // The part after the first colon is taken as a path relative to filesDir.
                UserScriptStorage.isFileReference(value) -> listOf(File(filesRoot, value.substringAfter(':')))
                else -> listOf(File(value)).filter { it.isAbsolute }
            }
            // Canonical paths resolve .. and symlinks, so only existing files or directories
            // inside filesDir are kept. Relative strings and absolute paths elsewhere are dropped.
            val root = filesRoot.canonicalPath + File.separator
            candidates.filter { it.exists() && it.canonicalPath.startsWith(root) }
        }
        else -> emptyList()
    }

    private fun ZipOutputStream.putText(name: String, text: String) {
        putNextEntry(ZipEntry(name))
        // Kotlin's toByteArray encodes as UTF-8.
        write(text.toByteArray())
        closeEntry()
    }

    private companion object {
        const val VERSION = 1
        const val MANIFEST = "manifest.json"
        const val APPS = "apps.json"
        const val CATEGORIES = "categories.json"
        const val FILES_DIR = "files"
        const val DATASTORE_DIR = "datastore"
        /**
         * This entry marks an app source bundle, which LegacySourceBundleImporter restores.
         */
        const val LEGACY_CONFIG = "app/src/main/assets/app_config.json"
        const val SOURCE_PREFIX = "app/src/"

        /** filesDir 下各类项目的目录，项目 id 是其子目录名 */
        val PROJECT_DIRS = listOf(
            "html_projects", "php_projects", "wordpress_projects",
            "python_projects", "nodejs_projects", "go_projects"
        )
    }
}
