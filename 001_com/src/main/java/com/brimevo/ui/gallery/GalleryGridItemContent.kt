/*
 * Renders one square, rounded cell of a lazy grid for the item at a given position. It loads the
 * picture asynchronously with Coil and lays a centred play icon over videos. The instance holds
 * the whole item list, the click callback and the context. The grid calls invoke once per cell
 * with its scope and an index; the scope itself is not used.
 */
package com.brimevo.ui.gallery

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import java.io.File
import androidx.compose.ui.unit.dp

/** Grid cell: thumbnail, optional video badge; a click reports the index to [onItemClick]. */
class GalleryGridItemContent(
    private val items: List<GalleryItem>,
    private val onItemClick: (Int) -> Unit,
    private val context: Context
) {
    /**
     * index must lie within items' bounds, since the list lookup throws before anything is drawn.
     */
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val item = items[index]
        // aspectRatio makes the cell square from the column width, and clickable comes after clip
        // so its press indication stays inside the rounded shape.
        Box(
            Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .clickable(onClick = { onItemClick(index) })
        ) {
            // Thumbnail
            val thumbnailFile = File(item.thumbnailPath ?: item.path)
            // The file is the thumbnail when thumbnailPath is non-null, otherwise the item's own
            // path; crossfade fades the picture in once loading finishes.
            val request = ImageRequest.Builder(context)
                .data(thumbnailFile)
                .crossfade(true)
                .build()
            // Crop scales the picture to cover the square and trims the overflow, e.g. a 1600x900
            // photo in a 100x100 cell is scaled to about 178x100 and cut at both sides.
            AsyncImage(
                model = request,
                contentDescription = item.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Video indicator
            if (item.type == GalleryItemType.VIDEO) {
                // The badge is decorative, so a null description keeps it out of accessibility
                // output; 0.8 alpha lets the thumbnail show through slightly.
                Icon(
                    imageVector = Icons.Filled.PlayCircle,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                    tint = Color.White.copy(alpha = 0.8f)
                )
            }
        }
    }
}
