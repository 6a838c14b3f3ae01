/*
 * Runs one AI icon generation from the current prompt and reference image URIs, then publishes the
 * outcome into Compose state. The state receives either the base64 icon or the error message, and
 * isGenerating is cleared in both cases. The path of a saved copy arrives later, from a coroutine
 * launched on scope.
 */
package com.brimevo.ui.components

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import com.brimevo.util.IconLibraryStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GenerateIconTask(
    private val aiClient: AiApiClient,
    private val context: Context,
    private val apiKey: ApiKeyConfig,
    private val model: SavedModel,
    private val referenceImages: MutableState<List<Uri>>,
    private val prompt: MutableState<String>,
    private val isGenerating: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val generatedIcon: MutableState<String?>,
    private val savedIconPath: MutableState<String?>,
    private val errorMessage: MutableState<String?>
) {
    /**
     * Suspends for the whole generateAppIcon call, which runs on the caller's dispatcher; only the
     * publishing step moves to Main.
     */
    suspend operator fun invoke() {
        val referenceUriStrings = referenceImages.value.map { it.toString() }
        val result = aiClient.generateAppIcon(
            context,
            prompt.value,
            referenceUriStrings,
            apiKey,
            model
        )
        // Publish the result on the main thread, then store a successful icon in the icon library
        withContext(Dispatchers.Main) {
            isGenerating.value = false
            result.onSuccess { base64 ->
                generatedIcon.value = base64
                // invoke does not wait for this save, so savedIconPath changes only when the save
                // finishes.
                scope.launch {
                    // Reads prompt when the save runs: a 35-character prompt yields its first 20
                    // characters, and a blank prompt gets the fallback name.
                    val iconName = prompt.value.take(20).ifBlank { Strings.aiIconFallbackName }
                    val saved = IconLibraryStorage.saveFromBase64(context, base64, iconName)
                    savedIconPath.value = saved?.path
                }
            }.onFailure {
                errorMessage.value = it.message
            }
        }
    }
}
