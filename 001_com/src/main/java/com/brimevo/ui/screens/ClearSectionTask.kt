/*
 * Runs clearSection on the IO dispatcher so the file work stays off the calling thread.
 */
package com.brimevo.ui.screens

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearSectionTask(context: Context, toClear: FileSection) {
    withContext(Dispatchers.IO) { clearSection(context, toClear) }
}
