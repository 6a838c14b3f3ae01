/*
 * Filters the picked URIs down to those with a resolvable media type, saves them in one batch, and
 * puts the returned items at the front of the gallery state.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.GalleryItem

/**
 * 保存所选媒体，并将新项目放在图库列表前部
 */
internal suspend fun importGalleryMedia(
    context: Context,
    uris: List<Uri>,
    galleryItems: MutableState<List<GalleryItem>>
) {
    // A URI whose type lookup yields null is dropped.
    val uriTypePairs = uris.mapNotNull { uri ->
        val type = com.brimevo.util.MediaStorage.getMediaType(context, uri)
        if (type != null) uri to type else null
    }
    // Returns before saving when nothing resolved, so the list stays unchanged.
    if (uriTypePairs.isEmpty()) return
    val newItems = com.brimevo.util.MediaStorage.saveGalleryMediaBatch(context, uriTypePairs)
    val currentItems = galleryItems.value
    // With 3 existing and 2 new items, the new ones get sortIndex 3 and 4 yet are listed first.
    galleryItems.value = newItems.mapIndexed { index, item ->
        item.copy(sortIndex = galleryItems.value.size + index)
    } + currentItems
}
