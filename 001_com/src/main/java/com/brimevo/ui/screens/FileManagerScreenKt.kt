/*
 * Holds shared composable lambdas as internal top-level values: icons, button labels and one
 * spacer. Each one draws a fixed Material icon or text taken from Strings. Screens can pass these
 * values straight into slot parameters, so every call site reuses the same lambda object. The
 * RowScope receivers fit Row-based content slots such as button contents, and the LazyItemScope
 * receiver fits lazy-list item content. Nothing here holds state. Tint colours are read from
 * MaterialTheme each time a lambda composes, so they follow the current colour scheme.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Sort
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Article
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.GetApp
import androidx.compose.material.icons.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

/**
 * 文件管理器屏幕共用的可组合 lambda（图标与按钮文字）.
 */
internal val tuneCloseIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, Strings.close) }

internal val refreshIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Refresh, Strings.refresh) }

internal val sortIcon: @Composable () -> Unit = { Icon(
    Icons.AutoMirrored.Outlined.Sort, Strings.fileManagerSort) }

/**
 * The content description is null, so accessibility services treat this check mark as decorative.
 * It is drawn at 18 dp in the theme's primary colour.
 */
internal val checkIcon: @Composable () -> Unit = { Icon(
    Icons.Default.Check,
    null,
    modifier = Modifier.size(18.dp),
    tint = MaterialTheme.colorScheme.primary
) }

/**
 * Because the receiver is RowScope, this lambda can only be called inside a Row-based slot, for
 * example a button's content.
 */
internal val selectText: @Composable RowScope.() -> Unit = { Text(Strings.fileManagerSelect) }

internal val clearIcon: @Composable () -> Unit = { Icon(Icons.Default.Clear, Strings.clear) }

/**
 * Used as lazy-list item content, this adds 80 dp of empty vertical space at the point where it is
 * placed.
 */
internal val spacer80: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }

internal val cancelTextRow: @Composable RowScope.() -> Unit = { Text(Strings.btnCancel) }

internal val shareText: @Composable RowScope.() -> Unit = { Text(Strings.share) }

internal val confirmTextErrorRow: @Composable RowScope.() -> Unit = { Text(Strings.confirm, color = MaterialTheme.colorScheme.error) }

internal val confirmTextError: @Composable RowScope.() -> Unit = { Text(Strings.confirm, color = MaterialTheme.colorScheme.error) }

internal val cancelText: @Composable RowScope.() -> Unit = { Text(Strings.btnCancel) }

internal val closeText: @Composable RowScope.() -> Unit = { Text(Strings.close) }

/**
 * Padding is applied before size, so the 24 dp glyph takes up 10 + 24 + 10 = 44 dp in each
 * direction.
 */
internal val folderIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Folder, null, modifier = Modifier.padding(10.dp).size(24.dp), tint = MaterialTheme.colorScheme.primary) }

/**
 * The icon, a 4 dp gap and the label are laid out in order by the enclosing row. The icon
 * description and the visible label both come from Strings.fileManagerClear, so they always match.
 */
internal val clearTextRow: @Composable RowScope.() -> Unit = { Icon(
    Icons.Outlined.DeleteSweep,
    Strings.fileManagerClear,
    modifier = Modifier.size(18.dp)
)
Spacer(Modifier.width(4.dp))
Text(Strings.fileManagerClear, style = MaterialTheme.typography.labelMedium) }

internal val installIcon: @Composable () -> Unit = { Icon(
    Icons.Outlined.GetApp, Strings.install, modifier = Modifier.size(20.dp),
    tint = MaterialTheme.colorScheme.primary
) }

internal val openInNewIcon: @Composable () -> Unit = { Icon(
    Icons.Outlined.OpenInNew, Strings.fileManagerOpen, modifier = Modifier.size(20.dp),
    tint = MaterialTheme.colorScheme.primary
) }

internal val viewIcon: @Composable () -> Unit = { Icon(
    Icons.Outlined.Article, Strings.fileManagerView, modifier = Modifier.size(20.dp)
) }

internal val copyIcon: @Composable () -> Unit = { Icon(
    Icons.Outlined.ContentCopy, Strings.copy, modifier = Modifier.size(18.dp)
) }

internal val shareIcon: @Composable () -> Unit = { Icon(
    Icons.Outlined.Share, Strings.share, modifier = Modifier.size(20.dp)
) }

/**
 * The error tint comes from colorScheme.error, so it changes with the active theme.
 */
internal val deleteIcon: @Composable () -> Unit = { Icon(
    Icons.Outlined.Delete, Strings.btnDelete,
    modifier = Modifier.size(20.dp),
    tint = MaterialTheme.colorScheme.error
) }
