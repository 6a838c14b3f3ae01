/*
 * Navigation delegate for a script popup that copies the session's back-history state into a
 * shared Ref.BooleanRef and sends nested window.open requests to the engine's openScriptPopup.
 */
package com.brimevo.core.engine

import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

class ScriptPopupNavigationDelegate(
    private val canGoBack: Ref.BooleanRef, private val engine: GeckoViewEngine,
) : GeckoSession.NavigationDelegate {
    override fun onCanGoBack(session: GeckoSession, canGoBack2: Boolean) { canGoBack.element = canGoBack2 }
    // A window.open from inside the popup opens another script popup.
    override fun onNewSession(session: GeckoSession, uri: String): GeckoResult<GeckoSession> =
        engine.openScriptPopup(uri)
}
