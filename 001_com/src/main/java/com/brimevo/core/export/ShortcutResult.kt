/*
 * [AppExporter.createShortcut] returns Pending instead of Success when the device manufacturer has
 * a known permission hint.
 */
package com.brimevo.core.export

/** 创建桌面快捷方式的结果；除成功外都带给用户看的说明。 */
sealed class ShortcutResult {
    data object Success : ShortcutResult()

    /** 已交给桌面，但这类桌面常需用户先开权限才会真的出现。 */
    data class Pending(val message: String) : ShortcutResult()

    /** 桌面不支持（或未允许）固定快捷方式：说明去哪里开启。 */
    data class PermissionRequired(val message: String) : ShortcutResult()

    data class Error(val message: String) : ShortcutResult()
}
