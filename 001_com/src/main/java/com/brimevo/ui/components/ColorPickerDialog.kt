package com.brimevo.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaSpacing

/** 颜色选择里的预设颜色（Material 色板） */
private val presetColors: List<PresetColor>
    get() = listOf(
        PresetColor("#F44336", Strings.colorRed), PresetColor("#E91E63", Strings.colorPink),
        PresetColor("#9C27B0", Strings.colorPurple), PresetColor("#673AB7", Strings.colorDeepPurple),
        PresetColor("#3F51B5", Strings.colorIndigo), PresetColor("#2196F3", Strings.colorBlue),
        PresetColor("#03A9F4", Strings.colorLightBlue), PresetColor("#00BCD4", Strings.colorCyan),
        PresetColor("#009688", Strings.colorTeal), PresetColor("#4CAF50", Strings.colorGreen),
        PresetColor("#8BC34A", Strings.colorLightGreen), PresetColor("#CDDC39", Strings.colorLime),
        PresetColor("#FFEB3B", Strings.colorYellow), PresetColor("#FFC107", Strings.colorAmber),
        PresetColor("#FF9800", Strings.colorOrange), PresetColor("#FF5722", Strings.colorDeepOrange),
        PresetColor("#795548", Strings.colorBrown), PresetColor("#9E9E9E", Strings.colorGrey),
        PresetColor("#607D8B", Strings.colorBlueGrey), PresetColor("#000000", Strings.colorBlack),
        PresetColor("#FFFFFF", Strings.colorWhite), PresetColor("#00000000", Strings.colorTransparent),
    )

/** 十六进制颜色（#RRGGBB 或 #AARRGGBB）；不是这两种格式时为 null */
internal fun parseHexColor(hex: String): Color? {
    val digits = hex.removePrefix("#")
    if (digits.length != 6 && digits.length != 8) return null
    val value = digits.toLongOrNull(16) ?: return null
    return Color(if (digits.length == 6) value or 0xFF000000 else value)
}

/**
 * 选颜色：点一个预设颜色，或输入十六进制值后确定，把 "#" 开头的值交给 [onColorSelected]；[currentColor] 是起始值。
 */
@Composable
fun ColorPickerDialog(currentColor: String, onColorSelected: (String) -> Unit, onDismiss: () -> Unit) {
    val hex = remember { mutableStateOf(currentColor.removePrefix("#").uppercase()) }
    val valid = parseHexColor(hex.value) != null
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = Strings.selectColor,
        text = {
            Text(Strings.presetColors, style = MaterialTheme.typography.labelLarge)
            presetColors.chunked(6).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    row.forEach { preset ->
                        val color = parseHexColor(preset.hex)!!
                        Box(
                            Modifier.size(32.dp).border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape)
                                .background(color, CircleShape).clickable { onColorSelected(preset.hex) }
                                .semantics { contentDescription = preset.name },
                            contentAlignment = Alignment.Center,
                        ) {
                            if (preset.hex.removePrefix("#").equals(hex.value, ignoreCase = true)) {
                                Icon(Icons.Filled.Check, Strings.colorSelected, tint = if (color.luminance() > 0.5f) Color.Black else Color.White)
                            }
                        }
                    }
                }
            }
            OutlinedTextField(
                value = hex.value,
                onValueChange = { hex.value = it.removePrefix("#").take(8) },
                label = `ComposableSingletons$ColorPickerDialogKt`.hexColorText,
                placeholder = `ComposableSingletons$ColorPickerDialogKt`.hexColorHintText,
                prefix = `ComposableSingletons$ColorPickerDialogKt`.hashPrefixText,
                supportingText = `ComposableSingletons$ColorPickerDialogKt`.hexColorFormatText,
                isError = !valid,
                singleLine = true,
            )
        },
        confirmButton = {
            TextButton(onClick = { onColorSelected("#" + hex.value.uppercase()) }, enabled = valid, content = `ComposableSingletons$ColorPickerDialogKt`.okText)
        },
        dismissButton = { TextButton(onClick = onDismiss, content = `ComposableSingletons$ColorPickerDialogKt`.cancelText) },
    )
}
