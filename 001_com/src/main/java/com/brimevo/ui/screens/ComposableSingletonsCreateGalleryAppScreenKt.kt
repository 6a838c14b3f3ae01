/*
 * Holds shared composable lambdas for the gallery app screen: text labels taken from Strings,
 * icons and spacers, each kept in one field so callers pass the same instance on every
 * composition. Fields typed with a RowScope or LazyGridItemScope receiver can only run as content
 * inside a row or a lazy grid item. The others take no receiver. Only checkBoxIcon keeps state, a
 * vector that is built lazily and shared across calls.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

object `ComposableSingletons$CreateGalleryAppScreenKt` {
    // The CheckBox vector is built on first use and reused afterwards.
    private var _checkBox: ImageVector? = null

    internal val galleryAppText: @Composable () -> Unit = {
        Text(Strings.galleryApp)
    }
    /**
     * Draws on a 24 by 24 viewport at 24dp, so one path unit is one dp. A null contentDescription
     * leaves the icon out of accessibility announcements.
     */
    internal val checkBoxIcon: @Composable () -> Unit = {
        Icon(
            _checkBox ?: ImageVector.Builder(
                "Filled.CheckBox",
                24.dp,
                24.dp,
                24f,
                24f,
                autoMirror = false
            ).apply {
                // Both subpaths share this NonZero fill. The square winds one way and the check
                // mark the other, so the check's area sums to zero winding and is cut out of the
                // filled square instead of being painted over.
                path(
                    fill = SolidColor(Color.Black),
                    stroke = null,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Traced, this goes from (19,3) left to (5,3), curves to (3,5), runs down to
                    // (3,19), curves to (5,21), runs right to (19,21), curves to (21,19), runs up
                    // to (21,5) and curves back to (19,3). The result is a square spanning 3 to 21
                    // on both axes with corners of 2 units.
                    moveTo(19f, 3f)
                    horizontalLineTo(5f)
                    curveToRelative(-1.11f, 0f, -2f, 0.9f, -2f, 2f)
                    verticalLineToRelative(14f)
                    curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
                    horizontalLineToRelative(14f)
                    curveToRelative(1.11f, 0f, 2f, -0.9f, 2f, -2f)
                    lineTo(21f, 5f)
                    curveToRelative(0f, -1.1f, -0.89f, -2f, -2f, -2f)
                    close()
                    // The second subpath runs from (10,17) to (5,12) to (6.41,10.59) to (10,14.17)
                    // to (17.59,6.58) to (19,8) and back, a check mark whose two arms meet at
                    // (10,17).
                    moveTo(10f, 17f)
                    lineToRelative(-5f, -5f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(10f, 14.17f)
                    lineToRelative(7.59f, -7.59f)
                    lineTo(19f, 8f)
                    lineToRelative(-9f, 9f)
                    close()
                }
            }.build().also { _checkBox = it },
            contentDescription = null
        )
    }
    internal val galleryAddMediaText: @Composable () -> Unit = {
        Text(Strings.galleryAddMedia)
    }
    internal val addIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null
        )
    }
    internal val settingsIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Settings,
            contentDescription = null
        )
    }
    /**
     * Unlike addIcon and settingsIcon, this icon is tinted with the theme's error color, which is
     * read from MaterialTheme each time it composes.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error
        )
    }
    /**
     * As a grid item this only takes up 80dp of height and draws nothing.
     */
    internal val bottomSpacer: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(80.dp)
        )
    }
    internal val confirmText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnConfirm)
    }
    internal val okText: @Composable RowScope.() -> Unit = {
        Text(Strings.btnOk)
    }
    /**
     * Laid out as Row content: an 18dp icon, a 4dp gap, then the label, so the icon sits to the
     * left of the text.
     */
    internal val deleteButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(
            modifier = Modifier.width(4.dp)
        )
        Text(Strings.delete)
    }
}
