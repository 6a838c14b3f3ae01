package com.brimevo.core.activation

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

/**
 * 证书固定 TrustManager
 * 
 * 用于验证服务器证书是否与预期指纹匹配
 * 实现 X509TrustManager 接口，在 checkServerTrusted 中验证证书指纹
 * 
 * @param expectedFingerprint 预期的证书SHA-256指纹
 */
class PinnedCertificateTrustManager(
    private val expectedFingerprint: String
) : X509TrustManager {
    
    /**
     * 获取接受的证书颁发者
     * 返回空数组，不限制证书颁发者
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    
    /**
     * 检查客户端证书
     * 不支持客户端证书认证
     */
    override fun checkClientTrusted(
        chain: Array<out X509Certificate>,
        authType: String
    ) {
        // 不支持客户端证书
        throw CertificateException("Client certificate authentication is not supported")
    }
    
    /**
     * 检查服务器证书
     * 
     * 验证证书指纹是否与预期一致，不一致则拒绝连接
     * 
     * @param chain 证书链
     * @param authType 认证类型
     * @throws CertificateException 证书验证失败
     */
    override fun checkServerTrusted(
        chain: Array<out X509Certificate>,
        authType: String
    ) {
        // 获取服务器证书（证书链的第一个证书）
        val serverCert = chain.firstOrNull()
            ?: throw CertificateException("Empty server certificate chain")
        
        // 基本证书验证（检查有效期）
        serverCert.checkValidity()
        
        // 计算证书指纹
        val actualFingerprint = ActivationCertPin.sha256Hex(serverCert.encoded)
        
        // 验证指纹是否匹配（忽略大小写）
        if (!actualFingerprint.equals(expectedFingerprint, ignoreCase = true)) {
            // A dedicated subtype lets callers tell a pin failure apart from the expiry and
            // empty-chain errors above, which throw plain CertificateException. Only the first
            // certificate of the chain is compared, and hex case is ignored.
            throw PinnedCertificateMismatchException()
        }
    }
}
