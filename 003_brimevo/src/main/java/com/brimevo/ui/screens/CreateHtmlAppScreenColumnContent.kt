/*
 * Lays out a padded column holding a heading, a single-line name field and an icon picker. The
 * caller owns all state and passes it in as MutableState holders, so edits made here reach the
 * caller, and the widgets show fresh values on each recomposition. Call an instance like a
 * composable function from inside a ColumnScope.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.ui.components.IconPickerWithLibrary

/**
 * Keeps references to the caller's state holders, not copies, so every write made through them is
 * seen wherever those holders are read.
 */
internal class CreateHtmlAppScreenColumnContent(
    private val appName: MutableState<String>,
    private val appIcon: MutableState<Uri?>,
    private val appIconPath: MutableState<String?>,
    private val iconPickerLauncher: ManagedActivityResultLauncher<String, Uri?>,
) {
    @Composable
    operator fun invoke(colScope: ColumnScope) {
        with(colScope) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "应用信息",
                    style = MaterialTheme.typography.titleMedium
                )

                Spacer(modifier = Modifier.height(12.dp))

                // remember has no key, so the setter stays bound to the appName holder it first
                // received at this position across recompositions.
                OutlinedTextField(
                    value = appName.value,
                    onValueChange = remember { AppNameSetter(appName) },
                    label = { Text("应用名称") },
                    placeholder = { Text("输入应用名称") },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )

                Spacer(modifier = Modifier.height(12.dp))

                // The picker is given both the URI and the path. The selection callback is built
                // with both holders, and picking from a file goes through the launcher, which
                // takes a String and returns a nullable Uri.
                IconPickerWithLibrary(
                    iconUri = appIcon.value,
                    iconPath = appIconPath.value,
                    onPickFromFile = ImagePickerClickHandler(iconPickerLauncher),
                    onIconSelected = remember { IconPathSetter(appIconPath, appIcon) }
                )
            }
        }
    }
}
