/*
 * Copies a user-picked document tree into a new project directory and fills the caller's Compose
 * state holders with what it finds there. The flow runs in this order: mark the import busy, copy
 * the tree through GoProjectSourceLoader under a random id, run the GoRuntime detections on the
 * copy, then parse go.mod for the module path, Go version and direct requirements. An error from
 * the copy or the detection is stored in errorMessage and errorThrowable. An error while parsing
 * go.mod is only logged. The finally block clears isCreating whatever happens.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.documentfile.provider.DocumentFile

import com.brimevo.core.golang.GoRuntime
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.screens.create.runtime.GoProjectSourceLoader

import java.io.File
import java.util.UUID

import kotlin.io.readText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imports a Go project directory and detects buildable metadata.
 */
suspend fun importGoProject(
    isCreating: MutableState<Boolean>,
    creationPhase: MutableState<String>,
    errorMessage: MutableState<String?>,
    context: Context,
    treeUri: Uri,
    selectedProjectDir: MutableState<String>,
    buildProjectDir: MutableState<String?>,
    projectId: MutableState<String>,
    detectedFramework: MutableState<String>,
    binaryDetected: MutableState<Boolean>,
    binarySize: MutableState<Long?>,
    binaryName: MutableState<String?>,
    goModulePath: MutableState<String?>,
    goVersion: MutableState<String?>,
    goDeps: MutableState<List<Pair<String, String>>>,
    staticDir: MutableState<String>,
    appName: MutableState<String>,
    errorThrowable: MutableState<Throwable?>
) {
    // The busy flag is set before any work. The finally block clears it whether the import
    // succeeds or throws.
    isCreating.value = true
    creationPhase.value = Strings.frameworkDetected
    // Clears an earlier message so it is not shown during a new import.
    errorMessage.value = null
    
    try {
        // File copying and reading run on the IO dispatcher, and the state holders are also
        // written from that context.
        withContext(Dispatchers.IO) {
            val goRuntime = GoRuntime(context)
            
            // Derive a display name from the documents provider record, falling back to the target path.
            val docDir = DocumentFile.fromTreeUri(context, treeUri)
            val importedName = docDir?.name

            creationPhase.value = Strings.copyingProjectFiles
            // The random UUID names the copied project and becomes projectId, so each import gets
            // its own separate copy.
            val tmpId = UUID.randomUUID().toString()
            val loader = GoProjectSourceLoader()
            val copied = loader.copyDocumentTreeToProject(context, treeUri, tmpId)

            // The display value prefers the provider's directory name. buildProjectDir always
            // keeps the real path of the copy.
            val displayInfo = importedName ?: copied.absolutePath
            selectedProjectDir.value = displayInfo
            buildProjectDir.value = copied.absolutePath
            projectId.value = tmpId

            creationPhase.value = Strings.frameworkDetected
            val framework = goRuntime.detectFramework(copied)
            detectedFramework.value = framework

            // Reset prior Go metadata before reparsing the selected project.
            binaryDetected.value = false
            binarySize.value = null
            binaryName.value = ""
            goModulePath.value = null
            goVersion.value = null
            goDeps.value = emptyList()

            val binary = goRuntime.detectBinary(copied)
            if (binary != null) {
                binaryName.value = binary
                binaryDetected.value = true

                // Looks in the project root, then bin/, then build/, and takes the size from the
                // first file that exists. If none exists, binarySize stays null while
                // binaryDetected is still true.
                val binaryFile = listOf(
                    File(copied, binary),
                    File(copied, "bin/$binary"),
                    File(copied, "build/$binary")
                ).firstOrNull { it.exists() }
                binaryFile?.let { binarySize.value = it.length() }
            }

            val detectedStatic = goRuntime.detectStaticDir(copied)
            // An empty result leaves the previous staticDir value unchanged.
            if (detectedStatic.isNotEmpty()) {
                staticDir.value = detectedStatic
            }

            val goModFile = File(copied, "go.mod")
            if (goModFile.exists()) {
                try {
                    val content = goModFile.readText(Charsets.UTF_8)
                    val lines = content.lines()

                    // Only the first line starting with "module " is used. For example, "module
                    // example.com/foo/tool" gives the path "example.com/foo/tool" and, if appName
                    // is blank, sets appName to "tool".
                    lines.firstOrNull { it.startsWith("module ") }
                        ?.let { moduleLine ->
                            val modulePath = moduleLine.substringAfter("module ", moduleLine).trim()
                            goModulePath.value = modulePath
                            if (appName.value.isBlank()) {
                                appName.value = modulePath.substringAfterLast("/", modulePath)
                            }
                        }

                    // For example, "go 1.21" gives the version "1.21".
                    lines.firstOrNull { it.startsWith("go ") }
                        ?.let { goLine ->
                            goVersion.value = goLine.substringAfter("go ", goLine).trim()
                        }

                    val deps = mutableListOf<Pair<String, String>>()
                    // True only between a line that is exactly "require (" and the next line that
                    // is exactly ")".
                    var inRequire = false
                    for (line in lines) {
                        val trimmed = line.trim()
                        if (trimmed == "require (") {
                            inRequire = true
                            continue
                        }
                        if (trimmed == ")") {
                            inRequire = false
                            continue
                        }
                        // Inside the block, lines that are blank, start with "//" or are marked
                        // "// indirect" are skipped. "golang.org/x/text v0.14.0" splits at its
                        // first space into the name and "v0.14.0".
                        if (inRequire && trimmed.isNotEmpty() && !trimmed.startsWith("//") && !trimmed.contains("// indirect")) {
                            val parts = trimmed.split(" ", limit = 2)
                            if (parts.size == 2) {
                                deps.add(parts[0].trim() to parts[1].trim())
                            }
                        }
                        // Handles the single-line form such as "require a/b v1.2.3". Lines that
                        // contain "(" are block openers and are not handled here.
                        if (trimmed.startsWith("require ") && !trimmed.contains("(")) {
                            val parts = trimmed.removePrefix("require ").trim().split(" ", limit = 2)
                            if (parts.size == 2) {
                                deps.add(parts[0].trim() to parts[1].trim())
                            }
                        }
                    }
                    goDeps.value = deps
                } catch (e: Exception) {
                    // A parse failure does not stop the import. Any values set before the failure
                    // are kept, and the phase still reaches goProjectReady.
                    Log.w("CreateGoApp", "Failed to parse go.mod", e)
                }
            }

            creationPhase.value = Strings.goProjectReady
        }
    } catch (e: Exception) {
        // Falls back to the generic import-failed text when the exception has no message. In this
        // case the goProjectReady phase is never reached.
        errorMessage.value = e.message ?: Strings.projectImportFailed
        errorThrowable.value = e
    } finally {
        isCreating.value = false
    }
}
