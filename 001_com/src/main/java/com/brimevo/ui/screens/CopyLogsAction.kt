/*
 * Wraps a log copy as a no-argument callable that passes the same list, clipboard manager and
 * context to one of two copy helpers.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.ui.platform.ClipboardManager
import kotlin.jvm.functions.Function0

/** variant 为 0 时走依赖安装卡片的实现，否则走前端应用创建页的实现 */
class CopyLogsAction(
    private val list: List<String>,
    private val manager: ClipboardManager,
    private val context: Context,
    private val variant: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any variant other than 0, including negative values, takes the second helper.
        return when (variant) {
            0 -> copyLogsToClipboard(list, manager, context)
            else -> copyFrontendLogsToClipboard(list, manager, context)
        }
    }
}
