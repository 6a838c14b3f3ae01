/*
 * Builds a per-page thumbnail script in two phases. The suspend prepare step reads the app's
 * settings once to gather an ad-block rules key, resolved plugins and loaded inject-script bodies.
 * scriptFor then combines these for each page URL, so prepare must finish before any script is
 * built.
 */
package com.brimevo.core.stats

import android.content.Context
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.plugin.PluginStore
import com.brimevo.data.model.WebApp

class PreparedThumbnailStyles(
    private val rulesKey: String?,
    private val plugins: List<PluginSession.Resolved>,
    private val injectScriptBodies: List<String>,
) {
    /**
     * Only the page URL varies between calls, so one prepared instance can serve many pages.
     */
    fun scriptFor(pageUrl: String): String = thumbnailPageScript(
        ThumbnailAdBlock.payload(rulesKey, pageUrl),
        thumbnailCssBlocks(plugins, pageUrl),
        thumbnailScriptBodies(plugins, pageUrl, injectScriptBodies),
    )

    companion object {
        suspend fun prepare(context: Context, app: WebApp): PreparedThumbnailStyles {
            val rulesKey = if (app.adBlockEnabled) ThumbnailAdBlock.prepare(context, app) else null
            // 插件加载失败时退回空列表
            val plugins = if (app.pluginsEnabled) {
                runCatching {
                    val store = PluginStore.getInstance(context).apply { awaitLoaded() }
                    val ids = store.effectiveIds(true, app.pluginIds)
                    // An empty effective id list skips resolveForInjection and yields no plugins.
                    if (ids.isEmpty()) emptyList() else store.resolveForInjection(ids)
                }.getOrDefault(emptyList())
            } else {
                emptyList()
            }
            // Inject scripts for which loadedInjectScript returns null are dropped rather than
            // kept as blanks.
            val scripts = app.webViewConfig.injectScripts.mapNotNull { loadedInjectScript(context, it) }
            return PreparedThumbnailStyles(rulesKey, plugins, scripts)
        }
    }
}
