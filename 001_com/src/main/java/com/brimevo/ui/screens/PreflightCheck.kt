/*
 * Runs the APK export preflight check for a web app and returns its result unchanged.
 */
package com.brimevo.ui.screens

import android.content.Context

import com.brimevo.core.apkbuilder.ApkExportPreflight
import com.brimevo.data.model.WebApp

internal suspend fun preflightCheck(context: Context, webAppWithConfig: WebApp) =
    ApkExportPreflight.check(context, webAppWithConfig)
