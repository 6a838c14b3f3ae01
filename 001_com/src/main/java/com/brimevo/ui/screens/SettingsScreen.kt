/*
 * Renders the settings screen from preferences held by the ThemeManager singleton: each preference
 * flow is collected as lifecycle-aware state and drives which swatch, chip or switch shows as
 * selected. Every click launches a coroutine on the composition scope that calls a manager setter,
 * and the new selection appears only once the matching flow emits it back. The accent palette
 * drops the dynamic entry below Android 12; above it, that entry previews the system dynamic
 * colours for the resolved dark mode. AccentSwatch draws each palette entry as a two-colour circle
 * with a check overlay when selected.
 */
package com.brimevo.ui.screens

import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.components.LanguageSettingsCard
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaToggleRow
import com.brimevo.ui.theme.AppAccent
import com.brimevo.ui.theme.ThemeManager
import com.brimevo.ui.theme.ifDescriptionsShown
import kotlinx.coroutines.launch

/**
 * 设置页面
 *
 * - 语言
 * - 主题色盘：双色圆选择器
 * - 深色模式：跟随系统 / 浅色 / 深色
 * - 界面：字体大小 / 圆角风格 / 显示说明
 * - 动画：启用 / 速度 / 触觉反馈
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SettingsScreen(
    onBack: () -> Unit = {},
) {
    val context = LocalContext.current
    // Remembered so getInstance runs only once while this screen stays in composition.
    val manager = remember { ThemeManager.getInstance(context) }
    // Coroutines launched here are cancelled when the screen leaves composition, including any
    // setter call still in flight.
    val scope = rememberCoroutineScope()
    // Shared by the language card's callback and the SnackbarHost at the bottom, so both must use
    // this same remembered instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // These collected values are the only source of selection state; no local state is written on
    // click, so the UI follows whatever the manager emits.
    val accent by manager.accentFlow.collectAsStateWithLifecycle()
    val darkMode by manager.darkModeFlow.collectAsStateWithLifecycle()
    val fontSize by manager.fontSizeFlow.collectAsStateWithLifecycle()
    val cornerStyle by manager.cornerStyleFlow.collectAsStateWithLifecycle()
    val enableAnimations by manager.enableAnimationsFlow.collectAsStateWithLifecycle()
    val enableHaptics by manager.enableHapticsFlow.collectAsStateWithLifecycle()
    val animationSpeed by manager.animationSpeedFlow.collectAsStateWithLifecycle()
    val showDescriptions by manager.showDescriptionsFlow.collectAsStateWithLifecycle()

    // app 内可用的强调色：动态选项仅 Android 12+ 显示
    val accents = remember {
        // Remembered with no keys because the SDK level cannot change while the app runs;
        // filtering keeps the declaration order of the remaining entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) AppAccent.entries.toList()
        else AppAccent.entries.filter { it != AppAccent.DYNAMIC }
    }

    // 解析当前是否处于深色模式（用于动态配色取对应方案）
    val isSystemDark = isSystemInDarkTheme()
    // Resolves the three-way setting to a boolean, e.g. SYSTEM while the device is in dark mode
    // gives true, so the dynamic preview matches the scheme actually in use.
    val isDarkResolved = when (darkMode) {
        ThemeManager.DarkModeSettings.SYSTEM -> isSystemDark
        ThemeManager.DarkModeSettings.LIGHT -> false
        ThemeManager.DarkModeSettings.DARK -> true
    }
    // 系统动态取色（Android 12+）；低版本返回 null，swatch 回退到应用自带配色。
    val dynamicSwatch: Pair<Color, Color>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The dynamic scheme functions need API 31, which the version check above guarantees; this
        // is rebuilt on each recomposition, so a dark-mode change updates the preview.
        val scheme = if (isDarkResolved) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        scheme.primary to scheme.tertiary
    } else null

    // SnackbarHost below is declared after the scrolling Column and aligned to the bottom centre
    // of this content.
    WtaScreen(
        title = Strings.uiConfig,
        onBack = onBack,
    ) {
        // verticalScroll comes before padding, so the padding sits inside the scrolled content and
        // scrolls with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = WtaSpacing.screenHorizontal, vertical = WtaSpacing.screenVertical),
            verticalArrangement = Arrangement.spacedBy(WtaSpacing.sectionGap),
        ) {
            // ===== 语言 =====
            LanguageSettingsCard(onLanguageChanged = { scope.launch { showLanguageChangedSnackbar(snackbarHostState) } })

            // ===== 主题色盘 =====
            WtaSection(
                title = Strings.settingsThemeColor,
                description = Strings.settingsThemeColorDesc,
            ) {
                WtaSettingCard {
                    // Swatches are a fixed 64dp wide, so FlowRow wraps them onto new lines when
                    // the card is too narrow.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.rowVertical),
                        horizontalArrangement = Arrangement.spacedBy(WtaSpacing.medium),
                        verticalArrangement = Arrangement.spacedBy(WtaSpacing.medium),
                    ) {
                        // Only the DYNAMIC item receives the system colours; every other item gets
                        // null and falls back to its own swatch pair.
                        accents.forEach { item ->
                            AccentSwatch(
                                accent = item,
                                isSelected = accent == item,
                                dynamicSwatch = if (item == AppAccent.DYNAMIC) dynamicSwatch else null,
                                onClick = { scope.launch { manager.setAccent(item) } },
                            )
                        }
                    }
                }
            }

            // ===== 深色模式 =====
            WtaSection(title = Strings.settingsDarkMode) {
                WtaSettingCard {
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.rowVertical),
                        horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                        verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                    ) {
                        // One chip per mode in declaration order; since darkMode holds a single
                        // value, only one chip is marked selected.
                        ThemeManager.DarkModeSettings.entries.forEach { mode ->
                            WtaChip(
                                selected = darkMode == mode,
                                onClick = { scope.launch { manager.setDarkMode(mode) } },
                                label = mode.displayName,
                            )
                        }
                    }
                }
            }

            // ===== 界面 =====
            WtaSection(title = Strings.settingsInterface) {
                WtaSettingCard {
                    // An empty content lambda makes this row act as a heading for the chip row
                    // beneath it.
                    WtaSettingRow(title = Strings.fontSizeTitle) {}
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                        horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                        verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                    ) {
                        // Same pattern as dark mode: the selected chip follows fontSize, and a
                        // click only asks the manager to change it.
                        ThemeManager.FontSize.entries.forEach { size ->
                            WtaChip(
                                selected = fontSize == size,
                                onClick = { scope.launch { manager.setFontSize(size) } },
                                label = size.displayName,
                            )
                        }
                    }
                    // Dividers separate the heading-plus-chips groups inside one card.
                    WtaSectionDivider()
                    WtaSettingRow(title = Strings.cornerStyleTitle) {}
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                        horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                        verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                    ) {
                        // Corner style choices, selected by comparing each entry with the
                        // collected cornerStyle.
                        ThemeManager.CornerStyle.entries.forEach { style ->
                            WtaChip(
                                selected = cornerStyle == style,
                                onClick = { scope.launch { manager.setCornerStyle(style) } },
                                label = style.displayName,
                            )
                        }
                    }
                    WtaSectionDivider()
                    // Unlike the other rows, this toggle goes through applyShowDescriptions with
                    // the manager instead of calling a setter directly.
                    WtaToggleRow(
                        title = Strings.showDescriptions,
                        description = Strings.showDescriptionsHint.ifDescriptionsShown(),
                        checked = showDescriptions,
                        onCheckedChange = { v -> scope.launch { applyShowDescriptions(manager, v) } },
                    )
                }
            }

            // ===== 动画 =====
            WtaSection(title = Strings.settingsAnimation) {
                WtaSettingCard {
                    // This switch's value is also passed as enabled to the speed heading, each
                    // speed chip and the haptics toggle, so those controls follow it while their
                    // stored values are left as they are.
                    WtaToggleRow(
                        title = Strings.animEnableAll,
                        checked = enableAnimations,
                        onCheckedChange = { v -> scope.launch { manager.setEnableAnimations(v) } },
                    )
                    WtaSectionDivider()
                    WtaSettingRow(title = Strings.animSpeedTitle, enabled = enableAnimations) {}
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                        horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                        verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                    ) {
                        // Speed chips still show the stored selection when animations are off,
                        // because selection does not depend on enableAnimations.
                        ThemeManager.AnimationSpeed.entries.forEach { speed ->
                            WtaChip(
                                selected = animationSpeed == speed,
                                onClick = { scope.launch { manager.setAnimationSpeed(speed) } },
                                label = speed.displayName,
                                enabled = enableAnimations,
                            )
                        }
                    }
                    WtaSectionDivider()
                    // Haptics is gated by the animation switch rather than standing alone.
                    WtaToggleRow(
                        title = Strings.animHaptics,
                        checked = enableHaptics,
                        onCheckedChange = { v -> scope.launch { manager.setEnableHaptics(v) } },
                        enabled = enableAnimations,
                    )
                }
            }
        }
        // Shows the snackbar started by the language callback above.
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Draws one palette entry as a 44dp circle split into two colours, with a thicker primary ring and
 * a check overlay when selected, and the entry's name below.
 */
@Composable
private fun AccentSwatch(
    accent: AppAccent,
    isSelected: Boolean,
    /** 非空时用系统动态取色的真实配色（仅 Android 12+ 的"系统动态取色"项传入）。 */
    dynamicSwatch: Pair<Color, Color>?,
    onClick: () -> Unit,
) {
    // Taken from the theme currently applied, so the selection ring shows the active accent rather
    // than this swatch's own colours.
    val ring = MaterialTheme.colorScheme.primary
    // A non-null dynamicSwatch overrides both halves together; otherwise both come from the accent
    // itself.
    val swatchA = dynamicSwatch?.first ?: accent.swatchPrimary
    val swatchB = dynamicSwatch?.second ?: accent.swatchSecondary

    // clip comes before clickable so the press ripple stays inside the rounded shape, and padding
    // comes after it so the padded area is clickable too.
    Column(
        modifier = Modifier
            .width(64.dp)
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = onClick)
            .padding(vertical = WtaSpacing.tiny),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // 左右两半分别绘制两种配色
            Canvas(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .then(
                        if (isSelected) Modifier.border(2.5.dp, ring, CircleShape)
                        else Modifier.border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape)
                    )
            ) {
                // Compose measures angles clockwise from three o'clock, so starting at -90°
                // (twelve o'clock) and sweeping 180° fills the right half with swatchA.
                drawArc(
                    color = swatchA,
                    startAngle = -90f,
                    sweepAngle = 180f,
                    useCenter = true,
                )
                // Starting at 90° (six o'clock) and sweeping 180° fills the left half; useCenter
                // makes each arc a solid half-disc instead of a thin curve.
                drawArc(
                    color = swatchB,
                    startAngle = 90f,
                    sweepAngle = 180f,
                    useCenter = true,
                )
            }
            // 选中态：叠加勾选覆盖
            if (isSelected) {
                // A 22dp circle centred over the swatch, with a faint white edge to set it off
                // from either colour.
                Box(
                    modifier = Modifier
                        .size(22.dp)
                        .clip(CircleShape)
                        .border(1.dp, Color.White.copy(alpha = 0.6f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // A 45% black disc behind the white check keeps it readable on both light
                        // and dark swatch colours.
                        drawCircle(color = Color.Black.copy(alpha = 0.45f))
                    }
                    // contentDescription is null because the label text below already names the
                    // entry.
                    Icon(
                        imageVector = Icons.Rounded.Check,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.White,
                    )
                }
            }
        }
        Spacer(Modifier.height(WtaSpacing.tiny))
        // A single line with ellipsis keeps long names inside the fixed 64dp width; the selected
        // entry is coloured primary to match its ring.
        Text(
            text = accent.displayName,
            color = if (isSelected) MaterialTheme.colorScheme.primary
                    else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
