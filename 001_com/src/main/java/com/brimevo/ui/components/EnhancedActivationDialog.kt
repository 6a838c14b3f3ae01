package com.brimevo.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.ui.design.WtaAlertDialog

/**
 * 激活码输入框。标题、说明、输入框标签和按钮文字可由应用作者的 [dialogConfig] 改写（空串用默认文字）。
 * 验证失败时 [errorMessage] 显示在输入框下，对话框保持打开。
 */
@Composable
fun EnhancedActivationDialog(
    onDismiss: () -> Unit,
    onActivate: (String) -> Unit,
    errorMessage: String? = null,
    verifying: Boolean = false,
    dialogConfig: ActivationDialogConfig? = null
) {
    var code by remember { mutableStateOf("") }
    WtaAlertDialog(
        onDismissRequest = onDismiss,
        icon = Icons.Outlined.Key,
        iconColor = MaterialTheme.colorScheme.primary,
        title = dialogConfig?.title?.ifBlank { null } ?: Strings.enterActivationCode,
        text = {
            Text(dialogConfig?.subtitle?.ifBlank { null } ?: Strings.appNeedsActivation, style = MaterialTheme.typography.bodyMedium)
            OutlinedTextField(
                value = code,
                onValueChange = { code = it },
                modifier = Modifier.fillMaxWidth().testTag(ACTIVATION_CODE_FIELD),
                singleLine = true,
                label = { Text(dialogConfig?.inputLabel?.ifBlank { null } ?: Strings.activationCode) },
                placeholder = ComposableSingletonsEnhancedActivationDialogKt.lambda1330472483,
                leadingIcon = ComposableSingletonsEnhancedActivationDialogKt.lambda267283874,
                isError = errorMessage != null,
                supportingText = errorMessage?.let { { Text(it) } }
            )
        },
        confirmButton = {
            TextButton(onClick = { onActivate(code) }, enabled = code.isNotBlank() && !verifying) {
                Text(dialogConfig?.buttonText?.ifBlank { null } ?: Strings.activate)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = ComposableSingletonsEnhancedActivationDialogKt.lambda808400493)
        }
    )
}

/** 激活码输入框的测试标签 */
const val ACTIVATION_CODE_FIELD = "activation_code_field"
