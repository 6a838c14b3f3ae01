/*
 * Maps each allowed app id to a preview ShellConfig for its matching site, loading the app from
 * the WebAppRepository that Koin resolves.
 */
package com.brimevo.ui.webview

import android.app.Activity

import com.brimevo.core.apkbuilder.buildSiteShellConfig
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.MultiWebSite
import com.brimevo.data.repository.WebAppRepository

import org.koin.java.KoinJavaComponent

/**
 * 将 sourceAppId 解析为子容器 ShellConfig。
 * - 只收录能加载到 WebApp 且有对应 site 的条目
 * - 加载或构建失败的条目直接跳过
 */
internal suspend fun resolveSiteConfigs(
    allowedIds: List<Long>,
    sites: List<MultiWebSite>,
    activity: Activity
): Map<Long, ShellConfig> {
    val repository = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java)
    return allowedIds.mapNotNull { appId ->
        val webApp = try { repository.getWebApp(appId) } catch (_: Exception) { null } ?: return@mapNotNull null
        // 找到对应 site
        val site = sites.find { it.sourceAppId == appId } ?: return@mapNotNull null
        // An exception while building drops only this id and the other ids still resolve, so the
        // map can hold fewer entries than allowedIds.
        val cfg = try { buildSiteShellConfig(webApp, "preview", site.id, activity, true) } catch (_: Exception) { null }
            ?: return@mapNotNull null
        // If allowedIds holds an id twice, toMap keeps a single entry for it, taken from the last
        // occurrence.
        appId to cfg
    }.toMap()
}
