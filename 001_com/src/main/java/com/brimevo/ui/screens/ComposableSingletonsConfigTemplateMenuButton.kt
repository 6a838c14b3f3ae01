/*
 * Holds reusable composable lambdas that draw the icons and text labels of the
 * configuration-template menu and its dialogs: save-as, export, import, manage, rename, delete,
 * save, cancel and close. Each value is created once, when the file's top-level properties
 * initialize, and callers pass it into slots that take a composable; the `Strings` text and
 * `MaterialTheme` colors are read only when a lambda runs inside a composition, so the shown text
 * and tints follow whatever those hold at that moment.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.DriveFileRenameOutline
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material.icons.outlined.FileUpload
import androidx.compose.material.icons.outlined.LibraryAddCheck
import androidx.compose.material.icons.outlined.Save
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * Unlike most icons here, this one passes `Strings.configTemplates` as its content description, so
 * accessibility services announce it instead of skipping it.
 */
internal val configTemplatesIcon=        @Composable { Icon(Icons.Outlined.LibraryAddCheck, Strings.configTemplates) }
internal val templateSaveAsText=          @Composable { Text(Strings.templateSaveAs) }
/**
 * A null content description marks the icon as decorative, so accessibility services skip it.
 */
internal val saveIcon=                    @Composable { Icon(Icons.Outlined.Save, contentDescription = null) }
internal val templateExportCurrentText=   @Composable { Text(Strings.templateExportCurrent) }
internal val fileDownloadIcon=            @Composable { Icon(Icons.Outlined.FileDownload, contentDescription = null) }
internal val templateImportText=           @Composable { Text(Strings.templateImport) }
internal val fileUploadIcon=              @Composable { Icon(Icons.Outlined.FileUpload, contentDescription = null) }
/**
 * Draws at 18dp in the theme's primary color.
 */
internal val primaryLibraryAddCheckIcon= @Composable { Icon(Icons.Outlined.LibraryAddCheck, contentDescription = null, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary) }
internal val templateManageText=          @Composable { Text(Strings.templateManage) }
internal val tuneIcon=                    @Composable { Icon(Icons.Outlined.Tune, contentDescription = null) }
/**
 * The `RowScope` receiver matches the content slot type of Material3 buttons, so this lambda can
 * be passed there directly.
 */
internal val saveButtonText: @Composable RowScope.() -> Unit = { Text(Strings.btnSave) }
internal val cancelButtonText: @Composable RowScope.() -> Unit = { Text(Strings.cancel) }
internal val templateNameLabelText=       @Composable { Text(Strings.templateNameLabel) }
internal val templateManageLabel=         @Composable { Text(Strings.templateManage) }
/**
 * Uses the filled Close icon, labelled with `Strings.close`.
 */
internal val closeIcon=                   @Composable { Icon(Icons.Filled.Close, Strings.close) }
/**
 * Padding is applied before size, so the 20dp icon sits inside 8dp on every side, taking 36dp by
 * 36dp in total.
 */
internal val onPrimaryContainerLibraryAddCheckIcon= @Composable { Icon(Icons.Outlined.LibraryAddCheck, contentDescription = null, modifier = Modifier.padding(8.dp).size(20.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer) }
internal val templateExportIcon=         @Composable { Icon(Icons.Outlined.FileDownload, Strings.templateExport, modifier = Modifier.size(18.dp)) }
internal val templateRenameIcon=         @Composable { Icon(Icons.Outlined.DriveFileRenameOutline, Strings.templateRename, modifier = Modifier.size(18.dp)) }
/**
 * Tinted with the theme's error color.
 */
internal val templateDeleteIcon=          @Composable { Icon(Icons.Outlined.Delete, Strings.delete, modifier = Modifier.size(18.dp), tint = MaterialTheme.colorScheme.error) }
internal val saveButtonLabel: @Composable RowScope.() -> Unit = { Text(Strings.btnSave) }
internal val cancelButtonLabel: @Composable RowScope.() -> Unit = { Text(Strings.cancel) }
internal val templateNameCaption=         @Composable { Text(Strings.templateNameLabel) }
