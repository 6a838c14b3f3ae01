/*
 * Fills the cover-picking button with an image icon, an 8.dp gap and a label. The label reflects
 * whether the shared cover URI is set.
 */
package com.brimevo.ui.components

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class UploadBgmDialogCoverButtonContent(
    private val coverUri: MutableState<Uri?>,
) {
    /**
     * As a RowScope extension, it must run inside a row scope, such as a Button's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        Icon(Icons.Outlined.Image, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        // A null URI shows the optional-cover prompt. Any non-null value shows "已选择", and reading
        // the state recomposes the label when the URI changes.
        Text(if (coverUri.value != null) "已选择" else "选择封面(可选)")
    }
}
