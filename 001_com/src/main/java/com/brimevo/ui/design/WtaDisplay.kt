package com.brimevo.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimevo.ui.theme.LocalIsDarkTheme

/**
 * 转圈加载指示器。
 *
 * @param size 直径；线宽随之取十分之一（至少 2dp）
 */
@Composable
fun WtaLoadingIndicator(
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    CircularProgressIndicator(
        modifier = modifier.size(size),
        color = color,
        strokeWidth = (size / 10).coerceAtLeast(2.dp),
    )
}

/**
 * 整块加载状态：居中的指示器，下方可带一行说明。
 *
 * @param message 指示器下方的文字；null 时只显示指示器
 * @param fillMaxSize 是否撑满父布局；false 时大小由 [modifier] 决定
 */
@Composable
fun WtaLoadingState(
    modifier: Modifier = Modifier,
    message: String? = null,
    fillMaxSize: Boolean = true,
) {
    Column(
        modifier = if (fillMaxSize) modifier.fillMaxSize() else modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        WtaLoadingIndicator()
        if (message != null) {
            Spacer(Modifier.height(WtaSpacing.medium))
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * 空状态：图标、标题与一段提示，居中铺满可用宽度。
 *
 * @param compact 紧凑版（更小的图标与留白），用于卡片内部
 */
@Composable
fun WtaFullEmptyState(
    title: String,
    modifier: Modifier = Modifier,
    message: String? = null,
    icon: ImageVector? = null,
    compact: Boolean = false,
) {
    val plate = if (compact) 48.dp else 72.dp
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = WtaSpacing.large, vertical = if (compact) WtaSpacing.large else 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != null) {
            WtaIconPlate(modifier = Modifier.size(plate)) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(plate / 2),
                    tint = MaterialTheme.colorScheme.onSecondaryContainer,
                )
            }
            Spacer(Modifier.height(WtaSpacing.large))
        }
        Text(
            text = title,
            style = if (compact) MaterialTheme.typography.titleSmall else MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        if (message != null) {
            Spacer(Modifier.height(WtaSpacing.tiny))
            Text(
                text = message,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** 状态横幅的语义。 */
enum class WtaStatusTone {
    /** 说明、提示。 */
    Info,

    /** 已就绪、已完成。 */
    Success,
}

/**
 * 语义色：不随强调色变化的状态颜色，深浅模式各有一套。取用 [WtaSemanticPalette.current]。
 */
@Immutable
data class WtaSemanticPalette(
    val info: Color,
    val success: Color,
    val warning: Color,
    val error: Color,
) {
    /** The color that stands for [tone]. */
    fun of(tone: WtaStatusTone): Color = when (tone) {
        WtaStatusTone.Info -> info
        WtaStatusTone.Success -> success
    }

    companion object {
        private val Light = WtaSemanticPalette(
            info = Color(0xFF1E6FD9),
            success = Color(0xFF1E8E3E),
            warning = Color(0xFFB26A00),
            error = Color(0xFFC62828),
        )
        private val Dark = WtaSemanticPalette(
            info = Color(0xFF8AB4F8),
            success = Color(0xFF81C995),
            warning = Color(0xFFFDD663),
            error = Color(0xFFF28B82),
        )

        /** The palette for the current light or dark theme. */
        val current: WtaSemanticPalette
            @Composable @ReadOnlyComposable
            get() = if (LocalIsDarkTheme.current) Dark else Light
    }
}

/**
 * 状态横幅：左侧语义图标，右侧可选标题与正文，底色为语义色的淡色。
 *
 * @param text 正文
 * @param tone 语义，决定图标与颜色
 * @param title 正文上方的粗体标题
 */
@Composable
fun WtaStatusBanner(
    text: String,
    modifier: Modifier = Modifier,
    tone: WtaStatusTone = WtaStatusTone.Info,
    title: String? = null,
) {
    val accent = WtaSemanticPalette.current.of(tone)
    val icon = when (tone) {
        WtaStatusTone.Info -> Icons.Outlined.Info
        WtaStatusTone.Success -> Icons.Outlined.CheckCircle
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(WtaRadius.control))
            .background(accent.copy(alpha = 0.12f))
            .padding(horizontal = WtaSpacing.medium, vertical = WtaSpacing.small + 2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(WtaSize.iconSmall), tint = accent)
        Spacer(Modifier.width(WtaSpacing.small))
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            if (title != null) {
                Text(title, style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.SemiBold, color = accent)
            }
            Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface)
        }
    }
}

/**
 * 计数或短标签徽章。
 *
 * @param compact 更小的内边距与字号，用于标签页、芯片内部
 */
@Composable
fun WtaBadge(
    text: String,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    compact: Boolean = false,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(WtaRadius.pill))
            .background(containerColor)
            .padding(horizontal = if (compact) 6.dp else 8.dp, vertical = if (compact) 1.dp else 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = contentColor,
            style = if (compact) MaterialTheme.typography.labelSmall else MaterialTheme.typography.labelMedium,
            maxLines = 1,
        )
    }
}

/**
 * 信息小标签：一段短文字，可带前置图标，用于附件、提及等只读标记。
 *
 * @param compact 更小的高度与内边距
 */
@Composable
fun WtaInfoChip(
    text: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    containerColor: Color = MaterialTheme.colorScheme.secondaryContainer,
    contentColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
    compact: Boolean = false,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(WtaRadius.pill))
            .background(containerColor)
            .padding(horizontal = if (compact) 8.dp else 10.dp, vertical = if (compact) 2.dp else 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = contentColor)
            Spacer(Modifier.width(WtaSpacing.tiny))
        }
        Text(
            text = text,
            color = contentColor,
            style = if (compact) MaterialTheme.typography.labelSmall else MaterialTheme.typography.labelMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * [WtaTabRow] 的一项。
 *
 * @param count 标签后的计数徽章；null 或不大于 0 时不显示
 */
@Immutable
data class WtaTab(
    val label: String,
    val count: Int? = null,
)

/**
 * 图标底板：圆角色块，内容居中。尺寸由 [modifier] 决定。
 */
@Composable
fun WtaIconPlate(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.secondaryContainer,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(WtaRadius.iconPlate))
            .background(containerColor),
        contentAlignment = Alignment.Center,
        content = content,
    )
}
