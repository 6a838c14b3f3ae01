package com.brimevo.ui.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 统一的提示对话框：可选图标、标题与正文，正文各块纵向排列。
 *
 * @param onDismissRequest 点外部或返回键关闭时回调
 * @param confirmButton 确认按钮区
 * @param dismissButton 取消按钮区
 * @param icon 标题上方的图标
 * @param iconColor 图标颜色
 * @param title 标题
 * @param text 正文，纵向排列
 */
@Composable
fun WtaAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: ImageVector? = null,
    iconColor: Color = MaterialTheme.colorScheme.secondary,
    title: String? = null,
    text: (@Composable ColumnScope.() -> Unit)? = null,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        icon = icon?.let { { Icon(it, contentDescription = null, tint = iconColor) } },
        title = title?.let { { Text(it, style = MaterialTheme.typography.titleLarge) } },
        text = text?.let { body ->
            { Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small), content = body) }
        },
        shape = RoundedCornerShape(WtaRadius.dialog),
        containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
    )
}

/** 标题加一段文字说明的对话框。 */
@Composable
fun WtaAlertDialog(
    onDismissRequest: () -> Unit,
    title: String,
    message: String,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: ImageVector? = null,
) = WtaAlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = confirmButton,
    modifier = modifier,
    dismissButton = dismissButton,
    icon = icon,
    title = title,
    text = { Text(message) },
)

/** 同上，[text] 为纯文字。 */
@Composable
fun WtaAlertDialog(
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
) = WtaAlertDialog(
    onDismissRequest = onDismiss,
    title = title,
    message = text,
    confirmButton = confirmButton,
    modifier = modifier,
    dismissButton = dismissButton,
)

/** 正文由 [text] 自行绘制的对话框。 */
@Composable
fun WtaAlertDialog(
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    title: String,
    text: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: ImageVector? = null,
    iconTint: Color = MaterialTheme.colorScheme.secondary,
) = WtaAlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = confirmButton,
    modifier = modifier,
    dismissButton = dismissButton,
    icon = icon,
    iconColor = iconTint,
    title = title,
    text = text,
)

/** 带图标、正文由 [description] 绘制的对话框，例如更新提示。 */
@Composable
fun WtaAlertDialog(
    icon: ImageVector,
    title: String,
    description: @Composable ColumnScope.() -> Unit,
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    iconTint: Color = MaterialTheme.colorScheme.secondary,
    dismissButton: (@Composable () -> Unit)? = null,
) = WtaAlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = confirmButton,
    modifier = modifier,
    dismissButton = dismissButton,
    icon = icon,
    iconColor = iconTint,
    title = title,
    text = description,
)
