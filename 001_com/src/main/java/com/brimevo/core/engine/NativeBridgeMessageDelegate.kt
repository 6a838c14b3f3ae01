/*
 * Answers web extension messages through the NativeBridge that GeckoViewEngine.bridgesBySession
 * holds for the sender's session. A "scope" request is answered directly, and any other request
 * goes to GeckoViewEngine.dispatchGeckoNativeHttp on nativeBridgeHttpScope, which runs
 * bridge.httpRequest.
 */
package com.brimevo.core.engine

import com.brimevo.core.webview.NativeBridge

import org.json.JSONObject
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtension

class NativeBridgeMessageDelegate : WebExtension.MessageDelegate {
    override fun onMessage(
        nativeApp: String,
        message: Any,
        sender: WebExtension.MessageSender
    ): GeckoResult<Any> {
        // A sender with no session, or a session with no registered bridge, gets an
        // already-completed error result.
        val bridge: NativeBridge = sender.session?.let { GeckoViewEngine.bridgesBySession[it] }
            ?: return GeckoResult.fromValue<Any>(
                GeckoViewEngine.errorJson("REQUEST_FAILED", "Native bridge not ready")
            )
        // A message that is not a String is sent on as its toString() text.
        val requestJson = message as? String ?: message.toString()
        // Text that is not valid JSON gives a null op. That request is not a scope request, so it
        // goes to HTTP dispatch with the raw text.
        val op = runCatching {
            JSONObject(requestJson).optString("op")
        }.getOrNull()

        // The scope reply is built at once from bridge.networkBridgeScope() without going through
        // the HTTP dispatch.
        if (op == "scope") {
            return GeckoResult.fromValue<Any>(
                JSONObject()
                    .put("ok", true)
                    .put("op", "scope")
                    .put("scope", bridge.networkBridgeScope())
                    .toString()
            )
        }

        return GeckoViewEngine.dispatchGeckoNativeHttp(GeckoViewEngine.nativeBridgeHttpScope) {
            bridge.httpRequest(requestJson)
        }
    }
}
