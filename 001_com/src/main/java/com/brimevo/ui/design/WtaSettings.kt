/*
 * Provides the building blocks of settings screens: a titled section, a card that holds rows, a
 * divider between rows, and three row kinds. WtaSettingRow is the base row, and the toggle row
 * reuses it with a switch as trailing content. The selectable row is a separate Row with radio
 * semantics. Every row click goes through rememberHapticClick, so taps play the tap haptic when
 * haptics are on. Rows and dividers both use WtaSpacing.rowHorizontal, which keeps them aligned
 * inside the card.
 */
package com.brimevo.ui.design

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import com.brimevo.ui.theme.ifDescriptionsShown

/**
 * 设置分区：小标题、可选说明，下方是分区内容（通常是一张 [WtaSettingCard]）。
 *
 * @param description 标题下的说明；随"显示说明"设置隐藏
 */
@Composable
fun WtaSection(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
    ) {
        // Only the header is indented by the tiny spacing; the section content keeps the full
        // width.
        Column(modifier = Modifier.padding(horizontal = WtaSpacing.tiny)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.primary,
            )
            // If ifDescriptionsShown yields null under the show-descriptions setting, the
            // safe-call chain skips the Text entirely.
            description?.ifDescriptionsShown()?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        content()
    }
}

/** 卡片内两行之间的细分隔线，左右与行内容对齐。 */
@Composable
fun WtaSectionDivider(modifier: Modifier = Modifier) {
    // Uses the same horizontal padding as the rows, so the line starts and ends where row content
    // does. The 60% alpha keeps it light against the card.
    HorizontalDivider(
        modifier = modifier.padding(horizontal = WtaSpacing.rowHorizontal),
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f),
    )
}

/** 装设置行的卡片；行自带左右内边距，卡片只留上下余量。 */
@Composable
fun WtaSettingCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The card adds only vertical padding because rows bring their own horizontal padding, so a
    // row's ripple spans the full card width.
    WtaCard(
        modifier = modifier.fillMaxWidth(),
        tone = WtaCardTone.Elevated,
        padding = PaddingValues(vertical = WtaSpacing.tiny),
        content = content,
    )
}

/**
 * 设置行：可选图标、标题与说明，右侧 [trailing]。给了 [onClick] 时整行可点。
 *
 * @param description 标题下的一行说明；null 或空白时不显示
 * @param enabled false 时整行变灰且不可点
 * @param trailing 行尾内容，例如开关或数值
 */
@Composable
fun WtaSettingRow(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    // Rows without onClick get a plain Modifier, which means no ripple, no click semantics and no
    // haptic.
    val clickModifier = if (onClick != null) {
        // With enabled false, clickable ignores taps, so a disabled row never fires onClick or the
        // haptic.
        Modifier.clickable(enabled = enabled, onClick = rememberHapticClick(onClick))
    } else {
        Modifier
    }
    // Modifier order matters here. Clickable comes before padding, so the padded area is tappable
    // too. Alpha comes last, so it dims everything, trailing included, to 38% when the row is
    // disabled.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(clickModifier)
            .padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.rowVertical)
            .alpha(if (enabled) 1f else 0.38f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(WtaSize.icon),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The gap is added only when an icon exists, so rows without an icon start their text
            // right at the padding edge.
            Spacer(Modifier.width(WtaSpacing.medium))
        }
        // weight(1f) gives the text column the space left after trailing, which keeps trailing
        // pinned to the end edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
            // isNullOrBlank smart-casts description to non-null for the Text below. Null and blank
            // strings both show nothing.
            if (!description.isNullOrBlank()) {
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        trailing()
    }
}

/**
 * 开关行：点整行或开关都会切换。
 */
@Composable
fun WtaToggleRow(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
    icon: ImageVector? = null,
    enabled: Boolean = true,
) {
    // A row click flips the current value, so checked true calls onCheckedChange(false). The
    // switch calls onCheckedChange directly with its own new value, so both paths report the same
    // target.
    WtaSettingRow(
        title = title,
        modifier = modifier,
        description = description,
        icon = icon,
        enabled = enabled,
        onClick = { onCheckedChange(!checked) },
    ) {
        // Keeps the switch apart from a long title or description.
        Spacer(Modifier.width(WtaSpacing.medium))
        WtaSwitch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

/**
 * 单选行：前置单选圆点与文字，点整行选中。
 */
@Composable
fun WtaSelectableRow(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // selectable with Role.RadioButton gives the whole row the click and radio semantics. The
    // RadioButton gets onClick null, so it only draws the state and adds no second click target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(selected = selected, onClick = rememberHapticClick(onClick), role = Role.RadioButton)
            .padding(horizontal = WtaSpacing.small, vertical = WtaSpacing.tiny),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Spacer(Modifier.width(WtaSpacing.small))
        Text(text = label, style = MaterialTheme.typography.bodyLarge)
    }
}
