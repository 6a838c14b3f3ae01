package com.brimevo.core.agent.export

import com.google.gson.JsonObject

/**
 * An empty dir gives the bare child with no leading slash.
 */
private fun joinPath(dir: String, child: String): String =
    if (dir.isEmpty()) child else "$dir/$child"


/** Last `/`-separated segment; a blank segment falls back to the generic "Session" label. */

private fun String.lastSegmentOrSession(): String {

    val seg = substringAfterLast('/', missingDelimiterValue = this)
    return if (seg.isBlank()) "Session" else seg

}


/**
 * A blank value counts as absent, the same as a missing key.
 */
private fun JsonObject.optStringOrNull(key: String): String? =
    this[key]?.takeUnless { it.isJsonNull }?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }


/**
 * Directory portion of a `/`-separated path.
 *
 * Returns "" when there is no parent dir (i.e. the path is a bare filename).
 */

private fun String.parentDir(): String {

    val slash = lastIndexOf('/')
    // "a/b/c.txt" gives "a/b"; "/x" gives "", the same as a bare name.
    return if (slash < 0) "" else substring(0, slash)

}
