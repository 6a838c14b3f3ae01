package com.brimevo.core.plugin

import org.json.JSONObject

/**
 * 插件注入页面的脚本：样式包成加一个 <style> 的脚本，页面脚本连同预载的 @require 代码
 * 按运行时机包好。每段单独 try，一个插件出错不影响页面和其他插件。
 */
object PluginInjection {
    /** 加一段插件样式的脚本，带 data-wta-plugin 标记；同一插件的样式只加一次。 */
    fun wrapCss(id: String, css: String): String =
        "(function(){ var id = ${JSONObject.quote(id)}; var old = document.querySelectorAll('style[data-wta-plugin]');" +
            " for (var i = 0; i < old.length; i++) { if (old[i].getAttribute('data-wta-plugin') === id) return; }" +
            " var s = document.createElement('style'); s.setAttribute('data-wta-plugin', id); s.textContent = ${JSONObject.quote(css)};" +
            " (document.head || document.documentElement).appendChild(s); })();"

    /** 插件的页面脚本（先 @require 的代码），等到它的运行时机再执行；没有脚本时为空串。 */
    fun wrapScript(resolved: PluginSession.Resolved): String {
        val plugin = resolved.plugin
        val code = (plugin.requireUrls.mapNotNull { resolved.requireContents[it] } + resolved.mainJs).filter { it.isNotBlank() }
        if (code.isEmpty()) return ""
        val guarded = "try {\n${code.joinToString("\n;\n")}\n} catch (e) { console.error('[plugin ' + ${JSONObject.quote(plugin.id)} + '] ' + e); }"
        return when (plugin.runAt) {
            PluginRunAt.DOCUMENT_START -> "(function(){ $guarded })();"
            PluginRunAt.DOCUMENT_END ->
                "(function(){ var run = function(){ $guarded }; if (document.readyState === 'loading') document.addEventListener('DOMContentLoaded', run); else run(); })();"
            PluginRunAt.DOCUMENT_IDLE ->
                "(function(){ var run = function(){ $guarded }; if (document.readyState === 'complete') run(); else window.addEventListener('load', run); })();"
        }
    }
}
