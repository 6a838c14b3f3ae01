/*
 * Keeps the fixed pieces of the user scripts form as composable lambdas stored in vals, so each is
 * created once and the same instance is passed wherever a slot needs it. Every text comes from
 * Strings, and every colour or text style is read from MaterialTheme only when a lambda is
 * composed, not captured up front. Lambdas with a RowScope receiver match the row-based content
 * slots of Material3 buttons, and the others match plain no-argument composable slots.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.FileOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

/** Shared composable lambdas used by the user scripts section of the create-app screen. */
object ComposableSingletonsCreateAppUserScriptsKt {

    /**
     * Icon-only content that uses Strings.addScript as its content description, drawn at 20 dp and
     * tinted with the theme's primary colour.
     */
    internal val addScriptIcon: @Composable RowScope.() -> Unit = @Composable {
        Icon(Icons.Outlined.Add, Strings.addScript, Modifier.size(20.dp), MaterialTheme.colorScheme.primary)
    }

    /**
     * Tinted with the theme's error colour to mark a destructive action, and it has no RowScope
     * receiver, so it fits plain slots rather than button content.
     */
    internal val deleteIcon: @Composable () -> Unit = @Composable {
        Icon(Icons.Outlined.Delete, Strings.btnDelete, Modifier.size(18.dp), MaterialTheme.colorScheme.error)
    }

    internal val saveButton: @Composable RowScope.() -> Unit = @Composable { Text(Strings.btnSave) }

    internal val cancelButton: @Composable RowScope.() -> Unit = @Composable { Text(Strings.btnCancel) }

    /**
     * Drawn in the theme's error colour, and scriptCodeRequiredText below follows the same pattern
     * for the code field.
     */
    internal val scriptNameRequiredText: @Composable () -> Unit = @Composable {
        Text(Strings.scriptNameRequired, color = MaterialTheme.colorScheme.error)
    }

    internal val scriptNameLabel: @Composable () -> Unit = @Composable { Text(Strings.scriptName) }

    internal val scriptNamePlaceholderText: @Composable () -> Unit = @Composable {
        Text(Strings.scriptNamePlaceholder)
    }

    internal val scriptRunAtLabel: @Composable () -> Unit = @Composable { Text(Strings.scriptRunAt) }

    /**
     * The null description marks the icon as decorative because the label beside it already names
     * the action.
     */
    internal val importFileButton: @Composable RowScope.() -> Unit = @Composable {
        Icon(Icons.Outlined.FileOpen, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.scriptImportFile)
    }

    /**
     * A single line with an ellipsis keeps a long label from wrapping and making the button
     * taller.
     */
    internal val viewCodeButton: @Composable RowScope.() -> Unit = @Composable {
        Icon(Icons.Filled.Code, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.scriptViewCode, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
    }

    /**
     * A smaller variant of the icon-plus-label layout, with a 16 dp icon, a 4 dp gap and
     * labelSmall text.
     */
    internal val clearCodeButton: @Composable RowScope.() -> Unit = @Composable {
        Icon(Icons.Outlined.Delete, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(
            Strings.scriptClearCode,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
    }

    internal val scriptCodeRequiredText: @Composable () -> Unit = @Composable {
        Text(Strings.scriptCodeRequired, color = MaterialTheme.colorScheme.error)
    }

    internal val scriptCodeLabel: @Composable () -> Unit = @Composable { Text(Strings.scriptCode) }

    internal val scriptCodePlaceholderText: @Composable () -> Unit = @Composable {
        Text(Strings.scriptCodePlaceholder)
    }

    /**
     * Shows the same icon, 8 dp gap and one-line label as viewCodeButton, but it is a separate
     * val, so editing one leaves the other unchanged.
     */
    internal val viewCodeRowButton: @Composable RowScope.() -> Unit = @Composable {
        Icon(Icons.Filled.Code, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.scriptViewCode, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
    }
}
