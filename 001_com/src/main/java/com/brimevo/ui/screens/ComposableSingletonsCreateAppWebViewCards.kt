/*
 * Holds shared composable lambdas for the settings cards of the WebView app editor: mostly icons,
 * field labels, hints and example texts that callers pass into component slots. Each value is a
 * `val` in an object, so every slot gets the same lambda instance each time it is read. The text
 * comes from `Strings` and the colors from `MaterialTheme` each time a lambda is composed, apart
 * from a few fixed literals. The receiver type of each lambda (`LazyItemScope`, `RowScope`,
 * `ColumnScope`, `AnimatedVisibilityScope`) sets which kind of slot it fits. Only
 * `styleOptionCard` takes an argument; the object holds no mutable state and needs no call order.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.SearchOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.ui.design.WtaSize
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaStatusBanner
import com.brimevo.ui.design.WtaStatusTone
import com.brimevo.ui.theme.LocalIsDarkTheme

/** Cached composable lambdas for CreateAppWebViewCards.kt */
internal object `ComposableSingletons$CreateAppWebViewCardsKt` {

    /**
     * Draws one card per `StyleOption`, and most colors come from `option.accentColor` at set
     * alphas: 0.04 for the light-theme fill, 0.12 for the icon badge and 0.15 for the border. In
     * dark theme the fill ignores the accent and uses white at 0.06 alpha. Reading
     * `LocalIsDarkTheme.current` here makes the card recompose when that value changes.
     */
    internal val styleOptionCard: @Composable (StyleOption) -> Unit = { option ->
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = if (LocalIsDarkTheme.current) Color.White.copy(alpha = 0.06f) else option.accentColor.copy(alpha = 0.04f),
            border = BorderStroke(
                1.dp,
                option.accentColor.copy(alpha = 0.15f)
            )
        ) {
            // The 14dp padding and 12dp spacing separate the header from the preview; for a
            // DISABLED style the column holds only the header, so no gap appears.
            Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Style header
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // A 32dp badge with an 18dp icon centered in it leaves (32 - 18) / 2 = 7dp of
                    // tinted margin on each side.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .background(
                                option.accentColor.copy(alpha = 0.12f),
                                RoundedCornerShape(8.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The description is null because `option.name` sits next to the icon, so
                        // accessibility services read only the name.
                        Icon(
                            option.icon,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = option.accentColor
                        )
                    }
                    // `weight(1f)` works because this runs inside the Row scope; the column takes
                    // the width that is left after the 32dp badge and the 10dp gap.
                    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                        Text(
                            text = option.name,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleSmall,
                            color = option.accentColor
                        )
                    }
                }

                // Mock menu preview (skip for DISABLED style)
                if (option.style != LongPressMenuStyle.DISABLED) {
                    // Only non-DISABLED styles get a mock menu. The preview receives the same
                    // accent color, so its tint matches the card's border and badge.
                    LongPressMenuStylePreview(
                        style = option.style,
                        accentColor = option.accentColor
                    )
                }
            }
        }
    }

    /**
     * A 40dp box centers a 20dp icon, giving 10dp on each side. The tint is a fixed white and does
     * not follow `LocalIsDarkTheme` or the color scheme; the description is null.
     */
    internal val moreVertIcon: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(40.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Default.MoreVert,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
        }
    }

    /**
     * Tinted with the primary color and announced with `Strings.add`.
     */
    internal val addIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = Strings.add, tint = MaterialTheme.colorScheme.primary)
    }

    /**
     * At 18dp this is smaller than the default icon size, and it uses `onSurfaceVariant`, so it
     * reads as a secondary action.
     */
    internal val clearAllIcon: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.DeleteSweep,
            contentDescription = Strings.clearAll,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Shows the Close glyph but is announced with `Strings.delete`. `deleteIcon` further down uses
     * the trash glyph in the error color instead.
     */
    internal val deleteCloseIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = Strings.delete, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    /**
     * Plain `Text` with no style, so it takes whatever text style the slot provides.
     */
    internal val adBlockSelectSubscriptionsText: @Composable () -> Unit = { Text(Strings.adBlockSelectSubscriptions) }

    /**
     * With no tint given, `Icon` falls back to the current content color of its slot.
     */
    internal val cancelCloseIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = Strings.btnCancel) }

    internal val searchModulesHintText: @Composable () -> Unit = { Text(Strings.searchModulesHint) }

    /**
     * The description is null, so this icon is treated as decorative next to the search field.
     */
    internal val searchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, contentDescription = null) }

    internal val clearIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Clear,
            contentDescription = Strings.clear
        )
    }

    /**
     * The `LazyItemScope` receiver makes this a lazy list item. It fills the width with 32dp
     * padding and stacks a 48dp icon, an 8dp spacer and the message, all centered.
     */
    internal val noMatchingModulesEmptyState: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    Icons.Outlined.SearchOff,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = Strings.noMatchingModules,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }

    /**
     * A 16dp trailing item that keeps the last list entry clear of the list's bottom edge.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Uses the error tint, unlike `deleteCloseIcon`, which uses `onSurfaceVariant`.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Delete,
            contentDescription = Strings.delete,
            tint = MaterialTheme.colorScheme.error
        )
    }

    /**
     * The `AnimatedVisibilityScope` receiver means this runs as `AnimatedVisibility` content, and
     * the caller controls when it shows. Of the hint texts here, only this one adds horizontal
     * padding, using `WtaSpacing.rowHorizontal`.
     */
    internal val backButtonBehaviorHintText: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = Strings.backButtonBehaviorHint,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(horizontal = WtaSpacing.rowHorizontal)
        )
    }

    /**
     * Label and hint lambdas for the proxy host, port and credential fields, each a plain `Text`
     * from `Strings`.
     */
    internal val proxyHostLabelText: @Composable () -> Unit = { Text(Strings.proxyHostLabel) }

    internal val proxyHostHintText: @Composable () -> Unit = { Text(Strings.proxyHostHint) }

    internal val proxyPortLabelText: @Composable () -> Unit = { Text(Strings.proxyPortLabel) }

    internal val proxyPortHintText: @Composable () -> Unit = { Text(Strings.proxyPortHint) }

    internal val proxyUsernameLabelText: @Composable () -> Unit = { Text(Strings.proxyUsernameLabel) }

    internal val proxyPasswordLabelText: @Composable () -> Unit = { Text(Strings.proxyPasswordLabel) }

    /**
     * A fixed two-line literal that does not go through `Strings`. `bypassListExampleText2` holds
     * the same text, so a change must be made in both.
     */
    internal val bypassListExampleText1: @Composable () -> Unit = { Text("*.local\n192.168.0.0/16") }

    internal val pacUrlLabelText: @Composable () -> Unit = { Text(Strings.pacUrlLabel) }

    internal val pacUrlHintText: @Composable () -> Unit = { Text(Strings.pacUrlHint) }

    internal val bypassListExampleText2: @Composable () -> Unit = { Text("*.local\n192.168.0.0/16") }

    /**
     * A fixed literal with one address-then-hostname pair per line; it is not taken from
     * `Strings`.
     */
    internal val hostsMappingExampleText: @Composable () -> Unit = { Text("1.2.3.4 example.com\n203.0.113.10 api.example.com") }

    internal val tlsFingerprintCustomCiphersHintText: @Composable () -> Unit = { Text(Strings.tlsFingerprintCustomCiphersHint) }

    /**
     * Content for `AnimatedVisibility` in the small, muted style that the other hint texts use.
     */
    internal val forceHttp3NoteText: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = Strings.forceHttp3Note,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    internal val viewportModeDescriptionText: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = Strings.viewportModeDescription,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    internal val viewportCustomWidthText: @Composable () -> Unit = { Text(Strings.viewportCustomWidth) }

    /**
     * A hard-coded range string: if the accepted width limits change, this text must be edited by
     * hand.
     */
    internal val viewportWidthRangeText: @Composable () -> Unit = { Text("320-3840") }

    /**
     * A literal unit suffix, not taken from `Strings`.
     */
    internal val pxSuffixText: @Composable () -> Unit = { Text("px") }

    /**
     * Shown through `AnimatedVisibility` as a status banner with the Info tone, not as plain text.
     */
    internal val bypassWebViewDetectionBanner: @Composable AnimatedVisibilityScope.() -> Unit = {
        WtaStatusBanner(Strings.bypassWebViewDetection, tone = WtaStatusTone.Info)
    }

    /**
     * A literal field label, the same in every language because it skips `Strings`.
     */
    internal val userAgentText: @Composable () -> Unit = { Text("User-Agent") }

    internal val userAgentCustomHintText: @Composable () -> Unit = { Text(Strings.userAgentCustomHint) }

    internal val nativeBridgeDirectoryHintText: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = Strings.nativeBridgeDirectoryHint,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Label and placeholder lambdas for the client ID field.
     */
    internal val googleSignInClientIdLabelText: @Composable () -> Unit = {
        Text(Strings.googleSignInClientIdLabel)
    }

    internal val googleSignInClientIdPlaceholderText: @Composable () -> Unit = {
        Text(Strings.googleSignInClientIdPlaceholder)
    }

    internal val mediaAlbumNameHintText: @Composable () -> Unit = {
        Text(Strings.mediaAlbumNameHint)
    }

    internal val mediaAlbumNameLabelText: @Composable () -> Unit = {
        Text(Strings.mediaAlbumNameLabel)
    }

    /**
     * A fixed literal, not taken from `Strings`.
     */
    internal val brimeVoText: @Composable () -> Unit = {
        Text("BrimeVo")
    }

    /**
     * The `RowScope` receiver fits button-style content slots, where the text is laid out in a
     * row.
     */
    internal val downloadLocationCustomPickText: @Composable RowScope.() -> Unit = {
        Text(Strings.downloadLocationCustomPick)
    }

    /**
     * A `ColumnScope` lambda in the same muted `bodySmall` style as the animated hints, but shown
     * without animation.
     */
    internal val corsBypassWarningText: @Composable ColumnScope.() -> Unit = {
        Text(
            text = Strings.corsBypassWarning,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * `confirmText` and `cancelText` are `RowScope` lambdas for dialog or button content.
     */
    internal val confirmText: @Composable RowScope.() -> Unit = { Text(Strings.confirm) }

    internal val cancelText: @Composable RowScope.() -> Unit = { Text(Strings.cancel) }

    /**
     * Draws the same icon as `errorPageClearMediaIcon2`, but the two are separate values, so
     * editing one leaves the other as it is.
     */
    internal val errorPageClearMediaIcon1: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            contentDescription = Strings.errorPageClearMedia,
            modifier = Modifier.size(WtaSize.iconSmall),
            tint = MaterialTheme.colorScheme.error
        )
    }

    /**
     * Edit glyph in the primary color, in contrast with the error-tinted clear icons around it.
     */
    internal val errorPageReplaceMediaIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Edit,
            contentDescription = Strings.errorPageReplaceMedia,
            modifier = Modifier.size(WtaSize.iconSmall),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    internal val errorPageClearMediaIcon2: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            contentDescription = Strings.errorPageClearMedia,
            modifier = Modifier.size(WtaSize.iconSmall),
            tint = MaterialTheme.colorScheme.error
        )
    }

    /**
     * The row fills the width and centers its content. The icon has no description because the
     * label beside it already says what the button does, and `WtaSpacing.small` separates the two.
     */
    internal val errorPagePickMediaButton: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Outlined.Image,
                contentDescription = null,
                modifier = Modifier.size(WtaSize.iconSmall),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.width(WtaSpacing.small))
            Text(
                text = Strings.errorPagePickMedia,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}
