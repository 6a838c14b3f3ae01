package com.brimevo.core.adblock

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Import host filter rules from a local URI (e.g. content://downloads or file://).
 * Requires a Context to resolve the URI. Saves the source content and the sources registry.
 *
 * Usage: caller should invoke this from a coroutine scope.
 */
suspend fun AdBlocker.importHostsFromFile(context: Context, uri: Uri): Result<Int> = withContext(Dispatchers.IO) {
    try {
        val inputStream = context.contentResolver.openInputStream(uri)
            ?: return@withContext Result.failure(Exception("Cannot open file"))
        val content = inputStream.bufferedReader().use { it.readText() }
        // Parsing runs before the source sets change, so a throw here leaves them untouched.
        val ruleCount = parseFilterContent(content)

        // The key is the URI with a file: prefix, so importing the same URI again overwrites its
        // count and name.
        val sourceUrl = "file:$uri"
        enabledHostsSources.add(sourceUrl)
        // Removed here so this source is not left in both sets.
        disabledHostsSources.remove(sourceUrl)
        sourceRuleCounts[sourceUrl] = ruleCount

        // Try to get display name from ContentResolver
        var fileName: String? = null
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && cursor.moveToFirst()) {
                // A blank display name trims to an empty string, not null, so the fallbacks below
                // apply only when no name came back.
                fileName = cursor.getString(nameIndex)?.trim()
            }
        }
        customSourceNames[sourceUrl] = fileName
            ?: extractSourceDisplayName(uri.toString())
            ?: "custom-filters"

        AdBlockFilterCache.saveSourceContent(context, sourceUrl, content)
        saveSourcesRegistry(context)

        Result.success(ruleCount)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
