/*
 * Builds the settings cards for an app's embedded browser: toggles and a page-zoom picker bound to
 * a WebViewConfig, a set of selectable long-press menu styles, a translate card and a DNS card. No
 * control changes state itself. Each one passes a copy of the incoming config, with one field
 * changed, to the caller's callback. The caller therefore owns the config and must recompose with
 * the new value before the change shows. Choosing a long-press style and editing DNS also rewrite
 * a second, derived field, so each pair of fields stays consistent.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material.icons.outlined.OpenInBrowser
import androidx.compose.material.icons.outlined.PhoneIphone
import androidx.compose.material.icons.outlined.TouchApp
import androidx.compose.material.icons.outlined.ViewModule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.DnsConfig
import com.brimevo.data.model.DnsProvider
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.components.PremiumTextField
import com.brimevo.ui.components.ZoomPresetsDialog
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaSection
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaToggleRow

/** 长按菜单的一种样式，供样式选择卡片显示 */
data class StyleOption(
    val name: String,
    val icon: ImageVector,
    val accentColor: Color,
    val style: LongPressMenuStyle,
)

/**
 * A getter rather than a stored list, so every read builds a fresh list and reads the Strings
 * labels again. The list order is the on-screen order of the style cards, with DISABLED first.
 */
private val longPressStyleOptions: List<StyleOption>
    get() = listOf(
        StyleOption(Strings.close, Icons.Outlined.Block, Color(0xFF9E9E9E), LongPressMenuStyle.DISABLED),
        StyleOption(Strings.longPressMenuStyleSimple, Icons.Outlined.Menu, Color(0xFF1E88E5), LongPressMenuStyle.SIMPLE),
        StyleOption(Strings.longPressMenuStyleFull, Icons.Outlined.ViewModule, Color(0xFF43A047), LongPressMenuStyle.FULL),
        StyleOption(Strings.longPressMenuStyleIos, Icons.Outlined.PhoneIphone, Color(0xFF8E24AA), LongPressMenuStyle.IOS),
        StyleOption(Strings.longPressMenuStyleFloating, Icons.Outlined.TouchApp, Color(0xFFF4511E), LongPressMenuStyle.FLOATING),
        StyleOption(Strings.longPressMenuStyleContext, Icons.Outlined.OpenInBrowser, Color(0xFF00897B), LongPressMenuStyle.CONTEXT),
    )

/**
 * 长按菜单样式的示意：几项菜单按样式排成列表、网格或一行胶囊。
 */
@Composable
fun LongPressMenuStylePreview(style: LongPressMenuStyle, accentColor: Color) {
    /**
     * The same three entries appear in every style's preview. Only their layout, corner radius and
     * colors change with the style.
     */
    val items = listOf(
        Icons.Outlined.ContentCopy to Strings.longPressMenuCopyLink,
        Icons.Outlined.Download to Strings.longPressMenuSaveImage,
        Icons.Outlined.OpenInBrowser to Strings.longPressMenuOpenInBrowser,
    )
    /**
     * IOS is the only style with the larger 14dp corner radius. Every other style uses 8dp.
     */
    val shape = RoundedCornerShape(if (style == LongPressMenuStyle.IOS) 14.dp else 8.dp)
    /**
     * CONTEXT is the only style with a fixed dark container and white text, whatever the theme.
     * All other styles follow the theme's surface and onSurface colors.
     */
    val container = if (style == LongPressMenuStyle.CONTEXT) Color(0xFF303030) else MaterialTheme.colorScheme.surface
    val content = if (style == LongPressMenuStyle.CONTEXT) Color.White else MaterialTheme.colorScheme.onSurface
    /**
     * Renders one entry and is shared by both layouts. It destructures the pair into icon and
     * label, tints the icon with the accent color and keeps the label to one line.
     */
    val item: @Composable (Pair<ImageVector, String>) -> Unit = { (icon, label) ->
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp), tint = accentColor)
            Text(label, style = MaterialTheme.typography.labelSmall, color = content, maxLines = 1)
        }
    }
    /**
     * The border reuses the accent color at 20% alpha, so each preview is outlined in its own
     * style's color.
     */
    Surface(shape = shape, color = container, border = BorderStroke(1.dp, accentColor.copy(alpha = 0.2f))) {
        // FULL and FLOATING lay the entries out side by side. Every other style, DISABLED
        // included, stacks them in a column.
        when (style) {
            LongPressMenuStyle.FULL, LongPressMenuStyle.FLOATING -> Row(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) { items.forEach { item(it) } }
            else -> Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items.forEach { item(it) }
            }
        }
    }
}

/**
 * 浏览器行为：JavaScript、本地存储、缩放与页面缩放比例、桌面模式、下拉刷新、全屏、原生桥、横屏，以及长按菜单样式。
 */
@Composable
fun CreateAppWebViewCard(config: WebViewConfig, onConfigChange: (WebViewConfig) -> Unit) {
    // Each toggle in this card writes back config.copy with only its own field changed. Two fast
    // edits built from the same stale config would therefore overwrite each other's field.
    WtaSection(title = Strings.capabilityBrowserBehavior) {
        WtaSettingCard {
            WtaToggleRow(Strings.enableJavaScript, config.javaScriptEnabled, WebViewConfigEnabledChange(onConfigChange, config), description = Strings.enableJsHint)
            WtaSectionDivider()
            WtaToggleRow(Strings.enableLocalStorage, config.domStorageEnabled, { onConfigChange(config.copy(domStorageEnabled = it)) }, description = Strings.enableLocalStorageHint)
            WtaSectionDivider()
            WtaToggleRow(Strings.zoomSetting, config.zoomEnabled, { onConfigChange(config.copy(zoomEnabled = it)) })
            WtaSectionDivider()
            // Whether the dialog is open is local, remembered UI state and is not part of the
            // config. It resets when this composable leaves composition.
            val zoomDialog = remember { mutableStateOf(false) }
            // The trailing text shows the current percentage, for example pageZoomPercent 125
            // shows as "125%". Tapping the row only opens the preset dialog.
            WtaSettingRow(Strings.pageZoomSettingLabel, description = Strings.pageZoomSettingHint, onClick = { zoomDialog.value = true }) {
                Text("${config.pageZoomPercent}%", style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            }
            if (zoomDialog.value) {
                // Choosing a preset writes pageZoomPercent and closes the dialog in one callback.
                // The dismiss callback only closes it and leaves the config as it was.
                ZoomPresetsDialog(config.pageZoomPercent, { onConfigChange(config.copy(pageZoomPercent = it)); zoomDialog.value = false }, { zoomDialog.value = false })
            }
            WtaSectionDivider()
            WtaToggleRow(Strings.desktopModeLabel, config.desktopMode, { onConfigChange(config.copy(desktopMode = it)) })
            WtaSectionDivider()
            WtaToggleRow(Strings.swipeRefreshSetting, config.swipeRefreshEnabled, { onConfigChange(config.copy(swipeRefreshEnabled = it)) })
            WtaSectionDivider()
            WtaToggleRow(Strings.fullscreenMode, config.fullscreenEnabled, { onConfigChange(config.copy(fullscreenEnabled = it)) })
            WtaSectionDivider()
            WtaToggleRow(Strings.nativeBridgeTitle, config.enableNativeBridge, { onConfigChange(config.copy(enableNativeBridge = it)) }, description = Strings.nativeBridgeDesc)
            WtaSectionDivider()
            WtaToggleRow(Strings.landscapeMode, config.landscapeMode, { onConfigChange(config.copy(landscapeMode = it)) }, description = Strings.landscapeModeHint)
        }
    }
    WtaSection(title = Strings.longPressMenuSettings) {
        Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
            longPressStyleOptions.forEach { option ->
                val selected = config.longPressMenuStyle == option.style
                Surface(
                    modifier = Modifier.fillMaxWidth().clickable {
                        // Writes the style and the enabled flag together. The flag is false only
                        // for DISABLED, so picking SIMPLE sets longPressMenuEnabled to true, and
                        // picking DISABLED sets it to false.
                        onConfigChange(config.copy(longPressMenuStyle = option.style, longPressMenuEnabled = option.style != LongPressMenuStyle.DISABLED))
                    },
                    shape = RoundedCornerShape(12.dp),
                    color = Color.Transparent,
                    border = if (selected) BorderStroke(2.dp, option.accentColor) else null,
                ) {
                    `ComposableSingletons$CreateAppWebViewCardsKt`.styleOptionCard(option)
                }
            }
        }
    }
}

/** 网页翻译：开关与翻译按钮 */
@Composable
fun CreateAppTranslateCard(
    enabled: Boolean,
    config: TranslateConfig,
    onEnabledChange: (Boolean) -> Unit,
    onConfigChange: (TranslateConfig) -> Unit,
) {
    // onEnabledChange is passed straight through. Turning translation off only hides the button
    // row and does not reset config.showButton, so the old choice comes back when translation is
    // turned on again.
    WtaSettingCard {
        WtaToggleRow(Strings.autoTranslate, enabled, onEnabledChange, description = Strings.autoTranslateHint)
        if (enabled) {
            WtaSectionDivider()
            WtaToggleRow(Strings.showTranslateButton, config.showButton, { onConfigChange(config.copy(showButton = it)) }, description = Strings.showTranslateButtonHint)
        }
    }
}

/**
 * DNS：绕过系统 DNS 时选择 DoH 服务商或自定义地址（dnsMode 为 provider / custom），否则为 system。
 */
@Composable
fun CreateAppDnsCard(config: WebViewConfig, onConfigChange: (WebViewConfig) -> Unit) {
    // Every change in this card is made as a copy of this snapshot, taken at composition time.
    val dns = config.dnsConfig
    // The single write path for DNS. It stores the new DnsConfig and recomputes dnsMode from it in
    // the same copy, so dnsMode cannot drift from the toggles. For example, bypass on with
    // provider "custom" gives "custom", bypass on with any other provider gives "provider", and
    // bypass off gives "system".
    fun update(next: DnsConfig) = onConfigChange(
        config.copy(
            dnsConfig = next,
            dnsMode = when {
                // The bypass flag is checked first. Turning bypass off keeps the provider and
                // customDohUrl stored in dnsConfig, but the mode becomes "system" whatever
                // provider is set.
                !next.bypassSystemDns -> "system"
                next.provider == "custom" -> "custom"
                else -> "provider"
            },
        )
    )
    WtaSection(title = Strings.capabilityNetworkTrust) {
        WtaSettingCard {
            WtaToggleRow(Strings.dnsBypassSystemDns, dns.bypassSystemDns, { update(dns.copy(bypassSystemDns = it)) }, description = Strings.dnsBypassSystemDnsDesc)
            // The provider chooser, the custom URL field and the ECH toggle exist only while
            // bypass is on.
            if (dns.bypassSystemDns) {
                Column(
                    modifier = Modifier.padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                    verticalArrangement = Arrangement.spacedBy(WtaSpacing.small),
                ) {
                    Text(Strings.dnsProviderLabel, style = MaterialTheme.typography.labelLarge)
                    Row(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                        // One chip per DnsProvider entry. Its label is the key with only the first
                        // character uppercased, so the key "abc" shows as "Abc".
                        DnsProvider.entries.forEach { provider ->
                            WtaChip(selected = dns.provider == provider.key, onClick = { update(dns.copy(provider = provider.key)) }, label = provider.key.replaceFirstChar { it.uppercase() })
                        }
                        // A separate chip with the literal key "custom". The same string is what
                        // update and the URL field below test for, so all three must stay
                        // identical.
                        WtaChip(selected = dns.provider == "custom", onClick = { update(dns.copy(provider = "custom")) }, label = Strings.dnsCustomDohUrl)
                    }
                    // Every keystroke goes through update, so each character typed sends a whole
                    // new WebViewConfig to the caller.
                    if (dns.provider == "custom") {
                        PremiumTextField(
                            value = dns.customDohUrl,
                            onValueChange = { update(dns.copy(customDohUrl = it)) },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text(Strings.dnsCustomDohUrl) },
                            placeholder = { Text(Strings.dnsCustomDohUrlPlaceholder) },
                            singleLine = true,
                        )
                    }
                }
                // Placed after the provider column but still inside the bypass check, so ECH can
                // only be toggled while system DNS is bypassed.
                WtaToggleRow(Strings.dnsEchLabel, dns.echEnabled, { update(dns.copy(echEnabled = it)) }, description = Strings.dnsEchDesc)
            }
        }
    }
}
