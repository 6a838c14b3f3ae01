package com.brimevo.data.model

/**
 * 激活码输入框的自定义文字；空串使用默认文字
 */
data class ActivationDialogConfig(
    val title: String = "",
    val subtitle: String = "",
    val inputLabel: String = "",
    val buttonText: String = ""
)
