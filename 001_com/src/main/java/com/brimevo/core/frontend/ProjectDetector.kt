package com.brimevo.core.frontend

import com.brimevo.core.i18n.Strings
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * 识别前端项目：框架、构建工具、包管理器、已有的构建输出，以及导入前要提示的问题。
 */
object ProjectDetector {
    /** 依次查找的构建输出目录 */
    val OUTPUT_DIRS = listOf("dist", "build", "out")

    private val BUILD_TOOLS = listOf("vite", "webpack", "parcel", "rollup", "esbuild", "react-scripts", "@vue/cli-service", "@angular/cli")
    private val CONFIG_FILES = listOf("package.json", "vite.config.js", "vite.config.ts", "webpack.config.js", "tsconfig.json", "angular.json")

    fun detectProject(projectPath: String): ProjectDetectionResult {
        val dir = File(projectPath)
        val issues = mutableListOf<ProjectIssue>()
        val suggestions = mutableListOf<String>()
        if (!dir.isDirectory) {
            issues += ProjectIssue(IssueSeverity.ERROR, IssueType.MISSING_CONFIG, Strings.frontendProjectDirNotFound)
        }
        val packageJsonFile = File(dir, "package.json")
        val packageJson: JsonObject? = if (packageJsonFile.isFile) {
            runCatching { JsonParser.parseString(packageJsonFile.readText()).asJsonObject }.getOrNull().also {
                if (it == null) issues += ProjectIssue(IssueSeverity.ERROR, IssueType.MISSING_CONFIG, Strings.frontendDetectInvalidPackageJson)
            }
        } else null
        val dependencies = packageJson.keysOf("dependencies")
        val devDependencies = packageJson.keysOf("devDependencies")
        val scripts = packageJson?.getAsJsonObject("scripts")?.entrySet()
            ?.filter { it.value.isJsonPrimitive }?.associate { it.key to it.value.asString }.orEmpty()
        val allDeps = dependencies + devDependencies
        val outputDir = OUTPUT_DIRS.firstOrNull { File(dir, "$it/index.html").isFile }
        val hasIndexHtml = File(dir, "index.html").isFile
        val framework = when {
            "vue" in allDeps -> FrontendFramework.VUE
            "react" in allDeps -> FrontendFramework.REACT
            "@angular/core" in allDeps -> FrontendFramework.ANGULAR
            "svelte" in allDeps -> FrontendFramework.SVELTE
            hasIndexHtml || outputDir != null -> FrontendFramework.VANILLA
            else -> FrontendFramework.UNKNOWN
        }
        val buildScript = scripts["build"]
        when {
            outputDir != null -> suggestions += Strings.frontendDetectFoundDistDir
            buildScript != null -> issues += ProjectIssue(
                IssueSeverity.WARNING, IssueType.NO_DIST_FOLDER, Strings.frontendDetectNoDistFolder, Strings.frontendDetectNoDistSuggestion
            )
            hasIndexHtml -> suggestions += Strings.frontendDetectStaticImport
            dir.isDirectory -> issues += ProjectIssue(IssueSeverity.ERROR, IssueType.NO_INDEX_HTML, Strings.frontendDetectNoIndexHtml)
        }
        return ProjectDetectionResult(
            framework = framework,
            buildTool = BUILD_TOOLS.firstOrNull { it in allDeps },
            packageManager = when {
                File(dir, "pnpm-lock.yaml").isFile -> PackageManager.PNPM
                File(dir, "yarn.lock").isFile -> PackageManager.YARN
                else -> PackageManager.NPM
            },
            isValid = issues.none { it.severity == IssueSeverity.ERROR },
            dependencies = dependencies,
            devDependencies = devDependencies,
            configFiles = CONFIG_FILES.filter { File(dir, it).isFile },
            scripts = scripts,
            outputDir = outputDir,
            buildScript = buildScript,
            projectName = packageJson?.get("name")?.takeIf { it.isJsonPrimitive }?.asString ?: dir.name,
            issues = issues,
            suggestions = suggestions,
        )
    }

    private fun JsonObject?.keysOf(member: String): List<String> =
        this?.get(member)?.takeIf { it.isJsonObject }?.asJsonObject?.keySet()?.toList().orEmpty()
}
