/*
 * Renders one lazy-grid cell of the shell gallery: invoke looks up items[index], decides from the
 * dirty flags whether to recompose, and runs the stored cell composable inside a replace group. In
 * that cell the thumbnail fills a square, clipped tile, and VIDEO items get a centered play icon.
 * Tapping a tile reports its index through onItemClick.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.shell.GalleryShellItem

/**
 * ShellGallery 宫格 item 内容：缩略图，视频项叠加播放图标。
 */
internal class ShellGalleryGridItemContent(
    private val items: List<GalleryShellItem>,
    private val onItemClick: (Int) -> Unit,
    private val assetDecryptor: AssetDecryptor,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    // 单元格界面；composable lambda 在运行时即 (GalleryShellItem, Int, Composer, Int) -> Unit
    private val cell: @Composable (GalleryShellItem, Int) -> Unit = { item, index ->
        Box(
            modifier = Modifier.aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .clickable { onItemClick(index) },
            contentAlignment = Alignment.TopStart,
        ) {
            ShellThumbnailCell(item, assetDecryptor)

            // 视频标记
            if (item.type == "VIDEO") {
                Icon(
                    Icons.Filled.PlayCircle,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).align(Alignment.Center),
                    tint = Color.White.copy(alpha = 0.8f),
                )
            }

        }
    }

    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Bits in changed describe each argument: when the caller leaves scope's bits (mask 6) or
        // index's bits (mask 48) at zero, the composer is asked instead. For example, a new index
        // adds 32 and an equal one adds 16.
        var dirty: Int = changed
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if (changed and 48 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, dirty and 147 != 146)) {
            val item = items[index]

            composer.startReplaceGroup(-230214720)

            @Suppress("UNCHECKED_CAST")
            val cellFunction = cell as (GalleryShellItem, Int, Composer, Int) -> Unit
            // Passing 0 as changed leaves the cell to compare its own arguments.
            cellFunction(item, index, composer, 0)

            composer.endReplaceGroup()

        } else {
            // Nothing needs recomposing, so the previous cell output is kept.
            composer.skipToGroupEnd()
        }
    }
}
