/*
 * Works out how to launch a Python web project from its files, with no side effects beyond reading
 * them. For ASGI apps, detectAsgiTarget turns an entry file path into a dotted module via
 * moduleNameFor, then prefers a configured "module:object" target, then an app-class assignment in
 * the source, then a known factory function, and otherwise falls back to "app". For Django, the
 * settings module comes from manage.py or from a single top-level package holding settings.py. The
 * two has-checks only scan text for the supported framework names.
 */
package com.brimevo.core.python

import java.io.File

/**
 * Pure launch-target discovery helpers.
 */
internal object PythonLaunchTarget {
    data class AsgiTarget(
        val module: String,
        val objectName: String,
        val factory: Boolean,
    ) {
        val spec: String get() = "$module:$objectName"
        /**
         * A factory target gets "()" appended, so AsgiTarget("main", "create_app", true) yields
         * "main:create_app()".
         */
        val configValue: String get() = if (factory) "$spec()" else spec
    }

    /**
     * Anchored at line start without MULTILINE, so only unindented assignments such as "app:
     * FastAPI = FastAPI(" match.
     */
    private val ASSIGNMENT = Regex("""^([A-Za-z_]\w*)\s*(?::[^=]+)?=\s*(?:[A-Za-z_]\w*\.)*(?:FastAPI|Starlette|Quart|Litestar)\s*\(""")
    private val FACTORY = Regex("""^def\s+([A-Za-z_]\w*)\s*\([^)]*\)\s*(?:->\s*[^:]+)?:""")
    private val CONFIGURED_TARGET = Regex("""([A-Za-z_]\w*(?:\.[A-Za-z_]\w*)*):([A-Za-z_]\w*(?:\.[A-Za-z_]\w*)*)(\(\))?""")
    private val ASGI_IMPORT = Regex("""^\s*(?:from|import)\s+(?:fastapi|starlette|quart|litestar)\b""", RegexOption.MULTILINE)
    /**
     * The lookarounds reject names joined by word characters or hyphens, so "fastapi-users" alone
     * does not count.
     */
    private val ASGI_DEPENDENCY = Regex("""(?<![\w-])(?:fastapi|starlette|quart|litestar)(?![\w-])""")
    private val FACTORY_CALL_NAMES = listOf("create_app", "make_app", "app_factory", "create_application")

    fun detectAsgiTarget(projectDir: File, entryFile: String, configuredModule: String = ""): AsgiTarget {
        val module = moduleNameFor(entryFile)
        CONFIGURED_TARGET.matchEntire(configuredModule.trim())?.let {
            val target = AsgiTarget(it.groupValues[1], it.groupValues[2], it.groupValues[3].isNotEmpty())
            // A configured target wins unless it is only the default for this entry module.
            if (target != AsgiTarget(module, "app", false)) return target
        }
        val source = runCatching { File(projectDir, entryFile).readText() }.getOrNull() ?: return AsgiTarget(module, "app", false)
        val lines = source.lines()
        // The first matching assignment in file order wins.
        lines.forEach { line -> ASSIGNMENT.find(line)?.let { return AsgiTarget(module, it.groupValues[1], false) } }
        // Factory names are tried in list order, so create_app beats make_app even when make_app
        // appears earlier in the file.
        FACTORY_CALL_NAMES.forEach { name -> lines.forEach { line -> FACTORY.find(line)?.takeIf { it.groupValues[1] == name }?.let { return AsgiTarget(module, name, true) } } }
        return AsgiTarget(module, "app", false)
    }

    fun detectDjangoSettings(projectDir: File): String? {
        djangoSettingsFromManagePy(projectDir)?.let { return it }
        // Used only when manage.py gives no answer; zero or several candidate directories give
        // null.
        projectDir.listFiles()
            ?.filter { it.isDirectory && File(it, "settings.py").isFile }
            ?.singleOrNull()
            ?.let { return "${it.name}.settings" }
        return null
    }

    /** Reads DJANGO_SETTINGS_MODULE from the project's manage.py, if present. */
    fun djangoSettingsFromManagePy(projectDir: File): String? {
        val source = runCatching { File(projectDir, "manage.py").readText() }.getOrNull() ?: return null
        // Covers both os.environ["DJANGO_SETTINGS_MODULE"] = "x" and
        // setdefault("DJANGO_SETTINGS_MODULE", "x") forms.
        return Regex("""['"]DJANGO_SETTINGS_MODULE['"]\s*(?:\]\s*=|,)\s*['"]([^'"]+)['"]""").find(source)?.groupValues?.get(1)
    }

    fun hasAsgiDependency(source: String): Boolean = ASGI_DEPENDENCY.containsMatchIn(source)

    fun hasAsgiImport(source: String): Boolean = ASGI_IMPORT.containsMatchIn(source)

    fun moduleNameFor(entryFile: String): String =
        entryFile.removeSuffix(".py").replace('\\', '/').trim('/').split('/').filter { it.isNotBlank() && it != "." }.joinToString(".")
}
