package com.brimevo.core.agent.export

import com.google.gson.JsonObject

private fun JsonObject.optBoolean(key: String, default: Boolean = false): Boolean =
    try {

        val el = this[key]?.takeUnless { it.isJsonNull } ?: return default
        if (!el.isJsonPrimitive) return default
        // Non-boolean primitives do not throw: "true" gives true, while 1 or "yes" give false
        // rather than the default.
        el.asBoolean

    } catch (_: Throwable) {

        default

    }


private fun JsonObject.optInt(key: String, default: Int = 0): Int =
    try {

        val el = this[key]?.takeUnless { it.isJsonNull } ?: return default
        if (!el.isJsonPrimitive) return default
        // "12" gives 12; an unparsable string throws and falls back to the default.
        el.asInt

    } catch (_: Throwable) {

        default

    }


private fun JsonObject.optString(key: String, default: String = ""): String {

    val el = this[key]?.takeUnless { it.isJsonNull } ?: return default
    if (!el.isJsonPrimitive) return default
    return el.asString ?: default

}


/** String entries of a JSON array field; non-primitive entries are skipped, a missing or non-array field gives an empty list. */

private fun JsonObject.optStringArray(key: String): List<String> {

    // A single string value is not wrapped into a one-element list; it gives an empty list.
    val arr = this[key]?.takeUnless { it.isJsonNull }?.takeIf { it.isJsonArray }?.asJsonArray ?: return emptyList()

    val out = ArrayList<String>()

    for (el in arr) {

        if (el != null && !el.isJsonNull && el.isJsonPrimitive) out.add(el.asString ?: continue)

    }

    return out

}
