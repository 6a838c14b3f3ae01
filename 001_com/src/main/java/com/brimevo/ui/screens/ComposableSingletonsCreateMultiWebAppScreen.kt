/*
 * Holds fixed composable lambdas, one per @JvmField property, each drawing a small piece of UI
 * from localized Strings values and Material icons: field labels and placeholders, a cancel label,
 * an add-site row, and text and icon pairs for edit, move up, move down and delete. Each property
 * is a val on an object, so every read returns the same lambda instance. @JvmField exposes each
 * one as a plain static field with no getter. None of the lambdas take parameters or keep state;
 * they read only Strings and the current MaterialTheme.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddLink
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Edit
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

/**
 * 多网站应用创建页面 - 可组合 Lambda 实例
 */
@Suppress("ClassName")
internal object ComposableSingletonsCreateMultiWebAppScreenKt {

    @JvmField
    val lambda_991983868: @Composable () -> Unit = {
        Text(
            text = Strings.labelAppName
        )
    }

    /**
     * The RowScope receiver means this lambda can only be invoked inside a Row-scoped content
     * slot, unlike the plain () -> Unit properties in this object.
     */
    @JvmField
    val lambda_1760371323: @Composable RowScope.() -> Unit = {
        Text(
            text = Strings.cancel
        )
    }

    @JvmField
    val lambda_669831802: @Composable () -> Unit = {
        Text(
            text = Strings.name
        )
    }

    @JvmField
    val lambda_1543581023: @Composable () -> Unit = {
        Text(
            text = Strings.pleaseEnterValidUrl
        )
    }

    @JvmField
    val lambda_1304134685: @Composable () -> Unit = {
        Text(
            text = Strings.labelUrl
        )
    }

    /**
     * This placeholder is a fixed literal rather than a Strings entry, so it shows the same text
     * in every language.
     */
    @JvmField
    val lambda_1738098366: @Composable () -> Unit = {
        Text(
            text = "https://example.com"
        )
    }

    /**
     * Lays out a 36dp rounded tile holding a 20dp icon, a 10dp gap, then medium-weight body text.
     * Padding is 12dp horizontal and 10dp vertical, and vertical centering keeps the tile and the
     * text aligned.
     */
    @JvmField
    val lambda_1949773570: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(12.dp, 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clip is applied before background, so the primaryContainer fill is cut to the 10dp
            // rounded corners; in the reverse order the fill would keep square corners.
            Box(
                modifier = Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.AddLink,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // A fixed 10dp gap; changing it shifts the text relative to the tile.
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(10.dp))
            Text(
                text = Strings.multiWebAddCustomSite,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /**
     * contentDescription is null, so accessibility services do not announce this icon.
     */
    @JvmField
    val lambda_390328613: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    @JvmField
    val lambda_765030239: @Composable () -> Unit = {
        Text(
            text = Strings.multiWebEditSite
        )
    }

    /**
     * No tint is set here, so the icon takes the default content color from its surroundings.
     */
    @JvmField
    val lambda_1388999678: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Edit,
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.size(18.dp)
        )
    }

    /**
     * Pairs with lambda_1917169177 below (up arrow), as lambda_193043123 pairs with
     * lambda_643467152 (down arrow).
     */
    @JvmField
    val lambda_1765682742: @Composable () -> Unit = {
        Text(
            text = Strings.multiWebMoveUp
        )
    }

    @JvmField
    val lambda_1917169177: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowUp,
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.size(18.dp)
        )
    }

    @JvmField
    val lambda_193043123: @Composable () -> Unit = {
        Text(
            text = Strings.multiWebMoveDown
        )
    }

    @JvmField
    val lambda_643467152: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.size(18.dp)
        )
    }

    /**
     * The text uses the theme's error color, matching the tint of the delete icon in
     * lambda_197725278.
     */
    @JvmField
    val lambda_937467067: @Composable () -> Unit = {
        Text(
            text = Strings.multiWebDeleteSite,
            color = MaterialTheme.colorScheme.error
        )
    }

    /**
     * Keep this tint in line with lambda_937467067 so the delete label and its icon share the
     * error color.
     */
    @JvmField
    val lambda_197725278: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.error
        )
    }
}
