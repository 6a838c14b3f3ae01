/*
 * Approximates PAC routing without running any JavaScript. evaluate takes the FindProxyForURL body
 * and has parseBranches turn its if/return chain into an ordered list of Branch records. Each
 * condition becomes an Expr tree built by CondParser, and every sample host is checked against the
 * branches until the first one matches. The matched return string is split on semicolons: a
 * leading DIRECT marks the host direct, otherwise its non-DIRECT entries are gathered as proxies
 * in first-seen order. Some helpers call InetAddress for DNS lookups, so evaluation can block on
 * the network.
 */
package com.brimevo.core.webview

import java.net.InetAddress
import java.util.Locale
import java.util.regex.Pattern

/**
 * Approximate evaluator for PAC (Proxy Auto-Config) scripts.
 *
 * A PAC file is a JavaScript function `FindProxyForURL(url, host)` of the form
 *
 * ```
 * function FindProxyForURL(url, host) {
 *     if (isPlainHostName(host)) return "DIRECT";
 *     if (shExpMatch(host, "10.*")) return "PROXY proxy.example:8080";
 *     return "SOCKS5 127.0.0.1:1080; DIRECT";
 * }
 * ```
 *
 * The script is not executed. Only the `if/return` chain inside the function body
 * is parsed, with conditions built from the host-scoped helpers `shExpMatch`,
 * `localHostOrDomainIs`, `dnsDomainIs`, `isPlainHostName`, `isResolvable`,
 * `isInNet`, `dnsResolve` and `dnsDomainLevels`, combined with `&&` / `||` / `!`.
 * Any other helper evaluates to false.
 *
 * For each sample host the matched `return` literal decides the route:
 *  - first entry `DIRECT`  -> the host is collected as a direct host;
 *  - otherwise             -> every non-`DIRECT` entry is collected as a proxy.
 */
object PacScriptEvaluator {

    /** Representative hosts tested against the PAC decision logic. */
    private val DEFAULT_SAMPLES = listOf("localhost", "127.0.0.1", "intranet", "example.com")

    /** Result of evaluating a PAC file. */
    data class PacResult(
        /** Non-DIRECT entries returned for the sample hosts. */
        val proxies: List<String>,
        /** Hosts that the PAC routes directly (proxy-bypass). */
        val directHosts: Set<String>
    )

    // -------------------------------------------------------------------------
    // Boolean expression AST (subset of JavaScript)
    // -------------------------------------------------------------------------

    sealed class Expr {
        // Holds the helper name and its arguments as strings: quoted arguments lose their quotes,
        // and bare ones are kept as trimmed text.
        data class Atom(val fn: String, val args: List<String>) : Expr()
        data class Not(val inner: Expr) : Expr()
        data class And(val left: Expr, val right: Expr) : Expr()
        data class Or(val left: Expr, val right: Expr) : Expr()
        // Used for a non-blank condition that CondParser rejects, so that branch never matches any
        // host.
        object False : Expr()
    }

    /**
     * A null expr makes the branch unconditional, so it matches every host.
     */
    private data class Branch(val expr: Expr?, val result: String)

    // -------------------------------------------------------------------------
    // Entry point
    // -------------------------------------------------------------------------

    /**
     * Evaluates [script] at each of [sampleHosts] (plus defaults) and aggregates
     * the routing decision.
     */
    fun evaluate(script: String, sampleHosts: List<String>): PacResult {
        val branches = parseBranches(script)
        /**
         * This empty result covers a missing or unbalanced FindProxyForURL and a body with no
         * quoted return literal.
         */
        if (branches.isEmpty()) return PacResult(emptyList(), emptySet())

        /**
         * The defaults are tested before caller hosts, a repeated host is evaluated only once, and
         * blank hosts are dropped.
         */
        val samples = (DEFAULT_SAMPLES + sampleHosts).distinct().filter { it.isNotBlank() }

        /**
         * LinkedHashSet keeps first-seen order and collapses repeats, so two hosts that both
         * return "PROXY a:1" yield a single entry.
         */
        val proxies = LinkedHashSet<String>()
        val direct = LinkedHashSet<String>()
        samples.forEach { host ->
            // The first matching branch decides the route.
            val result = evalForHost(branches, host) ?: return@forEach
            val entries = splitEntries(result)
            // Only the first entry decides direct routing: "DIRECT; PROXY p:1" marks the host
            // direct and collects nothing, while "PROXY p:1; DIRECT" collects p:1 and leaves the
            // host out of the direct set.
            if (entries.isNotEmpty() && entries.first().equals("DIRECT", ignoreCase = true)) {
                direct.add(host)
                return@forEach
            }
            for (e in entries) {
                if (!e.equals("DIRECT", ignoreCase = true)) proxies.add(e)
            }
        }
        return PacResult(proxies.toList(), direct.toSet())
    }

    // -------------------------------------------------------------------------
    // Parsing
    // -------------------------------------------------------------------------

    /** Parses the if/return chain inside `function FindProxyForURL(...) {...}`. */
    private fun parseBranches(script: String): List<Branch> {
        val body = extractFunctionBody(script) ?: return emptyList()
        val branches = ArrayList<Branch>()
        // The match ends on the opening parenthesis, which is why range.last is used below as the
        // paren index.
        val ifRe = Regex("\\bif\\s*\\(")
        var pos = 0
        while (pos < body.length) {
            val ifMatch = ifRe.find(body, pos)
            // The scan stops once no quoted return remains after pos, and returns of variables or
            // expressions never match the pattern.
            val retMatch = STRING_RETURN_RE.find(body, pos) ?: break
            val result = retMatch.groupValues[1]

            // Compares start offsets: when the next return comes before the next if, or no if is
            // left, that return is taken as unconditional.
            if (ifMatch == null || ifMatch.range.first >= retMatch.range.first) {
                // `return "X";` without a preceding if -> unconditional.
                branches.add(Branch(null, result))
                pos = retMatch.range.last + 1
                continue
            }
            val parenOpen = ifMatch.range.last
            val parenClose = matchParen(body, parenOpen)
            // With an unbalanced condition the scan skips past the next return and drops that
            // branch.
            if (parenClose < 0) {
                pos = retMatch.range.last + 1
                continue
            }
            val condition = body.substring(parenOpen + 1, parenClose)
            // A blank condition gives null, so the branch is unconditional; any text the parser
            // rejects gives Expr.False, so the branch never matches.
            val expr = if (condition.isBlank()) null else CondParser(condition).parse() ?: Expr.False

            var cursor = skipWhitespace(body, parenClose + 1)
            // The cursor is moved past an opening brace so the block's inner text starts at
            // cursor.
            val blockBraced = body.startsWith("{", cursor)
            cursor += if (blockBraced) 1 else 0
            val blockEnd = if (blockBraced) matchBrace(body, cursor - 1) else -1
            if (blockEnd >= 0) {
                // A closed block is parsed as its own chain, each inner branch also requiring this condition.
                parseBranches("function FindProxyForURL() {${body.substring(cursor, blockEnd)}}").forEach { b ->
                    val combined = when {
                        // An unconditional inner return inherits the outer condition: if (a) { if
                        // (b) return "X"; return "Y"; } yields a&&b -> X, then a -> Y.
                        b.expr == null -> expr
                        expr == null -> b.expr
                        else -> Expr.And(expr, b.expr)
                    }
                    branches.add(Branch(combined, b.result))
                }
                pos = blockEnd + 1
                continue
            }
            // Reached for an unbraced statement, or for a brace with no match; the remaining body
            // text is then searched for a return.
            val blockText = if (blockBraced) {
                val end = matchBrace(body, cursor - 1)
                if (end >= 0) body.substring(cursor, end) else body.substring(cursor - 1)
            } else {
                body.substring(cursor)
            }
            // The first quoted return in the remaining text is bound to this condition.
            val innerMatch = STRING_RETURN_RE.find(blockText, 0)
            if (innerMatch != null) {
                branches.add(Branch(expr, innerMatch.groupValues[1]))
                // innerMatch offsets are relative to blockText, so cursor is added to turn them
                // back into body positions.
                pos = cursor + innerMatch.range.last + 1
            } else {
                // With no return found, the scan resumes right after the condition so the next if
                // can still be seen.
                pos = parenClose + 1
            }
        }
        return branches
    }

    private fun extractFunctionBody(script: String): String? {
        // Matches the header case-insensitively, with a parameter list that has no nested
        // parentheses; the match ends on the opening brace.
        val fnRe = Regex(
            "function\\s+FindProxyForURL\\s*\\([^)]*\\)\\s*\\{",
            RegexOption.IGNORE_CASE
        )
        val fnMatch = fnRe.find(script, 0) ?: return null
        val openBrace = fnMatch.range.last
        val closeBrace = matchBrace(script, openBrace)
        if (closeBrace < 0) return null
        // Returns the text between the braces, without the braces themselves.
        return script.substring(openBrace + 1, closeBrace)
    }

    /**
     * Branch order is priority order: the first unconditional or true branch wins, and null means
     * no branch matched.
     */
    private fun evalForHost(branches: List<Branch>, host: String): String? {
        for (branch in branches) {
            if (branch.expr == null || evalExpr(branch.expr, host)) {
                return branch.result
            }
        }
        return null
    }

    /**
     * And and Or short-circuit, so the right side, which may do a DNS lookup, is skipped when the
     * left already decides.
     */
    private fun evalExpr(expr: Expr, host: String): Boolean = when (expr) {
        is Expr.False -> false
        is Expr.Not -> !evalExpr(expr.inner, host)
        is Expr.And -> evalExpr(expr.left, host) && evalExpr(expr.right, host)
        is Expr.Or -> evalExpr(expr.left, host) || evalExpr(expr.right, host)
        is Expr.Atom -> evalFunction(expr.fn, expr.args, host)
    }

    // -------------------------------------------------------------------------
    // Built-in PAC helper functions (host-scoped)
    // -------------------------------------------------------------------------

    private fun evalFunction(fn: String, args: List<String>, host: String): Boolean {
        // Missing arguments default to "". Helper arguments that name the host are never read; the
        // sample host is always used instead.
        val a0 = args.getOrElse(0) { "" }
        val a1 = args.getOrElse(1) { "" }
        return when (fn) {
            "shExpMatch" -> shExpMatch(host, a1)
            "localHostOrDomainIs" -> {
                val h = host.lowercase(Locale.ROOT)
                val pat = a1.lowercase(Locale.ROOT)
                h == pat || pat.startsWith("$h.")
            }
            "dnsDomainIs" -> {
                val h = host.lowercase(Locale.ROOT)
                // A leading dot is ignored, so ".example.com" matches "example.com" and
                // "a.example.com" but not "badexample.com".
                val d = a1.lowercase(Locale.ROOT).removePrefix(".")
                d.isNotEmpty() && (h == d || h.endsWith(".$d"))
            }
            "isPlainHostName" -> !host.contains('.')
            "isResolvable" -> runCatching { InetAddress.getByName(host) }.isSuccess
            "dnsResolve" -> runCatching { InetAddress.getByName(host).hostAddress }.getOrNull() != null
            "dnsDomainLevels" -> host.count { it == '.' } >= (a0.toIntOrNull() ?: 1)
            "isInNet" -> isInNet(host, a1, args.getOrElse(2) { "" })
            else -> false
        }
    }

    private fun isInNet(host: String, ip: String, mask: String): Boolean {
        // A host that is not an address literal is resolved through DNS, and a failed lookup
        // returns false.
        val hostBytes = literalBytes(host) ?: resolveBytes(host) ?: return false
        val ipBytes = literalBytes(ip) ?: return false
        val maskBytes = literalBytes(mask) ?: return false
        // Byte arrays of different lengths, such as an IPv4 host with an IPv6 mask, never match.
        if (hostBytes.size != ipBytes.size || hostBytes.size != maskBytes.size) return false
        return hostBytes.indices.all { ((hostBytes[it].toInt() and maskBytes[it].toInt()) == (ipBytes[it].toInt() and maskBytes[it].toInt())) }
    }

    private fun resolveBytes(host: String): ByteArray? =
        runCatching { InetAddress.getByName(host).address }.getOrNull()

    /** Matches [str] against a glob with `*` (any) and `?` (one char), case-insensitively. */
    private fun shExpMatch(str: String, pattern: String): Boolean {
        // Translates the glob into an anchored regex: "*.example.?om" becomes ^.*\.example\..om$,
        // and listed metacharacters are escaped.
        val re = buildString {
            append('^')
            for (ch in pattern) {
                when (ch) {
                    '*' -> append(".*")
                    '?' -> append('.')
                    '.', '+', '^', '$', '%', '(', ')', '[', ']', '{', '}', '\\', '|', '@' ->
                        append('\\').append(ch)
                    else -> append(ch)
                }
            }
            append('$')
        }
        return runCatching {
            // A pattern that still fails to compile counts as no match.
            Pattern.compile(re, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(str).matches()
        }.getOrDefault(false)
    }

    /** Parses a dotted-quad or IPv6 literal into network-byte-order bytes, or null. */
    private fun literalBytes(ip: String): ByteArray? {
        // Brackets around an IPv6 literal are stripped before the check.
        val clean = ip.trim().removeSurrounding("[", "]")
        if (clean.isEmpty()) return null
        // Only strings of digits and dots, or strings with a colon, go on to InetAddress, so host
        // names are never looked up here.
        val looksNumeric = clean.contains(':') || clean.all { it.isDigit() || it == '.' }
        if (!looksNumeric) return null
        // A dotted form needs exactly three dots, so "10.1" is rejected here instead of being
        // passed to InetAddress.
        return if (!clean.contains(':') && clean.count { it == '.' } != 3) null
               else runCatching { InetAddress.getByName(clean).address }.getOrNull()
    }

    // -------------------------------------------------------------------------
    // Condition (boolean expression) parser
    // -------------------------------------------------------------------------

    private class CondParser(private val text: String) {
        /**
         * Shared read position that advances through text as the recursive-descent methods consume
         * input.
         */
        private var pos = 0

        fun parse(): Expr? {
            val expr = parseOr() ?: return null
            skipWs()
            // Leftover unparsed text, such as an == comparison, makes the whole condition null.
            return if (pos >= text.length) expr else null
        }

        /**
         * || has the lowest precedence and && binds tighter, so a || b && c parses as Or(a, And(b,
         * c)); both chains fold to the left.
         */
        private fun parseOr(): Expr? {
            var left = parseAnd() ?: return null
            while (true) {
                if (!consume("||")) break
                val right = parseAnd() ?: return null
                left = Expr.Or(left, right)
            }
            return left
        }

        private fun parseAnd(): Expr? {
            var left = parseUnary() ?: return null
            while (consume("&&")) {
                val right = parseUnary() ?: return null
                left = Expr.And(left, right)
            }
            return left
        }

        private fun parseUnary(): Expr? {
            skipWs()
            // A ! that starts != is left unconsumed so it is not read as negation.
            if (pos < text.length && text[pos] == '!' && !text.startsWith("!=", pos)) {
                pos++
                val inner = parseUnary() ?: return null
                return Expr.Not(inner)
            }
            return parsePrimary()
        }

        private fun parsePrimary(): Expr? {
            skipWs()
            if (consume("(")) {
                val inner = parseOr() ?: return null
                if (!consume(")")) return null
                return inner
            }
            return parseAtom()
        }

        private fun parseAtom(): Expr? {
            skipWs()
            val start = pos
            // Reads an identifier; a bare name with no call, such as true or host, makes the atom
            // fail.
            while (pos < text.length && (text[pos].isLetterOrDigit() || text[pos] == '_')) pos++
            if (pos == start) return null
            val fn = text.substring(start, pos)
            if (!consume("(")) return null
            val args = parseArgs() ?: return null
            return Expr.Atom(fn, args)
        }

        private fun parseArgs(): List<String>? {
            val args = ArrayList<String>()
            // An empty argument list such as isPlainHostName() is allowed.
            if (consume(")")) return args
            while (true) {
                val arg = parseArg() ?: return null
                args.add(arg)
                if (consume(")")) return args
                if (!consume(",")) return null
            }
        }

        private fun parseArg(): String? {
            skipWs()
            if (pos >= text.length) return null
            val c = text[pos]
            // A quoted argument runs to the next same quote with no escape handling, and an
            // unterminated quote fails the parse.
            if (c == '"' || c == '\'') {
                pos++
                val sb = StringBuilder()
                while (pos < text.length && text[pos] != c) { sb.append(text[pos]); pos++ }
                if (pos >= text.length) return null
                pos++
                return sb.toString()
            }
            // Bare token (e.g. `myIpAddress()`): consume until , or ) at this depth.
            val start = pos
            // depth tracks nested parentheses, so myIpAddress() stays one argument and only a
            // top-level comma or ) ends it.
            var depth = 0
            while (pos < text.length) {
                val ch = text[pos]
                when {
                    ch == '(' -> { depth++; pos++ }
                    ch == ')' -> if (depth == 0) break else { depth--; pos++ }
                    ch == ',' && depth == 0 -> break
                    else -> pos++
                }
            }
            // An empty bare argument, as in f(a,,b), makes the call fail to parse.
            if (pos == start) return null
            return text.substring(start, pos).trim()
        }

        private fun consume(token: String): Boolean {
            skipWs()
            return if (text.startsWith(token, pos)) { pos += token.length; true } else false
        }

        private fun skipWs() {
            while (pos < text.length && text[pos].isWhitespace()) pos++
        }
    }

    // -------------------------------------------------------------------------
    // Small helpers
    // -------------------------------------------------------------------------

    private fun splitEntries(result: String): List<String> =
        result.split(';').map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * Returns the index of the first non-whitespace character at or after from, or text.length.
     */
    private fun skipWhitespace(text: String, from: Int): Int {
        var i = from
        while (i < text.length && text[i].isWhitespace()) i++
        return i
    }

    private fun matchBrace(text: String, openIndex: Int): Int =
        matchDelim(text, openIndex, '{', '}')

    private fun matchParen(text: String, openIndex: Int): Int =
        matchDelim(text, openIndex, '(', ')')

    /** Returns the index of the matching [close] delimiter, skipping string literals. */
    private fun matchDelim(text: String, openIndex: Int, open: Char, close: Char): Int {
        // openIndex must point at the open delimiter so depth reaches 1 there; the first close
        // that brings depth back to 0 is the match.
        var depth = 0
        var quote: Char? = null
        var i = openIndex
        while (i < text.length) {
            val ch = text[i]
            if (quote != null) {
                // Inside a literal only the same quote character ends it; there is no escape
                // handling, and delimiters in the literal are ignored.
                if (ch == quote) quote = null
            } else when (ch) {
                '"', '\'' -> quote = ch
                open -> depth++
                close -> { depth--; if (depth == 0) return i }
            }
            i++
        }
        // -1 means the delimiter is unbalanced, and callers then skip or reject that text.
        return -1
    }

    /**
     * Captures the text inside a single- or double-quoted return literal; the captured text cannot
     * contain either quote character.
     */
    private val STRING_RETURN_RE = Regex("\\breturn\\s+[\"']([^\"']+)[\"']")
}
