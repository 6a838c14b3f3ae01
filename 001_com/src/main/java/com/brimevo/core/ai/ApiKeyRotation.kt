package com.brimevo.core.ai

import com.google.gson.JsonParser
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * Decides which credential a request uses after a failure: fail over to a sibling credential,
 * wait and retry, or give up. Cooldowns and dead keys are kept in memory.
 */
class ApiKeyRotation {

    sealed class KeyDecision {
        /** Try [key] next (the bound key or a sibling credential). */
        data class Switch(val key: ApiKeyConfig, val masked: String) : KeyDecision()
        /** Wait [waitMs], then retry; [sameKeyRetries] counts the waits so far. */
        data class Backoff(val waitMs: Long, val sameKeyRetries: Int) : KeyDecision()
        /** Nothing recoverable; surface the error. */
        data object Fail : KeyDecision()
    }

    private val modelUntil = ConcurrentHashMap<String, Long>()
    private val keyUntil = ConcurrentHashMap<String, Long>()

    /** Credentials rejected with 401; never selected again. */
    private val dead = ConcurrentHashMap.newKeySet<String>()

    fun onFailure(
        current: ApiKeyConfig,
        bound: ApiKeyConfig,
        pool: List<ApiKeyConfig>,
        modelId: String,
        httpCode: Int?,
        retryAfterMs: Long?,
        limitScope: LimitScope?,
        recoverable: Boolean,
        sameKeyRetries: Int,
        now: Long = System.currentTimeMillis()
    ): KeyDecision {
        // An empty pool means bound alone, so a lone key can still back off instead of failing.
        val ensemble = pool.ifEmpty { listOf(bound) }

        // A 401/403/429 (or a known limit scope) is attributed to the key; anything else
        // is retried on the same key with a backoff.
        val attributable = httpCode == 401 || httpCode == 403 || httpCode == 429 || limitScope != null
        if (!attributable) {
            if (!recoverable || sameKeyRetries >= MAX_SAME_KEY_RETRIES) return KeyDecision.Fail
            // Without a hint the wait doubles per retry and stops growing at the fifth: 0 gives
            // 1,000 ms, 1 gives 2,000, 4 and above give 16,000. A hint is clamped to 0..60,000 ms.
            val wait = (retryAfterMs ?: (1_000L shl sameKeyRetries.coerceAtMost(4))).coerceIn(0L, MAX_INLINE_WAIT_MS)
            return KeyDecision.Backoff(wait, sameKeyRetries + 1)
        }

        when (httpCode) {
            // A 401 sets no cooldown. The stamp stays dead for the life of this instance and is
            // skipped by select and soonestWaitMs.
            401 -> dead.add(stamp(current))
            // A 403 always benches the whole key, whatever limitScope says, for 10 minutes unless
            // a Retry-After is given.
            403 -> bench(current, modelId, LimitScope.KEY, retryAfterMs ?: FORBIDDEN_COOLDOWN_MS, now)
            else -> bench(current, modelId, limitScope ?: LimitScope.MODEL, retryAfterMs ?: DEFAULT_COOLDOWN_MS, now)
        }

        val next = select(bound, ensemble, modelId, now)
        // Compares stamps, not ids: two configs holding the same trimmed key on the same endpoint
        // share one stamp and one quota, so moving between them would not be a real switch.
        if (next != null && stamp(next) != stamp(current)) {
            return KeyDecision.Switch(next, mask(next))
        }

        // Nothing to fail over to right now. A short wait can still recover; a long one fails.
        val wait = soonestWaitMs(bound, ensemble, modelId, now)
        // If every candidate is dead, wait is null and this fails even with retries left.
        if (wait != null && wait <= MAX_INLINE_WAIT_MS && sameKeyRetries < MAX_SAME_KEY_RETRIES) {
            return KeyDecision.Backoff(wait, sameKeyRetries + 1)
        }
        return KeyDecision.Fail
    }

    /** The credential to use, preferring [bound]. Null if none is available right now. */
    fun select(
        bound: ApiKeyConfig,
        pool: List<ApiKeyConfig>,
        modelId: String,
        now: Long = System.currentTimeMillis()
    ): ApiKeyConfig? {
        val ensemble = pool.ifEmpty { listOf(bound) }
        // bound first
        return ensemble.sortedBy { it.id != bound.id }.firstOrNull { available(it, modelId, now) }
    }

    /** The shortest remaining cooldown among live credentials, or null if none is cooling down. */
    fun soonestWaitMs(
        bound: ApiKeyConfig,
        pool: List<ApiKeyConfig>,
        modelId: String,
        now: Long = System.currentTimeMillis()
    ): Long? {
        val ensemble = pool.ifEmpty { listOf(bound) }
        var soonest: Long? = null
        for (k in ensemble) {
            if (stamp(k) in dead) continue
            val until = cooldownUntil(k, modelId)
            // Expired deadlines are skipped here but never removed from the maps.
            if (until <= now) continue
            val wait = until - now
            if (soonest == null || wait < soonest) soonest = wait
        }
        return soonest
    }

    private fun available(key: ApiKeyConfig, modelId: String, now: Long): Boolean {
        if (stamp(key) in dead) return false
        return cooldownUntil(key, modelId) <= now
    }

    /**
     * Never shorten an existing park: concurrent failures keep the later of the two deadlines.
     */
    private fun bench(key: ApiKeyConfig, modelId: String, scope: LimitScope, retryAfterMs: Long, now: Long) {
        // Raises tiny or zero hints to 1,000 ms. It also means a just-benched current key is never
        // available in the select below.
        val clamped = if (retryAfterMs < MIN_COOLDOWN_MS) MIN_COOLDOWN_MS else retryAfterMs
        val until = now + clamped
        val k = stamp(key)
        when (scope) {
            // merge keeps the later deadline, so a short hint arriving after a long one cannot
            // bring the key back early.
            LimitScope.KEY -> keyUntil.merge(k, until) { old, new -> maxOf(old, new) }
            // The composite key is built with a NUL between stamp and model id. cooldownUntil must
            // build the identical string or a model-scoped cooldown is never seen.
            LimitScope.MODEL -> modelUntil.merge("$k\u0000$modelId", until) { old, new -> maxOf(old, new) }
        }
    }

    private fun cooldownUntil(key: ApiKeyConfig, modelId: String): Long {
        val k = stamp(key)
        val keyScoped = keyUntil[k] ?: 0L
        val modelScoped = modelUntil["$k\u0000$modelId"] ?: 0L
        return maxOf(keyScoped, modelScoped)
    }

    companion object {
        /** Cap on how long one wait may block a single request; beyond it the pool fails over or gives up. */
        const val MAX_INLINE_WAIT_MS = 60_000L

        /** Last-resort cooldown when a rate-limit response carries no Retry-After and no parseable hint. */
        const val DEFAULT_COOLDOWN_MS = 60_000L

        /** Cooldown for a 429 without a hint whose body speaks of a daily limit. */
        const val DAILY_COOLDOWN_MS = 6 * 60 * 60 * 1000L

        /** Key-wide cooldown after a 403 with no Retry-After. */
        const val FORBIDDEN_COOLDOWN_MS = 10 * 60 * 1000L

        /** Shortest cooldown ever applied. */
        const val MIN_COOLDOWN_MS = 1_000L

        const val MAX_SAME_KEY_RETRIES = 5

        /**
         * One process-wide instance, so cooldowns and dead keys set by one request are seen by all
         * others.
         */
        val shared = ApiKeyRotation()

        /**
         * Whether two credentials share a quota: same provider, same endpoint and, for CUSTOM,
         * the same API format.
         */
        private fun samePool(a: ApiKeyConfig, b: ApiKeyConfig): Boolean {
            if (a.provider != b.provider) return false
            if (baseKey(a) != baseKey(b)) return false
            if (a.provider == AiProvider.CUSTOM && a.apiFormat != b.apiFormat) return false
            return true
        }

        /**
         * The credential's identity: provider, normalized endpoint and a SHA-256 of the trimmed key,
         * so the key itself is never used as a map key.
         */
        private fun stamp(key: ApiKeyConfig): String {
            // The key is trimmed first, so whitespace variants of one key share a stamp. Provider
            // and endpoint are included, so the same key on two endpoints is tracked separately.
            val digest = MessageDigest.getInstance("SHA-256").digest(key.apiKey.trim().toByteArray())
            // Two hex characters per digest byte give a 64-character string.
            val sha = digest.joinToString("") { "%02x".format(it) }
            return "${key.provider.name}|${baseKey(key)}|$sha"
        }

        /** Endpoint trimmed, without trailing slashes and lower-cased; the provider default when unset or empty. */
        private fun baseKey(key: ApiKeyConfig): String =
            (key.baseUrl?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: key.provider.baseUrl.trim().trimEnd('/'))
                .lowercase()

        /** Usable credentials sharing [bound]'s pool, oldest first, with [bound] last. */
        fun poolFor(bound: ApiKeyConfig, all: List<ApiKeyConfig>): List<ApiKeyConfig> {
            val siblings = all
                .filter { it.id != bound.id && samePool(bound, it) && usable(it) }
                .sortedBy { it.createdAt }
            // bound goes last here, but select still tries it first; the order only matters among
            // siblings.
            return (siblings + if (usable(bound)) listOf(bound) else emptyList())
                .distinctBy { it.id }
                .ifEmpty { listOf(bound) }
        }

        private fun usable(key: ApiKeyConfig): Boolean =
            key.isActive && (!key.provider.requiresApiKey || key.apiKey.isNotBlank())

        fun mask(key: ApiKeyConfig): String {
            val raw = key.apiKey.trim()
            // Keys shorter than four characters show no characters at all. Example: "sk-abcd1234"
            // becomes "****1234".
            return if (raw.length < 4) "****" else "****${raw.takeLast(4)}"
        }

        /** Whether a 429 body describes a per-model or a per-key (project-wide) limit. */
        fun limitScopeOf(body: String): LimitScope {
            val b = body.lowercase()
            return when {
                "permodel" in b || "per_model" in b || "per-model" in b -> LimitScope.MODEL
                // A structured quota dimension naming a model is model-scoped.
                "quotadimensions" in b && "\"model\"\\s*:".toRegex().containsMatchIn(b) -> LimitScope.MODEL
                "perproject" in b || "per_project" in b || "per-project" in b -> LimitScope.KEY
                // Unknown scope is treated as per-model.
                else -> LimitScope.MODEL
            }
        }

        private val RETRY_DELAY_STRING = Regex(""""retryDelay"\s*:\s*"([^"]+)"""")
        private val RETRY_DELAY_SECONDS = Regex(""""retryDelay"\s*:\s*\{\s*"seconds"\s*:\s*"?(\d+(?:\.\d+)?)""")
        private val RETRY_IN = Regex("""retry in\s+(\d+(?:\.\d+)?)\s*(ms|s|m|h)""", RegexOption.IGNORE_CASE)
        private val DURATION = Regex("""^(\d+(?:\.\d+)?)(ms|s|m|h)$""", RegexOption.IGNORE_CASE)

        /**
         * Extract a wait from a 429, in milliseconds: Retry-After, then retry-after-ms, then
         * retry hints in the body. Null when none is found.
         */
        private fun cooldownFrom(retryAfterHeader: String?, retryAfterMsHeader: String?, body: String): Long? {
            parseRetryAfterHeader(retryAfterHeader)?.let { return it }
            // retry-after-ms is already in milliseconds.
            retryAfterMsHeader?.trim()?.toLongOrNull()?.takeIf { it >= 0 }?.let { return it }
            // Example: "retryDelay": "30s" gives 30,000 ms. A token parseDuration rejects falls
            // through to the next pattern.
            RETRY_DELAY_STRING.find(body)?.let { parseDuration(it.groupValues[1]) }?.let { return it }
            // The seconds value may be quoted or fractional: "2.5" becomes 2,500 ms.
            RETRY_DELAY_SECONDS.find(body)?.let { return (it.groupValues[1].toDouble() * 1000).toLong() }
            RETRY_IN.find(body)?.let { parseDuration("${it.groupValues[1]}${it.groupValues[2]}") }?.let { return it }
            return null
        }

        /**
         * Parse one failed response into what rotation needs: a message, whether it is recoverable,
         * and for a 429 the cooldown and limit scope.
         */
        fun describe(
            code: Int,
            body: String,
            retryAfterHeader: String?,
            retryAfterMsHeader: String? = null
        ): RatedFailure {
            val message = messageOf(code, body)
            val recoverable = recoverableOf(code, body)
            // Only 429 bodies are searched for hints. Other codes take a wait from the headers
            // alone.
            val retryAfterMs = if (code == 429) {
                cooldownFrom(retryAfterHeader, retryAfterMsHeader, body)
            } else {
                parseRetryAfterHeader(retryAfterHeader)
                    ?: retryAfterMsHeader?.trim()?.toLongOrNull()?.takeIf { it >= 0 }
            }
            // A 429 always carries a cooldown: the server's hint, else a daily or default guess.
            val cooldownMs = if (code == 429) {
                // Example: a hintless 429 body mentioning "per_day" gets 21,600,000 ms (6 h). Any
                // "rpd" or "daily" substring counts too.
                retryAfterMs ?: if (looksDaily(body)) DAILY_COOLDOWN_MS else DEFAULT_COOLDOWN_MS
            } else {
                retryAfterMs
            }
            // Only a 429 gets a scope, so other codes reach rotation as attributable only through
            // 401 or 403.
            val limitScope = if (code == 429) limitScopeOf(body) else null
            return RatedFailure(message, recoverable, code, cooldownMs, limitScope)
        }

        /** True when a rate-limit body speaks of a daily limit. */
        private fun looksDaily(body: String): Boolean {
            val b = body.lowercase()
            return "perday" in b || "per_day" in b || "per-day" in b || "daily" in b || "rpd" in b
        }

        private fun messageOf(code: Int, body: String): String {
            val b = body.lowercase()
            val hasKey = "tool" in b || "function" in b
            // 429 surfaces the provider's own message when the body carries one.
            return when (code) {
                401 -> "API key invalid or expired (401)"
                403 -> "Access denied (403)"
                404 -> body.take(300).trim().let {
                    if (it.isEmpty()) "Endpoint or model not found (404)" else "Endpoint or model not found (404): $it"
                }
                429 -> providerMessage(body)?.take(300)?.trim().orEmpty().let {
                    if (it.isEmpty()) "Rate limited (429)" else "Rate limited (429): $it"
                }
                in 500..599 -> "Server error ($code)"
                400 -> if (hasKey) "Bad request (400): ${body.take(300)}" else "Bad request (400): ${body.take(300)}"
                else -> "Request failed ($code): ${body.take(300)}"
            }
        }

        /** The provider's human message from `error`, `error.message` or `message`, when the body is JSON. */
        private fun providerMessage(body: String): String? {
            // A body that is not a JSON object yields null, and the caller shows the bare status
            // message.
            val root = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return null
            val err = root.get("error") ?: root.get("message")
            return when {
                err == null || err.isJsonNull -> null
                err.isJsonPrimitive -> err.asString.takeIf { it.isNotBlank() }
                err.isJsonObject -> err.asJsonObject.get("message")?.takeIf { it.isJsonPrimitive && !it.isJsonNull }?.asString
                    ?.takeIf { it.isNotBlank() }
                else -> null
            }
        }

        private fun recoverableOf(code: Int, body: String): Boolean {
            val b = body.lowercase()
            val hasKey = "tool" in b || "function" in b
            // A 400 counts as recoverable only when its body mentions "tool" or "function".
            return code == 429 || code == 500 || code == 502 || code == 503 || code == 504 || (code == 400 && hasKey)
        }

        /**
         * A duration token ("30s", "250ms", "2m", "1.5h") into milliseconds. Null when it does not parse.
         */
        fun parseDuration(token: String): Long? {
            val m = DURATION.matchEntire(token.trim()) ?: return null
            val value = m.groupValues[1].toDouble()
            val unitMs = when (m.groupValues[2].lowercase()) {
                "ms" -> 1.0
                "s" -> 1_000.0
                "m" -> 60_000.0
                "h" -> 3_600_000.0
                else -> return null
            }
            // "1.5h" gives 5,400,000 ms. Fractions of a millisecond are truncated.
            return (value * unitMs).toLong()
        }

        /**
         * Retry-After is either delta-seconds or an HTTP-date. Returns milliseconds to retry after,
         * or null when absent/unparseable. Both forms are honoured so a date-style header is not
         * mistaken for a huge unit count.
         */
        fun parseRetryAfterHeader(value: String?): Long? {
            if (value == null || value.isBlank()) return null
            val trimmed = value.trim()
            // Delta-seconds: "120" gives 120,000 ms. A negative number yields null rather than
            // falling through to date parsing.
            trimmed.toLongOrNull()?.let { seconds ->
                return if (seconds >= 0) seconds * 1000L else null
            }
            // HTTP-date (IMF-fixdate). SimpleDateFormat is not thread-safe, so build one locally.
            return try {
                val fmt = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                fmt.timeZone = TimeZone.getTimeZone("GMT")
                val date = fmt.parse(trimmed) ?: return null
                val delta = date.time - System.currentTimeMillis()
                // A date already in the past means retry now (0), not null.
                if (delta >= 0) delta else 0L
            } catch (_: Throwable) {
                null
            }
        }

        /**
         * One key per line or comma; blanks ignored; duplicates removed.
         */
        fun splitSecrets(raw: String): List<String> = raw.split(',', '\n', '\r')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
    }
}
