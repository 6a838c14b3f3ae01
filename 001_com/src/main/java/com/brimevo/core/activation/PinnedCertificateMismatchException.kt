package com.brimevo.core.activation

import java.security.cert.CertificateException

/**
 * 证书指纹不匹配异常
 * 
 * 当服务器证书指纹与预期不符时抛出此异常
 * 用于区分证书固定失败与其他网络或证书异常
 */
class PinnedCertificateMismatchException : CertificateException("Server certificate fingerprint mismatch")
