package com.brimevo.core.engine

import android.net.Uri
import com.brimevo.core.logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mozilla.geckoview.GeckoSession
import java.io.File

/**
 * After the picker returns: copy the picked URIs to app-private files on the IO
 * dispatcher, then deliver the FilePrompt result. If the copy fails, the original
 * URIs are delivered instead.
 */
internal class DeliverPickedFiles(
    private val uris: Array<Uri>,
    private val prompt: GeckoSession.PromptDelegate.FilePrompt,
    private val finish: (GeckoSession.PromptDelegate.PromptResponse) -> Unit,
    private val engine: GeckoViewEngine,
) {
    suspend fun run() {
        val selected = try {
            withContext(Dispatchers.IO) {
                GeckoUploadMaterializer.prepare(
                    uris,
                    File(engine.context.cacheDir, "gecko_uploads"),
                    engine.context.contentResolver,
                )
            }
        } catch (t: Throwable) {
            AppLogger.w("GeckoViewEngine", "File upload materialization failed: ${t.message}")
            uris  // fall back to the original URIs rather than failing the pick outright
        }

        try {
            val response = if (prompt.type == GeckoSession.PromptDelegate.FilePrompt.Type.MULTIPLE) {
                prompt.confirm(engine.context, selected)
            } else {
                prompt.confirm(engine.context, selected[0])
            }
            finish(response)
        } catch (e: Exception) {
            AppLogger.w("GeckoViewEngine", "FilePrompt confirm failed: ${e.message}")
            try {
                finish(prompt.dismiss())
            } catch (e2: Exception) {
                // Nothing more can be done once dismissing the prompt also fails.
            }
        }
    }
}
