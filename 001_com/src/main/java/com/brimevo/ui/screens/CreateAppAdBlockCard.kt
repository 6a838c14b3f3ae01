package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaSectionDivider
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaTextField
import com.brimevo.ui.design.WtaToggleRow

/**
 * 广告拦截：开关、自定义规则（每行一条）与订阅的规则源（从常用 hosts 来源中选，见 [AdBlockSubscriptionItem]）。
 * 预览与导出的应用按这些设置拦截（[com.brimevo.core.adblock.AdBlocker.prepareRuntimeFilters]）。
 */
@Composable
fun CreateAppAdBlockCard(
    enabled: Boolean,
    rules: List<String>,
    subscriptions: List<String>,
    onEnabledChange: (Boolean) -> Unit,
    onRulesChange: (List<String>) -> Unit,
    onSubscriptionsChange: (List<String>) -> Unit,
) {
    val showPicker = remember { mutableStateOf(false) }
    WtaSettingCard {
        WtaToggleRow(Strings.adBlocking, enabled, onEnabledChange, description = if (enabled) Strings.adBlockEnabledDesc else Strings.adBlockDisabledDesc)
        if (enabled) {
            WtaSectionDivider()
            WtaTextField(
                value = rules.joinToString("\n"),
                onValueChange = { text -> onRulesChange(if (text.isEmpty()) emptyList() else text.lines()) },
                modifier = Modifier.padding(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.small),
                placeholder = Strings.adBlockRuleHint,
            )
            WtaSectionDivider()
            WtaSettingRow(
                Strings.adBlockSubscriptions,
                description = if (subscriptions.isEmpty()) Strings.adBlockNoSubscriptionSelected else Strings.adBlockSubscriptionsCount.format(subscriptions.size),
                onClick = { showPicker.value = true },
            )
        }
    }
    if (showPicker.value) {
        val sources: List<Any?> = popularHostsSources()
        WtaAlertDialog(
            onDismiss = { showPicker.value = false },
            confirmButton = { TextButton(onClick = { showPicker.value = false }) { Text(Strings.done) } },
            title = Strings.adBlockSelectSubscriptions,
            text = {
                LazyColumn(Modifier.heightIn(max = 400.dp), verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                    items(sources.size, contentType = AdBlockSubscriptionItemContentType(AdBlockSubscriptionItemNullKey, sources)) { index ->
                        AdBlockSubscriptionItem(sources, index, subscriptions.toSet()) { urls -> onSubscriptionsChange(urls.toList()) }
                    }
                }
            },
        )
    }
}
