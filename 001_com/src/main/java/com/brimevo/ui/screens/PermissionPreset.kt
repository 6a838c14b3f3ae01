package com.brimevo.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimevo.util.SavedPermissionPreset

/**
 * 权限预设
 */
private data class PermissionPreset(
    val label: () -> String,
    val icon: ImageVector,
    val apply: (SavedPermissionPreset) -> Unit,
    /** 检查当前权限状态是否匹配此预设 */
    val match: (SavedPermissionPreset) -> Boolean
)
