package com.brimevo.core.activation

import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Pure helpers for certificate pinning.
 *
 * Normalised identifier: **SHA-256 fingerprint of the certificate DER**, upper-case
 * hex with no separators (64 chars).
 *
 * Validation is fail-closed: a bad pin is rejected, never guessed.
 */
object ActivationCertPin {

    private const val FINGERPRINT_HEX_LENGTH = 64

    /** Fingerprint of a PEM certificate, or null. */
    fun fingerprintOfPem(pem: String): String? {
        if (!pem.contains("BEGIN CERTIFICATE")) return null
        return try {
            val der = Base64.decode(
                pem.replace("-----BEGIN CERTIFICATE-----", "")
                    .replace("-----END CERTIFICATE-----", "")
                    .replace("\\s".toRegex(), ""),
                Base64.DEFAULT
            )
            val cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(der)) as X509Certificate
            // Hashes the re-encoded DER of the parsed certificate, so only bytes that parse as
            // X.509 yield a fingerprint and PEM whitespace or line wrapping never changes it.
            sha256Hex(cert.encoded)
        } catch (_: Exception) {
            null
        }
    }

    /** Host of a URL, or null. */
    fun hostOf(url: String): String? {
        val parsed = url.trim().toHttpUrlOrNull() ?: return null
        return parsed.host.takeIf { it.isNotBlank() }
    }

    /**
     * Normalise a user-supplied pin to 64-char upper-case hex SHA-256.
     * Accepts `XX:YY:...:ZZ` (OpenSSL/openssl s_client) and a plain hex string.
     * Returns null when it is not a valid SHA-256 (length or non-hex chars).
     */
    fun normalizeFingerprint(raw: String): String? {
        var s = raw.trim()
        s = if (s.startsWith("SHA256 Fingerprint=", ignoreCase = true)) {
            s.substringAfter('=', s).trim()
        } else s
        // Only hex after the prefix survives; a 44-char base64 digest fails the length check and
        // returns null.
        s = if (s.startsWith("sha256//", ignoreCase = true)) s.substringAfter("//", s).trim() else s
        val compact = s.replace(":", "").replace(" ", "").replace("\n", "").replace("\r", "").replace("\t", "")
            .uppercase()
        // 32-byte SHA-256 digest is 64 hex chars.
        if (compact.length != FINGERPRINT_HEX_LENGTH) return null
        if (!compact.all { it in '0'..'9' || it in 'A'..'F' }) return null
        return compact
    }

    /**
     * Resolve user-entered pin text to the normalised identifier. Accepts a SHA-256
     * (with or without separators) or a PEM certificate. Null = cannot derive an
     * identifier (fail-closed).
     */
    fun resolveFingerprint(raw: String): String? {
        if (raw.isBlank()) return null
        // PEM is tested first because PEM text would always fail the 64-hex-char check.
        if (raw.contains("BEGIN CERTIFICATE")) return fingerprintOfPem(raw)
        return normalizeFingerprint(raw)
    }

    /**
     * "%02X" pads each byte to two upper-case digits (0x0A gives "0A"), so output is always 64
     * chars.
     */
    fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes)
            .joinToString("") { "%02X".format(it) }

    /**
     * Validate a pinned config: the raw pin must have a determinable identifier and
     * pinnedCertHost must equal verifyUrl host. Returns a human reason on failure,
     * or null when valid.
     */
    fun validatePinnedConfig(verifyUrl: String, pinnedCertificate: String, pinnedCertHost: String): String? {
        // Pin is checked before the URL, so a config with both wrong reports the pin.
        if (resolveFingerprint(pinnedCertificate) == null) {
            return "pinned certificate is not a SHA-256 fingerprint or PEM certificate"
        }
        val host = hostOf(verifyUrl) ?: return "verifyUrl is not a valid URL"
        if (pinnedCertHost.isBlank()) return "pinnedCertHost must be set in pinned trust mode"
        // Host comparison ignores case, matching DNS rules.
        if (!pinnedCertHost.equals(host, ignoreCase = true)) {
            return "pinnedCertHost does not match verifyUrl host"
        }
        return null
    }
}
