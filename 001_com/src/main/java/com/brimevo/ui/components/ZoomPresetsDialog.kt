package com.brimevo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaSpacing

/** 页面缩放的预设比例（%），在 WebViewManager 接受的 50–300 之内 */
private val zoomPresets = listOf(50, 75, 90, 100, 110, 125, 150, 175, 200, 250, 300)

/**
 * 页面缩放：点一个预设比例即选中它（[onSelect]），重置为 100%；[value] 是当前的比例。
 */
@Composable
fun ZoomPresetsDialog(value: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = Strings.pageZoomLabel,
        text = {
            zoomPresets.chunked(4).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    row.forEach { percent -> WtaChip(selected = percent == value, onClick = { onSelect(percent) }, label = "$percent%") }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onSelect(100) }, content = ComposableSingletonsZoomPresetsDialog.pageZoomResetLambda) },
        dismissButton = { TextButton(onClick = onDismiss, content = ComposableSingletonsZoomPresetsDialog.cancelLambda) },
    )
}
