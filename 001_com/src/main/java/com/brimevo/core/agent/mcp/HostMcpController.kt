/*
 * Runs a loopback HTTP server that speaks MCP JSON-RPC and binds or unbinds it as the
 * advanced-features preference changes, publishing the result as a StateFlow. start launches one
 * collector that calls bind or unbind on each change. bind replaces any server with a new one
 * whose requests go to handle. handle checks path, method and bearer token before dispatching.
 * tools/call runs the agent's tools through callTool, which asks McpPrompter before any tool that
 * isn't read-only. McpPrompter hands its questions to whatever screen collects its flows and
 * suspends until respondPermission or respondChoice completes the matching reply.
 */
package com.brimevo.core.agent.mcp

import android.content.Context
import com.brimevo.core.agent.engine.AgentEngine
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.agent.permission.ChoiceResponse
import com.brimevo.core.agent.permission.PermissionRequest
import com.brimevo.core.agent.permission.PermissionResponse
import com.brimevo.core.agent.runtime.AgentService
import com.brimevo.core.agent.todo.TodoManager
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.brimevo.core.host.HostRuntimePrefs
import com.brimevo.data.database.AppDatabase
import com.brimevo.data.repository.WebAppRepository
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The local MCP server: from the app's start, it runs on 127.0.0.1:[DEFAULT_PORT] while the
 * advanced features switch is on. It answers MCP JSON-RPC over HTTP POST at `/mcp` (initialize,
 * tools/list, tools/call of the agent's [AgentService.TOOLS] in its own project folder) for clients
 * that send the token as `Authorization: Bearer`; others get 401. Tools that change things, and the
 * agent's questions, wait for the user through [prompter], which MainActivity shows.
 */
object HostMcpController {
    /**
     * Always the same port; if the server can't start on it, bind reports Failed instead of trying
     * another.
     */
    const val DEFAULT_PORT = 8790
    /** The project folder the MCP client's file tools work in, beside the agent's sessions. */
    const val PROJECT_ID = "mcp"
    /**
     * Sent in initialize only when the client names no version of its own.
     */
    private const val PROTOCOL_VERSION = "2025-03-26"

    /**
     * Off before start, while the switch is off and after unbind; Running with the port actually
     * bound; Failed with the start error's text.
     */
    sealed class State {
        data object Off : State()
        data class Running(val port: Int) : State()
        data class Failed(val detail: String) : State()
    }

    /**
     * Lives for the whole process; with a SupervisorJob, a failing child doesn't cancel its
     * siblings.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _state = MutableStateFlow<State>(State.Off)
    val state: StateFlow<State> = _state.asStateFlow()
    /**
     * One prompter for the process; the screen collects its flows and answers through it.
     */
    val prompter = McpPrompter()
    /**
     * Set only after a successful start; unbind stops and clears it.
     */
    private var server: LoopbackHttpServer? = null
    /**
     * Guards start so only the first call launches the preference collector.
     */
    private var started = false

    /** The address clients post to. */
    fun endpoint(port: Int) = "http://127.0.0.1:$port/mcp"

    /** A client configuration naming the endpoint and the token. */
    fun clientConfig(port: Int, token: String): String = JsonObject().apply {
        // The config has the shape mcpServers.brimevo, with type http, the endpoint URL and an
        // Authorization header carrying the token.
        add("mcpServers", JsonObject().apply {
            add("brimevo", JsonObject().apply {
                addProperty("type", "http")
                addProperty("url", endpoint(port))
                add("headers", JsonObject().apply { addProperty("Authorization", "Bearer $token") })
            })
        })
    }.toString()

    /** Follows the advanced features switch for the rest of the process; later calls do nothing. */
    @Synchronized
    fun start(context: Context) {
        if (started) return
        started = true
        // The application context is kept rather than the caller's, since the collector and the
        // server's handler use it for the rest of the process.
        val app = context.applicationContext
        val prefs = HostRuntimePrefs(app)
        scope.launch {
            // With distinctUntilChanged, repeated equal values don't restart the server; only a
            // real flip binds or unbinds.
            prefs.advancedFeaturesEnabled.distinctUntilChanged().collect { on -> if (on) bind(app, prefs) else unbind() }
        }
    }

    private fun bind(context: Context, prefs: HostRuntimePrefs) {
        // Stops any previous server first so only one ever holds the port.
        unbind()
        // Each incoming request is passed to handle together with the app context and prefs.
        val s = LoopbackHttpServer(DEFAULT_PORT) { handle(context, prefs, it) }
        _state.value = try {
            s.start()
            server = s
            // localPort is read back after start and reported as the bound port.
            State.Running(s.localPort)
        } catch (e: Exception) {
            // server stays null on failure. The exception's message, or its class name, becomes
            // the detail.
            State.Failed(e.message ?: e.javaClass.simpleName)
        }
    }

    private fun unbind() {
        server?.stop()
        server = null
        _state.value = State.Off
    }

    internal suspend fun handle(context: Context, prefs: HostRuntimePrefs, request: LoopbackHttpServer.Request): LoopbackHttpServer.Response {
        // Checks run in order: path, then method, then token, so a wrong path gives 404 even
        // without a token.
        if (request.path != "/mcp") return LoopbackHttpServer.Response(404, """{"error":"not found"}""")
        if (request.method != "POST") return LoopbackHttpServer.Response(405, """{"error":"POST JSON-RPC to /mcp"}""")
        // The token is read from prefs on each request, and the header, looked up under the
        // lowercase name authorization, must equal Bearer plus the token exactly.
        if (request.headers["authorization"] != "Bearer ${prefs.mcpToken()}") {
            return LoopbackHttpServer.Response(401, """{"error":"unauthorized"}""")
        }
        // A body that isn't a JSON object gets the JSON-RPC parse error -32700 with a null id.
        val message = runCatching { JsonParser.parseString(request.body).asJsonObject }.getOrNull()
            ?: return rpc(null, error = rpcError(-32700, "Parse error"))
        // A notification (no id) gets no answer.
        val id = message.get("id") ?: return LoopbackHttpServer.Response(202, "")
        // Missing params act as an empty object.
        val params = message.getAsJsonObject("params") ?: JsonObject()
        return when (val method = message.get("method")?.asString) {
            "initialize" -> rpc(id, JsonObject().apply {
                // Echoes the client's protocol version when it sends one.
                addProperty("protocolVersion", params.get("protocolVersion")?.asString ?: PROTOCOL_VERSION)
                // Only the tools capability is advertised.
                add("capabilities", JsonObject().apply { add("tools", JsonObject()) })
                add("serverInfo", JsonObject().apply { addProperty("name", "brimevo"); addProperty("version", "1.0") })
            })
            "ping" -> rpc(id, JsonObject())
            "tools/list" -> rpc(id, JsonObject().apply {
                add("tools", JsonArray().apply {
                    // Lists the same tools the agent uses, each with its parameter schema as
                    // inputSchema.
                    AgentService.TOOLS.forEach { tool ->
                        add(JsonObject().apply {
                            addProperty("name", tool.name)
                            addProperty("description", tool.description)
                            add("inputSchema", tool.parametersSchema)
                        })
                    }
                })
            })
            "tools/call" -> {
                // A missing name becomes empty and ends as an unknown tool; missing arguments act
                // as an empty object.
                val result = callTool(context, params.get("name")?.asString.orEmpty(), params.getAsJsonObject("arguments") ?: JsonObject())
                rpc(id, JsonObject().apply {
                    // The tool's text goes back as one text item. A failed tool still gives a
                    // normal result, with isError true, not a JSON-RPC error.
                    add("content", JsonArray().apply { add(JsonObject().apply { addProperty("type", "text"); addProperty("text", result.content) }) })
                    addProperty("isError", result.isError)
                })
            }
            else -> rpc(id, error = rpcError(-32601, "Method not found: $method"))
        }
    }

    private suspend fun callTool(context: Context, name: String, args: JsonObject): ToolResult {
        val tool = AgentService.TOOLS.firstOrNull { it.name == name } ?: return ToolResult.error("Unknown tool: $name")
        // The activity text is optional; if describing the call throws, the request carries null.
        val activity = runCatching { tool.activityDescription(args) }.getOrNull()
        if (!tool.isReadOnly) {
            // Preview values show primitives as their string and anything else as JSON, each cut
            // to 200 characters; a 500-character argument shows only its first 200.
            val preview = args.entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()).take(200) }
            // Only Deny stops the call; Allow and AlwaysAllow both proceed. With no screen
            // listening, askPermission returns Deny at once.
            if (prompter.askPermission(PermissionRequest(tool.name, activity, preview)) == PermissionResponse.Deny) {
                return ToolResult.error(AgentEngine.DENIED)
            }
        }
        val ctx = ToolContext(
            androidContext = context,
            sessionId = PROJECT_ID,
            files = ProjectFileManager(context),
            appRepository = WebAppRepository(AppDatabase.getInstance(context).webAppDao()),
            todos = TodoManager(),
            emit = {},
            askUser = prompter::askChoice,
        )
        // Cancellation is rethrown so the coroutine still cancels; any other exception becomes an
        // error result that names the tool.
        return try {
            tool.execute(args, ctx)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ToolResult.error("$name failed: ${e.message ?: e.javaClass.simpleName}")
        }
    }

    private fun rpcError(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    /**
     * Every JSON-RPC reply, errors included, is HTTP 200 and holds either error or result. The
     * request id is echoed, and it is null after a parse error.
     */
    private fun rpc(id: JsonElement?, result: JsonElement? = null, error: JsonObject? = null) = LoopbackHttpServer.Response(200, JsonObject().apply {
        addProperty("jsonrpc", "2.0")
        add("id", id)
        if (error != null) add("error", error) else add("result", result)
    }.toString())
}

/**
 * The questions an MCP client's tool calls ask the user: each waits until the screen answers it by
 * its id. A tool allowed with "always" isn't asked about again while the app runs.
 */
class McpPrompter {
    /**
     * The extra buffer lets up to 8 pending questions be emitted without waiting for the
     * collector.
     */
    private val _requests = MutableSharedFlow<PermissionRequest>(extraBufferCapacity = 8)
    val requests: SharedFlow<PermissionRequest> = _requests.asSharedFlow()
    private val _choices = MutableSharedFlow<ChoiceRequest>(extraBufferCapacity = 8)
    val choices: SharedFlow<ChoiceRequest> = _choices.asSharedFlow()
    /**
     * Pending replies by request id; an entry exists only while its asker waits.
     */
    private val permissionReplies = ConcurrentHashMap<String, CompletableDeferred<PermissionResponse>>()
    private val choiceReplies = ConcurrentHashMap<String, CompletableDeferred<ChoiceResponse>>()
    /**
     * Tool names allowed with AlwaysAllow, held only in memory for this prompter's lifetime.
     */
    private val alwaysAllowed = ConcurrentHashMap.newKeySet<String>()

    suspend fun askPermission(request: PermissionRequest): PermissionResponse {
        if (request.toolName in alwaysAllowed) return PermissionResponse.Allow
        val reply = CompletableDeferred<PermissionResponse>()
        // The reply is registered before the question is emitted, so an answer arriving right
        // after the emit finds its deferred.
        permissionReplies[request.id] = reply
        try {
            // With no screen collecting, nobody can answer; deny rather than wait forever.
            if (_requests.subscriptionCount.value == 0) return PermissionResponse.Deny
            _requests.emit(request)
            // AlwaysAllow is returned as is, and the tool name is remembered so later calls skip
            // the question.
            return reply.await().also { if (it == PermissionResponse.AlwaysAllow) alwaysAllowed += request.toolName }
        } finally {
            // Removed on every exit, including the early Deny and cancellation, so a late answer
            // finds nothing and is dropped.
            permissionReplies.remove(request.id)
        }
    }

    suspend fun askChoice(request: ChoiceRequest): ChoiceResponse {
        val reply = CompletableDeferred<ChoiceResponse>()
        choiceReplies[request.id] = reply
        try {
            // With no collector, the question ends as Cancelled instead of waiting.
            if (_choices.subscriptionCount.value == 0) return ChoiceResponse.Cancelled
            _choices.emit(request)
            return reply.await()
        } finally {
            choiceReplies.remove(request.id)
        }
    }

    fun respondPermission(requestId: String, response: PermissionResponse) {
        // An unknown or already finished id does nothing, and complete keeps only the first
        // response.
        permissionReplies[requestId]?.complete(response)
    }

    fun respondChoice(requestId: String, response: ChoiceResponse) {
        choiceReplies[requestId]?.complete(response)
    }
}
