/*
 * Holds on/off switches and an image quality level for image compression, WebP conversion, code
 * and SVG minification and unused-resource removal, then maps them field by field onto the
 * optimizer's own config.
 */
package com.brimevo.data.model

import com.brimevo.core.linux.PerformanceOptimizer

/**
 * Every switch defaults to on, and imageQuality defaults to 80; no range check is made here, so
 * the quality is passed on as given.
 */
data class PerformanceOptimizationConfig(
    val compressImages: Boolean = true,
    val imageQuality: Int = 80,
    val convertToWebP: Boolean = true,
    val minifyCode: Boolean = true,
    val minifySvg: Boolean = true,
    val removeUnusedResources: Boolean = true
) {
    /** Converts this config into the optimizer's
     * [PerformanceOptimizer.OptimizeConfig], carrying over every field. */
    fun toOptimizerConfig(): PerformanceOptimizer.OptimizeConfig =
        PerformanceOptimizer.OptimizeConfig(
            compressImages = compressImages,
            imageQuality = imageQuality,
            convertToWebP = convertToWebP,
            minifyCode = minifyCode,
            minifySvg = minifySvg,
            removeUnusedResources = removeUnusedResources
        )
}
