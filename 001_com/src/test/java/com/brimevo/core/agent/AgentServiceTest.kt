/*
 * Drives AgentService turns against a MockWebServer that plays an OpenAI-style chat endpoint: each
 * test queues canned replies, starts a turn or a compaction on a session from service.store, then
 * checks the stored messages, the session's files and the requests the server received. The
 * service is the shared instance from AgentService.get, so setUp clears its store before every
 * test. A tool call waits on permissionRequests until respondPermission is called, so tests wait
 * for a non-null request, answer it, then join the turn's job.
 */
package com.brimevo.core.agent

import androidx.test.core.app.ApplicationProvider
import com.brimevo.core.agent.llm.ChatRequest
import com.brimevo.core.agent.llm.LlmEvent
import com.brimevo.core.agent.llm.LlmMessage
import com.brimevo.core.agent.llm.OllamaProvider
import com.brimevo.core.agent.permission.PermissionResponse
import com.brimevo.core.agent.runtime.AgentService
import com.brimevo.core.agent.session.AgentMessage
import com.brimevo.core.agent.session.SessionStore
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgentServiceTest {
    /**
     * A new server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private lateinit var service: AgentService

    @Before
    fun setUp() {
        server.start()
        service = AgentService.get(ApplicationProvider.getApplicationContext())
        runBlocking { service.store.clearAll() }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Wraps each chunk as an SSE data event and closes with the [DONE] event, the streaming shape
     * the CUSTOM provider reads.
     */
    private fun sse(vararg chunks: String) = MockResponse()
        .setHeader("Content-Type", "text/event-stream")
        .setBody(chunks.joinToString("") { "data: $it\n\n" } + "data: [DONE]\n\n")

    /**
     * A getter, so it reads the server's port only after start(); the /v1 base is extended to
     * /v1/chat/completions, as the path check below shows.
     */
    private val key get() = ApiKeyConfig(provider = AiProvider.CUSTOM, apiKey = "sk-test", baseUrl = server.url("/v1").toString())

    @Test
    fun turnStreamsReplyAndRunsToolCallAfterPermission() = runBlocking {
        // The WriteFile arguments are split across two deltas that share index 0, so the turn only
        // works if fragments are joined by index before parsing; finish_reason tool_calls ends
        // this first round.
        server.enqueue(sse(
            """{"choices":[{"delta":{"content":"Writing it."}}]}""",
            """{"choices":[{"delta":{"tool_calls":[{"index":0,"id":"call_1","function":{"name":"WriteFile","arguments":"{\"path\":\"index.html\","}}]}}]}""",
            """{"choices":[{"delta":{"tool_calls":[{"index":0,"function":{"arguments":"\"content\":\"<h1>Hi</h1>\"}"}}]},"finish_reason":"tool_calls"}]}""",
        ))
        // Answers the follow-up request that carries the tool result.
        server.enqueue(sse("""{"choices":[{"delta":{"content":"Done."},"finish_reason":"stop"}]}"""))
        val session = service.store.create()
        service.store.appendMessage(session.id, AgentMessage(AgentMessage.Role.USER, "Make a page"))
        // Off, so WriteFile must wait for respondPermission.
        service.autoApprove = false

        val job = service.startTurn(session.id, key, AiModel("test-model", provider = AiProvider.CUSTOM), planMode = false)
        // Requests are null while none is pending, so first skips to the actual request.
        val request = withTimeout(10_000) { service.permissionRequests.first { it != null } }!!
        assertEquals("WriteFile", request.toolName)
        assertEquals("index.html", request.argsPreview["path"])
        service.respondPermission(PermissionResponse.Allow)
        withTimeout(10_000) { job.join() }

        assertEquals("<h1>Hi</h1>", service.files.readText(session.id, "index.html"))
        val reply = service.store.get(session.id)!!.messages.last()
        assertEquals(AgentMessage.Role.ASSISTANT, reply.role)
        // Text from both rounds ends in one assistant message; MARKER characters are stripped
        // before comparing.
        assertEquals("Writing it.Done.", reply.content.replace(AgentMessage.MARKER, ""))
        // The tool call's place in the text is marked by its id between U+2063 characters.
        assertTrue(reply.content.contains("\u2063TC:call_1\u2063"))
        assertEquals(listOf("index.html"), reply.producedFiles)
        val call = reply.toolCalls.single()
        assertTrue(call.ok)
        assertEquals("WriteFile", call.name)

        // takeRequest returns requests in arrival order: first the one offering the WriteFile
        // tool, then the one carrying the result for call_1.
        val first = server.takeRequest()
        assertEquals("/v1/chat/completions", first.path)
        assertEquals("Bearer sk-test", first.getHeader("Authorization"))
        assertTrue(first.body.readUtf8().contains("\"name\":\"WriteFile\""))
        val second = server.takeRequest().body.readUtf8()
        assertTrue(second.contains("\"tool_call_id\":\"call_1\""))
        assertTrue(second.contains("Wrote index.html"))
    }

    @Test
    fun longOllamaReplyReachesASlowCollectorWhole() = runBlocking {
        // 300 lines keep the stream producing while the collector sleeps.
        val words = (1..300).map { "w$it " }
        // Ollama replies as newline-delimited JSON rather than SSE, ending with done:true.
        server.enqueue(MockResponse().setBody(words.joinToString("") { """{"message":{"content":"$it"}}""" + "\n" } + """{"done":true}""" + "\n"))
        val ollama = ApiKeyConfig(provider = AiProvider.OLLAMA, apiKey = "", baseUrl = server.url("/").toString())
        val request = ChatRequest(ollama, AiModel("m", provider = AiProvider.OLLAMA), listOf(LlmMessage(LlmMessage.Role.USER, "hi")), useTools = false)
        val events = withTimeout(10_000) {
            // The collector pauses on its first event, as a busy screen does, while the reply is read.
            OllamaProvider(ApplicationProvider.getApplicationContext()).chatStream(request).onEach { if (it is LlmEvent.Started) delay(500) }.toList()
        }
        // The joined deltas must equal the whole text, so no chunk may be lost while the collector
        // is slow.
        assertEquals(words.joinToString(""), events.filterIsInstance<LlmEvent.TextDelta>().joinToString("") { it.delta })
        assertTrue(events.last() is LlmEvent.Done)
    }

    @Test
    fun deniedToolCallWritesNothingAndTheModelIsTold() = runBlocking {
        server.enqueue(sse("""{"choices":[{"delta":{"tool_calls":[{"index":0,"id":"c","function":{"name":"DeleteFile","arguments":"{\"path\":\"a.txt\"}"}}]}}]}"""))
        server.enqueue(sse("""{"choices":[{"delta":{"content":"OK, kept it."}}]}"""))
        val session = service.store.create()
        service.files.writeText(session.id, "a.txt", "keep")
        service.store.appendMessage(session.id, AgentMessage(AgentMessage.Role.USER, "delete a.txt"))

        val job = service.startTurn(session.id, key, AiModel("m", provider = AiProvider.CUSTOM), planMode = false)
        // The DeleteFile call still stops for permission before touching a.txt.
        withTimeout(10_000) { service.permissionRequests.first { it != null } }
        service.respondPermission(PermissionResponse.Deny)
        withTimeout(10_000) { job.join() }

        assertEquals("keep", service.files.readText(session.id, "a.txt"))
        assertFalse(service.store.get(session.id)!!.messages.last().toolCalls.single().ok)
        // Skips the first request; the second carries the tool result, which must tell the model
        // the call was denied.
        server.takeRequest()
        assertTrue(server.takeRequest().body.readUtf8().contains("denied"))
    }

    @Test
    fun httpErrorEndsTheTurnWithTheServersMessage() = runBlocking {
        // A 400 with an OpenAI-style error body instead of a stream.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":{"message":"bad model"}}"""))
        val session = service.store.create()
        service.store.appendMessage(session.id, AgentMessage(AgentMessage.Role.USER, "hi"))
        // The turn ends on its own, recording an error message rather than throwing out of join.
        withTimeout(10_000) { service.startTurn(session.id, key, AiModel("m", provider = AiProvider.CUSTOM), false).join() }
        val reply = service.store.get(session.id)!!.messages.last()
        assertTrue(reply.isError)
        assertTrue(reply.content.contains("bad model"))
    }

    @Test
    fun sessionsPersistAcrossStoreInstances() = runBlocking {
        val store = service.store
        val session = store.create()
        store.appendMessage(session.id, AgentMessage(AgentMessage.Role.USER, "Build me a calculator app please, with a history tape"))
        store.pin(session.id, true)
        // A second store over the same DataStore reads what the first wrote.
        val again = SessionStore(ApplicationProvider.getApplicationContext(), service.files)
        val read = again.get(session.id)!!
        // The title is the start of the first user message, here its first 40 characters.
        assertEquals("Build me a calculator app please, with a", read.title)
        assertTrue(read.isPinned)
        // The current-session pointer written through the first store is read back by the second.
        assertEquals(session.id, again.currentSessionIdFlow.first())
        // An automatic title replaces only a title the user didn't set.
        again.setAutoTitle(session.id, "Calculator")
        assertEquals("Calculator", again.get(session.id)!!.title)
        again.rename(session.id, "Mine")
        again.setAutoTitle(session.id, "Other")
        assertEquals("Mine", again.get(session.id)!!.title)
        // Deleting removes the session, its files and the current pointer.
        service.files.writeText(session.id, "x.txt", "x")
        again.delete(session.id)
        assertNull(store.get(session.id))
        assertTrue(service.files.listAll(session.id).isEmpty())
        assertNull(again.currentSessionIdFlow.first())
    }

    @Test
    fun compactionSummarisesAllButTheLastExchangeAndSkipsShortSessions() = runBlocking {
        server.enqueue(sse("""{"choices":[{"delta":{"content":"- The user wants a calculator."},"finish_reason":"stop"}]}"""))
        val session = service.store.create()
        // Four alternating USER and ASSISTANT messages make two exchanges.
        listOf("Make a calculator", "Done", "Add a history tape", "Added it").forEachIndexed { i, text ->
            service.store.appendMessage(session.id, AgentMessage(if (i % 2 == 0) AgentMessage.Role.USER else AgentMessage.Role.ASSISTANT, text))
        }
        val model = AiModel("m", provider = AiProvider.CUSTOM)
        // With only four messages the session counts as short, so compact returns false.
        assertFalse(service.compact(session.id, key, model))

        service.store.appendMessage(session.id, AgentMessage(AgentMessage.Role.USER, "Make it dark"))
        // A fifth message makes compaction run: the older messages collapse into one SYSTEM
        // summary and the newest user message is kept.
        assertTrue(service.compact(session.id, key, model))
        val messages = service.store.get(session.id)!!.messages
        assertEquals(listOf(AgentMessage.Role.SYSTEM, AgentMessage.Role.USER), messages.map { it.role })
        assertEquals(AgentService.SUMMARY_PREFIX + "- The user wants a calculator.", messages[0].content)
        assertEquals("Make it dark", messages[1].content)
        val request = server.takeRequest().body.readUtf8()
        // The summary request holds the older messages but not the kept one, and sends no tools
        // definition.
        assertTrue(request.contains("Add a history tape") && !request.contains("Make it dark") && !request.contains("\"tools\""))
    }

    @Test
    fun olderJsonWithoutListFieldsReadsAsEmptyLists() {
        // The JSON lacks toolCalls, userAttachments, mentionedFiles and contextAppIds, which must
        // decode to empty lists.
        val decoded = service.store.decodeForTest("""[{"id":"s1","title":"t","messages":[{"role":"USER","content":"hi","id":"m1"}],"config":{}}]""")
        val message = decoded.single().messages.single()
        assertTrue(message.toolCalls.isEmpty() && message.userAttachments.isEmpty() && message.mentionedFiles.isEmpty())
        assertTrue(decoded.single().config.contextAppIds.isEmpty())
    }
}
