/*
 * Collects named, typed properties and the names marked required, and build wraps them into the
 * object schema each tool exposes as parametersSchema. jsonSchema runs a builder block and returns
 * that schema in one call.
 */
package com.brimevo.core.agent.tool.builtin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Builds a tool's `{"type":"object"}` parameters schema. */
class JsonSchemaBuilder {
    private val properties = JsonObject()
    private val required = JsonArray()

    /**
     * Each property gets its type and description, then extra may add keys such as items; adding
     * the same name twice replaces the property but lists the name in required twice.
     */
    private fun prop(name: String, type: String, description: String, required: Boolean, extra: JsonObject.() -> Unit = {}) {
        properties.add(name, JsonObject().apply {
            addProperty("type", type)
            addProperty("description", description)
            extra()
        })
        if (required) this.required.add(name)
    }

    fun string(name: String, description: String, required: Boolean = false) = prop(name, "string", description, required)
    fun integer(name: String, description: String, required: Boolean = false) = prop(name, "integer", description, required)
    fun boolean(name: String, description: String, required: Boolean = false) = prop(name, "boolean", description, required)

    /** An array whose items follow [items] (for example `{"type":"string"}`). */
    fun array(name: String, description: String, items: JsonObject, required: Boolean = false) =
        prop(name, "array", description, required) { add("items", items) }

    fun build(): JsonObject = JsonObject().apply {
        addProperty("type", "object")
        add("properties", properties)
        // The required key is left out when nothing is required, e.g. ListFiles's schema has only
        // type and properties.
        if (required.size() > 0) add("required", required)
    }
}

fun jsonSchema(block: JsonSchemaBuilder.() -> Unit): JsonObject = JsonSchemaBuilder().apply(block).build()
