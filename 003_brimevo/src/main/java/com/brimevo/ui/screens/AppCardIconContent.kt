/*
 * Shows a web app's icon inside an app card. It is a composable function object whose invoke
 * delegates to AppCard, which picks one of two branches from app.iconPath alone. A set path is
 * loaded asynchronously with Coil, cropped to fill its box and clipped to the theme's medium
 * shape. A null path draws an outlined Language vector, tinted for a primary-container background.
 * The class keeps no state of its own.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brimevo.data.model.WebApp
import kotlin.Unit

class AppCardIconContent(
    private val app: WebApp,
) : @Composable () -> Unit {
    @Composable
    override
    operator fun invoke() {
        AppCard()
    }

    @Composable
    private fun AppCard() {
        // Only null selects the placeholder; any non-null value takes the image branch, even one
        // Coil cannot load.
        if (app.iconPath != null) {
            // Coil's ImageRequest.Builder needs an Android Context, so it is read from the
            // composition local here.
            val context =
                LocalContext.current
            // Crossfade fades the image in once it loads. The app name is the content description,
            // so accessibility services announce the icon, while the placeholder gives none.
            AsyncImage(
                model =
                    ImageRequest.Builder(
                        context,
                    )
                        .data(
                            app.iconPath,
                        )
                        .crossfade(
                            true,
                        )
                        .build(),
                contentDescription =
                    app.name,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clip(
                            MaterialTheme.shapes.medium,
                        ),
                contentScale =
                    ContentScale.Crop,
            )
        } else {
            // No custom icon: show a generic globe placeholder
            Icon(
                imageVector =
                    Icons.Outlined.Language,
                contentDescription =
                    null,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(
                            12.dp,
                        ),
                tint =
                    MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
    }
}
