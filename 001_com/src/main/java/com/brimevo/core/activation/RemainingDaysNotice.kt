package com.brimevo.core.activation

/**
 * 到期前剩余时间提示信息。
 *
 * @property days 距离到期的完整天数；不足一天时为 0。
 * @property hours 剩余天数之外的小时数。
 */
data class RemainingDaysNotice(
    val days: Long,
    val hours: Long
)
