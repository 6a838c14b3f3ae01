/*
 * Signs the user in with Google using the bridge's configured client ID, then sends one JSON
 * payload back through the bridge, keyed by the original request ID and caller origin. Success
 * carries ok=true plus the token and profile fields, while an error is turned into a payload by
 * the bridge's googleSignInError from its code and message.
 */
package com.brimevo.core.webview

import android.app.Activity
import org.json.JSONObject

/**
 * Runs Google Sign-In for NativeBridge.googleSignIn and dispatches the result payload
 * back to the caller.
 */
internal class GoogleSignInTask(
    private val activity: Activity,
    private val bridge: NativeBridge,
    private val requestId: String,
    private val callerOrigin: String
) {
    suspend fun run() {
        val result = GoogleSignInRuntime.signIn(activity, bridge.capabilities.googleSignInClientId)
        // The when covers both result kinds, so each completed sign-in dispatches exactly once for
        // requestId.
        when (result) {
            is GoogleSignInAttempt.Ok -> {
                val payload = JSONObject().apply {
                    put("ok", true)
                    put("idToken", result.idToken)
                    put("displayName", result.displayName)
                    put("profilePictureUri", result.profilePictureUri)
                    put("googleUserId", result.googleUserId)
                }
                bridge.dispatchGoogleSignInResult(requestId, payload, callerOrigin)
            }
            is GoogleSignInAttempt.Err -> {
                bridge.dispatchGoogleSignInResult(
                    requestId,
                    bridge.googleSignInError(result.code, result.message),
                    callerOrigin
                )
            }
        }
    }
}
