/*
 * Data types for the module market: an entry parsed from the index JSON, a list row pairing an
 * entry with its install state, and install progress. fromJson drops objects with a blank id and
 * fills the gaps: the name falls back to the id and the version to 1.0.0. kind is never read, so
 * every parsed entry keeps HCJ.
 */
package com.brimevo.core.market

import com.brimevo.core.plugin.PluginKind
import org.json.JSONObject

/**
 * 模块市场的一个条目：社区模块（代码与样式的下载地址）或扩展商店里的一个 Chrome 扩展。
 * 安装后插件 id 与条目 id 相同，据此判断安装状态。
 */
data class ModuleMarketEntry(
    val id: String,
    val name: String,
    val description: String = "",
    val version: String = "1.0.0",
    val author: String = "",
    val icon: String = "",
    val tags: List<String> = emptyList(),
    val matches: List<String> = emptyList(),
    val codeUrl: String = "",
    val styleUrl: String = "",
    /** 打开源码时的网页 */
    val sourceUrl: String = "",
    val kind: PluginKind = PluginKind.HCJ,
) {
    companion object {
        fun fromJson(o: JSONObject): ModuleMarketEntry? {
            // Returns null for a missing or blank id, and parseIndex then skips that element.
            val id = o.optString("id").ifBlank { return null }
            // A missing array gives an empty list; each element is read as a string.
            fun list(key: String) = o.optJSONArray(key)?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
            return ModuleMarketEntry(
                id = id,
                name = o.optString("name").ifBlank { id },
                description = o.optString("description"),
                version = o.optString("version", "1.0.0"),
                author = o.optString("author"),
                icon = o.optString("icon"),
                tags = list("tags"),
                matches = list("matches"),
                codeUrl = o.optString("codeUrl"),
                styleUrl = o.optString("styleUrl"),
                sourceUrl = o.optString("sourceUrl"),
            )
        }
    }
}

/**
 * A second name for the same class.
 */
typealias MarketModuleEntry = ModuleMarketEntry

/**
 * ModuleMarketRepository picks UPDATE_AVAILABLE whenever the installed version string differs from
 * the entry's version, whether it is higher or lower.
 */
enum class MarketInstallState { NOT_INSTALLED, INSTALLED, UPDATE_AVAILABLE }

/** 市场列表的一行：条目与它在本机的安装状态。 */
data class MarketModuleView(val entry: ModuleMarketEntry, val installState: MarketInstallState = MarketInstallState.NOT_INSTALLED)

/** 安装进度：当前步骤的文字与 0..1 的进度。 */
data class InstallProgress(val label: String, val fraction: Float)
