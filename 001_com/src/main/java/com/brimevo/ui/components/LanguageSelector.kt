package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.LanguageManager
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Languages other than Chinese and English still show the English texts, so they carry a badge. */
private val AppLanguage.isTranslationInProgress: Boolean
    get() = this != AppLanguage.CHINESE && this != AppLanguage.ENGLISH

/**
 * The language card of the appearance settings screen (SettingsScreen): the current language in a
 * drop-down field. A pick is saved through [LanguageManager], switches every visible text at once, and
 * then calls [onLanguageChanged] (for example to show the "language changed" snackbar).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageSettingsCard(modifier: Modifier = Modifier, onLanguageChanged: () -> Unit = {}) {
    val context = LocalContext.current
    val languageManager = remember { LanguageManager.getInstance(context) }
    val coroutineScope = rememberCoroutineScope()
    val expanded = remember { mutableStateOf(false) }
    val currentLanguage = Strings.currentLanguage
    Card(modifier = modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Outlined.Language, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(Strings.languageSettingsTitle, style = MaterialTheme.typography.titleMedium)
                    Text(
                        Strings.languageSettingsDesc,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                OutlinedTextField(
                    value = currentLanguage.value.displayName,
                    onValueChange = {},
                    readOnly = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                    modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth()
                )
                ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    LanguageMenuItems(currentLanguage.value) { language ->
                        expanded.value = false
                        coroutineScope.launch { SettingsCardSetLanguageTask(languageManager, language, onLanguageChanged)(this) }
                    }
                }
            }
        }
    }
}

/**
 * A compact globe button that opens a menu of the languages, for a top bar (the first-launch
 * onboarding's). A pick is saved, switches every visible text at once and calls [onLanguageChanged].
 */
@Composable
fun LanguageSelectorButton(modifier: Modifier = Modifier, onLanguageChanged: () -> Unit = {}) {
    val context = LocalContext.current
    val languageManager = remember { LanguageManager.getInstance(context) }
    val coroutineScope = rememberCoroutineScope()
    val expanded = remember { mutableStateOf(false) }
    Box(modifier) {
        IconButton(onClick = { expanded.value = true }, content = `ComposableSingletons$LanguageSelectorKt`.`getLambda$-1013296405`())
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            LanguageMenuItems(Strings.currentLanguage.value) { language ->
                expanded.value = false
                coroutineScope.launch { SelectorButtonSetLanguageTask(languageManager, language, onLanguageChanged)(this) }
            }
        }
    }
}

/**
 * The language list of the first-launch onboarding: every language as a row, the chosen one checked.
 * A tap saves the language, switches every visible text at once and then calls [onLanguageSelected].
 */
@Composable
fun FirstLaunchLanguageSelector(onLanguageSelected: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val languageManager = remember { LanguageManager.getInstance(context) }
    val coroutineScope = rememberCoroutineScope()
    // Set on the tap itself, so the check moves before the choice has been saved.
    val selected = remember { mutableStateOf(Strings.currentLanguage.value) }
    Column(modifier.fillMaxWidth()) {
        Text(Strings.selectLanguage, style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(4.dp))
        Text(
            Strings.selectLanguageDesc,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.height(16.dp))
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            AppLanguage.entries.forEach { language ->
                FirstLaunchLanguageOption(language, selected.value == language) {
                    onLanguageOptionClick(coroutineScope, languageManager, language, onLanguageSelected, selected)
                }
            }
        }
    }
}

private fun onLanguageOptionClick(
    coroutineScope: CoroutineScope,
    languageManager: LanguageManager,
    language: AppLanguage,
    onLanguageSelected: () -> Unit,
    selected: MutableState<AppLanguage>
) {
    selected.value = language
    coroutineScope.launch { FirstLaunchSetLanguageTask(languageManager, language, onLanguageSelected)(this) }
}

@Composable
private fun FirstLaunchLanguageOption(language: AppLanguage, isSelected: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(12.dp),
        color = if (isSelected) colors.primaryContainer else colors.surfaceContainer,
        border = if (isSelected) BorderStroke(1.dp, colors.primary) else null,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(36.dp).clip(CircleShape).background(if (isSelected) colors.primary else colors.secondaryContainer),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    language.code.uppercase(),
                    style = MaterialTheme.typography.labelLarge,
                    color = if (isSelected) colors.onPrimary else colors.onSecondaryContainer
                )
            }
            Spacer(Modifier.width(16.dp))
            LanguageName(language, Modifier.weight(1f))
            AnimatedVisibility(visible = isSelected, content = `ComposableSingletons$LanguageSelectorKt`.`getLambda$-1222419822`())
        }
    }
}

/** The menu rows of the settings card and the selector button: each language, the current one checked. */
@Composable
private fun LanguageMenuItems(currentLanguage: AppLanguage, onPick: (AppLanguage) -> Unit) {
    AppLanguage.entries.forEach { language ->
        DropdownMenuItem(
            text = { LanguageName(language) },
            onClick = { onPick(language) },
            trailingIcon = {
                AnimatedVisibility(visible = language == currentLanguage, content = `ComposableSingletons$LanguageSelectorKt`.`getLambda$-1222419822`())
            }
        )
    }
}

/** The language's own name, with the translation-in-progress badge where its texts are still English. */
@Composable
private fun LanguageName(language: AppLanguage, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(language.displayName, style = MaterialTheme.typography.bodyLarge)
        if (language.isTranslationInProgress) {
            Spacer(Modifier.width(8.dp))
            Surface(
                color = MaterialTheme.colorScheme.tertiaryContainer,
                shape = RoundedCornerShape(4.dp),
                content = `ComposableSingletons$LanguageSelectorKt`.`getLambda$-25419951`()
            )
        }
    }
}
