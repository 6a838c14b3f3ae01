/*
 * Inspects a chosen PHP project directory and fills the screen's Compose state holders with what
 * it finds, then prepares the project locally. One invocation runs in a fixed order: resolve the
 * project root, detect the framework, document root and entry file, then scan for web folders and
 * SQLite files, then read composer.json. Next it ensures the PHP runtime is downloaded, and
 * finally registers the project under a fresh id. The class holds no state of its own; every
 * result is written into the supplied MutableState objects, so the UI observes each step as it
 * happens.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.core.php.PhpAppRuntime
import com.brimevo.core.wordpress.WordPressDependencyManager
import java.io.File
import java.util.UUID

/**
 * 处理项目目录 lambda
 */
internal class ProcessProjectDirLambda(
    private val context: Context,
    private val selectedProjectDirDelegate: MutableState<String?>,
    private val detectedFrameworkDelegate: MutableState<String>,
    private val documentRootDelegate: MutableState<String>,
    private val entryFileDelegate: MutableState<String>,
    private val detectedWebDirsDelegate: MutableState<List<String>>,
    private val detectedDbFilesDelegate: MutableState<List<String>>,
    private val sqlitePathDelegate: MutableState<String>,
    private val appNameDelegate: MutableState<String>,
    private val composerDepsDelegate: MutableState<Map<String, String>>,
    private val composerDevDepsDelegate: MutableState<Map<String, String>>,
    private val frameworkVersionDelegate: MutableState<String>,
    private val phpExtensionsDelegate: MutableState<Map<String, Boolean>>,
    private val showDownloadDialogDelegate: MutableState<Boolean>,
    private val downloadCancelledDelegate: MutableState<Boolean>,
    private val errorMessageDelegate: MutableState<String?>,
    private val isCreatingDelegate: MutableState<Boolean>,
    private val creationPhaseDelegate: MutableState<String>,
    private val projectIdDelegate: MutableState<String>,
    private val localProjectDirDelegate: MutableState<String?>,
) {
    /**
     * Suspends only while the PHP runtime downloads; everything before that is synchronous file
     * inspection.
     */
    suspend operator fun invoke(actualProjectDir: java.io.File) {
        val resolvedProjectDir = resolvePhpProjectRoot(actualProjectDir)
        // The resolved root, not the directory passed in, is used by every later step and shown to
        // the user.
        selectedProjectDirDelegate.value = resolvedProjectDir.absolutePath

        val phpRuntime = PhpAppRuntime(context)
        val detected = phpRuntime.detectFramework(resolvedProjectDir)
        detectedFrameworkDelegate.value = detected

        val docRoot = phpRuntime.detectDocumentRoot(resolvedProjectDir, detected)
        // An empty result keeps whatever document root was already in state rather than clearing
        // it.
        if (docRoot.isNotEmpty()) {
            documentRootDelegate.value = docRoot
        }

        val entry = phpRuntime.detectEntryFile(resolvedProjectDir, docRoot)
        entryFileDelegate.value = entry

        val webDirs = listOf("public", "www", "htdocs", "web", "webroot", "html")
        // Only candidates that exist as directories directly under the root are kept, in this
        // list's order.
        detectedWebDirsDelegate.value = webDirs.filter { File(resolvedProjectDir, it).isDirectory }

        val dbExtensions = listOf(".db", ".sqlite", ".sqlite3")
        // The walk reaches at most three levels below the root and matches by file-name suffix,
        // giving paths relative to the root.
        val dbFiles = resolvedProjectDir.walk()
            .maxDepth(3)
            .filter { file -> dbExtensions.any { file.name.endsWith(it) } }
            .map { it.relativeTo(resolvedProjectDir).path }
            .toList()
        detectedDbFilesDelegate.value = dbFiles
        if (detectedDbFilesDelegate.value.isNotEmpty()) {
            // The first match in walk order becomes the default SQLite path; with no matches the
            // existing path is left untouched.
            sqlitePathDelegate.value = detectedDbFilesDelegate.value.first()
        }

        val composerJson = File(resolvedProjectDir, "composer.json")
        if (composerJson.exists()) {
            try {
                val json = composerJson.readText()
                val parsed = com.google.gson.Gson().fromJson(json, com.google.gson.JsonObject::class.java)
                parsed.get("name")?.asString?.let { name ->
                    if (appNameDelegate.value.isBlank()) {
                        // Fills the app name only when it is blank, using the part after the last
                        // slash, so "vendor/blog" gives "blog" and "blog" stays "blog".
                        appNameDelegate.value = name.substringAfterLast("/", name)
                    }
                }
                parsed.getAsJsonObject("require")?.let { requires ->
                    composerDepsDelegate.value =
                        requires.entrySet()
                            .filter { it.key != "php" }
                            .associate { it.key to it.value.asString }
                }
                parsed.getAsJsonObject("require-dev")?.let { devRequires ->
                    composerDevDepsDelegate.value =
                        devRequires.entrySet()
                            .associate { it.key to it.value.asString }
                }
                // A constraint such as "^8.1" is stored as the framework version.
                parsed.getAsJsonObject("require")?.get("php")?.asString?.let {
                    frameworkVersionDelegate.value = it
                }

                val allDeps = (composerDepsDelegate.value.keys + composerDevDepsDelegate.value.keys).toSet()
                // Package names are matched by substring, so "guzzlehttp/guzzle" turns on curl.
                // Each match assigns a new map copy instead of mutating in place, because Compose
                // state only notifies observers when its value is replaced.
                if (allDeps.any { it.contains("gd") || it.contains("image") || it.contains("intervention") }) {
                    phpExtensionsDelegate.value = phpExtensionsDelegate.value.toMutableMap().apply { put("gd", true) }
                }
                if (allDeps.any { it.contains("zip") || it.contains("archive") }) {
                    phpExtensionsDelegate.value = phpExtensionsDelegate.value.toMutableMap().apply { put("zip", true) }
                }
                if (allDeps.any { it.contains("xml") || it.contains("soap") }) {
                    phpExtensionsDelegate.value = phpExtensionsDelegate.value.toMutableMap().apply { put("xml", true) }
                }
                if (allDeps.any { it.contains("curl") || it.contains("guzzle") || it.contains("http") }) {
                    phpExtensionsDelegate.value = phpExtensionsDelegate.value.toMutableMap().apply { put("curl", true) }
                }
            } catch (e: Exception) {
                // A malformed file or a non-string value stops parsing at that point. Fields
                // already written stay set, and the extension checks are skipped.
                Log.w("CreatePhpApp", "Failed to parse composer.json dependencies", e)
            }
        }

        // The download dialog is shown only for the duration of the download.
        if (!WordPressDependencyManager.isPhpReady(context)) {
            showDownloadDialogDelegate.value = true
            val downloaded = WordPressDependencyManager.downloadAllDependencies(context)
            showDownloadDialogDelegate.value = false
            if (!downloaded) {
                // A user cancellation produces no error message. The cancel flag is then reset,
                // and creation stops before any project is made.
                if (!downloadCancelledDelegate.value) {
                    errorMessageDelegate.value = Strings.wpDownloadFailed
                }
                downloadCancelledDelegate.value = false
                isCreatingDelegate.value = false
                return
            }
        }

        creationPhaseDelegate.value = Strings.copyingProjectFiles
        // The random id is written to state only after createProject returns, together with the
        // local directory.
        val id = UUID.randomUUID().toString()
        val localDir = phpRuntime.createProject(id, resolvedProjectDir)
        projectIdDelegate.value = id
        localProjectDirDelegate.value = localDir.absolutePath
        creationPhaseDelegate.value = Strings.phpProjectReady
    }
}
