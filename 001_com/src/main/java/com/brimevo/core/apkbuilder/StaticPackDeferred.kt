/*
 * Scrapes a WEB app's entry URL into a local static asset pack when the WebView config enables it,
 * returning the output directory or null. A scraper Error result and a thrown exception are both
 * logged as warnings and yield null, so the build goes on without the pack.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.core.logging.AppLogger
import com.brimevo.core.scraper.StaticAssetScraper
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import java.io.File

internal suspend fun ApkBuilder.staticPackDeferred(webApp: WebApp, config: ApkConfig): File? {
    if (webApp.appType != AppType.WEB || !config.webView.staticAssetPackEnabled) return null
    return try {
        // The URL's hash code, read as unsigned, names the cache subfolder, so the same URL always
        // maps to the same build directory; a hash of -1 becomes 4294967295.
        val buildDir = File(context.cacheDir, "static_pack_build/${webApp.url.hashCode().toUInt()}")
        val plan = com.brimevo.core.scraper.StaticAssetScraper().scrape(
            com.brimevo.core.scraper.StaticAssetScraper.Config(
                entryUrl = webApp.url,
                outputDir = buildDir,
                includeImages = config.webView.staticAssetPackIncludeImages,
                includeCdn = config.webView.staticAssetPackIncludeCdn,
                maxTotalSize = config.webView.staticAssetPackMaxTotalSizeMb.toLong() * 1024L * 1024L,
            )
        )
        when (plan) {
            is com.brimevo.core.scraper.StaticAssetScraper.Result.Success -> {
                AppLogger.d("ApkBuilder", "Static asset pack scraped: ${plan.fileCount} files, ${plan.totalBytes / 1024} KB")
                plan.outputDir
            }
            is com.brimevo.core.scraper.StaticAssetScraper.Result.Error -> {
                AppLogger.w("ApkBuilder", "Static asset pack skipped: ${plan.message}")
                null
            }
        }
    } catch (e: Exception) {
        AppLogger.w("ApkBuilder", "Static asset pack scrape failed; continuing without it", e)
        null
    }
}
