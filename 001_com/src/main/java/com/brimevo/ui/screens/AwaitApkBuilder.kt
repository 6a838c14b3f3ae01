/*
 * Reads the Lazy's value, building it on first access, then returns it.
 */
package com.brimevo.ui.screens

internal suspend fun <T> awaitApkBuilder(sharedApkBuilder: kotlin.Lazy<T>): T = sharedApkBuilder.value
