package com.brimevo.ui.viewmodel

import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.WebApp

/**
 * Builds the updated [WebApp] for `MainViewModel.updateGalleryApp`; a blank [name] keeps the existing one.
 */
internal class UpdateGalleryAppCopy(
    private val name: String,
    private val galleryConfig: GalleryConfig,
) {
    /**
     * A name of only whitespace counts as blank, so the stored name is kept. Fields not listed in
     * the copy come from [existing].
     */
    operator fun invoke(existing: WebApp, themeType: String): WebApp {
        return existing.copy(
            name = name.ifBlank { existing.name },
            themeType = themeType,
            galleryConfig = galleryConfig,
            updatedAt = System.currentTimeMillis()
        )
    }
}
