/*
 * Builds the chat list's rows as a function object that a lazy column calls with its scope. It
 * reads the current session's messages and adds one bubble per message, keyed by message id. It
 * then appends a single status row for the loading or image-generating chat state. Edit taps go
 * through the shared editingMessage state, preview taps are passed to previewHtml, and copy taps
 * show a toast.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.brimevo.core.ai.htmlcoding.ChatState
import com.brimevo.core.ai.htmlcoding.HtmlCodingMessage
import com.brimevo.core.ai.htmlcoding.HtmlCodingSession
import com.brimevo.core.ai.htmlcoding.HtmlCodingStorage
import com.brimevo.core.ai.htmlcoding.MessageRole
import com.brimevo.ui.components.htmlcoding.MessageBubble
import kotlinx.coroutines.CoroutineScope

internal class MessageListContent(
    private val currentSession: androidx.compose.runtime.MutableState<HtmlCodingSession?>,
    private val editingMessage: androidx.compose.runtime.MutableState<HtmlCodingMessage?>,
    private val scope: CoroutineScope,
    private val storage: HtmlCodingStorage,
    private val context: android.content.Context,
    private val chatState: androidx.compose.runtime.MutableState<ChatState>
) : ((LazyListScope) -> Unit) {

    override fun invoke(lazyColumn: LazyListScope) {
        // With no session the list is empty, so only a status row can be added.
        val messages = currentSession.value?.messages ?: emptyList()
        
        // Messages
        lazyColumn.items(count = messages.size, key = { index -> messages[index].id }) { index ->
            val msg = messages[index]
            MessageBubble(
                message = msg,
                onEdit = {
                    if (msg.role == MessageRole.USER) {
                        // Only user messages are put into the shared editing state; edit taps on
                        // other roles do nothing.
                        editingMessage.value = msg
                    }
                },
                onPreview = { codeBlock ->
                    previewHtml(scope, storage, context, currentSession, codeBlock)
                },
                onCopy = {
                    android.widget.Toast.makeText(context, com.brimevo.core.i18n.Strings.copied, android.widget.Toast.LENGTH_SHORT).show()
                }
            )
        }
        
        // Loading indicator
        if (chatState.value is ChatState.Loading) {
            // Added after all message items, so the indicator always sits at the end of the list.
            lazyColumn.item {
                LoadingIndicator()
            }
        }
        
        // Image generating indicator
        if (chatState.value is ChatState.GeneratingImage) {
            lazyColumn.item {
                // The item lambda reads chatState again and casts it to GeneratingImage to get the
                // prompt it shows.
                ImageGeneratingIndicator((chatState.value as ChatState.GeneratingImage).prompt)
            }
        }
    }
}
