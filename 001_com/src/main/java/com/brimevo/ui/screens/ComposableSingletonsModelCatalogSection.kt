/*
 * Holds reusable icon and text lambdas for a model catalog section's refresh, search, clear, add,
 * cancel and alias-hint slots. Each lambda reads its label from Strings only when it runs, so one
 * shared instance per slot can be passed into composable parameters without capturing any state.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.brimevo.core.i18n.Strings

// Shared, stateless composable lambdas used by the model catalog section.
internal object `ComposableSingletons$ModelCatalogSectionKt` {
    internal val aiCatalogRefreshIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Refresh, contentDescription = Strings.aiCatalogRefresh)
    }

    internal val aiCatalogSearchHintText: @Composable () -> Unit = {
        Text(Strings.aiCatalogSearchHint)
    }

    /**
     * A null contentDescription marks this icon as decorative, so screen readers skip it.
     */
    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Search, contentDescription = null)
    }

    /**
     * Unlike the search icon, this icon is announced by screen readers using Strings.clear.
     */
    internal val clearIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Clear, contentDescription = Strings.clear)
    }

    /**
     * The RowScope receiver fits slots that take row content, as Material button content lambdas
     * do; the plain lambdas fit icon and placeholder slots.
     */
    internal val aiCatalogRefreshText: @Composable RowScope.() -> Unit = {
        Text(Strings.aiCatalogRefresh)
    }

    internal val aiCatalogAddIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Add, contentDescription = Strings.aiCatalogAdd)
    }

    internal val aiCatalogAddText: @Composable RowScope.() -> Unit = {
        Text(Strings.aiCatalogAdd)
    }

    internal val cancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val aiCatalogAliasHintText: @Composable () -> Unit = {
        Text(Strings.aiCatalogAliasHint)
    }
}
