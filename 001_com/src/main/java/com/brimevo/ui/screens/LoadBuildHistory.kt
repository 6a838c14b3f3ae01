/*
 * Lists one app's build history by passing the resolved package name and the web app's name to
 * `BuildHistoryReader.listFor`.
 */
package com.brimevo.ui.screens

import com.brimevo.core.apkbuilder.BuildHistoryReader
import com.brimevo.data.model.WebApp

internal suspend fun loadBuildHistory(
    `$buildHistoryReader`: BuildHistoryReader,
    `$resolvedPackageName`: String,
    `$webApp`: WebApp,
) = `$buildHistoryReader`.listFor(
    `$resolvedPackageName`,
    `$webApp`.name,
)
