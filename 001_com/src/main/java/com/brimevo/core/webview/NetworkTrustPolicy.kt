/*
 * Decides two things for a WebView: which cleartext requests get a local refusal, and which
 * certificate errors may be let through. `refusal` is called per request and returns either a
 * ready 403 response or null. `trusts` is called per SSL error and compares the server certificate
 * with the anchor list. The anchors are built once, on first use, from the configured PEM
 * certificates and, when enabled, the user entries of the Android CA store.
 */
package com.brimevo.core.webview

import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.WebResourceResponse
import com.brimevo.data.model.NetworkTrustConfig
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * 导出应用的网络信任（[NetworkTrustConfig]）在 WebView 里的执行，壳设给 [WebViewManager.networkTrust]：
 * 不允许明文时，http:// 请求（本机的服务除外）得到拒绝的回答；证书出错的页面只在错误仅为“不受信任”、且证书
 * 是信任的证书或由它签发时继续（自定义证书，开启时还有用户安装的证书），其余都拒绝。系统证书由 WebView 自己信任。
 */
class NetworkTrustPolicy(private val config: NetworkTrustConfig) {

    /** 信任的证书：自定义证书（PEM），开启时加上用户安装的证书（AndroidCAStore 的 user: 项） */
    private val anchors: List<X509Certificate> by lazy {
        val factory = CertificateFactory.getInstance("X.509")
        // A PEM entry that fails to parse, or that does not cast to X509Certificate, is dropped on
        // its own; the rest of the list still loads.
        val custom = config.customCaCertificates.mapNotNull {
            runCatching { factory.generateCertificate(it.data.byteInputStream()) as X509Certificate }.getOrNull()
        }
        // Any failure while loading the store yields no user certificates instead of an exception.
        val user = if (!config.trustUserCa) emptyList() else runCatching {
            val store = KeyStore.getInstance("AndroidCAStore").apply { load(null) }
            store.aliases().toList().filter { it.startsWith("user:") }.mapNotNull { store.getCertificate(it) as? X509Certificate }
        }.getOrDefault(emptyList())
        custom + user
    }

    /** 不允许明文时对 http:// 请求（不是本机的）的拒绝；其他请求为 null（照常加载） */
    fun refusal(url: Uri): WebResourceResponse? {
        if (config.cleartextTrafficPermitted || !url.scheme.equals("http", ignoreCase = true) || url.host in LOOPBACK) return null
        // Status 403, with the same message as both the reason phrase and the body.
        return WebResourceResponse("text/plain", "utf-8", 403, CLEARTEXT_REFUSED, emptyMap(), ByteArrayInputStream(CLEARTEXT_REFUSED.toByteArray()))
    }

    /** 证书错误 [error] 可以继续：仅为不受信任，且证书是信任的证书或由它签发 */
    fun trusts(error: SslError): Boolean {
        // Only an error whose sole problem is an untrusted chain qualifies. If any date, host-name
        // or validity flag is also set, the answer is false even for a configured anchor.
        if (!error.hasError(SslError.SSL_UNTRUSTED) || OTHER_ERRORS.any(error::hasError)) return false
        // SslCertificate 从 API 29 起给出它的 X509Certificate
        val cert = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) error.certificate.x509Certificate else null) ?: return false
        // A match is either the anchor itself, or a certificate whose issuer equals the anchor's
        // subject and whose signature verifies with the anchor's key. Only one level is checked,
        // so a certificate signed by an intermediate below the anchor does not match.
        return anchors.any { anchor ->
            cert == anchor || cert.issuerX500Principal == anchor.subjectX500Principal && runCatching { cert.verify(anchor.publicKey) }.isSuccess
        }
    }

    private companion object {
        const val CLEARTEXT_REFUSED = "Cleartext HTTP traffic not permitted"
        val LOOPBACK = setOf("127.0.0.1", "localhost", "[::1]", "::1")
        /**
         * Any of these, present alongside SSL_UNTRUSTED, disqualifies the certificate.
         */
        val OTHER_ERRORS = listOf(SslError.SSL_NOTYETVALID, SslError.SSL_EXPIRED, SslError.SSL_IDMISMATCH, SslError.SSL_DATE_INVALID, SslError.SSL_INVALID)
    }
}
