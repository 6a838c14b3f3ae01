/*
 * Decides whether a time-based activation should show a countdown to expiry, and splits the
 * remaining milliseconds into whole days and leftover hours; remainingDaysNotice uses
 * offersRemainingDays as one of its gates, and callers can pass nowMs to fix the clock.
 */
@file:JvmName("RemainingDaysNoticeKt")

package com.brimevo.core.activation

/**
 * 该套餐是否承载时间维度，从而存在「逼近到期」的语义。
 * 仅限时和组合套餐有到期概念。
 */
fun ActivationCodeType.offersRemainingDays(): Boolean {
    return this == ActivationCodeType.TIME_LIMITED ||
        this == ActivationCodeType.COMBINED
}

/**
 * 计算到期前剩余时间提示。
 *
 * 仅当同时满足以下条件时返回非 null：
 * 1) code 存在且 [ActivationCode.showRemainingDays] 为 true（创建者未关闭显示）；
 * 2) 套餐承载时间维度（[ActivationCodeType.offersRemainingDays]）；
 * 3) 当前已激活（[ActivationStatus.isActivated]）；
 * 4) 有有效到期时间且尚未到期；
 * 5) 次数未超额（usageCount < usageLimit），额度耗尽时不值得提示。
 */
fun remainingDaysNotice(
    status: ActivationStatus,
    code: ActivationCode?,
    nowMs: Long = System.currentTimeMillis()
): RemainingDaysNotice? {
    if (code == null || !code.showRemainingDays) return null
    if (!code.type.offersRemainingDays()) return null
    if (!status.isActivated) return null

    val limit = status.usageLimit
    // A null limit means no usage cap, so the check is skipped.
    if (limit != null && status.usageCount >= limit) return null

    val expire = status.expireTime ?: return null
    val remainingMs = expire - nowMs
    if (remainingMs <= 0L) return null

    val days = remainingMs / DAY_MS
    val hours = (remainingMs % DAY_MS) / HOUR_MS
    // Division truncates, so 90,000,000 ms gives 1 day and 1 hour; under an hour, such as
    // 1,800,000 ms, gives 0 and 0 and is reported as 1 hour.
    return RemainingDaysNotice(
        days = days,
        hours = if (days == 0L && hours == 0L) 1L else hours
    )
}

private const val DAY_MS = 24L * 60L * 60L * 1000L
private const val HOUR_MS = 60L * 60L * 1000L
