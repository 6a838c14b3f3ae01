/*
 * Defines reusable composable content slots for icons, button rows and a placeholder hint, each
 * stored as a top-level lambda so one instance can be passed wherever a slot is expected. The
 * RowScope lambdas are meant for Row-scoped slots such as button content, and all visible text
 * comes from Strings.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

/**
 * The content description lets accessibility services announce this icon-only control.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, Strings.close)
}
internal val previousStepIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, Strings.previousStep)
}
/**
 * The arrow passes a null description because the Text beside it already labels the row.
 */
internal val nextStepTimeAlignRow: @Composable RowScope.() -> Unit = {
    Text(Strings.nextStepTimeAlign)
    Icon(Icons.Filled.ArrowForward, null, Modifier.size(18.dp))
}
internal val nextStepRow: @Composable RowScope.() -> Unit = {
    Text(Strings.nextStep)
    Icon(Icons.Filled.ArrowForward, null, Modifier.size(18.dp))
}
internal val saveRow: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Save, null, Modifier.size(18.dp))
    Spacer(Modifier.width(4.dp))
    Text(Strings.saveLrc)
}
/**
 * The 0.5 alpha dims the theme's onSurfaceVariant colour, which is read at composition and so
 * follows theme changes.
 */
internal val placeholderText: @Composable () -> Unit = {
    Text(
        Strings.lyricsPlaceholder,
        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
    )
}
internal val replayIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Replay,
        Strings.rewind3s
    )
}
/**
 * The 8dp spacer here is wider than the 4dp gap in saveRow.
 */
internal val tapRow: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.TouchApp, null)
    Spacer(Modifier.width(8.dp))
    Text(Strings.tap, fontWeight = FontWeight.SemiBold)
}
