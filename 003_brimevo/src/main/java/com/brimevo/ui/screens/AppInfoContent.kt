/*
 * Renders the app information section as a padded column with a single-line name field and an icon
 * picker. Both read and write MutableState holders supplied by the caller, so edits reach the
 * caller and trigger recomposition. A gallery image is requested through the activity result
 * launcher. Choosing a library icon instead stores its id in appIconPath and clears appIcon.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.ui.components.IconPickerWithLibrary

/**
 * Content of the app information card: app name field and icon picker.
 */
internal class AppInfoContent(
    private val appName: MutableState<String>,
    private val appIcon: MutableState<Uri?>,
    private val appIconPath: MutableState<String?>,
    private val iconPickerLauncher: ManagedActivityResultLauncher<String, Uri?>
) {
  @Composable
  operator fun invoke(cardScope: ColumnScope) {
    Column(modifier = Modifier.padding(16.dp)) {
      Text("\u5e94\u7528\u4fe1\u606f", style = MaterialTheme.typography.titleMedium)
      Spacer(modifier = Modifier.height(12.dp))
      OutlinedTextField(
        value = appName.value,
        onValueChange = remember<(String) -> Unit> { { appName.value = it } },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("\u5e94\u7528\u540d\u79f0") },
        placeholder = { Text("\u8f93\u5165\u5e94\u7528\u540d\u79f0") },
        singleLine = true
      )
      Spacer(modifier = Modifier.height(12.dp))
      IconPickerWithLibrary(
        appIcon.value,
        appIconPath.value,
        {
          // The picked Uri comes back through the callback registered with the launcher, not
          // through this class.
          iconPickerLauncher.launch(input = "image/*")
        },
        remember<(String) -> Unit> {
          { iconId ->
            appIconPath.value = iconId
            // Clearing the Uri leaves the library icon id as the only selection, so an earlier
            // gallery image does not linger beside it.
            appIcon.value = null
          }
        }
      )
    }
  }
}
