/*
 * Forwards the project id and application context to HtmlStorage.deleteProject, suspending until
 * it returns.
 */
package com.brimevo.ui.viewmodel

import android.app.Application

import com.brimevo.util.HtmlStorage

suspend fun saveZipHtmlAppDeleteProject(context: Application, projectId: String) {
    HtmlStorage.deleteProject(context, projectId)
}
