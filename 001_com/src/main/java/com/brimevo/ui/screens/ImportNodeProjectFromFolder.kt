/*
 * Copies a Node project chosen through a document-tree URI into a new UUID-named directory through
 * NodeRuntime, then infers what it can from the copied files and writes the results into the
 * caller's Compose state holders. Control runs in this order: copy, stop early if package.json is
 * missing, check lock files and tsconfig, parse package.json for metadata, scripts, dependencies,
 * framework and build mode, then look for a port and env vars, and finally download the Node
 * runtime when the build mode is not STATIC. Results reach the caller only through the
 * MutableState parameters, and projectId is assigned only on the path that reaches the end.
 */
package com.brimevo.ui.screens

import com.brimevo.core.i18n.Strings
import com.brimevo.core.nodejs.NodeDependencyManager
import com.brimevo.core.nodejs.NodeRuntime
import com.brimevo.data.model.NodeJsBuildMode
import java.io.File

// Import a Node project from a folder URI: detect entry file, package manager,
// name/version/desc, scripts, node version, deps, framework, build mode, port, and env vars.
internal suspend fun importNodeProject(
    context: android.content.Context,
    treeUri: android.net.Uri,
    creationPhase: androidx.compose.runtime.MutableState<String>,
    errorMessage: androidx.compose.runtime.MutableState<String?>,
    isCreating: androidx.compose.runtime.MutableState<Boolean>,
    selectedProjectDir: androidx.compose.runtime.MutableState<String?>,
    detectedEntryFile: androidx.compose.runtime.MutableState<String?>,
    entryFile: androidx.compose.runtime.MutableState<String>,
    packageManager: androidx.compose.runtime.MutableState<String>,
    hasTypeScript: androidx.compose.runtime.MutableState<Boolean>,
    packageName: androidx.compose.runtime.MutableState<String>,
    appName: androidx.compose.runtime.MutableState<String>,
    packageVersion: androidx.compose.runtime.MutableState<String>,
    packageDescription: androidx.compose.runtime.MutableState<String>,
    npmScripts: androidx.compose.runtime.MutableState<Map<String, String>>,
    selectedStartScript: androidx.compose.runtime.MutableState<String?>,
    nodeEngineVersion: androidx.compose.runtime.MutableState<String>,
    dependencies: androidx.compose.runtime.MutableState<Map<String, String>>,
    devDependencies: androidx.compose.runtime.MutableState<Map<String, String>>,
    detectedFramework: androidx.compose.runtime.MutableState<String?>,
    buildMode: androidx.compose.runtime.MutableState<NodeJsBuildMode>,
    detectedPort: androidx.compose.runtime.MutableState<Int?>,
    envVars: androidx.compose.runtime.MutableState<Map<String, String>>,
    showDownloadDialog: androidx.compose.runtime.MutableState<Boolean>,
    downloadCancelled: androidx.compose.runtime.MutableState<Boolean>,
    projectId: androidx.compose.runtime.MutableState<String>
) {
    val runtime = NodeRuntime(context)
    // The same UUID names the copied directory and later becomes projectId, so the project id and
    // its folder share one value.
    val tempId = java.util.UUID.randomUUID().toString()
    creationPhase.value = Strings.copyingProjectFiles

    val projectDir = runtime.createProjectFromUri(tempId, treeUri)
    // The copy is deleted when package.json is absent so no stray folder is left, and isCreating
    // is reset so the UI leaves its busy state; selectedProjectDir has not been set at this point.
    if (!File(projectDir, "package.json").exists()) {
        errorMessage.value = Strings.importPackageJsonNotFound
        projectDir.deleteRecursively()
        isCreating.value = false
        return
    }

    selectedProjectDir.value = projectDir.absolutePath

    // detect entry file
    runtime.detectEntryFile(projectDir)?.let {
        // Both fields change only when detection returns a value; otherwise entryFile keeps its
        // previous value, and the source-port scan below uses whatever it holds.
        detectedEntryFile.value = it
        entryFile.value = it
    }

    // detect package manager from lock files
    packageManager.value = when {
        // Check order settles conflicts: pnpm beats yarn, and yarn beats bun. With no lock file,
        // or only package-lock.json, the result is npm.
        File(projectDir, "pnpm-lock.yaml").exists() -> "pnpm"
        File(projectDir, "yarn.lock").exists() -> "yarn"
        File(projectDir, "bun.lockb").exists() -> "bun"
        else -> "npm"
    }

    // detect TypeScript
    hasTypeScript.value = File(projectDir, "tsconfig.json").exists()

    // Parse package.json
    File(projectDir, "package.json").let { pkgFile ->
        if (pkgFile.exists()) {
            // Any exception here, such as malformed JSON or calling asString on a non-primitive
            // value, silently skips every remaining step up to the download check, including port
            // and env detection, while fields already set keep their values.
            try {
                val gson = com.google.gson.Gson()
                val json = gson.fromJson(pkgFile.readText(), com.google.gson.JsonObject::class.java)

                json.get("name")?.asString?.let {
                    packageName.value = it
                    // appName is filled only when it is blank, so a name the user entered earlier
                    // is kept.
                    if (appName.value.isBlank()) appName.value = it
                }
                json.get("version")?.asString?.let { packageVersion.value = it }
                json.get("description")?.asString?.let { packageDescription.value = it }

                json.getAsJsonObject("scripts")?.let { scripts ->
                    val scriptMap = mutableMapOf<String, String>()
                    for (key in scripts.keySet()) {
                        scriptMap[key] = scripts.get(key).asString
                    }
                    npmScripts.value = scriptMap
                    // For example, scripts {build, dev} select "dev", and {build, lint} select
                    // "build", the first key in keySet order; an empty scripts object yields null.
                    selectedStartScript.value = when {
                        scriptMap.containsKey("start") -> "start"
                        scriptMap.containsKey("dev") -> "dev"
                        scriptMap.containsKey("serve") -> "serve"
                        else -> scriptMap.keys.firstOrNull()
                    }
                }

                json.getAsJsonObject("engines")?.get("node")?.asString?.let {
                    nodeEngineVersion.value = it
                }

                val deps = json.getAsJsonObject("dependencies")
                val devDeps = json.getAsJsonObject("devDependencies")
                val allDepNames = mutableSetOf<String>()

                if (deps != null) {
                    val depMap = mutableMapOf<String, String>()
                    for (key in deps.keySet()) {
                        depMap[key] = deps.get(key).asString
                    }
                    dependencies.value = depMap
                    // This union of runtime and dev dependency names drives the TypeScript,
                    // framework and build-mode checks below.
                    allDepNames.addAll(deps.keySet())
                }
                if (devDeps != null) {
                    val devMap = mutableMapOf<String, String>()
                    for (key in devDeps.keySet()) {
                        devMap[key] = devDeps.get(key).asString
                    }
                    devDependencies.value = devMap
                    allDepNames.addAll(devDeps.keySet())
                }

                // detect typescript from deps
                if (!hasTypeScript.value && (allDepNames.contains("typescript") || allDepNames.contains("ts-node"))) {
                    hasTypeScript.value = true
                }

                // The first match wins. For example, a project with both express and next is
                // labelled "Express", yet buildMode below becomes FULLSTACK because that check
                // tests next/nuxt first.
                detectedFramework.value = when {
                    allDepNames.contains("express") -> "Express"
                    allDepNames.contains("fastify") -> "Fastify"
                    allDepNames.contains("koa") -> "Koa"
                    allDepNames.contains("@nestjs/core") -> "NestJS"
                    allDepNames.contains("@hapi/hapi") -> "Hapi"
                    allDepNames.contains("next") -> "Next.js"
                    allDepNames.contains("nuxt") -> "Nuxt.js"
                    else -> null
                }

                // A project with no dependencies, or none of the listed ones, falls to STATIC,
                // which also skips the runtime download at the end.
                buildMode.value = when {
                    allDepNames.contains("next") || allDepNames.contains("nuxt") ->
                        NodeJsBuildMode.FULLSTACK
                    allDepNames.contains("express") || allDepNames.contains("fastify") ||
                        allDepNames.contains("koa") || allDepNames.contains("@nestjs/core") ||
                        allDepNames.contains("@hapi/hapi") ->
                        NodeJsBuildMode.API_BACKEND
                    else -> NodeJsBuildMode.STATIC
                }

                // detect port from start script
                npmScripts.value["start"]?.let { startCmd ->
                    Regex("""(?:PORT=|--port[= ])(\d{4,5})""").find(startCmd)?.groupValues?.get(1)?.toIntOrNull()?.let {
                        // Only 4–5 digit values after "PORT=", "--port=" or "--port " match. For
                        // example, "PORT=3000 node server.js" gives 3000, while "--port 80" gives
                        // no match. The start script is checked first, then .env, then the entry
                        // source.
                        detectedPort.value = it
                    }
                }

                // detect port from .env
                if (detectedPort.value == null) {
                    val envFile = File(projectDir, ".env")
                    if (envFile.exists()) {
                        // The first line whose trimmed start is "PORT=" is used, and the value
                        // after its first "=" is trimmed. For example, "PORT= 8080 " gives 8080,
                        // while a non-numeric value leaves the port null.
                        envFile.readLines().firstOrNull { it.trimStart().startsWith("PORT=") }?.let {
                            it.substringAfter("=").trim().toIntOrNull()?.let { port -> detectedPort.value = port }
                        }
                    }
                }

                // detect port from source
                if (detectedPort.value == null) {
                    // The entry file path is resolved against the project directory. Only a
                    // numeric literal right after "listen(" matches: ".listen(3000" gives 3000,
                    // but ".listen(process.env.PORT" gives nothing.
                    val entryFileObj = File(projectDir, entryFile.value)
                    if (entryFileObj.exists()) {
                        val source = entryFileObj.readText()
                        Regex("""\.listen\((\d{4,5})""").find(source)?.groupValues?.get(1)?.toIntOrNull()?.let {
                            detectedPort.value = it
                        }
                    }
                }

                // read .env.example
                val envExample = File(projectDir, ".env.example")
                if (envExample.exists()) {
                    envExample.readLines().forEach { line ->
                        val trimLine = line.trim()
                        if (trimLine.isNotEmpty() && !trimLine.startsWith("#") && trimLine.contains("=")) {
                            val key = trimLine.substringBefore("=").trim()
                            val value = trimLine.substringAfter("=").trim()
                            if (key.isNotEmpty()) {
                                // Each key copies the whole map, so existing entries survive and a
                                // later duplicate key overwrites an earlier one. The key stops at
                                // the first "=", so "URL=a=b" stores URL → "a=b".
                                envVars.value = envVars.value.toMutableMap().apply { put(key, value) }
                            }
                        }
                    }
                }
            } catch (_: Exception) {}
        }
    }

    // The download is needed only for API_BACKEND or FULLSTACK projects when the runtime is not
    // already present; the call suspends until it finishes.
    if (buildMode.value != NodeJsBuildMode.STATIC && !NodeDependencyManager.isNodeReady(context)) {
        showDownloadDialog.value = true
        val success = NodeDependencyManager.downloadNodeRuntime(context)
        showDownloadDialog.value = false
        if (!success) {
            // A cancelled download sets no error message. The cancel flag is then cleared so the
            // next attempt starts fresh.
            if (!downloadCancelled.value) {
                errorMessage.value = Strings.njsDownloadFailed
            }
            downloadCancelled.value = false
            isCreating.value = false
            return
        }
    }

    creationPhase.value = Strings.copyingProjectFiles
    // Assigning projectId happens only after all detection and any required download have
    // succeeded, followed by the ready phase text.
    projectId.value = tempId
    creationPhase.value = Strings.njsProjectReady
}
