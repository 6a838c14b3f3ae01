// Stand-in for GeckoView's GeckoView widget (org.mozilla.geckoview), which no registry serves: a plain
// view that holds the session it shows. It draws nothing; Gecko's renderer is not rebuilt.
package org.mozilla.geckoview

import android.content.Context
import android.widget.FrameLayout

open class GeckoView(context: Context) : FrameLayout(context) {
    private var current: GeckoSession? = null

    val session: GeckoSession? get() = current

    fun setSession(session: GeckoSession) {
        current = session
    }

    fun releaseSession(): GeckoSession? = current.also { current = null }
}
