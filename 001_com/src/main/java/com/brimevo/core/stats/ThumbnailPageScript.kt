/*
 * Builds the one JavaScript string injected into a thumbnail page. thumbnailCssBlocks and
 * thumbnailScriptBodies pick, from resolved plugin sessions, the HC-J document-start CSS and the
 * userscript main JS that match the page URL, and loadedInjectScript turns a stored user script
 * into code for the host inject list. thumbnailPageScript then joins three sections in order: a
 * cosmetic-filter runner fed with the payload JSON, the wrapped CSS blocks, and the GM stub
 * followed by try-wrapped script bodies. thumbnailPageHost reduces a URL to a lowercased host, the
 * key that ThumbnailAdBlock.payload passes to the blocker for cosmetic lookups.
 */
package com.brimevo.core.stats

import android.content.Context

import com.brimevo.core.plugin.PluginInjection
import com.brimevo.core.plugin.PluginKind
import com.brimevo.core.plugin.PluginRunAt
import com.brimevo.core.plugin.PluginSession
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.data.model.UserScript

/** Read a script's code, loading it from storage when it is a file reference; null when disabled or blank. */
internal fun loadedInjectScript(context: Context, script: UserScript): String? {
    // A disabled script returns null before any storage read, so its file reference is never
    // loaded.
    if (!script.enabled) return null
    // When the code field is a file reference it holds the reference rather than the script text,
    // so the text is read from storage; otherwise the field already is the script.
    val code = if (UserScriptStorage.isFileReference(script.code)) {
        UserScriptStorage.loadScriptCode(context, script.code)
    } else {
        script.code
    }
    // Whitespace-only code, inline or loaded, becomes null, so callers can drop unusable scripts
    // with a single null check.
    return code.takeIf { it.isNotBlank() }
}

// GM stub: the Tampermonkey API as no-ops with harmless return values, so
// userscripts calling GM_* / GM.* don't fail. GM_addStyle really adds a style,
// and unsafeWindow is the page window.
private const val THUMBNAIL_STYLE_STUB = """
(function(){
  if (window.__wta_thumb_style_stub__) return;
  window.__wta_thumb_style_stub__ = true;
  function GM_addStyle(css) {
    var s = document.createElement('style');
    s.setAttribute('data-wta-thumb', 'userscript');
    s.textContent = css == null ? '' : String(css);
    (document.head || document.documentElement).appendChild(s);
    return s;
  }
  function GM_getValue(k, d) { return d; }
  function GM_setValue() {}
  function GM_deleteValue() {}
  function GM_listValues() { return []; }
  function GM_xmlhttpRequest() { return { abort: function() {} }; }
  function GM_setClipboard() {}
  function GM_openInTab() {}
  function GM_log() {}
  function GM_notification() {}
  function GM_getResourceText() { return ''; }
  function GM_getResourceURL() { return ''; }
  function GM_registerMenuCommand(name) { return name; }
  function GM_unregisterMenuCommand() {}
  function GM_info() { return {}; }
  var GM = {
    info: GM_info,
    getValue: function(k, d) { return Promise.resolve(GM_getValue(k, d)); },
    setValue: function() { return Promise.resolve(); },
    deleteValue: function() { return Promise.resolve(); },
    listValues: function() { return Promise.resolve([]); },
    xmlHttpRequest: GM_xmlhttpRequest,
    addStyle: GM_addStyle,
    setClipboard: GM_setClipboard,
    openInTab: GM_openInTab,
    notification: GM_notification,
    getResourceText: function() { return Promise.resolve(''); },
    getResourceUrl: function() { return Promise.resolve(''); },
    registerMenuCommand: GM_registerMenuCommand,
    unregisterMenuCommand: GM_unregisterMenuCommand,
    log: GM_log
  };
  window.GM_addStyle = GM_addStyle;
  window.GM_getValue = GM_getValue;
  window.GM_setValue = GM_setValue;
  window.GM_deleteValue = GM_deleteValue;
  window.GM_listValues = GM_listValues;
  window.GM_xmlhttpRequest = GM_xmlhttpRequest;
  window.GM_setClipboard = GM_setClipboard;
  window.GM_openInTab = GM_openInTab;
  window.GM_log = GM_log;
  window.GM_notification = GM_notification;
  window.GM_getResourceText = GM_getResourceText;
  window.GM_getResourceURL = GM_getResourceURL;
  window.GM_registerMenuCommand = GM_registerMenuCommand;
  window.GM_unregisterMenuCommand = GM_unregisterMenuCommand;
  window.GM_info = GM_info;
  window.GM = GM;
  window.unsafeWindow = window;
})();
"""

/**
 * CSS blocks (plugin id to CSS) of HC-J plugins that run at document start,
 * have non-blank CSS and match [pageUrl].
 */
fun thumbnailCssBlocks(
    plugins: List<PluginSession.Resolved>,
    pageUrl: String
): List<Pair<String, String>> = plugins
    .filter {
        // All four conditions must hold, so a plugin of another kind, one that runs later than
        // document start, or one with blank CSS is dropped even when its URL matches. The output
        // keeps the input order.
        it.plugin.kind == PluginKind.HCJ &&
            it.plugin.runAt == PluginRunAt.DOCUMENT_START &&
            it.css.isNotBlank() &&
            it.plugin.matchesUrl(pageUrl)
    }
    .map { it.plugin.id to it.css }

/** Host of [url], lowercased, or "" when there is none. */
fun thumbnailPageHost(url: String): String {
    // Without "://" the default "" is returned, so scheme-less strings such as about:blank yield
    // no host.
    val afterScheme = url.substringAfter("://", "")
    if (afterScheme.isEmpty()) return ""
    val authority = afterScheme.substringBefore('/').substringBefore('?').substringBefore('#')
    val host = authority.substringBefore(':')
    if (host.isBlank() || host.any { it.isWhitespace() }) return ""
    // Lowercasing makes hosts that differ only in case produce the same key.
    return host.lowercase()
}

/**
 * Build the single surrogate script for one page: cosmetic filtering, then user
 * CSS, then user JS.
 */
fun thumbnailPageScript(
    cosmeticPayloadJson: String,
    cssBlocks: List<Pair<String, String>>,
    scriptBodies: List<String>
): String {
    // The capacity allows one part per CSS block and per body, plus the cosmetic runner and the GM
    // stub.
    val parts = ArrayList<String>(cssBlocks.size + scriptBodies.size + 2)

    // ── Cosmetic filters (ad-blocker CSS) ──────────────────────────────────
    // Batched CSS selectors plus procedural rules, re-applied through a
    // debounced MutationObserver so dynamically-injected ad elements are hidden
    // as they appear. The observer disconnects after 30s.
    if (cosmeticPayloadJson.isNotBlank()) {
        // The runner is a parenthesised function, called with the payload JSON inserted verbatim
        // as its argument, so the payload must be a valid JS object literal. Window flags stop a
        // second run, and an existing cosmetic style tag prevents a duplicate. Each procedural op
        // is a kind letter, one separator character, then an argument: "t:/ad\d+/" tests
        // textContent against a case-insensitive regex, "t:Sponsored" does a case-insensitive
        // substring test, "u:2" climbs two parents and "u:.card" uses closest. Action 1 removes
        // the element; any other action hides it.
        parts += """(
        (function(p) {
            'use strict';
            if (!p) return;
            if (window.__wta_cosmetic_observer__) return;
            window.__wta_cosmetic_observer__ = true;
            window.__wta_cosmetic_filters__ = true;

            var css = p.css || '';
            var batches = p.batches || [];
            var procRules = p.proc || [];

            if (css && !document.querySelector('style[data-wta="cosmetic"]')) {
                try {
                    var style = document.createElement('style');
                    style.setAttribute('type', 'text/css');
                    style.setAttribute('data-wta', 'cosmetic');
                    style.textContent = css;
                    (document.head || document.documentElement).appendChild(style);
                } catch(e) {}
            }

            var hideMatches = function() {
                for (var b = 0; b < batches.length; b++) {
                    try {
                        var els = document.querySelectorAll(batches[b]);
                        for (var i = 0; i < els.length; i++) {
                            if (els[i].style.display !== 'none') {
                                els[i].style.setProperty('display', 'none', 'important');
                                els[i].style.setProperty('visibility', 'hidden', 'important');
                            }
                        }
                    } catch(e) { /* invalid selector list — skip this batch */ }
                }
            };

            // Procedural rules: base selector via qSA, then the pseudo chain
            // (t = text match, u = upward walk, r = remove) evaluated here in page JS.
            var applyProc = function() {
                for (var r = 0; r < procRules.length; r++) {
                    var rule = procRules[r];
                    try {
                        var els = document.querySelectorAll(rule.b);
                        for (var i = 0; i < els.length; i++) {
                            var el = els[i];
                            var ok = true;
                            for (var o = 0; o < rule.o.length && ok; o++) {
                                var op = rule.o[o];
                                var kind = op.charAt(0);
                                var arg = op.substring(2);
                                if (kind === 't') {
                                    var txt = el.textContent || '';
                                    if (arg.length > 2 && arg.charAt(0) === '/' && arg.charAt(arg.length - 1) === '/') {
                                        ok = new RegExp(arg.substring(1, arg.length - 1), 'i').test(txt);
                                    } else {
                                        ok = txt.toLowerCase().indexOf(arg.toLowerCase()) >= 0;
                                    }
                                } else if (kind === 'u') {
                                    var steps = parseInt(arg, 10);
                                    if (!isNaN(steps)) {
                                        while (steps-- > 0 && el) el = el.parentElement;
                                    } else if (el.closest) {
                                        el = el.closest(arg);
                                    } else {
                                        el = null;
                                    }
                                    ok = !!el;
                                }
                            }
                            if (!ok || !el) continue;
                            if (rule.a === 1) {
                                el.remove();
                            } else if (el.style && el.style.display !== 'none') {
                                el.style.setProperty('display', 'none', 'important');
                                el.style.setProperty('visibility', 'hidden', 'important');
                            }
                        }
                    } catch(e) { /* invalid base selector — skip rule */ }
                }
            };

            if (batches.length > 0 || procRules.length > 0) {
                var pending = false;
                var observer = new MutationObserver(function() {
                    if (pending) return;
                    pending = true;
                    (window.requestIdleCallback || setTimeout)(function() {
                        pending = false;
                        hideMatches();
                        applyProc();
                    }, { timeout: 100 });
                });

                // At document_start <html> may not exist yet; observing the
                // document node still catches every element the parser adds.
                var observerTarget = document.documentElement || document;
                if (observerTarget instanceof Node) {
                    observer.observe(observerTarget, {
                        childList: true, subtree: true
                    });
                }

                setTimeout(function() { observer.disconnect(); }, 30000);
                hideMatches();
                applyProc();
            }
        })
)($cosmeticPayloadJson)"""
    }

    // ── User CSS (including CSS plugins) ─────────────────────────────────────
    for ((id, css) in cssBlocks) {
        // Blank CSS is skipped here too, because callers may pass blocks that did not go through
        // thumbnailCssBlocks; each block keeps its plugin id.
        if (css.isNotBlank()) parts += PluginInjection.wrapCss(id, css)
    }

    // ── User JS ─────────────────────────────────────────────────────────────
    if (scriptBodies.isNotEmpty()) {
        // The stub is added once, before every body, whenever the list is non-empty, even if every
        // body then turns out to be blank.
        parts += THUMBNAIL_STYLE_STUB
        for (body in scriptBodies) {
            // Blank bodies add nothing. Every other body gets its own try wrapper, so an exception
            // in one script is swallowed and the scripts after it still run.
            if (body.isBlank()) continue
            // The newline before the closing keeps a trailing `//` line comment
            // in the body from commenting out the wrapper's end.
            parts += "(function(){try{\n" + body + "\n}catch(e){}})();"
        }
    }

    // Parts are joined with newlines in the fixed order cosmetic, CSS, JS. With no payload, CSS or
    // bodies the result is "", and an empty payload from ThumbnailAdBlock drops only the cosmetic
    // part.
    return parts.joinToString("\n")
}

/**
 * Script bodies for the thumbnail: the non-blank host inject scripts, followed by
 * the main JS of userscript plugins that match [pageUrl].
 */
fun thumbnailScriptBodies(
    plugins: List<PluginSession.Resolved>,
    pageUrl: String,
    injectScriptBodies: List<String>
): List<String> {
    // Only userscript-kind plugins whose main JS is non-blank and which match the URL contribute,
    // in plugin order.
    val pluginBodies = plugins
        .filter {
            it.plugin.kind == PluginKind.USERSCRIPT &&
                it.mainJs.isNotBlank() &&
                it.plugin.matchesUrl(pageUrl)
        }
        .map { it.mainJs }
    // Host bodies are placed first, so in the page script the host inject scripts run before the
    // plugin userscripts.
    val hostBodies = injectScriptBodies.filter { it.isNotBlank() }
    return hostBodies + pluginBodies
}
