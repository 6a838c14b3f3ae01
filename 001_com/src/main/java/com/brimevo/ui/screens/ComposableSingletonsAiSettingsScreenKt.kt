/*
 * Keeps each composable slot lambda as a field of one object, so the same lambda instance is
 * reused rather than rebuilt at each call site. Fields typed `RowScope.() -> Unit` match
 * Row-scoped content slots such as Material 3 button content. Plain `() -> Unit` fields suit icon,
 * label and placeholder slots. Almost all text comes from `Strings`, and colors and typography are
 * read from `MaterialTheme` wherever the lambda is invoked. The object holds no mutable state, so
 * the fields can be used in any order.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

// Shared composable lambdas (button labels, icons, field labels) used by the AI settings screen.
internal object `ComposableSingletons$AiSettingsScreenKt` {

    /**
     * The label is tinted with the theme's error color to mark the action as destructive. The
     * RowScope receiver lets it fill a Row-scoped slot directly.
     */
    internal val deleteKeyConfirmText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnDelete, color = MaterialTheme.colorScheme.error)
    }

    /**
     * This is the neutral counterpart to the destructive label and keeps the default content
     * color.
     */
    internal val deleteKeyCancelText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnCancel)
    }

    /**
     * The content is identical to the key-deletion label, but it is a separate instance so the two
     * dialogs can be changed independently.
     */
    internal val deleteModelConfirmText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnDelete, color = MaterialTheme.colorScheme.error)
    }

    internal val deleteModelCancelText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnCancel)
    }

    /**
     * A non-null contentDescription makes accessibility services announce this icon, unlike the
     * icons here that pass null.
     */
    internal val addKeyIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Add, contentDescription = Strings.add)
    }

    /**
     * The Box centers an 18dp icon. The onPrimaryContainer tint is the Material color meant for
     * content on a primaryContainer background.
     */
    internal val keyIcon: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                Icons.Outlined.Key,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    }

    /**
     * The overflow icon carries `Strings.more` as its description because it has no visible text
     * of its own.
     */
    internal val keyMoreIcon: @Composable () -> Unit = {
        Icon(Icons.Default.MoreVert, contentDescription = Strings.more)
    }

    internal val keyEditText: @Composable () -> Unit = {
        Text(text = Strings.edit)
    }

    /**
     * A null contentDescription marks the icon as decorative, so any accompanying text must carry
     * the meaning for screen readers.
     */
    internal val keyEditIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Edit, contentDescription = null)
    }

    internal val keyDeleteText: @Composable () -> Unit = {
        Text(text = Strings.btnDelete)
    }

    internal val keyDeleteIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Delete, contentDescription = null)
    }

    internal val addModelIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Add, contentDescription = Strings.add)
    }

    /**
     * Padding of 6dp horizontally and 2dp vertically plus labelSmall gives a compact badge-sized
     * label. The text uses onPrimaryContainer like the key icon.
     */
    internal val defaultLabelText: @Composable () -> Unit = {
        Text(
            text = Strings.defaultLabel,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.labelSmall
        )
    }

    internal val modelMoreIcon: @Composable () -> Unit = {
        Icon(Icons.Default.MoreVert, contentDescription = Strings.more)
    }

    internal val modelEditText: @Composable () -> Unit = {
        Text(text = Strings.edit)
    }

    internal val modelEditIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Edit, contentDescription = null)
    }

    internal val setAsDefaultText: @Composable () -> Unit = {
        Text(text = Strings.setAsDefault)
    }

    /**
     * The star is decorative like the other menu icons, with no description.
     */
    internal val starIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Star, contentDescription = null)
    }

    internal val modelDeleteText: @Composable () -> Unit = {
        Text(text = Strings.btnDelete)
    }

    internal val modelDeleteIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Delete, contentDescription = null)
    }

    /**
     * This save label is Row-scoped like the other dialog button labels.
     */
    internal val keySaveText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnSave)
    }

    internal val keyCancelText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnCancel)
    }

    internal val providerText: @Composable () -> Unit = {
        Text(text = Strings.provider)
    }

    /**
     * Because the receiver is RowScope, the 16dp icon, the 4dp spacer and the text sit side by
     * side in the caller's row. The labelMedium style keeps the text small next to the icon.
     */
    internal val getApiKeyButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.OpenInNew, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(text = Strings.getApiKey, style = MaterialTheme.typography.labelMedium)
    }

    internal val keyAliasOptionalText: @Composable () -> Unit = {
        Text(text = Strings.aliasOptional)
    }

    internal val apiKeyAliasPlaceholderText: @Composable () -> Unit = {
        Text(text = Strings.apiKeyAliasPlaceholder)
    }

    /**
     * This label is a literal rather than a `Strings` entry, so it reads the same in every
     * language.
     */
    internal val baseUrlText: @Composable () -> Unit = {
        Text(text = "Base URL")
    }

    /**
     * This example URL is a fixed literal and is not localized.
     */
    internal val baseUrlExampleText: @Composable () -> Unit = {
        Text(text = "https://api.example.com")
    }

    internal val customBaseUrlHintText: @Composable () -> Unit = {
        Text(text = Strings.customBaseUrlHint)
    }

    internal val apiFormatText: @Composable () -> Unit = {
        Text(text = Strings.apiFormat)
    }

    internal val modelsEndpointText: @Composable () -> Unit = {
        Text(text = Strings.modelsEndpoint)
    }

    /**
     * This literal path example is also not localized, unlike the surrounding labels and hints.
     */
    internal val modelsEndpointExampleText: @Composable () -> Unit = {
        Text(text = "/v1/models")
    }

    internal val modelsEndpointHintText: @Composable () -> Unit = {
        Text(text = Strings.modelsEndpointHint)
    }

    internal val chatEndpointText: @Composable () -> Unit = {
        Text(text = Strings.chatEndpoint)
    }

    internal val selectApiKeyText: @Composable () -> Unit = {
        Text(text = Strings.selectApiKey)
    }

    internal val searchModelsText: @Composable () -> Unit = {
        Text(text = Strings.searchModels)
    }

    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, contentDescription = null)
    }

    /**
     * Unlike the decorative search icon, this icon has a `Strings.clear` description.
     */
    internal val clearIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, contentDescription = Strings.clear)
    }

    internal val modelIdText: @Composable () -> Unit = {
        Text(text = Strings.modelId)
    }

    internal val modelIdPlaceholderText: @Composable () -> Unit = {
        Text(text = Strings.modelIdPlaceholder)
    }

    /**
     * The text is the same as the key alias label, but it is kept as a separate field.
     */
    internal val addModelAliasOptionalText: @Composable () -> Unit = {
        Text(text = Strings.aliasOptional)
    }

    internal val addModelCancelText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnCancel)
    }

    internal val aliasText: @Composable () -> Unit = {
        Text(text = Strings.alias)
    }

    /**
     * The label text comes from `Strings.agentContextCapacity` like the other field labels.
     */
    internal val agentContextCapacityText: @Composable () -> Unit = {
        Text(text = Strings.agentContextCapacity)
    }

    internal val editModelCancelText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnCancel)
    }

    /**
     * This is the last dialog label. It is Row-scoped so it fits a button content slot like the
     * other save and cancel labels.
     */
    internal val editModelSaveText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.btnSave)
    }
}
