/*
 * Holds a fixed set of composable lambdas that supply slot content for the background music
 * selector: a snackbar renderer, icon-and-label rows, standalone icons and plain text labels. Each
 * one is a val on a singleton object, so a single lambda instance is created once and the same
 * reference is reused by every caller. Visible text and icon content descriptions come from
 * Strings and are read when a lambda is composed.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

internal object ComposableSingletonsBgmSelector {
    // Messages starting with "[OK]" are shown in success colors, all others in error colors
    val snackbar: @Composable (SnackbarData) -> Unit = { data ->
        val isSuccess = data.visuals.message.startsWith("[OK]")
        Snackbar(
            snackbarData = data,
            containerColor = if (isSuccess) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.errorContainer,
            contentColor = if (isSuccess) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onErrorContainer,
            shape = MaterialTheme.shapes.medium
        )
    }
    /**
     * The RowScope receiver lets this be passed as button content. The icon has a null content
     * description because the label next to it already names the action. The 18dp icon sits 4dp
     * before the label.
     */
    val onlineMusicRow4: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.CloudDownload, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(Strings.onlineMusic)
    }
    val uploadMusicRow4: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(Strings.uploadMusic)
    }
    /**
     * Same content as onlineMusicRow4 but with a 6dp gap. The number at the end of each row name
     * matches its spacer width in dp.
     */
    val onlineMusicRow6: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.CloudDownload, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(Strings.onlineMusic)
    }
    val uploadMusicRow6: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(6.dp))
        Text(Strings.uploadMusic)
    }
    /**
     * Unlike the row icons, this icon stands alone, so its Strings.close description is what
     * accessibility services announce.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = Strings.close)
    }
    val closeIconAlt: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = Strings.close)
    }
    /**
     * Having a RowScope receiver lets this fit directly into button content slots.
     */
    val btnCancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }
    /**
     * With no receiver, this fits slots that take a plain composable rather than row content.
     */
    val musicNameText: @Composable () -> Unit = {
        Text(Strings.musicName)
    }
    val clearIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = Strings.clear)
    }
    val editIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Edit, contentDescription = Strings.edit)
    }
    /**
     * Drawn at 18dp with the onSurfaceVariant tint, so it stays smaller and more muted than the
     * default-sized icons here.
     */
    val moreVertIcon: @Composable () -> Unit = {
        Icon(Icons.Default.MoreVert, contentDescription = Strings.moreOptions, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    /**
     * Seek-back icon that pairs with forward10Icon below.
     */
    val replay10Icon: @Composable () -> Unit = {
        Icon(Icons.Default.Replay10, contentDescription = Strings.backward10s)
    }
    val btnCancelTextInRow: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }
    val btnCancelTextAlt: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }
    val clearIconDesc: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = Strings.clear)
    }
    val forward10Icon: @Composable () -> Unit = {
        Icon(Icons.Default.Forward10, contentDescription = Strings.forward10s)
    }
    /**
     * Uses the error tint at the default icon size, whereas removeIconSized uses the same icon and
     * tint at 18dp.
     */
    val removeIconTinted4: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = Strings.remove, tint = MaterialTheme.colorScheme.error)
    }
    val selectBgmText: @Composable () -> Unit = {
        Text(Strings.selectBgm)
    }
    val removeIconSized: @Composable () -> Unit = {
        Icon(Icons.Default.Close, contentDescription = Strings.remove, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.error)
    }
    /**
     * Button labels for confirming a dialog, matching the RowScope cancel labels above.
     */
    val btnSaveText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnSave)
    }
    val btnOkText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnOk)
    }
}
