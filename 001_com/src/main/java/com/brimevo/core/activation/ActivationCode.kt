package com.brimevo.core.activation

import com.brimevo.util.GsonProvider

/**
 * 一个激活码（WebApp.activationCodes 的一项）。
 *
 * @property code 用户需要输入的激活码文本
 */
data class ActivationCode(
    val code: String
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
