/*
 * Holds five composable lambdas for the splash card: a close icon, an empty-media placeholder and
 * three button contents. As vals on a singleton object, every caller reads the same lambda
 * instance. The last three take a RowScope receiver and lay out icon, gap and label side by side.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.VideoFile
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaSize
import com.brimevo.ui.design.WtaSpacing

// Composable lambdas of the splash card that capture nothing, so each is created only once.
internal object `ComposableSingletons$CreateAppSplashCardKt` {

    /**
     * The icon stands alone, so it carries Strings.remove as its content description, and it is
     * drawn in the theme's error colour.
     */
    internal val removeIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = Strings.remove, tint = MaterialTheme.colorScheme.error)
    }

    /**
     * Fills all the space its slot gives it and centres icon and text both ways, so the hint sits
     * in the middle of an empty media area.
     */
    internal val clickToSelectImageOrVideoPlaceholder: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Content description is null because the text below already states the action, so the
            // icon counts as decorative.
            Icon(Icons.Filled.AddPhotoAlternate, contentDescription = null, modifier = Modifier.size(40.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(modifier = Modifier.height(8.dp))
            Text(Strings.clickToSelectImageOrVideo, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * Takes icon size and gap from the shared WtaSize and WtaSpacing tokens, unlike removeButton,
     * which fixes 16.dp and 4.dp.
     */
    internal val selectImageButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.Image, contentDescription = null, modifier = Modifier.size(WtaSize.iconSmall))
        Spacer(modifier = Modifier.width(WtaSpacing.tiny))
        Text(Strings.selectImage)
    }

    internal val selectVideoButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.VideoFile, contentDescription = null, modifier = Modifier.size(WtaSize.iconSmall))
        Spacer(modifier = Modifier.width(WtaSpacing.tiny))
        Text(Strings.selectVideo)
    }

    /**
     * Smaller than the select buttons, with labelSmall text; its icon has no description since the
     * Text beside it names the action.
     */
    internal val removeButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(Strings.remove, style = MaterialTheme.typography.labelSmall)
    }
}
