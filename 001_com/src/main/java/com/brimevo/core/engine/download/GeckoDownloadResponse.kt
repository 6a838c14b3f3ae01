package com.brimevo.core.engine.download

/**
 * GeckoDownloadResponse — pure normalization of Gecko response data for the
 * manager: GeckoView uses a capitalized header name in one path and an
 * internal `webResponseInfo-*` namespace in another.
 */
object GeckoDownloadResponse {

    private const val DEFAULT_MIME = "application/octet-stream"

    /**
     * Case-insensitive; blank values count as missing so the fallbacks apply.
     */
    private fun header(headers: Map<String, String>, name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.trim()?.takeIf { it.isNotEmpty() }

    /** blob:/data: content is already client-side, so it is streamed rather
     *  than fetched again by URL. */
    fun isStreamed(uri: String): Boolean =
        uri.startsWith("blob:", ignoreCase = true) || uri.startsWith("data:", ignoreCase = true)

    fun metadata(headers: Map<String, String>): GeckoDownloadMetadata {
        // When Content-Disposition is absent, one is built from the filename, with quotes removed
        // to keep the quoted value well-formed; it is empty if neither exists.
        val filename = header(headers, "webresponseinfo-filename")
        val disposition = header(headers, "content-disposition")
            ?: filename?.let { "attachment; filename=\"${it.replace("\"", "")}\"" }
            .orEmpty()
        // Parameters are dropped, so "text/html; charset=utf-8" becomes "text/html".
        val mimeType = (header(headers, "content-type")
            ?: header(headers, "webresponseinfo-contenttype")
            ?: DEFAULT_MIME)
            .substringBefore(';').trim().ifEmpty { DEFAULT_MIME }
        // -1 when both headers are absent or non-numeric.
        val contentLength = header(headers, "content-length")?.toLongOrNull()
            ?: header(headers, "webresponseinfo-contentlength")?.toLongOrNull() ?: -1L
        return GeckoDownloadMetadata(disposition, mimeType, contentLength)
    }
}
