/*
 * Draws one square cell of a media-picking grid: a cropped thumbnail, a play badge and an m:ss
 * duration for videos, and a check marker while selection mode is on. The tile keeps no state of
 * its own. Selection and mode are read from the parameters on every recomposition, and taps and
 * long presses go straight to the caller's callbacks.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import java.io.File

/**
 * 图库创建页网格里的一项：缩略图、视频标记与时长；选择模式下右上角是勾选标记。点击 [onToggle]
 * （选择或预览），长按 [onSelect]（只选这一项，进入选择模式）。
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GalleryMediaItem(
    item: GalleryItem,
    isSelected: Boolean,
    isSelectionMode: Boolean,
    onToggle: () -> Unit,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape both clips the content and draws the selection border, so the 3 dp outline follows
    // the same rounded corners as the image.
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier
            .aspectRatio(1f)
            .clip(shape)
            .then(if (isSelected) Modifier.border(3.dp, MaterialTheme.colorScheme.primary, shape) else Modifier)
            .combinedClickable(onClick = onToggle, onLongClick = onSelect)
    ) {
        // Uses the full file path when there is no thumbnail path, so an item without a thumbnail
        // hands its own file to the image loader. The surfaceVariant background sits behind the
        // image and shows until it loads, or if it does not load.
        AsyncImage(
            model = File(item.thumbnailPath ?: item.path),
            contentDescription = item.name,
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant),
            contentScale = ContentScale.Crop
        )
        if (item.type == GalleryItemType.VIDEO) {
            Icon(
                Icons.Filled.PlayCircle,
                contentDescription = null,
                modifier = Modifier.size(28.dp).align(Alignment.Center),
                tint = Color.White.copy(alpha = 0.85f)
            )
            // A zero or negative duration hides the label instead of printing 0:00.
            if (item.duration > 0) {
                Text(
                    formatDuration(item.duration),
                    modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp)
                        .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        // Outside selection mode no marker is drawn at all, even for a selected item; only the
        // border shows that it is selected.
        if (isSelectionMode) {
            Icon(
                if (isSelected) Icons.Filled.CheckCircle else Icons.Outlined.Circle,
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).size(22.dp),
                tint = if (isSelected) MaterialTheme.colorScheme.primary else Color.White
            )
        }
    }
}

/** 毫秒时长写成 m:ss */
internal fun formatDuration(millis: Long): String {
    // Integer division truncates, so 61999 ms becomes 61 s and prints 1:01. Minutes are not capped
    // at an hour, so 3725000 ms prints 62:05.
    val seconds = millis / 1000
    return "%d:%02d".format(seconds / 60, seconds % 60)
}
