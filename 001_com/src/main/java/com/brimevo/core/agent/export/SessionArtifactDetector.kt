package com.brimevo.core.agent.export

import com.brimevo.core.agent.files.ProjectFileManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Something in a session's project that can be saved: a web page folder becomes an HTML app; a
 * userscript, a JS or style module (a folder with `module.json`) or a Chrome extension folder
 * becomes a module of the plugin store.
 *
 * @property path the folder, relative to the session root; "" for the root
 * @property entryFile the file the app opens, inside [path]
 */
data class DetectedArtifact(
    val kind: Kind,
    val path: String,
    val entryFile: String,
    val title: String,
) {
    enum class Kind(val target: Target) {
        Html(Target.App),
        UserScript(Target.Module),
        JsModule(Target.Module),
        StyleModule(Target.Module),
        ChromeExtension(Target.Module);

        enum class Target { App, Module }
    }
}

/**
 * Finds what a session's files can be saved as: each folder with an `index.html` (the root also
 * with any single HTML file). Its title is the folder's `package.json` name, else the page's
 * `<title>`, else the folder's name. Modules: each `*.user.js` (titled by its `@name`), each folder
 * whose `manifest.json` has a `manifest_version`, and each folder with a `module.json` and a script
 * (a JS module) or only a style sheet (a style module), titled by the JSON's name.
 */
class SessionArtifactDetector(private val files: ProjectFileManager) {

    fun detect(sessionId: String): List<DetectedArtifact> {
        val all = files.listAll(sessionId).map { it.relativePath }.filterNot { it.startsWith("uploads/") || it.startsWith("plans/") }
        val html = all.filter { it.endsWith(".html", ignoreCase = true) || it.endsWith(".htm", ignoreCase = true) }
        val byDir = html.groupBy { it.parentDir() }
        return (byDir.mapNotNull { (dir, pages) ->
            val entry = pages.firstOrNull { it.substringAfterLast('/').equals("index.html", ignoreCase = true) }
                ?: pages.singleOrNull()?.takeIf { dir.isEmpty() } ?: return@mapNotNull null
            val name = entry.substringAfterLast('/')
            DetectedArtifact(DetectedArtifact.Kind.Html, dir, name, title(sessionId, dir, entry))
        } + modules(sessionId, all)).sortedBy { it.path.length }
    }

    private fun modules(sessionId: String, all: List<String>): List<DetectedArtifact> {
        fun json(path: String) = files.readText(sessionId, path)?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
        val scripts = all.filter { it.endsWith(".user.js", ignoreCase = true) }.map { path ->
            val name = files.readText(sessionId, path)?.let { USERSCRIPT_NAME.find(it)?.groupValues?.get(1)?.trim() }
            DetectedArtifact(DetectedArtifact.Kind.UserScript, path.parentDir(), path.substringAfterLast('/'), name ?: path.substringAfterLast('/').removeSuffix(".user.js"))
        }
        val folders = all.groupBy { it.parentDir() }.mapNotNull { (dir, inDir) ->
            val names = inDir.map { it.substringAfterLast('/') }
            val manifest = json(joinPath(dir, "manifest.json"))?.takeIf { it.has("manifest_version") }
            if (manifest != null) {
                return@mapNotNull DetectedArtifact(DetectedArtifact.Kind.ChromeExtension, dir, "manifest.json", manifest.optStringOrNull("name") ?: dir.lastSegmentOrSession())
            }
            val module = json(joinPath(dir, "module.json")) ?: return@mapNotNull null
            val title = module.optStringOrNull("name") ?: dir.lastSegmentOrSession()
            val js = names.filter { it.endsWith(".js") && !it.endsWith(".user.js") }
            val css = names.filter { it.endsWith(".css") }
            when {
                js.isNotEmpty() -> DetectedArtifact(DetectedArtifact.Kind.JsModule, dir, js.firstOrNull { it == "main.js" } ?: js.first(), title)
                css.isNotEmpty() -> DetectedArtifact(DetectedArtifact.Kind.StyleModule, dir, css.firstOrNull { it == "style.css" } ?: css.first(), title)
                else -> null
            }
        }
        return scripts + folders
    }

    private fun title(sessionId: String, dir: String, entry: String): String {
        val pkg = files.readText(sessionId, joinPath(dir, "package.json"))
            ?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
            ?.optStringOrNull("name")
        val page = files.readText(sessionId, entry)?.let { TITLE.find(it)?.groupValues?.get(1)?.trim() }?.takeIf { it.isNotBlank() }
        return pkg ?: page ?: dir.lastSegmentOrSession()
    }

    private companion object {
        val TITLE = Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE)
        val USERSCRIPT_NAME = Regex("//\\s*@name\\s+(.+)")
    }
}

/**
 * An empty dir gives the bare child with no leading slash.
 */
private fun joinPath(dir: String, child: String): String =
    if (dir.isEmpty()) child else "$dir/$child"


/** Last `/`-separated segment; a blank segment falls back to the generic "Session" label. */

private fun String.lastSegmentOrSession(): String {

    val seg = substringAfterLast('/', missingDelimiterValue = this)
    return if (seg.isBlank()) "Session" else seg

}


/**
 * A blank value counts as absent, the same as a missing key.
 */
private fun JsonObject.optStringOrNull(key: String): String? =
    this[key]?.takeUnless { it.isJsonNull }?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }


/**
 * Directory portion of a `/`-separated path.
 *
 * Returns "" when there is no parent dir (i.e. the path is a bare filename).
 */

private fun String.parentDir(): String {

    val slash = lastIndexOf('/')
    // "a/b/c.txt" gives "a/b"; "/x" gives "", the same as a bare name.
    return if (slash < 0) "" else substring(0, slash)

}
