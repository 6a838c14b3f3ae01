package com.brimevo.ui.agent

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.brimevo.core.agent.runtime.AgentService
import com.brimevo.core.agent.session.AgentMessage
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.i18n.Strings
import com.brimevo.core.onboarding.OnboardingPrefs
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import com.brimevo.stubs.OpenAiStubServer
import com.brimevo.ui.MainActivity
import com.brimevo.ui.waitForText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AgentScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val service get() = AgentService.get(compose.activity)

    @After
    fun tearDown() = runBlocking {
        service.store.setAutoApprove(false)
        OnboardingPrefs(compose.activity).setCompleted(false)
    }

    /** Points the agent's only text model at [baseUrl] and opens the agent from Home's more menu. */
    private fun openAgentWithModelAt(baseUrl: String, apiKey: String) {
        val manager = AiConfigManager(compose.activity)
        runBlocking {
            manager.getApiKeys().forEach { manager.deleteApiKey(it.id) }
            manager.savedModelsFlow.first().forEach { manager.deleteSavedModel(it.id) }
            val key = ApiKeyConfig(provider = AiProvider.CUSTOM, apiKey = apiKey, baseUrl = baseUrl)
            manager.addApiKey(key)
            manager.saveModel(SavedModel(model = AiModel("stub-chat", provider = AiProvider.CUSTOM), apiKeyId = key.id))
            service.store.clearAll()
            OnboardingPrefs(compose.activity).setCompleted(true)
        }
        compose.waitForText(Strings.myApps)
        compose.onNodeWithContentDescription(Strings.more).performClick()
        compose.onNodeWithText(Strings.menuAgent).performClick()
        compose.waitForText(Strings.agentHomeTitle)
    }

    private fun send(prompt: String) {
        compose.onNode(hasSetTextAction() and hasText(Strings.agentComposerHintIdle)).performTextInput(prompt)
        compose.onNodeWithContentDescription(Strings.agentSendTooltip).performClick()
    }

    /**
     * Waits for the title the first turn gives the session, the view model's last write: a test's
     * blocking write on the main thread would otherwise queue behind it.
     */
    private fun waitForTitle(sessionId: String, title: String) =
        compose.waitUntil(10_000) { runBlocking { service.store.get(sessionId) }?.title == title }

    private fun currentSessionId() = compose.waitUntil(10_000) { runBlocking { service.store.currentSessionIdFlow.first() } != null }
        .let { runBlocking { service.store.currentSessionIdFlow.first()!! } }

    @Test
    fun sentMessageGetsTheStreamedReplyOfTheKeysServer() {
        val server = OpenAiStubServer(apiKey = "sk-agent").start()
        try {
            openAgentWithModelAt(server.baseUrl, "sk-agent")
            send("Hello agent")
            compose.waitForText("Here is a page for \"Hello agent\".")
            val sessionId = currentSessionId()
            waitForTitle(sessionId, "Here is a page for \"Hello agent\".")
            val messages = runBlocking { service.store.get(sessionId) }!!.messages
            assertEquals(listOf(AgentMessage.Role.USER, AgentMessage.Role.ASSISTANT), messages.map { it.role })
            assertTrue(messages[1].content.contains("<h1>Hello agent</h1>"))
            assertTrue(server.requests.first().endsWith("/v1/chat/completions"))
        } finally {
            server.stop()
        }
    }

    private fun sse(vararg chunks: String) = MockResponse().setHeader("Content-Type", "text/event-stream")
        .setBody(chunks.joinToString("") { "data: $it\n\n" } + "data: [DONE]\n\n")

    @Test
    fun undoAllDeletesTheFileTheTurnCreatedAndRestoresTheOneItEdited() {
        val server = MockWebServer().apply { start() }
        try {
            server.enqueue(sse(
                """{"choices":[{"delta":{"tool_calls":[{"index":0,"id":"c1","function":{"name":"WriteFile","arguments":"{\"path\":\"new.html\",\"content\":\"<p>new</p>\"}"}}]}}]}""",
                """{"choices":[{"delta":{"tool_calls":[{"index":1,"id":"c2","function":{"name":"WriteFile","arguments":"{\"path\":\"index.html\",\"content\":\"<h1>New</h1>\"}"}}]},"finish_reason":"tool_calls"}]}""",
            ))
            server.enqueue(sse("""{"choices":[{"delta":{"content":"Both pages written."},"finish_reason":"stop"}]}"""))
            server.enqueue(sse("""{"choices":[{"delta":{"content":"Two pages"},"finish_reason":"stop"}]}"""))
            runBlocking { service.store.setAutoApprove(true) }
            openAgentWithModelAt(server.url("/v1").toString(), "sk-test")
            val sessionId = currentSessionId()
            service.files.writeText(sessionId, "index.html", "<h1>Old</h1>")

            send("Write two pages")
            compose.waitForText("Both pages written.")
            compose.waitForText(Strings.agentChangesReviewUndoAll)
            assertEquals("<h1>New</h1>", service.files.readText(sessionId, "index.html"))
            assertEquals("<p>new</p>", service.files.readText(sessionId, "new.html"))

            compose.onNodeWithText(Strings.agentChangesReviewUndoAll).performClick()
            compose.waitUntil(10_000) { service.files.readText(sessionId, "new.html") == null }
            assertNull(service.files.readText(sessionId, "new.html"))
            assertEquals("<h1>Old</h1>", service.files.readText(sessionId, "index.html"))
            compose.onNodeWithText(Strings.agentChangesReviewUndoAll).assertDoesNotExist()
            waitForTitle(sessionId, "Two pages")
        } finally {
            server.shutdown()
        }
    }

    /** A picked folder as a cloud drive serves it: "notes", holding one file whose name has a slash. */
    private fun driveFolderUri(): Uri {
        val names = mapOf("root" to "notes", "plan" to "Q1/Q2 plan.txt")
        val provider = object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?) =
                MatrixCursor(projection).apply {
                    val id = if (uri.lastPathSegment == "children") "plan" else DocumentsContract.getDocumentId(uri)
                    val mime = if (id == "root") Document.MIME_TYPE_DIR else "text/plain"
                    addRow(columnNames.map { mapOf(Document.COLUMN_DOCUMENT_ID to id, Document.COLUMN_DISPLAY_NAME to names[id], Document.COLUMN_MIME_TYPE to mime)[it] })
                }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
        }
        val authority = "com.brimevo.test.drive"
        ShadowContentResolver.registerProviderInternal(authority, provider.apply { attachInfo(compose.activity, ProviderInfo().apply { this.authority = authority }) })
        val tree = DocumentsContract.buildTreeDocumentUri(authority, "root")
        shadowOf(compose.activity.contentResolver).registerInputStreamSupplier(DocumentsContract.buildDocumentUriUsingTree(tree, "plan")) { "Ship it".byteInputStream() }
        return tree
    }

    @Test
    fun attachedFolderKeepsAFileWhoseNameHasASlashInsideItsUpload() {
        openAgentWithModelAt("http://127.0.0.1:9/v1", "sk-test")
        val sessionId = currentSessionId()
        compose.onNodeWithContentDescription(Strings.agentAttachTooltip).performClick()
        compose.onNodeWithText(Strings.agentAttachFolder).performClick()
        val activity = shadowOf(compose.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(driveFolderUri()))

        val copied = File(service.files.getSessionRoot(sessionId), "uploads/notes/Q1_Q2 plan.txt")
        compose.waitUntil(10_000) { copied.isFile }
        assertEquals("Ship it", copied.readText())
    }
}
