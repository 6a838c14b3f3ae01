package com.brimevo.core.webview

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A one-shot RequestBody backed by an in-memory byte array, written verbatim under
 * [mediaType].
 */
internal class BytesRequestBody(
    private val mediaType: MediaType,
    private val bytes: ByteArray
) : RequestBody() {
    override fun contentType(): MediaType = mediaType
    override fun contentLength(): Long = bytes.size.toLong()
    /**
     * Declared one-shot, so OkHttp will not retransmit this body on retries or follow-ups.
     */
    override fun isOneShot(): Boolean = true

    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes)
    }
}
