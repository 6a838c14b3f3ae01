package com.brimevo.core.agent.export

import android.content.Context
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.data.model.AppType
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository
import com.google.gson.JsonObject
import java.io.File
import java.util.UUID

/**
 * Saves a session's [DetectedArtifact] as an app on Home: the artifact's folder is copied to a new
 * `filesDir/html_projects/<id>/` project (less the uploads of a root artifact) and an HTML app
 * opening its entry file is created.
 */
class SaveSessionAsAppUseCase(
    private val context: Context,
    private val files: ProjectFileManager,
    private val repository: WebAppRepository,
) {
    /** Returns the new app's id. */
    suspend fun save(sessionId: String, artifact: DetectedArtifact, name: String, iconPath: String?): Long {
        val source = files.resolve(sessionId, artifact.path)?.takeIf { it.isDirectory }
            ?: error("${artifact.path.lastSegment()} is not a folder of the session")
        val projectId = UUID.randomUUID().toString()
        val target = File(context.filesDir, "html_projects/$projectId")
        source.copyRecursively(target, overwrite = true)
        if (artifact.path.isEmpty()) File(target, "uploads").deleteRecursively()
        val config = HtmlConfig(projectId = projectId, entryFile = artifact.entryFile)
        return repository.createWebApp(
            WebApp(name = name, url = "", iconPath = iconPath, appType = AppType.HTML, htmlConfig = config)
        )
    }
}

/** Last `/`-separated segment, or the whole string when it has no `/`. */

private fun String.lastSegment(): String =
    substringAfterLast('/', missingDelimiterValue = this)


/** Lenient JSON object helpers: missing, null, non-primitive or unparsable values fall back to the default. */

private fun JsonObject.optInt(key: String, default: Int = 0): Int =
    try {

        val el = this[key]?.takeUnless { it.isJsonNull } ?: return default
        if (!el.isJsonPrimitive) return default
        // A numeric string such as "12" gives 12; "abc" throws NumberFormatException and falls
        // back to the default.
        el.asInt

    } catch (_: Throwable) {

        default

    }


private fun JsonObject.optString(key: String, default: String = ""): String {

    val el = this[key]?.takeUnless { it.isJsonNull } ?: return default
    if (!el.isJsonPrimitive) return default
    return el.asString ?: default

}
