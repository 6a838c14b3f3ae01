/*
 * Supplies the title, back, search, scheme-name, save and delete visuals of a permission
 * configuration screen as shared composable values. Strings and MaterialTheme are read only when a
 * lambda is invoked, so the text and typography follow the theme of the caller's composition.
 * Lambdas with a RowScope receiver serve row-content slots, and the others serve plain slots.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

// Shared, stateless composable lambdas used by the permission config screen.
internal object `ComposableSingletons$PermissionConfigScreenKt` {
    /**
     * The explicit SemiBold weight overrides whatever weight the titleLarge style carries, because
     * Text parameters take precedence over the style.
     */
    internal val permissionConfigTitleText: @Composable () -> Unit = {
        val permissionConfigTitle = Strings.permissionConfigTitle
        Text(
            permissionConfigTitle,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
    }

    /**
     * The AutoMirrored icon flips horizontally in right-to-left layouts, so the arrow keeps
     * pointing backward.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = Strings.back)
    }

    internal val searchText: @Composable () -> Unit = {
        Text(Strings.search)
    }

    /**
     * labelSmall keeps this action visually smaller than the surrounding text.
     */
    internal val permissionClearAllText: @Composable RowScope.() -> Unit = {
        Text(Strings.permissionClearAll, style = MaterialTheme.typography.labelSmall)
    }

    internal val schemeNameText: @Composable () -> Unit = {
        Text(Strings.schemeName)
    }

    internal val inputSchemeNameText: @Composable () -> Unit = {
        Text(Strings.inputSchemeName)
    }

    internal val saveText: @Composable RowScope.() -> Unit = {
        Text(Strings.save)
    }

    /**
     * Shrinks the Close glyph to 14dp from the default icon size, while screen readers still
     * announce it with Strings.btnDelete.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            contentDescription = Strings.btnDelete,
            modifier = Modifier.size(14.dp)
        )
    }
}
