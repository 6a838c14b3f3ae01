// Stand-in for GeckoView's WebExtensionController (org.mozilla.geckoview), which no registry serves. Only the
// members the app's engine code calls: a built-in extension is read from the app's assets, as GeckoView reads
// resource://android/assets/..., and its id is the one its manifest.json gives; it installs once per runtime.
package org.mozilla.geckoview

import android.content.Context
import org.json.JSONObject

class WebExtensionController internal constructor(private val context: Context) {
    private val installed = mutableMapOf<String, WebExtension>()

    /** Installs the extension at [uri] (`resource://android/assets/<dir>/`); fails when its manifest can't be read. */
    @Synchronized
    fun installBuiltIn(uri: String): GeckoResult<WebExtension> {
        val result = GeckoResult<WebExtension>()
        installed[uri]?.let { return result.apply { complete(it) } }
        try {
            val dir = uri.removePrefix(ASSETS).trimEnd('/')
            require(uri.startsWith(ASSETS)) { "Not a built-in extension: $uri" }
            val manifest = JSONObject(context.assets.open("$dir/manifest.json").bufferedReader().use { it.readText() })
            val gecko = (manifest.optJSONObject("browser_specific_settings") ?: manifest.optJSONObject("applications"))
                ?.optJSONObject("gecko")
            val extension = WebExtension(uri, gecko?.optString("id")?.takeIf { it.isNotEmpty() } ?: dir)
            installed[uri] = extension
            result.complete(extension)
        } catch (e: Exception) {
            result.completeExceptionally(e)
        }
        return result
    }

    private companion object {
        const val ASSETS = "resource://android/assets/"
    }
}
