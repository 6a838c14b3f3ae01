package com.brimevo.core.agent.llm

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Reads and writes Gemini thought signatures on function-call parts, both in the
 * native Gemini format and in the OpenAI-compatible tool-call format.
 */
internal object ThoughtSignatures {

    private fun child(parent: JsonObject?, name: String): JsonObject? =
        parent
            ?.get(name)
            ?.takeIf(JsonElement::isJsonObject)
            ?.asJsonObject

    /**
     * Returns the first non-blank primitive value among names, in order; objects and arrays are
     * skipped, and numbers or booleans come back as their string form.
     */
    private fun text(obj: JsonObject, vararg names: String): String? {
        for (name in names) {
            val value = obj.get(name)
                ?.takeIf { it.isJsonPrimitive && !it.isJsonNull }
                ?.asString
            if (!value.isNullOrBlank()) return value
        }
        return null
    }

    /** Reads a Gemini signature from the part, then from the functionCall,
     * preferring `thoughtSignature` over the `thought_signature` alias. */
    fun fromGeminiPart(part: JsonObject, functionCall: JsonObject): String? =
        text(part, "thoughtSignature", "thought_signature")
            ?: text(functionCall, "thoughtSignature", "thought_signature")

    /** Reads the signature from the tool call itself, then from
     * `extra_content.google`, with camelCase as an alias. */
    fun fromOpenAiToolCall(toolCall: JsonObject): String? {
        // A signature on the tool call itself takes precedence over one under
        // extra_content.google.
        text(toolCall, "thought_signature", "thoughtSignature")?.let { return it }
        val google = child(child(toolCall, "extra_content"), "google") ?: return null
        return text(google, "thought_signature", "thoughtSignature")
    }

    /** Writes the signature under `extra_content.google`, keeping any existing
     * fields there. Blank signatures are ignored. */
    fun attachOpenAi(toolCall: JsonObject, signature: String?) {
        if (signature.isNullOrBlank()) return
        // If extra_content is present but not an object, child returns null and add replaces it
        // with a new empty object; the same applies to google.
        val extra = child(toolCall, "extra_content") ?: JsonObject().also {
            toolCall.add("extra_content", it)
        }
        val google = child(extra, "google") ?: JsonObject().also {
            extra.add("google", it)
        }
        // Only the snake_case key is written; an existing camelCase key stays, but the reader
        // checks snake_case first, so the new value wins.
        google.addProperty("thought_signature", signature)
    }

    /** Builds a Gemini functionCall part; unparseable or null arguments become an
     * empty object, and a blank signature is left out. */
    fun geminiPart(name: String, argumentsJson: String, signature: String?): JsonObject =
        JsonObject().apply {
            add("functionCall", JsonObject().apply {
                addProperty("name", name)
                // Unparseable text and a JSON null both become {}; other valid JSON, such as an
                // array, is stored unchanged.
                val parsed = runCatching { JsonParser.parseString(argumentsJson) }.getOrNull()
                val stored = parsed?.takeUnless(JsonElement::isJsonNull) ?: JsonObject()
                add("args", stored)
            })
            if (!signature.isNullOrBlank()) addProperty("thoughtSignature", signature)
        }
}
