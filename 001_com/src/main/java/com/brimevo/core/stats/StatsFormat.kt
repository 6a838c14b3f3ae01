/*
 * Turns millisecond durations and past timestamps into localized text by picking the largest whole
 * unit and filling a format string from Strings.
 */
package com.brimevo.core.stats

import com.brimevo.core.i18n.Strings

object StatsFormat {
    /** 按小时/分钟格式化时长；<= 0 或不足一分钟时返回 Strings.statsDurationUnderOneMinute。 */
    fun formatDuration(durationMs: Long): String {
        if (durationMs <= 0L) return Strings.statsDurationUnderOneMinute
        // Integer division truncates, so 5,400,000 ms gives 90 minutes, which is 1 hour and 30
        // minutes.
        val minutes = durationMs / 60_000L
        val hours = minutes / 60L
        val remainMin = minutes % 60L
        return when {
            hours > 0L -> String.format(Strings.statsDurationHoursMinutes, hours, remainMin)
            remainMin > 0L -> String.format(Strings.statsDurationMinutes, remainMin)
            else -> Strings.statsDurationUnderOneMinute
        }
    }

    /** 按分钟/小时/天/月格式化相对时间；<= 0 时返回 Strings.statsNeverUsed。 */
    fun formatRelative(timestamp: Long): String {
        if (timestamp <= 0L) return Strings.statsNeverUsed
        // A future timestamp makes delta negative, so minute is below 1 and the result reads as
        // just now.
        val delta = System.currentTimeMillis() - timestamp
        val minute = delta / 60_000L
        val hour = delta / 3_600_000L
        val day = delta / 86_400_000L
        return when {
            minute < 1L -> Strings.statsJustNow
            minute < 60L -> String.format(Strings.statsMinutesAgo, minute)
            hour < 24L -> String.format(Strings.statsHoursAgo, hour)
            // At 45 days this branch is skipped and the else prints 45 / 30 = 1 month.
            day < 30L -> String.format(Strings.statsDaysAgo, day)
            else -> String.format(Strings.statsMonthsAgo, (day / 30L).coerceAtLeast(1L))
        }
    }
}
