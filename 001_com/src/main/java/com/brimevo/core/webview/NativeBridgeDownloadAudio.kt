/*
 * Saves audio from a URL through the bridge. prepareAudioFile runs on the main thread first, and
 * outside the try, so a failure there is not caught here. The save then runs in the caller's
 * coroutine context. The outcome goes back on the main thread: notifyDownloadFinished with the
 * result, or, after any exception is logged, notifyDownloadFailed.
 */
package com.brimevo.core.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Audio download.
 *
 * @param url      the audio URL.
 * @param filename suggested filename.
 */
internal suspend fun com.brimevo.core.webview.NativeBridge.downloadAudio(url: String, filename: String) {
    withContext(Dispatchers.Main) {
        prepareAudioFile(filename)
    }
    try {
        // The MIME type comes only from a case-sensitive suffix check, so "song.OGG" or a name
        // with no extension falls back to audio/mpeg.
        val mimeType = when {
            filename.endsWith(".m4a") -> "audio/mp4"
            filename.endsWith(".mp3") -> "audio/mpeg"
            filename.endsWith(".aac") -> "audio/aac"
            filename.endsWith(".ogg") || filename.endsWith(".opus") -> "audio/ogg"
            else -> "audio/mpeg"
        }

        val result = com.brimevo.util.MediaSaver.saveFromUrl(context, url, filename, mimeType)
        withContext(Dispatchers.Main) {
            notifyDownloadFinished(result, filename)
        }
    } catch (e: Exception) {
        com.brimevo.core.logging.AppLogger.e("NativeBridge", "Failed to download audio", e)
        withContext(Dispatchers.Main) {
            notifyDownloadFailed()
        }
    }
}
