/*
 * Four fixed composables for a code editor dialog's find and replace fields: two small hint texts
 * and two small search and find-replace icons. Each is a val on an object, so every read yields
 * the same lambda.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FindReplace
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaSize

@Suppress("ClassName")
internal object `ComposableSingletons$WtaCodeEditorDialogKt` {

  internal val codeEditorFindHintText: @Composable () -> Unit = {
    Text(Strings.codeEditorFindHint, style = MaterialTheme.typography.bodySmall)
  }

  /**
   * A null contentDescription hides the icon from accessibility, and sizing both icons with
   * WtaSize.iconSmall keeps them the same size.
   */
  internal val searchIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Search, contentDescription = null, modifier = Modifier.size(WtaSize.iconSmall))
  }

  internal val codeEditorReplaceHintText: @Composable () -> Unit = {
    Text(Strings.codeEditorReplaceHint, style = MaterialTheme.typography.bodySmall)
  }

  internal val findReplaceIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.FindReplace, contentDescription = null, modifier = Modifier.size(WtaSize.iconSmall))
  }
}
