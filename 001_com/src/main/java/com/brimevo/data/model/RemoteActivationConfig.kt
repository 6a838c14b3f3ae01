package com.brimevo.data.model

// ═══════════════════════════════════════════════
// 激活码 / 远程验证
// ═══════════════════════════════════════════════

/**
 * 远程激活码配置。
 *
 * @property enabled 为 true 时启用激活码校验。
 * @property verifyUrl 远程激活码验证端点 URL。
 * @property publicKey Base64 编码的公钥，用于校验服务器响应。
 * @property offlinePolicy 离线行为 — 见 [RemoteActivationOfflinePolicy]。
 */
data class RemoteActivationConfig(
    val enabled: Boolean = false,
    val verifyUrl: String = "",
    val publicKey: String = "",       // Base64 编码的公钥。
    val offlinePolicy: RemoteActivationOfflinePolicy = RemoteActivationOfflinePolicy.ALLOW_CACHED,

    // ── URL 保护 ──
    /** 为 true 时，由远程服务器在激活成功后下发目标 URL。 */
    val deliverUrl: Boolean = false,
    /** 为 true 时，下发的内容经加密，密钥来自 [aesKey]。 */
    val encryptUrl: Boolean = false,
    /** Base64 编码的 AES 密钥。 */
    val aesKey: String = "",

    // ── 设备绑定 ──
    /** 为 true 时，激活码绑定到设备。 */
    val deviceBound: Boolean = false,

    /**
     * 证书信任策略：
     *  - [RemoteActivationTrustMode.SYSTEM]：默认。使用系统信任库。
     *  - [RemoteActivationTrustMode.PINNED]：额外校验固定的证书。
     */
    val trustMode: RemoteActivationTrustMode = RemoteActivationTrustMode.SYSTEM,
    /** PINNED 模式下固定的证书。 */
    val pinnedCertificate: String = "",
    /** 与 [pinnedCertificate] 绑定的主机名。 */
    val pinnedCertHost: String = "",
)
