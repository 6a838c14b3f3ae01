package com.brimevo.core.activation

import com.brimevo.util.GsonProvider

/**
 * 一个激活码（WebApp.activationCodes 的一项）。
 *
 * @property code 用户需要输入的激活码文本
 * @property type 套餐类型：永久、限时、限次或组合
 * @property validityDays 激活后有效天数（限时、组合）；null 不限时
 * @property usageLimit 可用次数（限次、组合）；null 不限次
 * @property note 创建者的备注
 * @property showRemainingDays 激活后启动时提示剩余天数
 */
data class ActivationCode(
    val code: String = "",
    val type: ActivationCodeType = ActivationCodeType.PERMANENT,
    val validityDays: Int? = null,
    val usageLimit: Int? = null,
    val note: String? = null,
    val showRemainingDays: Boolean = true
) {
    companion object {
        /**
         * 从 JSON 还原激活码；JSON 无效或没有激活码文本时返回 null。
         */
        fun fromJson(json: String): ActivationCode? = try {
            GsonProvider.gson.fromJson(json, ActivationCode::class.java)?.takeIf { !it.code.isNullOrBlank() }
        } catch (e: Exception) {
            null
        }
    }
}

/** 激活码套餐类型 */
enum class ActivationCodeType {
    /** 激活后一直有效 */
    PERMANENT,
    /** 激活后在 validityDays 天内有效 */
    TIME_LIMITED,
    /** 最多使用 usageLimit 次 */
    USAGE_LIMITED,
    /** 同时限制天数和次数 */
    COMBINED
}
