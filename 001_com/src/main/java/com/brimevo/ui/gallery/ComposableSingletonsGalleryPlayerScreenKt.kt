/*
 * Holds the gallery player screen's fixed control content as composable lambdas stored once in an
 * object: white previous, next, back, seek-back and seek-forward icons, plus a playback speed
 * badge. The badge is built in two layers. An inner row holds a fast-forward icon and "2x" text,
 * and an AnimatedVisibilityScope lambda wraps it on a rounded, 70% opaque black surface so it can
 * fill an AnimatedVisibility content slot. Icon descriptions come from Strings, so accessibility
 * labels follow the app's localization.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibilityScope
import com.brimevo.core.i18n.Strings

/** Shared composable lambdas used by the gallery player screen. */
internal object ComposableSingletonsGalleryPlayerScreenKt {
    // -- Singleton lambdas. Recomposition reuses these instances so skippable
    //    composables see a stable parameter identity. --
    val lambda_1250862716: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ChevronLeft,
            Strings.galleryPlayerPrevious,
            tint = Color.White,
        )
    }

    val lambda_1241092155: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ChevronRight,
            Strings.galleryPlayerNext,
            tint = Color.White,
        )
    }

    /**
     * The auto-mirrored arrow flips in right-to-left layouts, so "back" keeps pointing toward the
     * start edge.
     */
    val lambda_1713246742: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            Strings.back,
            tint = Color.White,
        )
    }

    /** Playback speed badge: fast-forward icon followed by "2x". */
    val lambda_290403211: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The description is null because the "2x" text beside it already states the badge's
            // meaning, so a screen reader does not announce the same thing twice.
            Icon(
                imageVector = Icons.Filled.FastForward,
                contentDescription = null,
                modifier = Modifier,
                tint = Color.White,
            )
            Spacer(Modifier.width(4.dp))
            Text("2x", color = Color.White)
        }
    }

    /**
     * This reads lambda_290403211 while the object initializes, so that property must stay
     * declared above this one or it would still be null here.
     */
    val lambda_1363312848: @Composable AnimatedVisibilityScope.() -> Unit = {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = Color.Black.copy(alpha = 0.7f),
            content = lambda_290403211,
        )
    }

    val lambda_1111427641: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Replay10,
            Strings.galleryPlayerSeekBack,
            tint = Color.White,
        )
    }

    val lambda_163327537: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Forward10,
            Strings.galleryPlayerSeekForward,
            tint = Color.White,
        )
    }

    /**
     * Same content as lambda_1713246742, held as a separate instance.
     */
    val lambda_1532007420: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            Strings.back,
            tint = Color.White,
        )
    }
}
