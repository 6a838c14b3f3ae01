/*
 * Progress delegate for a script popup that calls attachPopup on page start; if the content
 * delegate is also set on the session, attachPopup can run more than once for one popup.
 */
package com.brimevo.core.engine

import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoView

class ScriptPopupProgressDelegate(
    private val attached: Ref.BooleanRef, private val popupView: GeckoView,
    private val popupSession: GeckoSession, private val engine: GeckoViewEngine,
    private val canGoBack: Ref.BooleanRef, private val closed: Ref.BooleanRef,
) : GeckoSession.ProgressDelegate {
    // Also attach the popup as soon as its page starts loading.
    override fun onPageStart(session: GeckoSession, url: String) =
        attachPopup(attached, popupView, popupSession, engine, canGoBack, closed)
}
