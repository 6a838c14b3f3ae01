/*
 * Runs extractZipAndDetectPhp on the IO dispatcher, turns thrown exceptions into errorMessage and
 * errorThrowable, and resets isCreating whatever the outcome.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.i18n.Strings
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 解压包装器(失败 → errorMessage + errorThrowable)
 *
 * SafeZip.ZipBombException 显示用户可读信息(条目数/大小超限),
 * 通用 Exception 显示 `e.message`。结束时总会复位 isCreating。
 */
internal suspend fun extractZipAndReportErrors(
    context: Context,
    zipUri: Uri,
    processProjectDir: suspend (File) -> Unit,
    errorMessage: MutableState<String?>,
    isCreating: MutableState<Boolean>,
    creationPhase: MutableState<String>,
    errorThrowable: MutableState<Throwable?>
) {
    // Clears the previous error text before the new attempt so that stale messages do not remain.
    isCreating.value = true
    creationPhase.value = Strings.phpExtractingZip
    errorMessage.value = null

    try {
        // Both extraction and the processProjectDir callback run on Dispatchers.IO inside this
        // block.
        withContext(Dispatchers.IO) {
            extractZipAndDetectPhp(
                context = context,
                zipUri = zipUri,
                processProjectDir = processProjectDir,
                errorMessage = errorMessage,
                isCreating = isCreating,
                creationPhase = creationPhase
            )
        }
    } catch (e: com.brimevo.util.SafeZip.ZipBombException) {
        // The numbers 10_000 and 1024 restate the limits hard-coded in extractZipAndDetectPhp, so
        // the two places must change together.
        errorMessage.value = when (e.kind) {
            com.brimevo.util.SafeZip.ZipBombException.Kind.ENTRY_COUNT ->
                String.format(Strings.zipTooManyEntries, 10_000)
            com.brimevo.util.SafeZip.ZipBombException.Kind.TOTAL_SIZE ->
                String.format(Strings.zipSizeExceeded, 1024)
        }
        errorThrowable.value = e
    } catch (e: Exception) {
        // Falls back to the generic extraction message when the exception has no text.
        errorMessage.value = e.message ?: Strings.phpZipExtractFailed
        errorThrowable.value = e
    } finally {
        isCreating.value = false
    }
}
