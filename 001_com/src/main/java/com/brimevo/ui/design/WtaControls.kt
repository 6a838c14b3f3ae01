package com.brimevo.ui.design

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.ui.theme.LocalAnimationSettings

/** 按钮的视觉层级。 */
enum class WtaButtonVariant {
    /** 实心主按钮，用于一组操作里最主要的那个。 */
    Primary,

    /** 无底色文字按钮，用于取消、次要操作。 */
    Text,
}

/** 按钮尺寸。 */
enum class WtaButtonSize {
    /** 紧凑：对话框、行内操作。 */
    Small,

    /** 标准。 */
    Medium,
}

/**
 * 文字按钮。点击先经 [rememberHapticClick] 触感反馈。
 *
 * @param onClick 点击回调
 * @param text 按钮文字
 * @param variant 视觉层级
 * @param size 尺寸
 */
@Composable
fun WtaButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    variant: WtaButtonVariant = WtaButtonVariant.Primary,
    size: WtaButtonSize = WtaButtonSize.Medium,
    enabled: Boolean = true,
) {
    val click = rememberHapticClick(onClick)
    val shape = RoundedCornerShape(WtaRadius.button)
    val (minHeight, padding) = when (size) {
        WtaButtonSize.Small -> 36.dp to PaddingValues(horizontal = 14.dp, vertical = 6.dp)
        WtaButtonSize.Medium -> 44.dp to PaddingValues(horizontal = 20.dp, vertical = 10.dp)
    }
    val label: @Composable RowScope.() -> Unit = {
        Text(
            text = text,
            style = if (size == WtaButtonSize.Small) MaterialTheme.typography.labelLarge else MaterialTheme.typography.titleSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
    val sized = modifier.heightIn(min = minHeight)
    when (variant) {
        WtaButtonVariant.Primary ->
            Button(onClick = click, modifier = sized, enabled = enabled, shape = shape, contentPadding = padding, content = label)
        WtaButtonVariant.Text ->
            TextButton(onClick = click, modifier = sized, enabled = enabled, shape = shape, contentPadding = padding, content = label)
    }
}

/**
 * 图标按钮，带触感反馈。
 *
 * @param icon 图标
 * @param contentDescription 无障碍描述；图标旁没有文字时必填
 */
@Composable
fun WtaIconButton(
    onClick: () -> Unit,
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    IconButton(onClick = rememberHapticClick(onClick), modifier = modifier, enabled = enabled) {
        Icon(imageVector = icon, contentDescription = contentDescription)
    }
}

/**
 * 描边输入框，圆角跟随 [WtaRadius.control]。
 *
 * @param placeholder 为空时显示的提示文字
 */
@Composable
fun WtaTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    singleLine: Boolean = false,
    enabled: Boolean = true,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = placeholder?.let { { Text(it) } },
        singleLine = singleLine,
        shape = RoundedCornerShape(WtaRadius.control),
    )
}

/**
 * 选择芯片。选中时填充次级容器色，未选中时只有描边。
 *
 * 文字可以用 [label] 给出，也可以用 [content] 自行绘制；两者都给时先文字后内容。
 *
 * @param selected 是否选中
 * @param showCheckmark 选中时在前面显示对勾（取代 [leadingIcon]）
 * @param compact 紧凑高度（32dp）；false 时为 36dp
 * @param onLongClick 长按回调，例如打开分类菜单
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WtaChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: ImageVector? = null,
    showCheckmark: Boolean = true,
    compact: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val colors = MaterialTheme.colorScheme
    val container by animateColorAsState(
        targetValue = if (selected) colors.secondaryContainer else Color.Transparent,
        animationSpec = WtaMotion.standardTween(),
        label = "wtaChipContainer",
    )
    val contentColor = if (selected) colors.onSecondaryContainer else colors.onSurfaceVariant
    val icon = if (selected && showCheckmark) Icons.Rounded.Check else leadingIcon
    val click = rememberHapticClick(onClick)
    Surface(
        modifier = modifier.alpha(if (enabled) 1f else 0.38f),
        shape = RoundedCornerShape(WtaRadius.control),
        color = container,
        contentColor = contentColor,
        border = if (selected) null else BorderStroke(1.dp, colors.outlineVariant),
    ) {
        Row(
            modifier = Modifier
                .combinedClickable(enabled = enabled, onClick = click, onLongClick = onLongClick)
                .heightIn(min = if (compact) 32.dp else 36.dp)
                .padding(horizontal = WtaSpacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(WtaSize.iconSmall))
                Spacer(Modifier.size(6.dp))
            }
            if (label != null) {
                Text(text = label, style = MaterialTheme.typography.labelLarge, maxLines = 1)
            }
            content?.invoke()
        }
    }
}

/**
 * 开关，切换时触感反馈。
 */
@Composable
fun WtaSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val settings = LocalAnimationSettings.current
    val view = LocalView.current
    Switch(
        checked = checked,
        onCheckedChange = { value -> onAnimatedViewAction(settings, view) { onCheckedChange(value) } },
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * 分段单选：一行等宽选项，恰好一个被选中。
 *
 * @param options 各段文字，按显示顺序
 * @param selectedIndex 选中项在 [options] 中的下标
 * @param onSelected 点中某段时回调其下标
 */
@Composable
fun WtaSegmentedRow(
    options: List<String>,
    selectedIndex: Int,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val settings = LocalAnimationSettings.current
    val view = LocalView.current
    SingleChoiceSegmentedButtonRow(modifier = modifier) {
        options.forEachIndexed { index, option ->
            SegmentedButton(
                selected = index == selectedIndex,
                onClick = { onAnimatedViewAction(settings, view) { onSelected(index) } },
                shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
                enabled = enabled,
                label = { Text(option, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            )
        }
    }
}
