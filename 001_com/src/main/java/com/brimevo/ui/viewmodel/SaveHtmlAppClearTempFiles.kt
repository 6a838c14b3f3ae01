/*
 * Suspends while HtmlStorage.clearTempFiles runs with the given application context.
 */
package com.brimevo.ui.viewmodel

import android.app.Application

import com.brimevo.util.HtmlStorage

suspend fun saveHtmlAppClearTempFiles(context: Application) {
    HtmlStorage.clearTempFiles(context)
}
