/*
 * Content delegate for a script popup that passes close requests and first paint to closePopup and
 * attachPopup. It hands them mutable Ref.BooleanRef flags, which other holders of the same Ref
 * objects also see.
 */
package com.brimevo.core.engine

import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoView

class ScriptPopupContentDelegate(
    private val closed: Ref.BooleanRef, private val popupView: GeckoView,
    private val popupSession: GeckoSession, private val engine: GeckoViewEngine,
    private val attached: Ref.BooleanRef, private val canGoBack: Ref.BooleanRef,
) : GeckoSession.ContentDelegate {
    // window.close() from the popup page.
    override fun onCloseRequest(session: GeckoSession) = closePopup(closed, popupView, popupSession, engine)
    // Attach the popup once it first paints.
    override fun onFirstComposite(session: GeckoSession) = attachPopup(attached, popupView, popupSession, engine, canGoBack, closed)
}
