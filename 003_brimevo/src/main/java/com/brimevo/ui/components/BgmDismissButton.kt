/*
 * Renders a close icon button that only forwards clicks to onDismiss. Its accessibility label
 * reuses the shared cancel string resource.
 */
package com.brimevo.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brimevo.R

@Composable
fun BgmDismissButton(onDismiss: () -> Unit) {
    IconButton(onClick = onDismiss) {
        Icon(Icons.Default.Close, stringResource(R.string.btn_cancel))
    }
}
