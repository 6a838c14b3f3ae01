/*
 * Answers GeckoView permission requests for the engine. Android runtime permission requests are
 * granted outright when no non-blank name is left. Otherwise they go to engine.callback, whose
 * later answer completes Gecko's callback, or, with no callback, are decided by what the app
 * already holds. Content permissions other than geolocation are allowed, while geolocation follows
 * engine.lastConfig. Media requests are turned into camera and microphone permissions and always
 * end in finishMediaPermission.
 */
package com.brimevo.core.engine

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.brimevo.core.logging.AppLogger
import com.brimevo.ui.shell.GeolocationPermissionsSingleton
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

class EnginePermissionDelegate(
    private val engine: GeckoViewEngine,
) : GeckoSession.PermissionDelegate {
    override fun onAndroidPermissionsRequest(
        session: GeckoSession,
        permissions: Array<out String>?,
        callback: GeckoSession.PermissionDelegate.Callback,
    ) {
        // Blank names are dropped and a null array becomes empty; for example ["", CAMERA] leaves
        // just CAMERA.
        val requested = permissions?.filter { it.isNotBlank() }?.toTypedArray().orEmpty()
        val currentCallback = engine.callback
        // Nothing is left to ask for, so Gecko is granted without prompting.
        if (requested.isEmpty()) {
            callback.grant()
            return
        }
        // With no UI callback to ask, the request is granted only if the app already holds every
        // requested permission; one missing permission rejects the whole request.
        if (currentCallback == null) {
            val held = requested.all { permission ->
                ContextCompat.checkSelfPermission(engine.context, permission) == PackageManager.PERMISSION_GRANTED
            }
            if (held) callback.grant() else callback.reject()
            return
        }
        // Grant or reject follows the callback's answer, whenever it arrives.
        currentCallback.onAndroidPermissionsRequest(requested) { granted ->
            if (granted) callback.grant() else callback.reject()
        }
    }

    override fun onContentPermissionRequest(
        session: GeckoSession,
        perm: GeckoSession.PermissionDelegate.ContentPermission,
    ): GeckoResult<Int> =
        if (perm.permission == GeckoSession.PermissionDelegate.PERMISSION_GEOLOCATION) {
            val cfg = engine.lastConfig
            // A null config or geolocation switched off denies the request whatever the policy
            // says.
            if (cfg?.geolocationEnabled != true) {
                GeckoResult.fromValue(GeckoSession.PermissionDelegate.ContentPermission.VALUE_DENY)
            } else {
                // The policy is matched by its enum constant name; any name other than these two
                // allows.
                when (cfg.geolocationPolicy.name) {
                    "DENY_ALL" -> GeckoResult.fromValue(GeckoSession.PermissionDelegate.ContentPermission.VALUE_DENY)
                    "REMEMBER_PER_HOST" -> {
                        val allowed = GeolocationPermissionsSingleton.getAllowedOrigins()
                        val origin = perm.uri
                        // Allowed only when the request's uri is found exactly in the stored
                        // allowed origins; a null uri denies.
                        if (origin != null && allowed.contains(origin)) {
                            GeckoResult.fromValue(GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW)
                        } else {
                            GeckoResult.fromValue(GeckoSession.PermissionDelegate.ContentPermission.VALUE_DENY)
                        }
                    }
                    else -> GeckoResult.fromValue(GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW)
                }
            }
        } else {
            GeckoResult.fromValue(GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW)
        }

    override fun onMediaPermissionRequest(
        session: GeckoSession,
        uri: String,
        video: Array<out GeckoSession.PermissionDelegate.MediaSource>?,
        audio: Array<out GeckoSession.PermissionDelegate.MediaSource>?,
        callback: GeckoSession.PermissionDelegate.MediaCallback,
    ) {
        // Only non-empty source arrays count: video needs CAMERA and audio needs RECORD_AUDIO, so
        // null or empty arrays for both ask for nothing.
        val requiredAndroidPermissions = buildList {
            if (video?.isNotEmpty() == true) add(Manifest.permission.CAMERA)
            if (audio?.isNotEmpty() == true) add(Manifest.permission.RECORD_AUDIO)
        }
        val missing = requiredAndroidPermissions.filterNot { permission ->
            ContextCompat.checkSelfPermission(engine.context, permission) == PackageManager.PERMISSION_GRANTED
        }
        // This is also reached when no sources were requested, and then the grant passes null for
        // both kinds.
        if (missing.isEmpty()) {
            finishMediaPermission(
                callback = callback,
                video = video,
                audio = audio,
                granted = true,
            )
            return
        }

        val currentCallback = engine.callback
        // With no UI to ask, the missing permissions cannot be requested, so the media request is
        // rejected.
        if (currentCallback == null) {
            finishMediaPermission(
                callback = callback,
                video = video,
                audio = audio,
                granted = false,
            )
            return
        }

        // Only the permissions still missing are requested; with the camera held and the
        // microphone not, only RECORD_AUDIO is asked for, and that single answer decides both
        // kinds.
        currentCallback.onAndroidPermissionsRequest(missing.toTypedArray()) { granted ->
            finishMediaPermission(
                callback = callback,
                video = video,
                audio = audio,
                granted = granted,
            )
        }
    }

    private fun finishMediaPermission(
        callback: GeckoSession.PermissionDelegate.MediaCallback,
        video: Array<out GeckoSession.PermissionDelegate.MediaSource>?,
        audio: Array<out GeckoSession.PermissionDelegate.MediaSource>?,
        granted: Boolean,
    ) {
        try {
            if (granted) {
                // Only the first source of each kind is granted; an empty or null array passes
                // null for that kind.
                callback.grant(video?.firstOrNull(), audio?.firstOrNull())
            } else {
                callback.reject()
            }
        } catch (t: Exception) {
            AppLogger.e("GeckoViewEngine", "media permission callback failed", t)
            // If the grant threw, a reject is tried so the request still gets an answer; a reject
            // that fails is only logged.
            if (granted) {
                try {
                    callback.reject()
                } catch (rejectError: Exception) {
                    AppLogger.w("GeckoViewEngine", "media reject failed: ${rejectError.message}")
                }
            }
        }
    }
}
