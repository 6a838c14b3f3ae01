/*
 * Runs a project-folder import on the IO dispatcher while keeping Compose state in step: it marks
 * creation as running in the copying phase, clears any earlier error, hands off to
 * importProjectDirectory, and records the message and throwable of any non-cancellation failure.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import com.brimevo.core.i18n.Strings

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun copyProjectFolder(
        isCreating: MutableState<Boolean>,
        creationPhase: MutableState<String>,
        errorMessage: MutableState<String?>,
        context: Context,
        treeUri: Uri,
        processProjectDir: (Context, Uri) -> Unit,
        errorThrowable: MutableState<Throwable?>
    ) {
        isCreating.value = true
        creationPhase.value = Strings.copyingProjectFiles
        errorMessage.value = null

        try {
            withContext(Dispatchers.IO) {
                importProjectDirectory(
                    context = context,
                    projectUri = treeUri,
                    processProjectDir = processProjectDir,
                    errorMessage = errorMessage,
                    isCreating = isCreating,
                    creationPhase = creationPhase
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being shown as an import
            // error.
            throw e
        } catch (e: Exception) {
            errorMessage.value = e.message ?: Strings.projectImportFailed
            errorThrowable.value = e
        } finally {
            // Runs after success, failure and cancellation alike, so the running flag ends up
            // false.
            isCreating.value = false
        }
    }
