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
    internal val `lambda$_5139072`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnOk)
    }

    /**
     * lambda-2: RowScope.composable — btnCancel 按钮文本
     */
    internal val `lambda$283680318`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * lambda-3: composable — hexColor 标签
     */
    internal val `lambda$1384112790`: @Composable () -> Unit = {
        Text(Strings.hexColor)
    }

    /**
     * lambda-4: composable — hexColorHint 提示
     */
    internal val `lambda$1442095063`: @Composable () -> Unit = {
        Text(Strings.hexColorHint)
    }

    /**
     * lambda-5: composable — 固定 "#"
     */
    internal val `lambda$_1277639641`: @Composable () -> Unit = {
        Text("#")
    }

    /**
     * lambda-6: composable — hexColorFormat 格式提示
     */
    internal val `lambda$_1161675095`: @Composable () -> Unit = {
        Text(Strings.hexColorFormat)
    }
}
