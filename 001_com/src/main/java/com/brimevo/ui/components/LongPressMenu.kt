/*
 * Draws the menu for a web page long press in five styles. These are a simple bottom sheet, a full
 * bottom sheet with a header, a centred card, a row of floating bubbles and a dropdown at the
 * press point. All five get their rows from actionsFor, which picks the actions for the result
 * kind and wraps each one so the menu closes after it runs. The full sheet and the centred card
 * also take their title and address from headerOf. The simple sheet passes null for video download
 * and link opening, so those rows never appear there.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.OpenInBrowser
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.unit.IntOffset
import com.brimevo.core.i18n.Strings
import com.brimevo.core.webview.LongPressHandler.LongPressResult

/** 长按结果的标题（链接、图片、视频）和它的地址 */
private fun headerOf(result: LongPressResult): Pair<String, String> = when (result) {
    is LongPressResult.Link -> Strings.longPressMenuLink to result.url
    is LongPressResult.Image -> Strings.longPressMenuImage to result.url
    is LongPressResult.ImageLink -> Strings.longPressMenuImage to result.linkUrl
    is LongPressResult.Video -> Strings.longPressMenuVideo to result.url
}

/**
 * 某种结果可用的动作；[saveImage]、[downloadVideo]、[openLink] 为 null 的菜单不提供该动作。
 * 每个动作执行后关闭菜单。
 */
private fun actionsFor(
    result: LongPressResult,
    onDismiss: () -> Unit,
    copy: (String) -> Unit,
    saveImage: ((String) -> Unit)?,
    downloadVideo: ((String) -> Unit)?,
    openLink: ((String) -> Unit)?
): List<ContextMenuItem> {
    // Each wrapped action runs its own work first and onDismiss second, so the menu closes only
    // after the action has received its URL.
    fun act(icon: ImageVector, label: String, block: () -> Unit) = ContextMenuItem(icon, label) { block(); onDismiss() }
    // Copy rows are always added, and rows whose callback is null are skipped. For example, a link
    // with openLink null yields one row, while an image link with every callback yields four:
    // save, copy image link, copy link address and open.
    return buildList {
        when (result) {
            is LongPressResult.Link -> {
                add(act(Icons.Outlined.ContentCopy, Strings.longPressMenuCopyLink) { copy(result.url) })
                openLink?.let { add(act(Icons.Outlined.OpenInBrowser, Strings.longPressMenuOpenInBrowser) { it(result.url) }) }
            }
            is LongPressResult.Image -> {
                saveImage?.let { add(act(Icons.Outlined.Image, Strings.longPressMenuSaveImage) { it(result.url) }) }
                add(act(Icons.Outlined.ContentCopy, Strings.longPressMenuCopyImageLink) { copy(result.url) })
            }
            is LongPressResult.ImageLink -> {
                // For an image link, the image rows use imageUrl and the link rows use linkUrl.
                // The header from headerOf shows linkUrl.
                saveImage?.let { add(act(Icons.Outlined.Image, Strings.longPressMenuSaveImage) { it(result.imageUrl) }) }
                add(act(Icons.Outlined.ContentCopy, Strings.longPressMenuCopyImageLink) { copy(result.imageUrl) })
                add(act(Icons.Outlined.Link, Strings.longPressMenuCopyLinkAddress) { copy(result.linkUrl) })
                openLink?.let { add(act(Icons.Outlined.OpenInBrowser, Strings.longPressMenuOpenInBrowser) { it(result.linkUrl) }) }
            }
            is LongPressResult.Video -> {
                downloadVideo?.let { add(act(Icons.Outlined.Download, Strings.longPressMenuDownloadVideo) { it(result.url) }) }
                add(act(Icons.Outlined.ContentCopy, Strings.longPressMenuCopyVideoLink) { copy(result.url) })
            }
        }
    }
}

@Composable
private fun MenuHeader(result: LongPressResult) {
    // The address is clamped to two lines with an ellipsis, so a long URL does not make the header
    // taller.
    val (title, url) = headerOf(result)
    Column(Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(url, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
private fun SheetRows(actions: List<ContextMenuItem>) {
    // Each action becomes one full-width tappable row. Tapping it runs the wrapped action, which
    // also dismisses the menu.
    actions.forEach { action ->
        Row(
            Modifier.fillMaxWidth().clickable(onClick = action.onClick).padding(horizontal = 20.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(action.icon, null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(16.dp))
            Text(action.label, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/** 简洁样式：底部弹出，只有复制和保存图片 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleLongPressMenuSheet(
    result: LongPressResult,
    onDismiss: () -> Unit,
    onCopy: (String) -> Unit,
    onSaveImage: (String) -> Unit
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // With download and open passed as null, a link result shows only copy link and a video
        // result only copy video link.
        SheetRows(actionsFor(result, onDismiss, onCopy, onSaveImage, null, null))
        Spacer(Modifier.size(16.dp))
    }
}

/** 完整样式：底部弹出，带标题和全部动作 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LongPressMenuSheet(
    result: LongPressResult,
    onDismiss: () -> Unit,
    onCopy: (String) -> Unit,
    onSaveImage: (String) -> Unit,
    onDownloadVideo: (String) -> Unit,
    onOpenLink: (String) -> Unit
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        // Unlike the simple sheet, this style puts a header and a divider before the rows.
        MenuHeader(result)
        HorizontalDivider()
        SheetRows(actionsFor(result, onDismiss, onCopy, onSaveImage, onDownloadVideo, onOpenLink))
        Spacer(Modifier.size(16.dp))
    }
}

/** iOS 样式：居中的圆角卡片，动作以分隔线隔开 */
@Composable
fun IosStyleLongPressMenu(
    result: LongPressResult,
    onDismiss: () -> Unit,
    onCopy: (String) -> Unit,
    onSaveImage: (String) -> Unit,
    onDownloadVideo: (String) -> Unit,
    onOpenLink: (String) -> Unit
) {
    // The card is centred in the window, and the popup's dismiss request goes straight to
    // onDismiss.
    Popup(alignment = Alignment.Center, onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(14.dp), tonalElevation = 6.dp, shadowElevation = 8.dp, modifier = Modifier.width(280.dp)) {
            Column {
                MenuHeader(result)
                // A divider comes before every action, including the first, so the first action is
                // also separated from the header.
                actionsFor(result, onDismiss, onCopy, onSaveImage, onDownloadVideo, onOpenLink).forEach { action ->
                    HorizontalDivider()
                    Row(
                        Modifier.fillMaxWidth().clickable(onClick = action.onClick).padding(horizontal = 20.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(action.label, color = MaterialTheme.colorScheme.primary)
                        Icon(action.icon, null, tint = MaterialTheme.colorScheme.primary)
                    }
                }
            }
        }
    }
}

/** 悬浮气泡样式：按下处上方一排圆形按钮 */
@Composable
fun FloatingBubbleLongPressMenu(
    result: LongPressResult,
    anchorX: Float,
    anchorY: Float,
    onDismiss: () -> Unit,
    onCopy: (String) -> Unit,
    onSaveImage: (String) -> Unit,
    onDownloadVideo: (String) -> Unit,
    onOpenLink: (String) -> Unit
) {
    // The bubble row is placed 64dp above the press point. The anchor coordinates are used as
    // pixels without conversion.
    val offsetPx = with(LocalDensity.current) { 64.dp.roundToPx() }
    // For example, at density 2.75, 64dp is 176px, so a press at y=100 gives 100 - 176 = -76. That
    // is clamped to 0, which keeps the row from going above the top.
    Popup(offset = IntOffset(anchorX.toInt(), (anchorY.toInt() - offsetPx).coerceAtLeast(0)), onDismissRequest = onDismiss) {
        // Bubble colours cycle by index through primary, secondary and tertiary, so a fourth
        // action is primary again.
        val colors = listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.secondary, MaterialTheme.colorScheme.tertiary)
        val bubbles = actionsFor(result, onDismiss, onCopy, onSaveImage, onDownloadVideo, onOpenLink)
            .mapIndexed { i, item -> BubbleMenuItem(item.icon, item.label, colors[i % colors.size], item.onClick) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            bubbles.forEach { action ->
                Surface(shape = CircleShape, color = action.color, shadowElevation = 4.dp) {
                    // The label becomes the icon's content description, because the bubbles have
                    // no visible text.
                    Icon(
                        action.icon, action.label,
                        tint = MaterialTheme.colorScheme.surface,
                        modifier = Modifier.clickable(onClick = action.onClick).padding(12.dp)
                    )
                }
            }
        }
    }
}

/** 右键菜单样式：按下处弹出的下拉菜单 */
@Composable
fun ContextMenuLongPressMenu(
    result: LongPressResult,
    anchorX: Float,
    anchorY: Float,
    onDismiss: () -> Unit,
    onCopy: (String) -> Unit,
    onSaveImage: (String) -> Unit,
    onDownloadVideo: (String) -> Unit,
    onOpenLink: (String) -> Unit
) {
    val density = LocalDensity.current
    // The anchor is converted from pixels to dp because DropdownMenu takes a DpOffset; for
    // example, x=300px at density 2 becomes 150dp.
    val offset = with(density) { DpOffset(anchorX.toDp(), anchorY.toDp()) }
    androidx.compose.foundation.layout.Box(Modifier.background(Color.Transparent)) {
        // The menu is always expanded while composed, so it closes only when the caller stops
        // composing it after onDismiss. The offset is measured from where the surrounding Box is
        // placed.
        DropdownMenu(expanded = true, onDismissRequest = onDismiss, offset = offset) {
            actionsFor(result, onDismiss, onCopy, onSaveImage, onDownloadVideo, onOpenLink).forEach { action ->
                DropdownMenuItem(
                    text = { Text(action.label) },
                    leadingIcon = { Icon(action.icon, null) },
                    onClick = action.onClick
                )
            }
        }
    }
}
