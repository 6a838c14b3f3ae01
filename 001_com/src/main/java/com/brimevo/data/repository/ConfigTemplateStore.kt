/*
 * Keeps named WebView config templates as one JSON array in app storage; every change reads the
 * whole file through list and writes the whole file back. save, delete and rename run under the
 * object's lock, so within one process two changes cannot interleave and drop each other's edits.
 * encode and importJson move a single template in and out through the same Gson instance.
 */
package com.brimevo.data.repository

import android.content.Context
import com.brimevo.data.model.WebViewConfig
import com.brimevo.util.GsonProvider
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * 命名的 WebView 配置模板，存于 filesDir/config_templates.json。名称唯一：以已有名称保存会覆盖它。
 */
object ConfigTemplateStore {
    private const val FILE_NAME = "config_templates.json"

    /**
     * 一个模板
     *
     * @property createdAt 保存时间
     */
    data class ConfigTemplate(
        val name: String,
        val webViewConfig: WebViewConfig,
        val createdAt: Long = System.currentTimeMillis()
    )

    /** 全部模板，最近保存的在前 */
    @Synchronized
    fun list(context: Context): List<ConfigTemplate> {
        val file = file(context)
        if (!file.isFile) return emptyList()
        val type = object : TypeToken<List<ConfigTemplate>>() {}.type
        /**
         * A missing file returns an empty list before parsing. A file holding JSON null also gives
         * an empty list through orEmpty, while malformed JSON throws from fromJson.
         */
        return GsonProvider.gson.fromJson<List<ConfigTemplate>>(file.readText(), type).orEmpty()
            .sortedByDescending { it.createdAt }
    }

    /** 以 [name] 保存 [config]，同名模板被替换 */
    @Synchronized
    fun save(context: Context, name: String, config: WebViewConfig): ConfigTemplate {
        // The name is trimmed here, so " A " and "A" save as the same template.
        val template = ConfigTemplate(name.trim(), config)
        // The new template goes first and any entry with the same name is dropped; for example,
        // saving A over [B, A] writes [A (new), B].
        write(context, listOf(template) + list(context).filter { it.name != template.name })
        return template
    }

    @Synchronized
    fun delete(context: Context, name: String) {
        // The name is matched exactly and is not trimmed, unlike in save.
        write(context, list(context).filter { it.name != name })
    }

    /** 改名；新名称为空、已被占用或原模板不存在时不改，返回 false */
    @Synchronized
    fun rename(context: Context, oldName: String, newName: String): Boolean {
        val target = newName.trim()
        val all = list(context)
        // Renaming a template to its own name passes the third check, and the list is then written
        // back unchanged.
        if (target.isEmpty() || all.none { it.name == oldName } || all.any { it.name == target && it.name != oldName }) {
            return false
        }
        // createdAt is kept, so a renamed template keeps its place in list's order.
        write(context, all.map { if (it.name == oldName) it.copy(name = target) else it })
        return true
    }

    /** 导出用的 JSON */
    fun encode(template: ConfigTemplate): String = GsonProvider.gson.toJson(template)

    /** 导入 [encode] 写出的 JSON 并保存；没有名称或配置的 JSON 抛出异常 */
    fun importJson(context: Context, json: String): ConfigTemplate {
        val decoded = GsonProvider.gson.fromJson(json, ConfigTemplate::class.java)
        // Gson fills fields without calling the Kotlin constructor, so name and webViewConfig can
        // be null despite their types, and these checks are needed.
        @Suppress("SENSELESS_COMPARISON")
        require(decoded != null && !decoded.name.isNullOrBlank() && decoded.webViewConfig != null) { "not a config template" }
        // The imported template is saved under its trimmed name with a fresh createdAt, replacing
        // any template with the same name.
        return save(context, decoded.name, decoded.webViewConfig)
    }

    private fun file(context: Context) = File(context.filesDir, FILE_NAME)

    private fun write(context: Context, templates: List<ConfigTemplate>) {
        file(context).writeText(GsonProvider.gson.toJson(templates))
    }
}
