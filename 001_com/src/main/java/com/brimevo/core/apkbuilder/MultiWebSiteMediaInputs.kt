/*
 * Groups two string-keyed maps, of gallery item lists and of path strings, both empty by default.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.data.model.GalleryItem

data class MultiWebSiteMediaInputs(
    val galleryItems: Map<String, List<GalleryItem>> = emptyMap(),
    val mediaPaths: Map<String, String> = emptyMap()
)
