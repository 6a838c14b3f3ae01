/*
 * Fetches a server certificate from the config's verify URL and reports the result through Compose
 * states: the certificate or a localized error, then the loading flag is cleared.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.RemoteActivationConfig

/**
 * 从服务器拉取证书，并把结果或错误信息写入对应状态，最后结束加载状态。
 */
internal suspend fun fetchRemoteCertificate(
    config: RemoteActivationConfig,
    fetchedCertificate: MutableState<FetchedServerCertificate?>,
    certificateFetchError: MutableState<String?>,
    fetchingCertificate: MutableState<Boolean>
) {
    val verifyUrl = config.verifyUrl
    // Only one state is written, and neither is reset here.
    fetchServerCertificate(verifyUrl)
        .onSuccess { fetchedCertificate.value = it }
        .onFailure { e ->
            certificateFetchError.value = Strings.remoteActivationFetchCertFailed(e.message ?: "")
        }
    // Runs after either branch, so loading ends on success or failure.
    fetchingCertificate.value = false
}
