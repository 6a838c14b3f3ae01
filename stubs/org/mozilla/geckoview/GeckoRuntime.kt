// Stand-in for GeckoView's GeckoRuntime (org.mozilla.geckoview), which no registry serves. The real one
// starts the Gecko engine once per process; this one holds nothing but stands for that single runtime.
package org.mozilla.geckoview

import android.content.Context

class GeckoRuntime private constructor() {
    companion object {
        private var default: GeckoRuntime? = null

        @JvmStatic
        @Synchronized
        fun getDefault(context: Context): GeckoRuntime = default ?: GeckoRuntime().also { default = it }
    }
}
