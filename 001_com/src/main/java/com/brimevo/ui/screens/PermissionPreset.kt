package com.brimevo.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.data.model.ApkRuntimePermissions

/**
 * 权限预设
 */
internal data class PermissionPreset(
    val label: () -> String,
    val icon: ImageVector,
    val apply: (ApkRuntimePermissions) -> ApkRuntimePermissions,
    /** 检查当前权限状态是否匹配此预设 */
    val match: (ApkRuntimePermissions) -> Boolean
)
