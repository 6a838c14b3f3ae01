/*
 * Draws one row of an error card: an error icon, the message text and a dismiss button that sets
 * the shared error message state to null.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.ShellErrorCardContent(error: String, errorMessage: MutableState<String?>) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Default.Error, contentDescription = null, tint = MaterialTheme.colorScheme.error)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text the width left after the icon, spacer and button, so a long
        // message wraps instead of pushing the button off the row.
        Text(text = error, modifier = Modifier.weight(1f))
        // remember keeps one handler instance across recompositions instead of building a new one
        // each time.
        TextButton(onClick = remember { ShellErrorDismiss(errorMessage) }) {
            DismissButtonLabel()
        }
    }
}
