package com.brimevo.core.apkbuilder

import android.content.Context
import java.io.File

/** The shell template: this app's own installed APK (its manifest, resources, code and assets). */
internal class ShellTemplateProvider(private val context: Context) {
    fun sourceApk(): File = File(context.applicationInfo.sourceDir)
}

/**
 * Keeps a copy of the template under `filesDir/apk_template`, refreshed when the installed APK
 * changes (an app update), so builds read a file that can't change under them.
 */
internal class CompositeTemplateProvider(private val context: Context) {
    private val shell = ShellTemplateProvider(context)
    private val cached get() = File(context.filesDir, "apk_template/template.apk")

    /** Whether the cached copy is missing or differs from the installed APK. */
    fun needsTemplateUpdate(): Boolean {
        val source = shell.sourceApk()
        return !cached.isFile || cached.length() != source.length() || cached.lastModified() != source.lastModified()
    }

    @Synchronized
    fun template(): File {
        if (needsTemplateUpdate()) {
            val source = shell.sourceApk()
            val tmp = File(cached.parentFile, "template.tmp").apply { parentFile?.mkdirs() }
            source.copyTo(tmp, overwrite = true)
            tmp.setLastModified(source.lastModified())
            tmp.renameTo(cached.also { it.delete() })
        }
        return cached
    }

    /** Identifies the template's content, so a cached build from another template is not reused. */
    fun templateId(): String = shell.sourceApk().let { "${it.length()}-${it.lastModified()}" }
}
