// Stand-in for GeckoView's GeckoRuntime (org.mozilla.geckoview), which no registry serves. The real one
// starts the Gecko engine once per process; this one stands for that single runtime and holds its web
// extensions and settings.
package org.mozilla.geckoview

import android.content.Context

class GeckoRuntime private constructor(context: Context) {
    val webExtensionController = WebExtensionController(context.applicationContext)
    val settings = GeckoRuntimeSettings()

    companion object {
        private var default: GeckoRuntime? = null

        @JvmStatic
        @Synchronized
        fun getDefault(context: Context): GeckoRuntime = default ?: GeckoRuntime(context).also { default = it }
    }
}
