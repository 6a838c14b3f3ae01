/*
 * Renders one row of the shell gallery list: invoke picks items[index], checks the dirty flags
 * and, when needed, runs the stored row composable inside a replace group. Each row is a
 * full-width clickable line with a 56dp thumbnail, a 12dp gap and a one-line name that ends in an
 * ellipsis. Taps are reported by index through onItemClick.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.shell.GalleryShellItem

/**
 * ShellGallery 列表 item 内容：缩略图 + 名称（名称为空时显示 "Media"）。
 */
internal class ShellGalleryListItemContent(
    private val items: List<GalleryShellItem>,
    private val onItemClick: (Int) -> Unit,
    private val assetDecryptor: AssetDecryptor,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    // 行界面；composable lambda 在运行时即 (GalleryShellItem, Int, Composer, Int) -> Unit
    private val row: @Composable (GalleryShellItem, Int) -> Unit = { item, index ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick(index) }
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(56.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                ShellThumbnailCell(item, assetDecryptor)

            }

            Spacer(modifier = Modifier.width(12.dp))

            // weight(1f) lets the name take the width left after the thumbnail and spacer, so long
            // names are cut off rather than pushing the row wider; a blank or whitespace-only name
            // shows "Media".
            Text(
                modifier = Modifier.weight(1f),
                text = item.name.ifBlank { "Media" },
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int = changed
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if (changed and 48 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The first argument is false only when dirty masked with 147 equals 146. That means the
        // force bit 1 is clear, both arguments were reported as unchanged, and bit 128 came in
        // through changed; then the row is skipped.
        if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
            // An index outside items throws here rather than drawing a row.
            val item = items[index]

            composer.startReplaceGroup(-1798257853)

            @Suppress("UNCHECKED_CAST")
            val rowFunction = row as (GalleryShellItem, Int, Composer, Int) -> Unit
            rowFunction(item, index, composer, 0)

            composer.endReplaceGroup()

        } else {
            composer.skipToGroupEnd()
        }
    }
}
