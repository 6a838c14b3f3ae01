package com.brimevo.core.webview

/** 一次 Google 登录的结果 */
internal sealed class GoogleSignInAttempt {
    data class Ok(
        val idToken: String,
        val displayName: String?,
        val profilePictureUri: String?,
        val googleUserId: String
    ) : GoogleSignInAttempt()

    data class Err(val code: String, val message: String) : GoogleSignInAttempt()
}
