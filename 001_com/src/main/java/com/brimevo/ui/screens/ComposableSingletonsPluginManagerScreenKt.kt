/*
 * Holds fixed pieces of composable UI for the plugin manager screen: icons, text labels, section
 * headers, an idle illustration and an importing row. Each is stored once in an object val, so
 * every use gets the same lambda instance and no new lambda is made per recomposition. None of
 * them reads state or takes arguments. Only one refers to another: the idle wrapper reads the
 * illustration val when it is composed.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.outlined.FileOpen
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material.icons.rounded.Restore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaIdleFloat
import com.brimevo.ui.design.WtaKawaiiBox
import com.brimevo.ui.design.WtaLoadingIndicator

// Shared composable lambdas used by the plugin manager screen.
internal object `ComposableSingletons$PluginManagerScreenKt` {

    /**
     * Labelled icons like this one pass a Strings entry as contentDescription, which accessibility
     * services announce.
     */
    internal val `lambda$-527726251`: @Composable () -> Unit = {
        Icon(Icons.Outlined.FileOpen, contentDescription = Strings.pluginImport)
    }

    internal val `lambda$1831645566`: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, contentDescription = Strings.pluginNew)
    }

    internal val `lambda$1486729821`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Storefront, contentDescription = Strings.communityExtStoreTitle)
    }

    internal val `lambda$-1672342566`: @Composable () -> Unit = {
        Icon(Icons.Rounded.Restore, contentDescription = Strings.pluginRestoreBuiltIns)
    }

    internal val `lambda$1889527506`: @Composable () -> Unit = {
        Text(Strings.searchPlugins)
    }

    /**
     * A null contentDescription marks the icon as decorative, so screen readers skip it.
     */
    internal val `lambda$1322615473`: @Composable () -> Unit = {
        Icon(Icons.Outlined.Search, contentDescription = null)
    }

    internal val `lambda$87514167`: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = Strings.clear)
    }

    /**
     * Fixed at 96 dp whatever the surrounding layout.
     */
    internal val `lambda$-484502955`: @Composable () -> Unit = {
        WtaKawaiiBox(modifier = Modifier.size(96.dp))
    }

    /**
     * The inner val is read only when this lambda runs, so the order of the two declarations does
     * not matter.
     */
    internal val `lambda$-1344925343`: @Composable () -> Unit = {
        WtaIdleFloat(content = `lambda$-484502955`)
    }

    /**
     * The LazyItemScope receiver means these headers can only be used as lazy-list item content.
     */
    internal val `lambda$-1240636080`: @Composable LazyItemScope.() -> Unit = {
        PluginSectionHeader(Strings.pluginSectionInstalled)
    }

    internal val `lambda$-45454791`: @Composable LazyItemScope.() -> Unit = {
        PluginSectionHeader(Strings.pluginSectionBuiltIn)
    }

    /**
     * Composes nothing when invoked.
     */
    internal val `lambda$2063193378`: @Composable () -> Unit = {}

    /**
     * Uses a ColumnScope receiver, so it must be placed in column-style content. The Row centres
     * spinner and label as one group with 12 dp between them.
     */
    internal val `lambda$-1410455957`: @Composable ColumnScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            WtaLoadingIndicator(size = 24.dp)
            Text(Strings.importing)
        }
    }

    /**
     * RowScope receivers fit Material button content, which lays its children out in a row. Each
     * Cancel label is its own val, so the two are separate instances.
     */
    internal val `lambda$-132948654`: @Composable RowScope.() -> Unit = {
        Text(Strings.confirm)
    }

    internal val `lambda$1039737661`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    internal val `lambda$-299809619`: @Composable RowScope.() -> Unit = {
        Text(Strings.install)
    }

    internal val `lambda$-1775133349`: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * Drawn at 20 dp, the same size as the menu icons below.
     */
    internal val `lambda$-341592058`: @Composable () -> Unit = {
        Icon(Icons.Outlined.MoreVert, contentDescription = Strings.more, modifier = Modifier.size(20.dp))
    }

    internal val `lambda$152634090`: @Composable () -> Unit = {
        Text(Strings.edit)
    }

    /**
     * Each 20 dp icon in this group has a null description and follows a text lambda that supplies
     * the spoken label. Keep the pairs together when adding items.
     */
    internal val `lambda$131364999`: @Composable () -> Unit = {
        Icon(Icons.Filled.Edit, contentDescription = null, modifier = Modifier.size(20.dp))
    }

    internal val `lambda$989479699`: @Composable () -> Unit = {
        Text(Strings.pluginHostStyle)
    }

    internal val `lambda$2024719728`: @Composable () -> Unit = {
        Icon(Icons.Filled.Tune, contentDescription = null, modifier = Modifier.size(20.dp))
    }

    internal val `lambda$-1477988558`: @Composable () -> Unit = {
        Text(Strings.pluginExportHcj)
    }

    internal val `lambda$-442748529`: @Composable () -> Unit = {
        Icon(Icons.Filled.Share, contentDescription = null, modifier = Modifier.size(20.dp))
    }
}
