/*
 * Collects the fixed composable pieces a language selector uses: a language settings icon, a check
 * badge for the selected entry, a cancel button label and a translation-in-progress badge text.
 * Each is stored once in the object and exposed through an internal getter that returns the stored
 * lambda. Their receiver types differ, so each fits only a matching slot: the cancel text needs a
 * RowScope, the check badge an AnimatedVisibilityScope, and the other two take no receiver.
 */
package com.brimevo.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

object `ComposableSingletons$LanguageSelectorKt` {
    /**
     * Of the icons in this object, only this one passes a content description, the localized
     * language settings string; its tint follows the theme's onSurface color.
     */
    private val languageSettingsIcon: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Language,
            Strings.languageSettings,
            Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    // Round check mark badge shown on the selected language
    private val checkIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary),
            contentAlignment = Alignment.Center
        ) {
            // The 14dp check is centered in the 24dp circle, leaving (24 - 14) / 2 = 5dp on each
            // side, and the onPrimary tint contrasts with the primary fill.
            Icon(
                Icons.Filled.Check,
                null,
                Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
    }

    private val cancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * Draws only the text, with 6dp horizontal and 1dp vertical padding and no background of its
     * own. Its onTertiaryContainer color is the Material role for content placed on a tertiary
     * container surface.
     */
    private val translationInProgressBadgeText: @Composable () -> Unit = {
        Text(
            Strings.translationInProgressBadge,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
            color = MaterialTheme.colorScheme.onTertiaryContainer,
            style = MaterialTheme.typography.labelSmall
        )
    }

    internal fun getLanguageSettingsIcon(): @Composable () -> Unit {
        return languageSettingsIcon
    }

    internal fun getCheckIcon(): @Composable AnimatedVisibilityScope.() -> Unit {
        return checkIcon
    }

    internal fun getCancelText(): @Composable RowScope.() -> Unit {
        return cancelText
    }

    internal fun getTranslationInProgressBadgeText(): @Composable () -> Unit {
        return translationInProgressBadgeText
    }
}
