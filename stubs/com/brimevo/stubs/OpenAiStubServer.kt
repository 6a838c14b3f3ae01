// Stand-in for an outside AI provider: a small OpenAI-compatible HTTP server on this machine, so runs and
// tests point an API key's base URL at it instead of a real service. It serves a model list, chat
// completions (whole or streamed as server-sent events) and image generation, and computes every reply
// from the request: the chat reply is an HTML page built from the last user message, an image is a PNG
// whose colour comes from the prompt. Start it with `main` (port as the first argument) or, in tests,
// with `OpenAiStubServer().start()`.
package com.brimevo.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Base64
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlin.concurrent.thread

class OpenAiStubServer(
    /** The key requests must carry as `Bearer`; null accepts any. */
    private val apiKey: String? = null,
    /** The model ids `/models` lists; names with "image" generate images. */
    private val models: List<String> = listOf("stub-chat", "stub-image"),
) {
    private var socket: ServerSocket? = null

    /** Paths asked so far, in order, such as "POST /v1/chat/completions". */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Base URL to give an API key, ending in /v1. */
    val baseUrl: String get() = "http://127.0.0.1:${socket!!.localPort}/v1"

    fun start(port: Int = 0): OpenAiStubServer {
        val server = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        socket = server
        thread(isDaemon = true, name = "openai-stub") {
            while (!server.isClosed) {
                val client = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { client.use { runCatching { serve(it) } } }
            }
        }
        return this
    }

    fun stop() {
        socket?.close()
    }

    private fun serve(client: Socket) {
        val input = client.getInputStream()
        val (method, path) = readLine(input).split(" ").let { it[0] to it[1].substringBefore('?') }
        val headers = generateSequence { readLine(input).takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val body = ByteArray(headers["content-length"]?.toIntOrNull() ?: 0)
        var read = 0
        while (read < body.size) read += input.read(body, read, body.size - read).takeIf { it > 0 } ?: break
        requests += "$method $path"
        val out = client.getOutputStream()
        if (apiKey != null && headers["authorization"] != "Bearer $apiKey") {
            return respond(out, 401, error("Invalid API key"))
        }
        when {
            method == "GET" && path.endsWith("/models") -> respond(out, 200, modelList())
            method == "POST" && path.endsWith("/chat/completions") -> chat(out, JsonParser.parseString(String(body)).asJsonObject)
            method == "POST" && path.endsWith("/images/generations") ->
                respond(out, 200, image(JsonParser.parseString(String(body)).asJsonObject.get("prompt").asString, 0))
            method == "POST" && path.endsWith("/images/edits") -> {
                val text = String(body, Charsets.ISO_8859_1)
                val prompt = Regex("name=\"prompt\"\r\n\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL).find(text)?.groupValues?.get(1)
                    ?.toByteArray(Charsets.ISO_8859_1)?.toString(Charsets.UTF_8).orEmpty()
                respond(out, 200, image(prompt, Regex("name=\"image").findAll(text).count()))
            }
            else -> respond(out, 404, error("No route for $method $path"))
        }
    }

    private fun modelList() = JsonObject().apply {
        addProperty("object", "list")
        add("data", JsonArray().apply {
            models.forEach { id -> add(JsonObject().apply { addProperty("id", id); addProperty("object", "model"); addProperty("owned_by", "stub") }) }
        })
    }

    /** Answers with a page titled by the last user message, whole or as a stream of small deltas. */
    private fun chat(out: OutputStream, request: JsonObject) {
        val messages = request.getAsJsonArray("messages")
        val prompt = messages.lastOrNull { it.asJsonObject.get("role").asString == "user" }?.asJsonObject?.get("content")?.let { content ->
            if (content.isJsonArray) content.asJsonArray.mapNotNull { it.asJsonObject.get("text")?.asString }.joinToString(" ") else content.asString
        }.orEmpty()
        val title = prompt.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val reply = "Here is a page for \"$prompt\".\n\n```html\n<!DOCTYPE html>\n<html>\n<head><title>$title</title></head>\n" +
            "<body>\n<h1>$title</h1>\n<p>Made from ${messages.size()} messages by ${request.get("model").asString}.</p>\n</body>\n</html>\n```\n"
        if (request.get("stream")?.asBoolean != true) {
            val message = JsonObject().apply { addProperty("role", "assistant"); addProperty("content", reply) }
            val choice = JsonObject().apply { addProperty("index", 0); add("message", message); addProperty("finish_reason", "stop") }
            return respond(out, 200, JsonObject().apply { add("choices", JsonArray().apply { add(choice) }) })
        }
        out.write("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream\r\nConnection: close\r\n\r\n".toByteArray())
        reply.chunked(24).forEachIndexed { i, piece ->
            val choice = JsonObject().apply {
                addProperty("index", 0)
                add("delta", JsonObject().apply { addProperty("content", piece) })
                if (i == (reply.length - 1) / 24) addProperty("finish_reason", "stop")
            }
            out.write("data: ${JsonObject().apply { add("choices", JsonArray().apply { add(choice) }) }}\n\n".toByteArray())
            out.flush()
        }
        out.write("data: [DONE]\n\n".toByteArray())
        out.flush()
    }

    /** A 64×64 PNG in a colour taken from the prompt, lighter for each reference image. */
    private fun image(prompt: String, references: Int): JsonObject {
        val rgb = prompt.hashCode()
        val shade = { c: Int -> ((c and 0xff) + references * 40).coerceAtMost(255).toByte() }
        val data = JsonObject().apply { addProperty("b64_json", Base64.getEncoder().encodeToString(png(64, shade(rgb shr 16), shade(rgb shr 8), shade(rgb)))) }
        return JsonObject().apply { addProperty("created", System.currentTimeMillis() / 1000); add("data", JsonArray().apply { add(data) }) }
    }

    private fun png(size: Int, r: Byte, g: Byte, b: Byte): ByteArray {
        val raw = ByteArrayOutputStream()
        repeat(size) { raw.write(0); repeat(size) { raw.write(byteArrayOf(r, g, b)) } }
        val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val packed = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        while (!deflater.finished()) packed.write(buf, 0, deflater.deflate(buf))
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            out.write(int(data.size))
            val typed = type.toByteArray() + data
            out.write(typed)
            out.write(int(CRC32().apply { update(typed) }.value.toInt()))
        }
        chunk("IHDR", int(size) + int(size) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", packed.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun int(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())

    private fun error(message: String) = JsonObject().apply { add("error", JsonObject().apply { addProperty("message", message) }) }

    private fun respond(out: OutputStream, code: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        out.write("HTTP/1.1 $code ${if (code == 200) "OK" else "Error"}\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray())
        out.write(bytes)
        out.flush()
    }

    private fun readLine(input: InputStream): String {
        val line = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0 || c == '\n'.code) break
            if (c != '\r'.code) line.write(c)
        }
        return line.toString(Charsets.UTF_8.name())
    }
}

/** Runs the server on the port given (8787 by default) until the process is stopped. */
fun main(args: Array<String>) {
    val server = OpenAiStubServer().start(args.firstOrNull()?.toInt() ?: 8787)
    println("OpenAI-compatible stub at ${server.baseUrl}")
    Thread.currentThread().join()
}
