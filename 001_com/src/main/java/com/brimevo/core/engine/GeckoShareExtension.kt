/*
 * Routes JSON messages from a built-in Gecko web extension to a ShareBridge and sends back a JSON
 * string reply. ensure installs the extension once and creates the bridge. attach records each
 * session and sets the message delegate only when the extension exists. Sessions attached before
 * the install finishes are wired up in the install callback. Every reply carries an "ok" flag,
 * plus "message" on failure or "id" after begin.
 */
package com.brimevo.core.engine

import android.content.Context
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.webview.ShareBridge
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebExtension

/**
 * Connects the built-in `wta_share` Gecko web extension (see `assets/web_extensions/wta_share`)
 * to the native [ShareBridge].
 */
object GeckoShareExtension {

    private const val TAG = "GeckoShare"
    private const val NATIVE_APP = "wta_share"
    private const val LOCATION = "resource://android/assets/web_extensions/wta_share/"

    private var extension: WebExtension? = null
    /**
     * Stops a second install from starting while one is pending. It is reset on both success and
     * failure, so a later ensure call can retry.
     */
    private var installing = false
    private var bridge: ShareBridge? = null
    // Sessions that get the message delegate once the extension is installed.
    private val sessions = ConcurrentHashMap.newKeySet<GeckoSession>()

    private fun json(fill: JSONObject.() -> Unit): String =
        JSONObject().apply(fill).toString()

    private fun error(message: String) = json {
        put("ok", false)
        put("message", message)
    }

    /**
     * Turns a bridge boolean into a reply; false adds a generic "share failed" message.
     */
    private fun flag(ok: Boolean) = json {
        put("ok", ok)
        if (!ok) put("message", "share failed")
    }

    /**
     * Dispatches on "op", and missing fields become empty strings through optString. For example,
     * {"op":"chunk"} calls appendChunk("", ""). The "begin" reply returns the id from beginShare,
     * which later chunk, finish and cancel messages pass back.
     */
    private fun handle(share: ShareBridge, payload: JSONObject): String =
        when (payload.optString("op")) {
            "begin" -> json {
                put("ok", true)
                put("id", share.beginShare(payload.optString("title"), payload.optString("text"), payload.optString("url")))
            }
            "chunk" -> flag(share.appendChunk(payload.optString("id"), payload.optString("data")))
            "finish" -> flag(share.finishShare(payload.optString("id")))
            "cancel" -> { share.cancelShare(payload.optString("id")); json { put("ok", true) } }
            "text" -> {
                share.shareText(payload.optString("title"), payload.optString("text"), payload.optString("url"))
                json { put("ok", true) }
            }
            "file" -> flag(
                share.beginFile(payload.optString("id"), payload.optString("name"), payload.optString("mime")),
            )
            else -> error("unknown op")
        }

    private val delegate = object : WebExtension.MessageDelegate {
        override fun onMessage(nativeApp: String, message: Any, sender: WebExtension.MessageSender): GeckoResult<Any>? {
            // Before ensure has run, messages get an error reply instead of reaching the bridge.
            val share = bridge ?: return GeckoResult.fromValue(error("share unavailable"))
            val payload = try {
                // Non-string messages are parsed from their toString form; unparsable input gets a
                // "bad payload" reply.
                JSONObject(if (message is String) message else message.toString())
            } catch (_: Exception) {
                return GeckoResult.fromValue(error("bad payload"))
            }
            val reply = try {
                handle(share, payload)
            } catch (e: Exception) {
                AppLogger.e(TAG, "Share message failed", e)
                error(e.message ?: "share failed")
            }
            return GeckoResult.fromValue(reply)
        }
    }

    /** Installs the extension in [runtime] once, or attaches the tracked sessions if it is already there. */
    fun ensure(runtime: GeckoRuntime, context: Context) {
        // The bridge is built only on the first call; later calls keep it even if they pass
        // another context.
        if (bridge == null) bridge = ShareBridge(context.applicationContext!!)
        if (extension == null && !installing) {
            installing = true
            runtime.webExtensionController.installBuiltIn(LOCATION).accept({ installed ->
                installing = false
                if (installed == null) {
                    AppLogger.e(TAG, "Share extension install returned null")
                    // The extension stays null here, so the next ensure call starts a fresh
                    // install.
                    return@accept
                }
                extension = installed
                AppLogger.d(TAG, "Share extension installed id=${installed.id}")
                // Connects sessions that were tracked while the install was pending.
                sessions.forEach { attach(it) }
            }, { throwable ->
                installing = false
                AppLogger.e(TAG, "Share extension install failed: ${throwable?.message}")
            })
            return
        }
        // While an install is pending, extension is null, so each attach here only re-adds the
        // session.
        sessions.forEach { attach(it) }
    }

    /** Tracks [session] and connects it to the extension if it is installed. */
    fun attach(session: GeckoSession) {
        sessions.add(session)
        val ext = extension ?: return
        try {
            session.webExtensionController.setMessageDelegate(ext, delegate, NATIVE_APP)
        } catch (e: Exception) {
            AppLogger.w(TAG, "Attaching share delegate failed: ${e.message}")
        }
    }

    /** Disconnects [session] and stops tracking it. */
    fun detach(session: GeckoSession) {
        sessions.remove(session)
        val ext = extension ?: return
        try {
            // A null delegate disconnects the session; failures are ignored because the session is
            // no longer tracked.
            session.webExtensionController.setMessageDelegate(ext, null, NATIVE_APP)
        } catch (_: Exception) {
        }
    }
}
