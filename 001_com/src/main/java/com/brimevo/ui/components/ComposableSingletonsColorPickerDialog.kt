package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.brimevo.core.i18n.Strings

/**
 * ColorPickerDialog 的可组合项单例类。
 */
object `ComposableSingletons$ColorPickerDialogKt` {

    /**
     * lambda-1: RowScope.composable — btnOk 按钮文本
     */
    internal val okText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnOk)
    }

    /**
     * lambda-2: RowScope.composable — btnCancel 按钮文本
     */
    internal val cancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * lambda-3: composable — hexColor 标签
     */
    internal val hexColorText: @Composable () -> Unit = {
        Text(Strings.hexColor)
    }

    /**
     * lambda-4: composable — hexColorHint 提示
     */
    internal val hexColorHintText: @Composable () -> Unit = {
        Text(Strings.hexColorHint)
    }

    /**
     * lambda-5: composable — 固定 "#"
     */
    internal val hashPrefixText: @Composable () -> Unit = {
        Text("#")
    }

    /**
     * lambda-6: composable — hexColorFormat 格式提示
     */
    internal val hexColorFormatText: @Composable () -> Unit = {
        Text(Strings.hexColorFormat)
    }
}
