/*
 * Draws a rounded track of equal-width tabs with a pill that slides behind the selected one. The
 * selected index is animated as a float and drives the pill's horizontal offset, while a Row drawn
 * on top lays out the clickable labels and their optional count badges. The component keeps no
 * selection state of its own: a tap only reports its index through onTabSelected, and the pill and
 * colours move once the caller passes a new selectedIndex.
 */
package com.brimevo.ui.design

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * 连体胶囊 Tab 切换。
 *
 * 整个标签组坐落在一条圆角容器上，选中项只是容器内部那粒可滑动的"滑块"，
 * 告别传统的底部下划线。
 *
 * @param tabs 标签列表
 * @param selectedIndex 当前索引
 * @param onTabSelected 切换回调
 */
@Composable
fun WtaTabRow(
    tabs: List<WtaTab>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning early on an empty list also keeps the slot-width calculation below from dividing
    // by a tab count of zero.
    if (tabs.isEmpty()) return
    val colorScheme = MaterialTheme.colorScheme
    val motion = WtaMotion

    // Animating the index as a float lets the pill pass smoothly between slots, so a jump from tab
    // 0 to tab 2 moves through 1.0 and glides across the middle tab.
    val animatedIndex by animateFloatAsState(
        targetValue = selectedIndex.toFloat(),
        animationSpec = motion.settleSpring(),
        label = "wtaTabIndicatorIndex",
    )
    // The target is always colorScheme.surface, so this only animates when the theme's surface
    // colour itself changes.
    val pillColor by animateColorAsState(
        targetValue = colorScheme.surface,
        animationSpec = motion.standardTween(200),
        label = "wtaTabIndicatorColor",
    )

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(WtaRadius.pill))
            .background(colorScheme.surfaceContainerHigh),
    ) {
        // The 4dp gap and the 4dp padding must match the Row's spacedBy and padding below, or the
        // pill drifts away from the labels. For example, with a 320dp width and 3 tabs each slot
        // is (320 - 8 - 8) / 3 ≈ 101.33dp, and tab 2 sits (101.33 + 4) × 2 ≈ 210.67dp in from the
        // padded edge.
        val innerGap = 4.dp
        // 扣除容器两侧 4dp 内边距与各项之间的间距后平分
        val slotWidth = (maxWidth - 8.dp - innerGap * (tabs.size - 1)) / tabs.size

        // 滑动胶囊滑块
        Box(
            modifier = Modifier
                .padding(4.dp)
                .offset(x = (slotWidth + innerGap) * animatedIndex)
                .width(slotWidth)
                .height(36.dp)
                .clip(RoundedCornerShape(WtaRadius.pill))
                .background(pillColor),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(innerGap),
        ) {
            tabs.forEachIndexed { index, tab ->
                val isSelected = index == selectedIndex
                // Each tab animates its own colours, so the outgoing and incoming tabs fade over
                // the same 200 ms.
                val labelColor by animateColorAsState(
                    targetValue = if (isSelected) colorScheme.onSurface else colorScheme.onSurfaceVariant,
                    animationSpec = motion.standardTween(200),
                    label = "wtaTabLabelColor",
                )
                val badgeContainer by animateColorAsState(
                    targetValue = if (isSelected) {
                        colorScheme.onSurface.copy(alpha = 0.08f)
                    } else {
                        colorScheme.onSurfaceVariant.copy(alpha = 0.1f)
                    },
                    animationSpec = motion.standardTween(200),
                    label = "wtaTabBadgeContainer",
                )
                // An equal weight gives every tab the same share of the padded width, matching
                // slotWidth, so each label stays centred over the pill. Tapping the tab that is
                // already selected still calls onTabSelected.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(36.dp)
                        .clip(RoundedCornerShape(WtaRadius.pill))
                        .clickable(onClick = { onTabSelected(index) }),
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = tab.label,
                            color = labelColor,
                            style = if (isSelected) {
                                MaterialTheme.typography.labelLargeEmphasized
                            } else {
                                MaterialTheme.typography.labelLarge
                            },
                        )
                        // The badge and its spacer appear only for a positive count; a null, zero
                        // or negative count hides both.
                        tab.count?.takeIf { it > 0 }?.let { count ->
                            Spacer(Modifier.width(6.dp))
                            WtaBadge(
                                text = count.toString(),
                                containerColor = badgeContainer,
                                contentColor = labelColor,
                                compact = true,
                            )
                        }
                    }
                }
            }
        }
    }
}
