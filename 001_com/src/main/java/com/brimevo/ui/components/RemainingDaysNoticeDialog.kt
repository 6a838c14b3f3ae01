/*
 * Shows the launch-time remaining-days notice as an alert dialog with a timer icon, filling the
 * message from the notice's days and hours. The confirm button and a dismiss request both call the
 * same onDismiss, so the caller decides when to stop showing it.
 */
package com.brimevo.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.brimevo.core.activation.RemainingDaysNotice
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaAlertDialog

/**
 * 启动剩余天数提示弹窗
 */
@Composable
fun RemainingDaysNoticeDialog(
    notice: RemainingDaysNotice,
    onDismiss: () -> Unit
) {
    WtaAlertDialog(
        onDismissRequest = onDismiss,
        title = Strings.remainingDaysOnLaunchTitle,
        message = Strings.remainingDaysOnLaunchMessage(notice.days, notice.hours),
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(Strings.gotIt)
            }
        },
        icon = Icons.Outlined.Timer
    )
}
