// Stand-in for Google Sign-In through Play services (Credential Manager with the Google ID provider),
// which no registry serves here. It signs nobody in: every attempt answers an error, so the page's
// googleSignIn request gets a clean failure reply.
package com.brimevo.core.webview

import android.app.Activity

internal object GoogleSignInRuntime {
    suspend fun signIn(activity: Activity, clientId: String): GoogleSignInAttempt =
        GoogleSignInAttempt.Err("unavailable", "Google Sign-In is not available on this device")
}
