/*
 * Creates a new `ApkBuilder` bound to the given Android context.
 */
package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.apkbuilder.ApkBuilder

internal suspend fun createApkBuilder(`$context`: Context): ApkBuilder = ApkBuilder(`$context`)
