/*
 * Imports a Python project from a folder picked as a document tree. It copies the folder into app
 * storage under a fresh random id, then fills the Compose state holders with what it can detect
 * from the copied files. Detection runs in a fixed order: framework and entry file, a virtual
 * environment, dependencies from requirements.txt, Pipfile or pyproject.toml, the app name and
 * Python version, a Django or FastAPI server module, and variables from .env. Results are written
 * only to the MutableState parameters, never returned. The function ends by making sure the
 * embedded Python runtime is present, and it stops early with isCreating cleared if the copy is
 * empty or the runtime download fails.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.documentfile.provider.DocumentFile
import com.brimevo.core.i18n.Strings
import com.brimevo.core.python.PythonDependencyManager
import com.brimevo.core.python.PythonRuntime
import java.io.File
import java.util.UUID

/**
 * Copies a picked project folder into local storage, auto-detects framework, entry point,
 * dependencies and environment variables, then makes sure the Python runtime is available.
 */
internal suspend fun createPythonAppFromFolder(
    context: Context,
    treeUri: android.net.Uri,
    creationPhase: MutableState<String>,
    errorMessage: MutableState<String?>,
    isCreating: MutableState<Boolean>,
    selectedProjectDir: MutableState<String?>,
    sourceProjectPath: MutableState<String?>,
    localProjectDir: MutableState<String?>,
    projectId: MutableState<String>,
    detectedFramework: MutableState<String>,
    entryFile: MutableState<String>,
    venvDetected: MutableState<Boolean>,
    venvPath: MutableState<String>,
    requirementsSource: MutableState<String>,
    requirements: MutableState<List<Pair<String, String>>>,
    appName: MutableState<String>,
    pythonVersion: MutableState<String>,
    djangoSettingsModule: MutableState<String>,
    entryModule: MutableState<String>,
    envVars: MutableState<Map<String, String>>,
    showDownloadDialog: MutableState<Boolean>,
    downloadCancelled: MutableState<Boolean>
) {
                                                                    // One runtime instance serves the whole import: it
                                                                    // copies the tree and detects the framework and
                                                                    // entry file, so every later step works on the same
                                                                    // local copy.
                                                                    val pyRuntime = PythonRuntime(context)
                                                                    creationPhase.value = Strings.copyingProjectFiles
                                                                    // A new random id is made for every import, even
                                                                    // when the same folder is picked twice, and it is
                                                                    // passed to createProjectFromUri with the tree URI.
                                                                    val pid = java.util.UUID.randomUUID().toString()
                                                                    // 获取文件夹名称
                                                                    val docFile = DocumentFile.fromTreeUri(context, treeUri)
                                                                    // The folder name is read from the picked tree
                                                                    // itself and not from the copy, so the name shown to
                                                                    // the user matches what they picked.
                                                                    val folderName = docFile!!.name
                                                                    val projectDir = pyRuntime.createProjectFromUri(
                                                                        pid, treeUri, context
                                                                    )
                                                                    // Only regular files are counted, across the whole
                                                                    // tree, so a copy that holds only empty
                                                                    // subdirectories still counts as zero.
                                                                    val fileCount = projectDir.walkTopDown().filter { it.isFile }.count()
                                                                    // With no files copied, the import stops here: the
                                                                    // error is set, isCreating is cleared, and none of
                                                                    // the project or detection state below is touched.
                                                                    if (fileCount == 0) {
                                                                        errorMessage.value = Strings.dirNotExists
                                                                        isCreating.value = false
                                                                        return
                                                                    }
                                                                    // This falls back to the absolute path of the local
                                                                    // copy when the document tree reports no display
                                                                    // name.
                                                                    selectedProjectDir.value = folderName ?: projectDir.absolutePath
                                                                    // A folder picked through a tree URI has no
                                                                    // filesystem source path to record, so this is
                                                                    // cleared, and localProjectDir becomes the path
                                                                    // later steps use.
                                                                    sourceProjectPath.value = null
                                                                    localProjectDir.value = projectDir.absolutePath
                                                                    projectId.value = pid
                                                                    // Fields that a project may leave unset start empty,
                                                                    // so nothing of an earlier import carries over.
                                                                    venvDetected.value = false
                                                                    venvPath.value = ""
                                                                    requirementsSource.value = ""
                                                                    requirements.value = emptyList()
                                                                    pythonVersion.value = ""
                                                                    djangoSettingsModule.value = ""
                                                                    entryModule.value = ""
                                                                    envVars.value = emptyMap()
                                                                    // ---- Auto-detect framework, entry, deps ----
                                                                    val fw = pyRuntime.detectFramework(projectDir)
                                                                    // The framework string decides which branch runs
                                                                    // further down: only "django" and "fastapi" get a
                                                                    // server module filled in.
                                                                    detectedFramework.value = fw
                                                                    // The entry file is found by the runtime using the
                                                                    // framework just detected, and the FastAPI branch
                                                                    // later opens it as a path relative to the project
                                                                    // root.
                                                                    val entry = pyRuntime.detectEntryFile(projectDir, fw)
                                                                    entryFile.value = entry

                                                                    // Detect existing venv/ directory
                                                                    val venvCandidates = listOf("venv", ".venv", "env", ".env")
                                                                    // Candidates are checked in list order and the first
                                                                    // directory holding an interpreter wins. If none
                                                                    // match, no venv is recorded.
                                                                    for (vc in venvCandidates) {
                                                                        val vDir = File(projectDir, vc)
                                                                        // Both the POSIX layout (bin/python) and the Windows
                                                                        // layout (Scripts/python.exe) are accepted, so a
                                                                        // venv made on either system is recognised. For
                                                                        // example, a project with only .venv/bin/python
                                                                        // records ".venv". If it has both venv/ and .venv/
                                                                        // with interpreters, "venv" wins because it comes
                                                                        // first in the list.
                                                                        if (vDir.isDirectory && File(vDir, "bin/python").exists()) {
                                                                            venvDetected.value = true
                                                                            venvPath.value = vc
                                                                            break
                                                                        } else if (vDir.isDirectory && File(vDir, "Scripts/python.exe").exists()) {
                                                                            venvDetected.value = true
                                                                            venvPath.value = vc
                                                                            break
                                                                        }
                                                                    }

                                                                    // Parse requirements.txt / Pipfile / pyproject.toml / setup.py
                                                                    val reqTxt = File(projectDir, "requirements.txt")
                                                                    // All four manifest files are looked up at the
                                                                    // project root only; copies in subfolders are
                                                                    // ignored.
                                                                    val pipFile = File(projectDir, "Pipfile")
                                                                    val pyprojectToml = File(projectDir, "pyproject.toml")
                                                                    val setupPy = File(projectDir, "setup.py")
                                                                    // requirements.txt takes precedence over Pipfile
                                                                    // because of the else-if below. The source label is
                                                                    // set before parsing, so if reading fails the label
                                                                    // stays set and the list stays empty.
                                                                    if (reqTxt.exists()) {
                                                                        requirementsSource.value = "requirements.txt"
                                                                        try {
                                                                            // Comments and option lines such as "-r other.txt"
                                                                            // or "-e ." are dropped. Each remaining line is
                                                                            // split at its first run of comparison characters.
                                                                            requirements.value = reqTxt.readLines()
                                                                                .map { it.trim() }
                                                                                .filter { it.isNotBlank() && !it.startsWith("#") && !it.startsWith("-") }
                                                                                .map { l ->
                                                                                    val parts = l.split(Regex("[>=<~!]+"), limit = 2)
                                                                                    // The version keeps its operator because it is cut
                                                                                    // from the original line, not taken from the split.
                                                                                    // For example, "Django >= 4.2" gives parts[0]
                                                                                    // "Django " (trimmed to "Django", length 6), so the
                                                                                    // version is ">= 4.2". A bare "numpy" yields
                                                                                    // ("numpy", "").
                                                                                    parts[0].trim() to if (parts.size > 1) l.substring(parts[0].trim().length).trim() else ""
                                                                                }
                                                                        } catch (e: Exception) {
                                                                            Log.w("CreatePythonApp", "Failed to parse requirements.txt", e)
                                                                        }
                                                                    } else if (pipFile.exists()) {
                                                                        // Pipfile is parsed only when requirements.txt is
                                                                        // absent. Only the [packages] table is read, so
                                                                        // [dev-packages] entries are not imported.
                                                                        requirementsSource.value = "Pipfile"
                                                                        try {
                                                                            val content = pipFile.readText()
                                                                            // The section runs from just after "[packages]" up
                                                                            // to the next "[", which is the start of the next
                                                                            // table header. If "[packages]" is missing, the
                                                                            // empty default makes the list empty.
                                                                            val packagesSection = content.substringAfter("[packages]", "").substringBefore("[")
                                                                            // Only lines containing "=" are kept, so blank lines
                                                                            // and stray text inside the section are ignored.
                                                                            requirements.value = packagesSection.lines()
                                                                                .map { it.trim() }
                                                                                .filter { it.isNotBlank() && it.contains("=") }
                                                                                .map { l ->
                                                                                    val name = l.substringBefore("=", l).trim()
                                                                                    // For example, flask = "==2.3.0" gives ("flask",
                                                                                    // "==2.3.0"), and requests = "*" gives ("requests",
                                                                                    // "*"). Only the surrounding double quotes are
                                                                                    // removed.
                                                                                    val version = l.substringAfter("=", l).trim().removeSurrounding("\"")
                                                                                    name to version
                                                                                }
                                                                        } catch (e: Exception) {
                                                                            Log.w("CreatePythonApp", "Failed to parse Pipfile", e)
                                                                        }
                                                                    }
                                                                    // pyproject.toml is read even when another manifest
                                                                    // was found. Its name and Python version are always
                                                                    // taken from here, but its dependencies are used
                                                                    // only if the list is still empty.
                                                                    if (pyprojectToml.exists()) {
                                                                        try {
                                                                            val content = pyprojectToml.readText()
                                                                            // Extract app name from [project] name = "..."
                                                                            val nameMatch = Regex("""name\s*=\s*"([^"]+)"""").find(content)
                                                                            // The name regex takes the first name = "..."
                                                                            // anywhere in the file, and it is applied only when
                                                                            // the user or an earlier step has left appName
                                                                            // blank.
                                                                            if (nameMatch != null) {
                                                                                val pName = nameMatch.groupValues[1]
                                                                                if (appName.value.isBlank()) appName.value = pName
                                                                            }
                                                                            // Extract python requires
                                                                            val pyReq = Regex("""requires-python\s*=\s*"([^"]+)"""").find(content)
                                                                            // Whatever string follows requires-python is stored
                                                                            // as is, for example ">=3.10". This is the only
                                                                            // source of the Python version in this function.
                                                                            if (pyReq != null) pythonVersion.value = pyReq.groupValues[1]
                                                                            // Extract dependencies
                                                                            if (requirements.value.isEmpty()) {
                                                                                // Reaching this point means requirements.txt and
                                                                                // Pipfile produced no entries, possibly because
                                                                                // neither exists or their parse came out empty.
                                                                                // pyproject.toml then becomes the recorded source.
                                                                                requirementsSource.value = "pyproject.toml"
                                                                                // Takes the text after the first "dependencies",
                                                                                // from the next "[" to the following "]" outside quotes.
                                                                                val depsSection = Regex("""^(?:"[^"]*"|'[^']*'|[^\]"'])*+""").find(content.substringAfter("dependencies", "").substringAfter("[", ""))?.value ?: ""
                                                                                // For a multi-line array such as dependencies = [
                                                                                // "fastapi>=0.100", "uvicorn[standard]", ] the match
                                                                                // stops at the final bracket, because the brackets
                                                                                // inside the quoted entry are skipped. The captured
                                                                                // text keeps one entry per line.
                                                                                if (depsSection.isNotBlank()) {
                                                                                    // Each line is stripped of its trailing comma and
                                                                                    // surrounding quotes, so "fastapi>=0.100", becomes
                                                                                    // fastapi>=0.100. That then splits the same way as
                                                                                    // requirements.txt, giving ("fastapi", ">=0.100").
                                                                                    requirements.value = depsSection.lines()
                                                                                        .map { it.trim().removeSuffix(",").trim().removeSurrounding("\"").trim() }
                                                                                        .filter { it.isNotBlank() && !it.startsWith("#") }
                                                                                        .map { l ->
                                                                                            val p = l.split(Regex("[>=<~!]+"), limit = 2)
                                                                                            // The version again keeps its operator, because it
                                                                                            // is cut from the cleaned line after the trimmed
                                                                                            // name. An entry with no operator gets an empty
                                                                                            // version.
                                                                                            p[0].trim() to if (p.size > 1) l.substring(p[0].trim().length).trim() else ""
                                                                                        }
                                                                                }
                                                                            }
                                                                        } catch (e: Exception) {
                                                                            Log.w("CreatePythonApp", "Failed to parse pyproject.toml", e)
                                                                        }
                                                                    }
                                                                    // setup.py is consulted only for the app name, and
                                                                    // only when neither the user nor pyproject.toml has
                                                                    // supplied one. Because of this, a pyproject name
                                                                    // always wins.
                                                                    if (setupPy.exists() && appName.value.isBlank()) {
                                                                        try {
                                                                            val content = setupPy.readText()
                                                                            // Single or double quotes are accepted here, unlike
                                                                            // the pyproject pattern. The first name= assignment
                                                                            // in the file is used.
                                                                            val nameMatch = Regex("""name\s*=\s*['"]([^'"]+)['"]""").find(content)
                                                                            if (nameMatch != null) appName.value = nameMatch.groupValues[1]
                                                                        } catch (e: Exception) {
                                                                            Log.w("CreatePythonApp", "Failed to parse setup.py", e)
                                                                        }
                                                                    }

                                                                    // Auto-detect Django settings module
                                                                    if (fw == "django") {
                                                                        // Only manage.py at the project root is read for the
                                                                        // settings module.
                                                                        val managePy = File(projectDir, "manage.py")
                                                                        if (managePy.exists()) {
                                                                            try {
                                                                                val mc = managePy.readText()
                                                                                // The lazy match stops at the first quoted module path
                                                                                // after DJANGO_SETTINGS_MODULE on the same line,
                                                                                // because the dot does not cross newlines.
                                                                                val settingsMatch = Regex("""DJANGO_SETTINGS_MODULE.*?['"]([\w.]+)['"]""").find(mc)
                                                                                // When manage.py sets the settings module, the entry
                                                                                // module is derived from it directly, which keeps
                                                                                // the wsgi.py search below from overriding it.
                                                                                if (settingsMatch != null) {
                                                                                    val sm = settingsMatch.groupValues[1]
                                                                                    djangoSettingsModule.value = sm
                                                                                    // The package is everything before the last dot. For
                                                                                    // example, "mysite.settings" gives "mysite" and an
                                                                                    // entry module of "mysite.wsgi:application". A bare
                                                                                    // "settings" has no dot, so the empty default
                                                                                    // applies and the result is "wsgi:application".
                                                                                    val pkg = sm.substringBeforeLast(".", "")
                                                                                    entryModule.value = if (pkg.isEmpty()) "wsgi:application" else "$pkg.wsgi:application"
                                                                                }
                                                                            } catch (e: Exception) {
                                                                                Log.w("CreatePythonApp", "Failed to parse manage.py", e)
                                                                            }
                                                                        }
                                                                        // Try to find wsgi.py
                                                                        val wsgiPy = projectDir.walk().maxDepth(2).firstOrNull { it.name == "wsgi.py" }
                                                                        // The search covers the root and one level of
                                                                        // subfolders only, and the first wsgi.py found in
                                                                        // top-down order is used.
                                                                        if (wsgiPy != null) {
                                                                            val rel = wsgiPy.relativeTo(projectDir).path
                                                                            // A relative path such as mysite/wsgi.py becomes the
                                                                            // dotted module "mysite.wsgi", giving
                                                                            // "mysite.wsgi:application".
                                                                            val parts = rel.removeSuffix(".py").replace(File.separator, ".")
                                                                            // This fallback applies only when manage.py yielded
                                                                            // no settings module, because that branch would
                                                                            // already have filled entryModule.
                                                                            if (entryModule.value.isBlank()) entryModule.value = "$parts:application"
                                                                        }
                                                                    }

                                                                    // FastAPI: try to find app variable in entry file
                                                                    if (fw == "fastapi") {
                                                                        // The entry file detected earlier is resolved
                                                                        // against the project root. If it does not exist,
                                                                        // entryModule stays blank for FastAPI.
                                                                        val entryPyFile = File(projectDir, entryFile.value)
                                                                        if (entryPyFile.exists()) {
                                                                            try {
                                                                                val ec = entryPyFile.readText()
                                                                                // The pattern picks the variable that is assigned a
                                                                                // FastAPI(...) call. For example, "api =
                                                                                // FastAPI(title=...)" yields "api".
                                                                                val appVarMatch = Regex("""(\w+)\s*=\s*FastAPI\(""").find(ec)
                                                                                // When no assignment matches, "app" is assumed as
                                                                                // the variable name.
                                                                                val varName = appVarMatch?.groupValues?.get(1) ?: "app"
                                                                                // The module name is the entry file path without
                                                                                // ".py". For example, main.py with "app = FastAPI()"
                                                                                // gives "main:app".
                                                                                val modName = entryFile.value.removeSuffix(".py")
                                                                                if (entryModule.value.isBlank()) entryModule.value = "$modName:$varName"
                                                                            } catch (e: Exception) {
                                                                                // If the entry file cannot be read, the default
                                                                                // "main:app" is used whatever the entry file is
                                                                                // called.
                                                                                if (entryModule.value.isBlank()) entryModule.value = "main:app"
                                                                            }
                                                                        }
                                                                    }

                                                                    // Auto-fill env vars from .env
                                                                    val envFile2 = File(projectDir, ".env")
                                                                    // isFile is required here, so a .env directory,
                                                                    // which the venv check above may have matched, is
                                                                    // not read as a variables file.
                                                                    if (envFile2.isFile) {
                                                                        envFile2.readLines()
                                                                            .map { it.trim() }
                                                                            .filter { it.isNotBlank() && !it.startsWith("#") && it.contains("=") }
                                                                            .forEach { line ->
                                                                                val k = line.substringBefore("=", line).trim()
                                                                                val v = line.substringAfter("=", line).trim()
                                                                                // A line such as "=value" produces an empty key and
                                                                                // is skipped. If a key appears twice, the later line
                                                                                // wins.
                                                                                if (k.isNotEmpty()) {
                                                                                    // A new map is built and assigned for every entry,
                                                                                    // so the state holder sees a new value instead of an
                                                                                    // in-place change. This also keeps the values reset
                                                                                    // earlier from merging with a previous import.
                                                                                    val current = envVars.value.toMutableMap()
                                                                                    current[k] = v
                                                                                    envVars.value = current
                                                                                }
                                                                            }
                                                                    }


                                                                    // --- Pipeline ready ---
                                                                    // Ensure the embedded Python runtime is ready.
                                                                    if (PythonDependencyManager.isPythonReady(context)) {
                                                                        // When the runtime is already present, no dialog is
                                                                        // shown and the import ends in the ready phase.
                                                                        creationPhase.value = Strings.pyProjectReady
                                                                    } else {
                                                                        // Download the Python runtime first
                                                                        showDownloadDialog.value = true
                                                                        // The dialog is raised before the download starts
                                                                        // and lowered right after it returns, whichever way
                                                                        // the download ends.
                                                                        creationPhase.value = Strings.preparingPythonEnv
                                                                        // The call suspends until the download finishes. A
                                                                        // false result covers both a failed download and one
                                                                        // cancelled through downloadCancelled.
                                                                        val ready = PythonDependencyManager.downloadPythonRuntime(context)
                                                                        showDownloadDialog.value = false
                                                                        if (!ready) {
                                                                            // A cancelled download ends the import without an
                                                                            // error message. Only a download that failed without
                                                                            // being cancelled shows one.
                                                                            if (!downloadCancelled.value) {
                                                                                errorMessage.value = Strings.pythonRuntimeDownloadFailed
                                                                            }
                                                                            // The cancel flag is cleared after it is read, so a
                                                                            // cancellation does not carry over to the next
                                                                            // import.
                                                                            downloadCancelled.value = false
                                                                            isCreating.value = false
                                                                            return
                                                                        }
                                                                        // This is reached only after a successful download,
                                                                        // so both paths end in the same ready phase.
                                                                        creationPhase.value = Strings.pyProjectReady
                                                                    }
}
