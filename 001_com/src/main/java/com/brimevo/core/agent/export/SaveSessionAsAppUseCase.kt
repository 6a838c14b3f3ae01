package com.brimevo.core.agent.export

import com.google.gson.JsonObject

/** Last `/`-separated segment, or the whole string when it has no `/`. */

private fun String.lastSegment(): String =
    substringAfterLast('/', missingDelimiterValue = this)


/** Lenient JSON object helpers: missing, null, non-primitive or unparsable values fall back to the default. */

private fun JsonObject.optInt(key: String, default: Int = 0): Int =
    try {

        val el = this[key]?.takeUnless { it.isJsonNull } ?: return default
        if (!el.isJsonPrimitive) return default
        // A numeric string such as "12" gives 12; "abc" throws NumberFormatException and falls
        // back to the default.
        el.asInt

    } catch (_: Throwable) {

        default

    }


private fun JsonObject.optString(key: String, default: String = ""): String {

    val el = this[key]?.takeUnless { it.isJsonNull } ?: return default
    if (!el.isJsonPrimitive) return default
    return el.asString ?: default

}
