/*
 * Translates a page's visible text through a page script and one background thread. The injected
 * script collects text nodes, stores them under a random request id and sends their strings
 * through the JavaScript interface. `translate` moves the work to the worker, runs
 * `translateTexts`, then posts a `__wtaTranslateDone` call back to the WebView, which writes each
 * result into the node at the same index. `baseUrl` and the worker live in the companion, so every
 * instance shares them and requests are handled one at a time in arrival order.
 */
package com.brimevo.core.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.TranslateConfig
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * 网页翻译：[script] 收集页面上的文字交给 `window.WtaTranslate.translate`，这里按 [TranslateTextPlan]
 * 把文字切块、分批，经 [TranslateProxyRoute]（应用的代理）请求翻译接口，译文写回页面。
 * [TranslateConfig.showButton] 时页面上有一个翻译按钮，点它再翻译一次（如页面后来加载的内容）。
 *
 * 翻译接口是 Google 翻译的 `translate_a/single`；[baseUrl] 是一项设置，默认是它的地址，测试指向本机的服务器。
 */
class PageTranslator(
    private val config: TranslateConfig,
    private val webViewProvider: () -> WebView?,
) {
    /** 页面交来 [textsJson]（字符串数组），译好后以 `__wtaTranslateDone(requestId, 译文数组)` 回给页面 */
    @JavascriptInterface
    fun translate(requestId: String, textsJson: String) {
        // Work leaves the JavaScript bridge thread at once. Because the executor has a single
        // thread, a second request waits until the first one finishes.
        worker.execute {
            // Malformed JSON drops the request silently, and the page's pending entry for that id
            // is never answered.
            val texts = runCatching { JSONArray(textsJson).let { a -> List(a.length()) { a.optString(it) } } }.getOrNull() ?: return@execute
            val translated = try {
                translateTexts(texts, config.targetLanguage.code)
            } catch (e: Exception) {
                AppLogger.w(TAG, "Translation failed", e)
                return@execute
            }
            // If no WebView is available by now, the result is discarded.
            val view = webViewProvider() ?: return@execute
            // requestId goes in as a quoted string literal and the translations as a JSON array
            // literal. The leading existence check turns the call into a no-op on a page that
            // never ran the script.
            val call = "window.__wtaTranslateDone && window.__wtaTranslateDone(${JSONObject.quote(requestId)}, ${JSONArray(translated)});"
            // evaluateJavascript has to run on the WebView's thread, hence the post from the
            // worker.
            view.post { view.evaluateJavascript(call, null) }
        }
    }

    /** 页面加载完成后注入的脚本：翻译一次，需要时加上翻译按钮 */
    fun script(): String = SCRIPT
        .replace("__SHOW_BUTTON__", config.showButton.toString())
        .replace("__LABEL__", JSONObject.quote(com.brimevo.core.i18n.Strings.featureTranslate))

    companion object {
        private const val TAG = "PageTranslator"
        const val DEFAULT_BASE_URL = "https://translate.googleapis.com"

        // Volatile so that a value set on another thread is seen by the worker. A trailing slash
        // is trimmed before use.
        @Volatile
        var baseUrl: String = DEFAULT_BASE_URL

        // One thread for the whole process, shared by all translators.
        private val worker = Executors.newSingleThreadExecutor()

        /** 把 [texts] 译成 [targetLanguage]；各段的换行保留，空行不送去翻译 */
        fun translateTexts(texts: List<String>, targetLanguage: String): List<String> {
            // The same limit drives both how texts are cut into pieces and how pieces are grouped
            // into batches.
            val limit = TranslateTextPlan.GOOGLE
            val pieces = TranslateTextPlan.piecesFor(texts, limit)
            // Starts from each piece's source text, so a piece left out of every batch comes back
            // unchanged.
            val translated = pieces.map { it.text }.toMutableList()
            for (batch in TranslateTextPlan.batches(pieces, limit)) {
                // 一批以换行连起来请求一次；译文的行数对不上时逐段再请求
                val parts = TranslateTextPlan.splitTranslated(request(TranslateTextPlan.join(pieces, batch), targetLanguage), batch.size)
                    ?: batch.map { request(pieces[it].text, targetLanguage) }
                // batch holds indexes into pieces, so parts[i] belongs to piece batch[i].
                batch.forEachIndexed { i, index -> translated[index] = parts[i] }
            }
            return TranslateTextPlan.reassemble(texts.size, pieces, translated)
        }

        private fun request(text: String, targetLanguage: String): String {
            // The source language is left to auto-detection. Both the target code and the text are
            // URL-encoded, so the newlines that join a batch travel as %0A.
            val url = URL(
                "${baseUrl.trimEnd('/')}/translate_a/single?client=gtx&sl=auto&tl=${encode(targetLanguage)}&dt=t&q=${encode(text)}"
            )
            val connection = TranslateProxyRoute.open(url).apply {
                connectTimeout = 15_000
                readTimeout = 15_000
            }
            try {
                // A non-200 status becomes an IOException, which translateTexts does not catch.
                if (connection.responseCode != 200) throw IOException("Translate HTTP ${connection.responseCode}")
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                // [[["译文","原文",…],…],…]：各句的译文连起来
                val sentences = JSONArray(body).getJSONArray(0)
                return buildString {
                    for (i in 0 until sentences.length()) sentences.optJSONArray(i)?.optString(0)?.let(::append)
                }
            } finally {
                // Runs on success and on every exception path.
                connection.disconnect()
            }
        }

        private fun encode(text: String) = URLEncoder.encode(text, Charsets.UTF_8.name())

        // `script()` replaces __SHOW_BUTTON__ and __LABEL__, and the label arrives already quoted.
        // Text inside script, style, textarea, code, pre and the button itself is skipped, as is
        // blank text. A second run adds no second button, but each run translates the whole page
        // again.
        private const val SCRIPT = """
(function(){
  if (!window.WtaTranslate) return;
  var pending = {};
  function collect() {
    var nodes = [];
    if (!document.body) return nodes;
    var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, { acceptNode: function(n) {
      var p = n.parentNode;
      if (!p || /^(SCRIPT|STYLE|NOSCRIPT|TEXTAREA|CODE|PRE)$/.test(p.nodeName) || (p.closest && p.closest('#wta-translate-button'))) return NodeFilter.FILTER_REJECT;
      return n.nodeValue.trim() ? NodeFilter.FILTER_ACCEPT : NodeFilter.FILTER_REJECT;
    }});
    while (walker.nextNode()) nodes.push(walker.currentNode);
    return nodes;
  }
  window.__wtaTranslate = function() {
    var nodes = collect();
    if (!nodes.length) return;
    var id = 'tr-' + Date.now() + '-' + Math.random();
    pending[id] = nodes;
    WtaTranslate.translate(id, JSON.stringify(nodes.map(function(n) { return n.nodeValue; })));
  };
  window.__wtaTranslateDone = function(id, texts) {
    var nodes = pending[id];
    delete pending[id];
    if (!nodes || !texts) return;
    for (var i = 0; i < nodes.length && i < texts.length; i++) nodes[i].nodeValue = texts[i];
  };
  if (__SHOW_BUTTON__ && document.body && !document.getElementById('wta-translate-button')) {
    var b = document.createElement('button');
    b.id = 'wta-translate-button';
    b.textContent = __LABEL__;
    b.style.cssText = 'position:fixed;right:16px;bottom:16px;z-index:2147483647;padding:8px 14px;border:0;border-radius:18px;background:#1E88E5;color:#fff;font-size:14px;box-shadow:0 2px 6px rgba(0,0,0,.3)';
    b.onclick = function() { window.__wtaTranslate(); };
    document.body.appendChild(b);
  }
  window.__wtaTranslate();
})();
"""
    }
}
