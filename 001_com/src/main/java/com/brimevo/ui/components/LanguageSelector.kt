/*
 * Provides three language pickers built the same way: a settings card with an exposed dropdown, a
 * globe button with a plain dropdown, and a first-launch list of cards. Each one gets the
 * LanguageManager instance and shows the current language from Strings.currentLanguage. On a pick
 * it closes its menu or moves its check, then launches a task on its own composition scope. That
 * task receives the manager, the language and the caller's callback. LanguageName and
 * LanguageMenuItems are shared, so every picker shows the same names and the same badge.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.LanguageManager
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaIconButton
import com.brimevo.ui.design.WtaIconPlate
import com.brimevo.ui.design.WtaRadius
import com.brimevo.ui.design.WtaSettingCard
import com.brimevo.ui.design.WtaSettingRow
import com.brimevo.ui.design.WtaSpacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Languages other than Chinese and English still show the English texts, so they carry a badge. */
private val AppLanguage.isTranslationInProgress: Boolean
    get() = this != AppLanguage.CHINESE && this != AppLanguage.ENGLISH

/**
 * The language card of the appearance settings screen (SettingsScreen): one row with the current
 * language that opens a menu of the languages. A pick is saved through [LanguageManager], switches every
 * visible text at once, and then calls [onLanguageChanged] (for example to show the "language changed"
 * snackbar).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageSettingsCard(modifier: Modifier = Modifier, onLanguageChanged: () -> Unit = {}) {
    val context = LocalContext.current
    // remember keeps the looked-up manager across recompositions instead of calling getInstance
    // each time.
    val languageManager = remember { LanguageManager.getInstance(context) }
    val coroutineScope = rememberCoroutineScope()
    val expanded = remember { mutableStateOf(false) }
    // The holder is kept, and its value is read for both the row label and the check in the menu.
    val currentLanguage = Strings.currentLanguage
    WtaSettingCard(modifier) {
        // onExpandedChange toggles on taps of the anchor. The anchor modifier makes the whole
        // setting row act as a non-editable field that opens the menu.
        ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
            WtaSettingRow(
                title = Strings.languageSettingsTitle,
                description = Strings.languageSettingsDesc,
                icon = Icons.Outlined.Language,
                modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
            ) {
                Spacer(Modifier.width(WtaSpacing.medium))
                Text(
                    currentLanguage.value.displayName,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary
                )
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
            }
            ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // The menu closes before the save is launched, so it does not stay open while the
                // language is stored.
                LanguageMenuItems(currentLanguage.value) { language ->
                    expanded.value = false
                    // The task runs on the composable's scope, so it is cancelled if the card
                    // leaves composition before it finishes.
                    coroutineScope.launch { SettingsCardSetLanguageTask(languageManager, language, onLanguageChanged)(this) }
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
        // The button only opens the menu. The surrounding Box is what anchors the dropdown to the
        // icon.
        WtaIconButton(onClick = { expanded.value = true }, icon = Icons.Outlined.Language, contentDescription = Strings.languageSettings)
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Uses the same rows as the settings card, checked against the current value of
            // Strings.currentLanguage.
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
        Spacer(Modifier.height(WtaSpacing.tiny))
        Text(
            Strings.selectLanguageDesc,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.height(WtaSpacing.large))
        Column(
            Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)
        ) {
            // Lists every entry in declaration order. The highlighted card is the locally held
            // choice, not Strings.currentLanguage, so a tap shows immediately.
            AppLanguage.entries.forEach { language ->
                FirstLaunchLanguageOption(language, selected.value == language) {
                    onLanguageOptionClick(coroutineScope, languageManager, language, onLanguageSelected, selected)
                }
            }
        }
    }
}

/**
 * Updates the local check first, then launches the save. onLanguageSelected is passed to the task
 * rather than called here.
 */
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

/**
 * One row of the first-launch list. The selected language gets the highlighted card tone, a
 * primary-coloured plate and a check; the others get the elevated tone and the secondary container
 * colours.
 */
@Composable
private fun FirstLaunchLanguageOption(language: AppLanguage, isSelected: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    WtaCard(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        tone = if (isSelected) WtaCardTone.Highlighted else WtaCardTone.Elevated,
        padding = PaddingValues(horizontal = WtaSpacing.rowHorizontal, vertical = WtaSpacing.rowVertical)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            WtaIconPlate(Modifier.size(40.dp), containerColor = if (isSelected) colors.primary else colors.secondaryContainer) {
                // The code is upper-cased only for display; the language value itself is
                // unchanged.
                Text(
                    language.code.uppercase(),
                    style = MaterialTheme.typography.labelLarge,
                    color = if (isSelected) colors.onPrimary else colors.onSecondaryContainer
                )
            }
            Spacer(Modifier.width(WtaSpacing.large))
            LanguageName(language, Modifier.weight(1f))
            // AnimatedVisibility animates the check in and out as the selection moves from one row
            // to another.
            AnimatedVisibility(visible = isSelected, content = `ComposableSingletons$LanguageSelectorKt`.getCheckIcon())
        }
    }
}

/** The menu rows of the settings card and the selector button: each language, the current one checked. */
@Composable
private fun LanguageMenuItems(currentLanguage: AppLanguage, onPick: (AppLanguage) -> Unit) {
    // The current language is matched by equality, so exactly one row shows the check when it is
    // one of the entries.
    AppLanguage.entries.forEach { language ->
        DropdownMenuItem(
            text = { LanguageName(language) },
            onClick = { onPick(language) },
            trailingIcon = {
                AnimatedVisibility(visible = language == currentLanguage, content = `ComposableSingletons$LanguageSelectorKt`.getCheckIcon())
            }
        )
    }
}

/** The language's own name, with the translation-in-progress badge where its texts are still English. */
@Composable
private fun LanguageName(language: AppLanguage, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(language.displayName, style = MaterialTheme.typography.bodyLarge)
        // The badge appears for every language except Chinese and English, following
        // isTranslationInProgress.
        if (language.isTranslationInProgress) {
            Spacer(Modifier.width(WtaSpacing.small))
            Surface(
                color = MaterialTheme.colorScheme.tertiaryContainer,
                shape = RoundedCornerShape(WtaRadius.pill),
                content = `ComposableSingletons$LanguageSelectorKt`.getTranslationInProgressBadgeText()
            )
        }
    }
}
