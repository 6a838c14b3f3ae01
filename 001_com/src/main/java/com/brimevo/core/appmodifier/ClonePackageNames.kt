/*
 * Builds clone package names from the current time XORed with a random number, written in base 36,
 * cut or zero-padded to a length set by the original name and prefixed with "c.". Also checks
 * names against a trimmed length cap, the shared package regex and reserved prefixes.
 */
package com.brimevo.core.appmodifier

import com.brimevo.util.AppConstants
import kotlin.random.Random

/**
 * 分身包名的生成与规则校验
 */
object ClonePackageNames {

    private val RESERVED_PREFIXES = listOf("android", "com.android")
    private const val MAX_LENGTH = 200

    /**
     * 生成分身包名："c." 加上由时间戳和随机数得到的 36 进制后缀，
     * 后缀长度按原包名长度（最多 128）减 2 计算，至少为 1。
     */
    fun generate(originalPackageName: String): String? {
        val extraBudget = minOf(128, originalPackageName.length)
        return try {
            val random = System.currentTimeMillis().xor(
                Random.nextInt(0, 10_000).toLong()
            )
            // Masking to 31 bits keeps the value non-negative, so the base-36 text has no minus
            // sign.
            val seed = (random and 0x7FFFFFFF).toString(36)
            // For example, "com.example" has length 11, which gives 9 suffix characters.
            val suffixLength = maxOf(1, extraBudget - 2)
            val candidate = "c." + normalizeSegment(
                if (seed.length >= suffixLength) seed.take(suffixLength) else seed.padEnd(suffixLength, '0')
            )
            candidate
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    /**
     * 校验包名：非空、不超过最大长度、符合包名格式，且不使用保留前缀。
     */
    fun isValid(packageName: String): Boolean {
        val value = packageName.trim()
        if (value.isEmpty() || value.length > MAX_LENGTH) return false
        if (!AppConstants.PACKAGE_NAME_REGEX.matches(value)) return false
        // Only whole segments match, so "android.foo" is rejected while "androidx.core" passes.
        return RESERVED_PREFIXES.none { prefix ->
            value == prefix || value.startsWith("$prefix.")
        }
    }

    // 保证首字符为小写字母：数字映射到 'a'..'j'，其他字符替换为 'a'
    private fun normalizeSegment(segment: String): String {
        if (segment.isEmpty()) return "a"
        val chars = segment.lowercase().toCharArray()
        // A leading digit maps by offset, so '3' becomes 'd'.
        chars[0] = when (chars[0]) {
            in 'a'..'z' -> chars[0]
            in '0'..'9' -> ('a' + (chars[0] - '0'))
            else -> 'a'
        }
        return String(chars)
    }
}
