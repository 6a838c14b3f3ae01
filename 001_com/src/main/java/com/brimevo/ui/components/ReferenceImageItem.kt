/*
 * Draws one reference image as an 80dp rounded, outlined thumbnail with a corner close button that
 * removes that image's URI from referenceImages.
 */
package com.brimevo.ui.components

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

class ReferenceImageItem(
    private val items: List<Uri>,
    private val referenceImages: MutableState<List<Uri>>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws if index is outside items. The uri captured here is later removed by value, so
        // with duplicate URIs a click drops the first equal entry, which may sit at another index.
        val uri = items[index]
        // Clip and border share the same 8dp shape, so the outline follows the rounded corners.
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
        ) {
            // Crop fills the square and cuts off whatever falls outside its aspect ratio.
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Removes this image from the reference list
            IconButton(
                onClick = {
                    referenceImages.value = referenceImages.value - uri
                },
                modifier = Modifier.align(Alignment.TopEnd).size(24.dp)
            ) {
                // The button is drawn above the image because it comes after AsyncImage in the
                // Box.
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
