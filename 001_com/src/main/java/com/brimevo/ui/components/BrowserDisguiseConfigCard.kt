/*
 * Draws the browser disguise tip, a small lightbulb icon beside localized hint text, and wraps it
 * so the shared dispatcher can run it. BgmSelectorExternalSyntheticLambda3 with classId 4 calls
 * BrowserDisguiseTipContent. That function invokes the stored composable lambda with the
 * dispatcher's composer and Int.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * Tip row of the browser disguise card: a lightbulb icon followed by the hint text.
 */
@Composable
fun BrowserDisguiseTip() {
    // Top alignment keeps the icon level with the first line of the hint when the text wraps onto
    // several lines.
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The content description is null, so screen readers skip the icon and rely on the text
        // beside it.
        Icon(
            Icons.Outlined.Lightbulb,
            null,
            Modifier.size(16.dp),
            MaterialTheme.colorScheme.secondary
        )
        // An 8dp gap separates the 16dp icon from the hint text.
        Spacer(Modifier.width(8.dp))
        Text(
            text = Strings.browserDisguiseTip,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSecondaryContainer
        )
    }
}

private val browserDisguiseTipLambda: @Composable () -> Unit = { BrowserDisguiseTip() }

/**
 * Runs the tip row from the shared lambda dispatcher, which only holds a composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
internal fun BrowserDisguiseTipContent(composer: Composer, revision: Int) {
    (browserDisguiseTipLambda as (Composer, Int) -> Any?)(composer, revision)
}
