// Stand-in for GeckoView's WebExtension (org.mozilla.geckoview), which no registry serves. Only the members
// the app's engine code calls. The stand-in runs no script, so an extension's content script never runs:
// SessionController.sendNativeMessage is the plain path by which a message that the script sends with
// browser.runtime.sendNativeMessage reaches the delegate the session set for that native app.
package org.mozilla.geckoview

class WebExtension internal constructor(val location: String, val id: String) {
    /** Answers the messages an extension sends to a native app; the reply goes back to the script. */
    interface MessageDelegate {
        fun onMessage(nativeApp: String, message: Any, sender: MessageSender): GeckoResult<Any>? = null
    }

    /** Where a message comes from: the extension, and the session of the page whose content script sent it. */
    class MessageSender internal constructor(val webExtension: WebExtension, val session: GeckoSession?)

    /** A session's message delegates, one per extension and native app. */
    class SessionController internal constructor(private val session: GeckoSession) {
        private val delegates = mutableMapOf<Pair<String, String>, MessageDelegate>()

        /** A null [delegate] removes the one set for [nativeApp]. */
        @Synchronized
        fun setMessageDelegate(extension: WebExtension, delegate: MessageDelegate?, nativeApp: String) {
            val key = extension.id to nativeApp
            if (delegate == null) delegates.remove(key) else delegates[key] = delegate
        }

        /**
         * What the extension's content script in this session's page does with
         * `browser.runtime.sendNativeMessage(nativeApp, message)`; fails when no delegate is set for it.
         */
        fun sendNativeMessage(extension: WebExtension, nativeApp: String, message: Any): GeckoResult<Any> {
            val delegate = synchronized(this) { delegates[extension.id to nativeApp] }
                ?: return GeckoResult<Any>().apply { completeExceptionally(IllegalStateException("No delegate for $nativeApp")) }
            return delegate.onMessage(nativeApp, message, MessageSender(extension, session))
                ?: GeckoResult<Any>().apply { completeExceptionally(IllegalStateException("$nativeApp gave no reply")) }
        }
    }
}
