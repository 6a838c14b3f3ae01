/*
 * Asks the engine file manager whether GeckoView at one fixed version is already downloaded and
 * returns that answer.
 */
package com.brimevo.ui.screens

import com.brimevo.core.engine.EngineType
import com.brimevo.core.engine.download.EngineFileManager

internal suspend fun runBuildApkGeckoViewDownloadCheck(
    engineFileManager: EngineFileManager
): Boolean {
    return engineFileManager.isEngineDownloaded(EngineType.GECKOVIEW, "142.0.20250827004350")
}
