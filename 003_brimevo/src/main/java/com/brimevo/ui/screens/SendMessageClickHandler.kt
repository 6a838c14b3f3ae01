/*
 * Send-button callback that holds everything a send needs: the Android context, coroutine scope,
 * storage, API client, the mutable input, chat, session, config-sheet and attachment states, and
 * read-only views of saved models and API keys. Each click forwards all of them, in a fixed order,
 * to sendMessage.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimevo.core.ai.AiApiClient
import com.brimevo.core.ai.htmlcoding.ChatState
import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope

class SendMessageClickHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val inputTextDelegate: MutableState<String>,
    private val chatStateDelegate: MutableState<ChatState>,
    private val currentSessionDelegate: MutableState<HtmlCodingSession?>,
    private val showConfigSheetDelegate: MutableState<Boolean>,
    private val storage: HtmlCodingStorage,
    private val apiClient: AiApiClient,
    private val attachedImagesDelegate: MutableState<List<String>>,
    private val savedModelsDelegate: State<List<SavedModel>>,
    private val apiKeysDelegate: State<List<ApiKeyConfig>>
) : Function0<Unit> {
    override fun invoke() {
        // The argument order must match sendMessage's parameter list, and several arguments share
        // the MutableState type, so swapping two of them would still compile.
        sendMessage(
            context, scope, inputTextDelegate, chatStateDelegate,
            currentSessionDelegate, showConfigSheetDelegate, storage, apiClient, attachedImagesDelegate,
            savedModelsDelegate, apiKeysDelegate
        )
    }
}
