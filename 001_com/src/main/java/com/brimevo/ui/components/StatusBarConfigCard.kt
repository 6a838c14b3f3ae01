package com.brimevo.ui.components

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.StatusBarBackgroundType
import com.brimevo.data.model.StatusBarColorMode
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSegmentedRow
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.webview.customStatusBarColor
import com.brimevo.ui.webview.decodeStatusBarImage
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

/** 未设高度时裁剪状态栏背景所按的高度（dp） */
private const val DEFAULT_STATUS_BAR_HEIGHT_DP = 24

/** 一个主题（浅色或深色）的状态栏设置 */
private data class StatusBarVariant(
    val mode: StatusBarColorMode,
    val color: String,
    val type: StatusBarBackgroundType,
    val image: String?,
    val alpha: Float,
    val darkIcons: Boolean?,
)

private fun WebViewConfig.statusBarVariant(dark: Boolean) = if (dark) {
    StatusBarVariant(statusBarColorModeDark, statusBarColorDark, statusBarBackgroundTypeDark, statusBarBackgroundImageDark, statusBarBackgroundAlphaDark, statusBarDarkIconsDark)
} else {
    StatusBarVariant(statusBarColorMode, statusBarColor, statusBarBackgroundType, statusBarBackgroundImage, statusBarBackgroundAlpha, statusBarDarkIcons)
}

private fun WebViewConfig.withStatusBarVariant(dark: Boolean, v: StatusBarVariant) = if (dark) {
    copy(
        statusBarColorModeDark = v.mode, statusBarColorDark = v.color, statusBarBackgroundTypeDark = v.type,
        statusBarBackgroundImageDark = v.image, statusBarBackgroundAlphaDark = v.alpha, statusBarDarkIconsDark = v.darkIcons,
    )
} else {
    copy(
        statusBarColorMode = v.mode, statusBarColor = v.color, statusBarBackgroundType = v.type,
        statusBarBackgroundImage = v.image, statusBarBackgroundAlpha = v.alpha, statusBarDarkIcons = v.darkIcons,
    )
}

/** 裁好的状态栏背景存为 Base64 的 PNG */
private fun encodeStatusBarImage(bitmap: Bitmap): String =
    Base64.encodeToString(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray(), Base64.NO_WRAP)

/**
 * 状态栏：浅色、深色主题各一套——透明（随页面顶部的颜色）或自定义的颜色（[ColorPickerDialog]）或图片
 * （[StatusBarImageCropper] 裁出的一条），背景不透明度，图标深浅；以及自定义状态栏的高度（0 为系统的）。
 */
@Composable
fun StatusBarConfigCard(config: WebViewConfig, onConfigChange: (WebViewConfig) -> Unit, modifier: Modifier = Modifier) {
    val dark = remember { mutableStateOf(false) }
    val variant = config.statusBarVariant(dark.value)
    val update: (StatusBarVariant) -> Unit = { onConfigChange(config.withStatusBarVariant(dark.value, it)) }
    val showPicker = remember { mutableStateOf(false) }
    val cropping = remember { mutableStateOf<Uri?>(null) }
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { cropping.value = it }
    WtaSection(title = Strings.statusBarCustomizeLabel, modifier = modifier) {
        WtaSettingCard {
            Column(
                modifier = Modifier.padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
            ) {
                WtaSegmentedRow(
                    listOf(Strings.statusBarLightModeLabel, Strings.statusBarDarkModeLabel), if (dark.value) 1 else 0, { dark.value = it == 1 },
                    Modifier.fillMaxWidth(),
                )
                Text(Strings.statusBarBackground, style = MaterialTheme.typography.labelLarge)
                Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    WtaChip(variant.mode == StatusBarColorMode.TRANSPARENT, { update(variant.copy(mode = StatusBarColorMode.TRANSPARENT)) }, Strings.followPageTop)
                    WtaChip(variant.mode == StatusBarColorMode.CUSTOM, { update(variant.copy(mode = StatusBarColorMode.CUSTOM)) }, Strings.customColor)
                }
                if (variant.mode == StatusBarColorMode.CUSTOM) {
                    Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                        WtaChip(variant.type == StatusBarBackgroundType.COLOR, { update(variant.copy(type = StatusBarBackgroundType.COLOR)) }, Strings.solidColor)
                        WtaChip(variant.type == StatusBarBackgroundType.IMAGE, { update(variant.copy(type = StatusBarBackgroundType.IMAGE)) }, Strings.image)
                    }
                    if (variant.type == StatusBarBackgroundType.COLOR) {
                        Row(
                            Modifier.fillMaxWidth().clickable { showPicker.value = true },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                        ) {
                            Box(
                                Modifier.size(32.dp).border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape)
                                    .background(Color(customStatusBarColor(variant.color, 1f)), CircleShape)
                            )
                            Text(variant.color, Modifier.weight(1f))
                            Icon(Icons.Filled.Edit, Strings.selectColor, tint = MaterialTheme.colorScheme.primary)
                        }
                    } else {
                        val image = remember(variant.image) { variant.image?.takeIf { it.isNotBlank() }?.let(::decodeStatusBarImage) }
                        if (image == null) {
                            OutlinedButton(onClick = { imageLauncher.launch("image/*") }) { Text(Strings.selectImage) }
                        } else {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Image(image, Strings.statusBarBackground, Modifier.weight(1f).height(32.dp), contentScale = ContentScale.Crop)
                                IconButton(onClick = { imageLauncher.launch("image/*") }) { Icon(Icons.Filled.Edit, Strings.changeImage) }
                                IconButton(onClick = { update(variant.copy(image = null)) }) {
                                    Icon(Icons.Filled.Delete, Strings.clearImage, tint = MaterialTheme.colorScheme.error)
                                }
                            }
                        }
                    }
                    Text("${Strings.backgroundAlpha}: ${(variant.alpha * 100).roundToInt()}%", style = MaterialTheme.typography.labelLarge)
                    Slider(value = variant.alpha, onValueChange = { update(variant.copy(alpha = it)) }, valueRange = 0f..1f)
                    val height = config.statusBarHeightDp
                    Text("${Strings.statusBarHeight}: ${if (height > 0) "$height dp" else Strings.followSystem}", style = MaterialTheme.typography.labelLarge)
                    Slider(value = height.toFloat(), onValueChange = { onConfigChange(config.copy(statusBarHeightDp = it.roundToInt())) }, valueRange = 0f..120f)
                }
                Text(Strings.statusBarIconsLabel, style = MaterialTheme.typography.labelLarge)
                Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    listOf(null to Strings.statusBarIconsAuto, true to Strings.statusBarIconsDark, false to Strings.statusBarIconsLight).forEach { (icons, label) ->
                        WtaChip(variant.darkIcons == icons, { update(variant.copy(darkIcons = icons)) }, label)
                    }
                }
            }
        }
    }
    if (showPicker.value) {
        ColorPickerDialog(variant.color, { update(variant.copy(color = it)); showPicker.value = false }, { showPicker.value = false })
    }
    cropping.value?.let { uri ->
        StatusBarImageCropper(
            uri, config.statusBarHeightDp.takeIf { it > 0 } ?: DEFAULT_STATUS_BAR_HEIGHT_DP,
            { update(variant.copy(image = encodeStatusBarImage(it))); cropping.value = null },
            { cropping.value = null },
        )
    }
}
