/*
 * Deletes the stored frontend project with this id via HtmlStorage.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import com.brimevo.util.HtmlStorage

fun MainViewModel.deleteFrontendProject(projectId: String) {
    HtmlStorage.deleteProject(getApplication<Application>(), projectId)
}
