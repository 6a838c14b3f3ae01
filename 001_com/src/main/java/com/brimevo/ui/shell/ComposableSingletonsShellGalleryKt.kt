/*
 * Holds six icon lambdas: back, previous and next chevrons, replay-10 and forward-10, and a second
 * back icon. Each icon is tinted Color.White whatever the active theme is. Each val is one
 * instance kept for the object's lifetime, and each description is read from Strings when the
 * lambda runs.
 */
package com.brimevo.ui.shell

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$ShellGalleryKt` {
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = Strings.cdBack,
            tint = Color.White,
        )
    }
    internal val previousIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ChevronLeft,
            contentDescription = Strings.cdPrevious,
            tint = Color.White,
        )
    }
    internal val nextIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = Strings.cdNext,
            tint = Color.White,
        )
    }
    /**
     * The number 10 is part of the Replay10 and Forward10 glyphs only. How far a seek actually
     * moves is decided by whoever handles the tap, not here.
     */
    internal val seekBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Replay10,
            contentDescription = Strings.cdSeekBack,
            tint = Color.White,
        )
    }
    internal val seekForwardIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Forward10,
            contentDescription = Strings.cdSeekForward,
            tint = Color.White,
        )
    }
    /**
     * Renders the same icon, description and tint as backIcon but is a separate lambda instance,
     * so editing one leaves the other unchanged.
     */
    internal val viewerBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = Strings.cdBack,
            tint = Color.White,
        )
    }
}
