/*
 * Checks whether the resolved package is already installed and asks the builder for a suggested
 * install version for the web app, returning both as one pair.
 */
package com.brimevo.ui.screens

import android.content.Context

import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.data.model.WebApp

import kotlin.Pair

internal suspend fun runBuildApkInstalledContextProbe(
    context: Context,
    resolvedPackageName: String,
    webApp: WebApp
): Pair<Boolean, Pair<Int, String>> {
    // Any version code found counts as installed; only a null lookup means not installed.
    val isInstalled = ApkBuilder.findInstalledVersionCode(context, resolvedPackageName) != null
    val suggestedVersion = ApkBuilder.suggestedVersionForInstall(context, webApp)
    return isInstalled to suggestedVersion
}
