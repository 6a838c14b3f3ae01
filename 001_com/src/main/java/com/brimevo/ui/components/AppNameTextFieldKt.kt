/*
 * Two composables wrap PremiumTextField as a full-width, single-line app-name input whose trailing
 * button passes a name from RandomAppNameGenerator.generate() to onValueChange. Neither keeps
 * state of its own, so the field only changes when the caller feeds the new value back in. The
 * first also passes KeyboardOptions with the given imeAction, which defaults to Next, while the
 * simple variant passes none.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import com.brimevo.core.i18n.RandomAppNameGenerator
import com.brimevo.core.i18n.Strings

/**
 * 应用名称输入框
 * 
 * 带随机名称按钮，使用 PremiumTextField 统一样式
 */
@Composable
fun AppNameTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    imeAction: ImeAction = ImeAction.Next
) {
    // The label parameter fills the placeholder, not the label slot, which always shows
    // Strings.labelAppName; a null label falls back to Strings.inputAppName. The badge icon has a null
    // content description, so accessibility services treat it as decorative.
    PremiumTextField(value = value, onValueChange = onValueChange, modifier = modifier.fillMaxWidth(), label = `ComposableSingletons$AppNameTextFieldKt`.labelAppNameText, placeholder = { Text(text = (label ?: Strings.inputAppName)) }, leadingIcon = `ComposableSingletons$AppNameTextFieldKt`.badgeIcon, trailingIcon = {
        IconButton(onClick = {
            onValueChange(RandomAppNameGenerator.generate())
        }, content = `ComposableSingletons$AppNameTextFieldKt`.randomNameTooltipIcon)
    }, keyboardOptions = KeyboardOptions(imeAction = imeAction), singleLine = true)
}

/**
 * 简化版应用名称输入框（不设置键盘选项）
 */
@Composable
fun AppNameTextFieldSimple(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null
) {
    // Same wiring as AppNameTextField, minus keyboardOptions, so PremiumTextField's own default
    // applies. For example, label = null shows Strings.inputAppName as the placeholder. Tapping
    // the button replaces the current text outright rather than appending to it.
    PremiumTextField(value = value, onValueChange = onValueChange, modifier = modifier.fillMaxWidth(), label = `ComposableSingletons$AppNameTextFieldKt`.simpleLabelAppNameText, placeholder = { Text(text = (label ?: Strings.inputAppName)) }, leadingIcon = `ComposableSingletons$AppNameTextFieldKt`.simpleBadgeIcon, trailingIcon = {
        IconButton(onClick = {
            onValueChange(RandomAppNameGenerator.generate())
        }, content = `ComposableSingletons$AppNameTextFieldKt`.simpleRandomNameTooltipIcon)
    }, singleLine = true)
}
