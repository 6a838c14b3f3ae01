package com.brimevo.core.activation

/**
 * 一个应用的激活状态。
 *
 * @property code 激活时用的激活码
 * @property expireTime 到期时间（毫秒）；null 不限时
 * @property usageCount 激活后的启动次数
 * @property usageLimit 可用次数；null 不限次
 * @property deliveredUrl 远程验证下发的地址（开启“激活后跳转地址”时）
 */
data class ActivationStatus(
    val isActivated: Boolean = false,
    val code: String? = null,
    val activatedAt: Long = 0L,
    val expireTime: Long? = null,
    val usageCount: Int = 0,
    val usageLimit: Int? = null,
    val deliveredUrl: String? = null
) {
    /** 已激活、未到期且次数未用完 */
    fun isValid(nowMs: Long = System.currentTimeMillis()): Boolean =
        isActivated && (expireTime == null || expireTime > nowMs) && (usageLimit == null || usageCount < usageLimit)
}

/** 激活码验证的结果 */
sealed class ActivationResult {
    data class Success(val status: ActivationStatus) : ActivationResult()
    object Invalid : ActivationResult()
    object Expired : ActivationResult()
    object UsageExceeded : ActivationResult()
    /** 远程验证失败；[message] 是给用户看的原因 */
    data class Error(val message: String) : ActivationResult()
}
