/*
 * Holds fixed Compose content as top-level values: text labels taken from Strings, icons, and two
 * small tinted badges, one holding the word "esbuild" and one holding a star. None of them takes
 * parameters or reads outside state, so each is built once and can be handed to any composable
 * slot that expects content. The RowScope values fit slots whose content is laid out in a row,
 * such as button bodies.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaRadius

val lambda_44684256: @Composable () -> Unit = @Composable {
    Text(text = Strings.labelAppName)
}

val lambda_1185036973: @Composable () -> Unit = @Composable {
    Text(text = Strings.njsEntryFileHint)
}

/**
 * Typed as RowScope content so it can be passed where a row-based body is expected, unlike the
 * plain label values.
 */
val lambda_1930701342: @Composable RowScope.() -> Unit = @Composable {
    Text(text = Strings.btnCancel)
}

val lambda_2095074281: @Composable () -> Unit = @Composable {
    Text(text = Strings.njsEnvValue)
}

/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it.
 */
val lambda_63754936: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Outlined.Close,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}

val lambda_386316947: @Composable RowScope.() -> Unit = @Composable {
    // Clip comes before background so the faint tint follows the rounded corners; in the reverse
    // order the tint would be drawn as a plain rectangle.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(WtaRadius.button)).background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding sits on the text, not the box, so the badge is 6dp wider on each side and 2dp
        // taller on each side than the label.
        Text(
            text = "esbuild",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
        )
    }
}

/**
 * Unlike the other icons this one keeps a description, so screen readers announce it.
 */
val lambda_173874247: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = Strings.njsAddEnvVar
    )
}

val lambda_1556579883: @Composable () -> Unit = @Composable {
    Text(text = Strings.njsPortOverride)
}

val lambda_494878839: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = @Composable {
    Icon(
        imageVector = Icons.Outlined.FolderOpen,
        contentDescription = null,
        modifier = Modifier.size(18.dp)
    )
    // Keeps the folder icon 8dp away from the label.
    Spacer(modifier = Modifier.width(8.dp))
    Text(text = Strings.njsSelectProjectFolder)
}

val lambda_1948554750: @Composable () -> Unit = @Composable {
    Box(
        modifier = Modifier.clip(RoundedCornerShape(WtaRadius.button)).background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is applied before size, so the 14dp star ends up in a badge 22dp wide and 16dp
        // tall.
        Icon(
            imageVector = Icons.Filled.Star,
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp).size(14.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}

val lambda_1351647598: @Composable () -> Unit = @Composable {
    Text(text = Strings.njsEnvKey)
}

val lambda_623376690: @Composable () -> Unit = @Composable {
    Text(text = Strings.njsEntryFile)
}
