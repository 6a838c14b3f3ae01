/*
 * Moves inline script code into content-named files in each app's directory and resolves the
 * references back to code on read. References are paths relative to filesDir behind a fixed
 * prefix. externalizeScripts also prunes the directory, deleting every file its returned list does
 * not name, so it has to be given the app's whole script set.
 */
package com.brimevo.core.script

import android.content.Context
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest

/**
 * 用户脚本的代码存放在 filesDir/user_scripts/<应用 id>/ 下的文件里，数据库中的 [UserScript.code]
 * 只记一个文件引用，使 web_apps 行不因长脚本而膨胀。
 */
object UserScriptStorage {
    private const val DIR = "user_scripts"
    private const val REF_PREFIX = "userscript-file:"

    /** [code] 是文件引用而不是脚本代码 */
    fun isFileReference(code: String): Boolean = code.startsWith(REF_PREFIX)

    /** 引用所指文件的代码；不是引用时原样返回，文件缺失时返回空串 */
    fun loadScriptCode(context: Context, code: String): String {
        if (!isFileReference(code)) return code
        // For example, userscript-file:user_scripts/42/script_<hash>.js reads
        // filesDir/user_scripts/42/script_<hash>.js.
        val file = File(context.filesDir, code.removePrefix(REF_PREFIX))
        return if (file.isFile) file.readText() else ""
    }

    /** [app] 的用户脚本引用换成代码，给按代码运行脚本的壳配置（导出应用的 app_config.json、多站点应用里取自它的站点） */
    fun withScriptCode(context: Context, app: WebApp): WebApp =
        app.copy(webViewConfig = app.webViewConfig.copy(injectScripts = app.webViewConfig.injectScripts.map { it.copy(code = loadScriptCode(context, it.code)) }))

    /**
     * 把内联代码写进应用 [appId] 的脚本目录并换成引用（同样的代码共用一个文件），
     * 该目录里不再被引用的文件随之删除。
     */
    suspend fun externalizeScripts(context: Context, appId: Long, scripts: List<UserScript>): List<UserScript> =
        withContext(Dispatchers.IO) {
            val dir = appDir(context, appId).apply { mkdirs() }
            val result = scripts.map { script ->
                if (isFileReference(script.code) || script.code.isBlank()) return@map script
                // Identical code gives the same 16-hex-character name, so duplicates share one
                // file and writing it again leaves the content the same.
                val name = "script_${sha256(script.code).take(16)}.js"
                File(dir, name).writeText(script.code)
                script.copy(code = REF_PREFIX + "$DIR/$appId/$name")
            }
            // Kept names are compared by file name only; the directory part of the reference is
            // ignored.
            val kept = result.filter { isFileReference(it.code) }.map { File(it.code.removePrefix(REF_PREFIX)).name }.toSet()
            dir.listFiles()?.filter { it.name !in kept }?.forEach { it.delete() }
            result
        }

    /** 把引用换回代码，供编辑界面显示 */
    suspend fun internalizeScripts(context: Context, scripts: List<UserScript>): List<UserScript> =
        withContext(Dispatchers.IO) {
            scripts.map { if (isFileReference(it.code)) it.copy(code = loadScriptCode(context, it.code)) else it }
        }

    /** 删除应用的全部脚本文件（删除应用时） */
    suspend fun deleteScriptsForApp(context: Context, appId: Long) {
        withContext(Dispatchers.IO) { appDir(context, appId).deleteRecursively() }
    }

    private fun appDir(context: Context, appId: Long) = File(File(context.filesDir, DIR), appId.toString())

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
