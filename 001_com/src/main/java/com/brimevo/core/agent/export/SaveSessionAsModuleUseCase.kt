/*
 * Checks that the artifact's folder and entry file exist, then dispatches on its kind. Userscripts
 * and extensions go through the importer, whose result is unwrapped into a plugin or an exception.
 * JS and style modules skip the importer: a manifest and a file map are built here and handed
 * straight to the store. The private JSON helpers at the end read optional fields without
 * throwing.
 */
package com.brimevo.core.agent.export

import android.content.Context
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginImporter
import com.brimevo.core.plugin.PluginKind
import com.brimevo.core.plugin.PluginManifest
import com.brimevo.core.plugin.PluginStore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Saves a session's module [DetectedArtifact] into the plugin store: a userscript is installed as
 * one, a Chrome extension folder through its manifest, and a JS or style module as a plugin package
 * whose `plugin.json` takes the name, `matches` (all pages when empty), `runAt` and `enabled` of
 * the folder's `module.json`.
 */
class SaveSessionAsModuleUseCase(
    private val context: Context,
    private val files: ProjectFileManager,
    private val store: PluginStore = PluginStore.getInstance(context),
    private val importer: PluginImporter = PluginImporter(context, store),
) {
    /** Returns the installed plugin; throws with the reason when it can't be saved. */
    suspend fun save(sessionId: String, artifact: DetectedArtifact): Plugin {
        // A path that resolves to nothing or to a plain file fails here, before any kind-specific
        // work.
        val dir = files.resolve(sessionId, artifact.path)?.takeIf { it.isDirectory } ?: error("${artifact.path} is not a folder of the session")
        val entry = File(dir, artifact.entryFile).takeIf { it.isFile } ?: error("${artifact.entryFile} not found")
        val result = when (artifact.kind) {
            DetectedArtifact.Kind.UserScript -> importer.importUserScript(entry.readText())
            DetectedArtifact.Kind.ChromeExtension -> {
                val manifest = JsonParser.parseString(entry.readText()).asJsonObject
                // optInt gives 0 for a missing or non-numeric field, so such a manifest fails this
                // check just like version 1.
                require(manifest.optInt("manifest_version") >= 2) { "manifest_version must be 2 or 3" }
                // Each hex digit of a random UUID (dashes removed) becomes a letter from 'a' to
                // 'p'. For example, "0f" becomes "ap", so the id is 32 lowercase letters.
                val extId = UUID.randomUUID().toString().replace("-", "").map { 'a' + (it.digitToInt(16)) }.joinToString("")
                // The whole folder is zipped in memory and passed to the parser, not the single
                // manifest file.
                importer.installChromeRecords(ChromeExtensionParser.parse(zip(dir), extId).modules)
            }
            // Returns directly, because installModule already yields a Plugin rather than an
            // ImportResult.
            DetectedArtifact.Kind.JsModule, DetectedArtifact.Kind.StyleModule -> return installModule(dir, artifact)
            // The detector marks HTML folders as app targets, so saving one as a module is
            // rejected.
            DetectedArtifact.Kind.Html -> error("${artifact.title} is an app, not a module")
        }
        return when (result) {
            is PluginImporter.ImportResult.Success -> result.plugin
            is PluginImporter.ImportResult.Error -> error(result.message)
        }
    }

    private suspend fun installModule(dir: File, artifact: DetectedArtifact): Plugin {
        // A missing or unparsable module.json becomes an empty object, so every field below takes
        // its default.
        val meta = File(dir, "module.json").takeIf { it.isFile }?.let { runCatching { JsonParser.parseString(it.readText()).asJsonObject }.getOrNull() } ?: JsonObject()
        val id = PluginImporter.newPluginId()
        // The same fresh id is used for the manifest, and twice when it is turned into a plugin at
        // install.
        val manifest = PluginManifest(
            id = id,
            name = meta.optString("name").ifBlank { artifact.title },
            description = meta.optString("description"),
            kind = PluginKind.HCJ.name,
            matches = meta.optStringArray("matches").ifEmpty { listOf("*") },
            runAt = meta.optString("runAt").ifBlank { null },
            enabled = meta.optBoolean("enabled", true),
        )
        // The entry file's existence was already checked in save before this is called.
        val code = File(dir, artifact.entryFile).readText()
        val packageFiles = buildMap {
            put("plugin.json", manifest.toJson().toByteArray())
            // A JS module packages its script as main.js and adds the folder's style.css only if
            // present. A style module's entry file becomes style.css whatever its own name is.
            if (artifact.kind == DetectedArtifact.Kind.JsModule) {
                put("main.js", code.toByteArray())
                File(dir, "style.css").takeIf { it.isFile }?.let { put("style.css", it.readBytes()) }
            } else {
                put("style.css", code.toByteArray())
            }
        }
        return store.installPackage(manifest.toPlugin(id, id, builtIn = false), packageFiles)
    }

    /** The folder as a zip, the form the extension parser reads. */
    private fun zip(dir: File): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip ->
            dir.walkTopDown().filter { it.isFile }.forEach { f ->
                zip.putNextEntry(ZipEntry(f.relativeTo(dir).invariantSeparatorsPath))
                // Each file is read fully into memory, so the zip's size grows with the folder's
                // total size.
                zip.write(f.readBytes())
                zip.closeEntry()
            }
        }
    }.toByteArray()
}

/**
 * Returns the default for a missing, null or non-primitive field, and also when Gson's conversion
 * throws.
 */
private fun JsonObject.optBoolean(key: String, default: Boolean = false): Boolean =
    try {

        val el = this[key]?.takeUnless { it.isJsonNull } ?: return default
        if (!el.isJsonPrimitive) return default
        el.asBoolean

    } catch (_: Throwable) {

        default

    }


/**
 * Same fallback rules as optBoolean. A string like "3" still converts, but "three" gives the
 * default.
 */
private fun JsonObject.optInt(key: String, default: Int = 0): Int =
    try {

        val el = this[key]?.takeUnless { it.isJsonNull } ?: return default
        if (!el.isJsonPrimitive) return default
        el.asInt

    } catch (_: Throwable) {

        default

    }


private fun JsonObject.optString(key: String, default: String = ""): String {

    val el = this[key]?.takeUnless { it.isJsonNull } ?: return default
    if (!el.isJsonPrimitive) return default
    return el.asString ?: default

}


/** String entries of a JSON array field; non-primitive entries are skipped, a missing or non-array field gives an empty list. */

private fun JsonObject.optStringArray(key: String): List<String> {

    // A missing, null or non-array field gives an empty list, which the manifest then widens to
    // "*".
    val arr = this[key]?.takeUnless { it.isJsonNull }?.takeIf { it.isJsonArray }?.asJsonArray ?: return emptyList()

    val out = ArrayList<String>()

    for (el in arr) {

        // Nested arrays, objects and nulls inside the array are dropped; numbers and booleans are
        // kept as their string form.
        if (el != null && !el.isJsonNull && el.isJsonPrimitive) out.add(el.asString ?: continue)

    }

    return out

}
