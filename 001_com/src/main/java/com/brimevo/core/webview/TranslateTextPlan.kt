/*
 * Cuts texts into pieces that fit a provider limit, groups them into newline-joined request
 * batches, and rebuilds each text from per-piece translations. piecesFor runs first, and batches
 * and join work on its piece indices. splitTranslated maps one batch reply back to its pieces.
 * reassemble then needs one translated string per piece, in piece order, including passthrough
 * pieces.
 */
package com.brimevo.core.webview

import java.net.URLEncoder

/**
 * Keep the visible line inside both the raw-character budget and the encoded URL
 * budget. The caller decides the concrete budget for each provider endpoint.
 */
internal object TranslateTextPlan {
    /**
     * A null maxEncodedChars means only the raw length is checked.
     */
    data class Limit(val maxRawChars: Int, val maxEncodedChars: Int?)

    val GOOGLE = Limit(maxRawChars = 1200, maxEncodedChars = 1800)
    val MYMEMORY = Limit(maxRawChars = 400, maxEncodedChars = 450)
    val LIBRE = Limit(maxRawChars = 1800, maxEncodedChars = null)
    val LINGVA = Limit(maxRawChars = 800, maxEncodedChars = 1500)

    internal data class Piece(
        val textIndex: Int,
        val separatorBefore: String,
        val text: String,
        val passthrough: Boolean,
    )

    /**
     * For example, ["a\n\nb"] gives pieces "a", "" with separator "\n" (passthrough), and "b" with
     * separator "\n", all with textIndex 0.
     */
    fun piecesFor(texts: List<String>, limit: Limit): List<Piece> = buildList {
        texts.forEachIndexed { textIndex, text ->
            text.split('\n').forEachIndexed { lineIndex, line ->
                splitLine(line, limit).forEachIndexed { pieceIndex, piece ->
                    // Only the first piece of a later line restores the line break.
                    val separator = if (lineIndex != 0 && pieceIndex == 0) "\n" else ""
                    add(
                        Piece(
                            textIndex = textIndex,
                            separatorBefore = separator,
                            text = piece,
                            passthrough = piece.isEmpty(),
                        )
                    )
                }
            }
        }
    }

    fun reassemble(
        textCount: Int,
        pieces: List<Piece>,
        translated: List<String>,
    ): List<String> {
        // textCount must exceed every textIndex, and translated must be as long as pieces.
        val output = Array(textCount) { StringBuilder() }
        pieces.forEachIndexed { pieceIndex, piece ->
            output[piece.textIndex].append(piece.separatorBefore).append(translated[pieceIndex])
        }
        return output.map(StringBuilder::toString)
    }

    fun batches(pieces: List<Piece>, limit: Limit): List<List<Int>> {
        val result = mutableListOf<List<Int>>()
        val current = mutableListOf<Int>()
        var query = ""
        pieces.forEachIndexed { index, piece ->
            if (piece.passthrough) return@forEachIndexed
            val candidate = if (query.isEmpty()) piece.text else "$query\n${piece.text}"
            // The first piece of a batch is always taken, so a piece that alone exceeds the limit
            // still gets its own batch.
            if (current.isNotEmpty() && !within(candidate, limit)) {
                result += current.toList()
                current.clear()
                query = piece.text
                current += index
            } else {
                query = candidate
                current += index
            }
        }
        if (current.isNotEmpty()) result += current.toList()
        return result
    }

    fun join(pieces: List<Piece>, indices: List<Int>): String =
        indices.joinToString("\n") { pieces[it].text }

    /**
     * Returns null when the reply's line count differs from count. A count of 1 keeps the whole
     * reply, even if it contains newlines.
     */
    fun splitTranslated(translated: String, count: Int): List<String>? {
        if (count <= 0) return emptyList()
        if (count == 1) return listOf(translated)
        val result = translated.split('\n')
        return result.takeIf { it.size == count }
    }

    /**
     * The encoded check runs only when the raw length fits and an encoded limit is set.
     */
    fun within(text: String, limit: Limit): Boolean =
        text.length <= limit.maxRawChars && limit.maxEncodedChars?.let { encodedLength(text) <= it } ?: true

    /**
     * Given 500 'a' characters under MYMEMORY, the longest fitting prefix is 400 and there is no
     * break mark, so the pieces are 400 and 100 characters.
     */
    private fun splitLine(line: String, limit: Limit): List<String> {
        if (line.isEmpty() || within(line, limit)) return listOf(line)
        val result = mutableListOf<String>()
        var remaining = line
        while (remaining.isNotEmpty() && !within(remaining, limit)) {
            val hardEnd = longestPrefixWithin(remaining, limit).coerceAtLeast(1)
            // A break in the first third of the window is rejected, which keeps chunks from
            // becoming very short.
            val breakAt = lastBreak(remaining.substring(0, hardEnd))
                .takeIf { it >= hardEnd / 3 && within(remaining.substring(0, it), limit) }
                ?: hardEnd
            // Whitespace at each cut is trimmed from both sides and is not restored by reassemble.
            val chunk = remaining.substring(0, breakAt).trimEnd()
            if (chunk.isEmpty()) {
                // Only whitespace fits: emit a single character to keep making progress.
                result += remaining.substring(0, 1)
                remaining = remaining.substring(1)
            } else {
                result += chunk
                remaining = remaining.substring(breakAt).trimStart()
            }
        }
        if (remaining.isNotEmpty()) result += remaining
        return result
    }

    /**
     * Binary search works here because lengthening a prefix never shortens its raw or encoded
     * length. It returns 0 when even one character does not fit.
     */
    private fun longestPrefixWithin(text: String, limit: Limit): Int {
        var low = 1
        var high = text.length
        var best = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            if (within(text.substring(0, mid), limit)) {
                best = mid
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        return best
    }

    /**
     * Marks are not ranked. The latest end position wins, so in "Hi. there x" the last space (10)
     * beats ". " (4). Returns -1 when no mark is found.
     */
    private fun lastBreak(window: String): Int =
        listOf(". ", "! ", "? ", "。", "\uFF01", "\uFF1F", "; ", "\uFF1B", "\u3001", ", ", " ")
            .maxOf { mark -> window.lastIndexOf(mark).takeIf { it >= 0 }?.plus(mark.length) ?: -1 }

    /**
     * In the form encoding a space becomes '+' and each UTF-8 byte of a non-ASCII character
     * becomes %XX, so "é" counts as 6.
     */
    internal fun encodedLength(text: String): Int =
        URLEncoder.encode(text, Charsets.UTF_8.name()).length
}
