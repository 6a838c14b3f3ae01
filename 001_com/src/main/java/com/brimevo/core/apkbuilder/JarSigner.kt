/*
 * Every operation that needs the key (signing, verifying, certificate info, fingerprints, export)
 * goes through signingKey(), which reuses the cached key only while the keystore file's type,
 * modification time and length are unchanged, and otherwise calls loadKey(). loadKey() prefers the
 * custom PKCS#12 file when the preferences hold its alias and both passwords, then the generated
 * file, and as a last resort generates and saves a new key. createCustomKeystore and
 * importKeystore end in saveCustom, which writes the file and the preferences before resetting the
 * cache. removeCustomKeystore clears the same preferences. saveCustom, removeCustomKeystore and
 * signingKey share the instance lock so none sees half-written state.
 */
package com.brimevo.core.apkbuilder

import android.content.Context
import com.android.apksig.ApkSigner
import com.android.apksig.ApkVerifier
import com.brimevo.core.logging.AppLogger
import org.bouncycastle.asn1.x500.X500NameBuilder
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.X509Certificate
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Signs built APKs with apksig (v1/v2/v3 as [SignConfig] asks) and keeps the signing key.
 *
 * The key is either generated on first use ([SignerType.AUTO_GENERATED]) or a keystore the user created
 * or imported ([SignerType.CUSTOM]); both are kept as PKCS#12 files under `filesDir/signing`, their
 * passwords in the `jar_signer` preferences. Certificates are made with BouncyCastle; imported keystores
 * may be PKCS#12, JKS or BKS.
 */
class JarSigner(private val context: Context) {

    /**
     * Kept by name in the signer_type preference; signerType reads it back and yields only
     * AUTO_GENERATED or CUSTOM.
     */
    enum class SignerType { AUTO_GENERATED, CUSTOM, ANDROID_KEYSTORE }

    /** What the create-keystore dialog asks for. */
    data class CertificateSpec(
        val alias: String,
        val password: String,
        val commonName: String,
        val organization: String = "",
        val organizationUnit: String = "",
        val locality: String = "",
        val state: String = "",
        val country: String = "",
        val validityYears: Int = 25,
        val keySize: Int = 2048,
    )

    /** The certificate that signs: subject, issuer, serial, validity (ms) and SHA-256 (upper-case hex). */
    data class CertificateInfo(
        val alias: String,
        val subject: String,
        val issuer: String,
        val serialNumber: String,
        val validFrom: Long,
        val validUntil: Long,
        val sha256: String,
    )

    /** The signing certificate's digests, upper-case hex with colons, as keytool shows them. */
    data class CertificateFingerprints(val md5: String, val sha1: String, val sha256: String)

    /**
     * One result per way an import can end, so the caller can tell a wrong store password from a
     * wrong key password, a keystore without a usable key, and a file no tried format could read.
     */
    sealed interface KeystoreImportResult {
        data class Success(val alias: String) : KeystoreImportResult
        data object StorePasswordRejected : KeystoreImportResult
        data class KeyPasswordRejected(val alias: String) : KeystoreImportResult
        data object NoKeyEntry : KeystoreImportResult
        data object UnsupportedFormat : KeystoreImportResult
    }

    /**
     * The chain's first certificate is the one every reader here treats as the signing
     * certificate: certificateInfo, the fingerprints, certificateSha256 and verify all use
     * chain.first().
     */
    private class SigningKey(val alias: String, val privateKey: PrivateKey, val chain: List<X509Certificate>)

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    /**
     * Both keystore files live in this private directory; autoFile holds the generated key and
     * customFile the created or imported one, and the file's presence decides which is used.
     */
    private val dir = File(context.filesDir, "signing")
    private val autoFile = File(dir, "auto.p12")
    private val customFile = File(dir, "custom.p12")

    /** The loaded key with the state of its keystore file, so a keystore another instance changed is read again. */
    private var cachedKey: Pair<String, SigningKey>? = null

    /**
     * CUSTOM needs both the preference and the file, so a missing custom.p12 falls back to the
     * generated key even if the preference still says CUSTOM.
     */
    val signerType: SignerType
        get() = if (prefs.getString(KEY_TYPE, null) == SignerType.CUSTOM.name && customFile.isFile) SignerType.CUSTOM
        else SignerType.AUTO_GENERATED

    val certificateInfo: CertificateInfo
        get() {
            // Reading this property can generate and save a key when none exists yet, because
            // signingKey() falls through to generation.
            val key = signingKey()
            val cert = key.chain.first()
            return CertificateInfo(
                alias = key.alias,
                subject = cert.subjectX500Principal.name,
                issuer = cert.issuerX500Principal.name,
                serialNumber = cert.serialNumber.toString(16).uppercase(),
                validFrom = cert.notBefore.time,
                validUntil = cert.notAfter.time,
                sha256 = hex(digest("SHA-256", cert.encoded), ""),
            )
        }

    /** The signing schemes and v1 signer name builds use, kept in the `jar_signer` preferences. */
    var signConfig: SignConfig
        get() = SignConfig(
            name = prefs.getString(KEY_SIGN_NAME, null) ?: DEFAULT_SIGN_CONFIG.name,
            v1 = prefs.getBoolean(KEY_SIGN_V1, true),
            v2 = prefs.getBoolean(KEY_SIGN_V2, true),
            v3 = prefs.getBoolean(KEY_SIGN_V3, true),
        )
        set(value) {
            // apply() writes to disk in the background, but the in-memory preferences change at
            // once, so the getter returns the new values straight away.
            prefs.edit().putString(KEY_SIGN_NAME, value.name).putBoolean(KEY_SIGN_V1, value.v1)
                .putBoolean(KEY_SIGN_V2, value.v2).putBoolean(KEY_SIGN_V3, value.v3).apply()
        }

    fun certificateFingerprints(): CertificateFingerprints {
        // The same DER-encoded certificate bytes are hashed three times; with the colon separator,
        // the bytes 0x0A and 0xFF print as 0A:FF.
        val der = signingKey().chain.first().encoded
        return CertificateFingerprints(hex(digest("MD5", der), ":"), hex(digest("SHA-1", der), ":"), hex(digest("SHA-256", der), ":"))
    }

    /** SHA-256 of the signing certificate, lower-case hex: what an installed app's AssetDecryptor derives its key from. */
    fun certificateSha256(): String = hex(digest("SHA-256", signingKey().chain.first().encoded), "").lowercase()

    /**
     * Signs [inputApk] into [outputApk] with the schemes [config] enables; its name names the v1 files
     * (META-INF/NAME.SF). With no scheme enabled the APK is copied unsigned. False when signing fails.
     * [minSdkVersion] stands in for the manifest's where the archive has none at its root (an app bundle).
     */
    fun sign(inputApk: File, outputApk: File, config: SignConfig = DEFAULT_SIGN_CONFIG, minSdkVersion: Int? = null): Boolean = try {
        // The parent directory must exist before either copyTo or apksig creates the output file.
        outputApk.parentFile?.mkdirs()
        if (!config.v1 && !config.v2 && !config.v3) {
            inputApk.copyTo(outputApk, overwrite = true)
        } else {
            val key = signingKey()
            // A blank signer name becomes CERT.
            val signer = ApkSigner.SignerConfig.Builder(config.name.ifBlank { "CERT" }, key.privateKey, key.chain).build()
            // v4 is always off; the other three schemes follow config, and minSdkVersion is only
            // set when given, otherwise apksig reads it from the APK.
            ApkSigner.Builder(listOf(signer))
                .setInputApk(inputApk)
                .setOutputApk(outputApk)
                .setV1SigningEnabled(config.v1)
                .setV2SigningEnabled(config.v2)
                .setV3SigningEnabled(config.v3)
                .setV4SigningEnabled(false)
                .apply { if (minSdkVersion != null) setMinSdkVersion(minSdkVersion) }
                .build()
                .sign()
        }
        true
    } catch (e: Exception) {
        AppLogger.e(TAG, "Signing ${inputApk.name} failed", e)
        // A failed signing may leave a partly written output, so it is removed and callers never
        // find a half-signed APK at outputApk.
        outputApk.delete()
        false
    }

    /** Whether [apk] verifies with apksig and is signed by this signer's certificate. */
    fun verify(apk: File): Boolean = try {
        val result = ApkVerifier.Builder(apk).build().verify()
        val expected = signingKey().chain.first()
        // Both apksig's verdict and a match with the current certificate are needed, so an APK
        // signed correctly with an earlier or other key still yields false.
        result.isVerified && result.signerCertificates.any { it == expected }
    } catch (e: Exception) {
        AppLogger.w(TAG, "Verifying ${apk.name} failed", e)
        false
    }

    /** Generates a key and self-signed certificate from [spec] and makes it the custom signing key. */
    fun createCustomKeystore(spec: CertificateSpec): Boolean = try {
        // require throws IllegalArgumentException for a blank alias or empty password; the catch
        // below turns it into false.
        require(spec.alias.isNotBlank() && spec.password.isNotEmpty())
        val key = generateKey(spec)
        // A created keystore uses one password for both the store and the key entry.
        saveCustom(key, spec.password, spec.password)
        true
    } catch (e: Exception) {
        AppLogger.e(TAG, "Creating keystore failed", e)
        false
    }

    /**
     * Reads a PKCS#12, JKS or BKS keystore with [storePassword] and makes its first key entry the custom
     * signing key; the key is read with [keyPassword], or the store password when that is null.
     */
    fun importKeystore(file: File, storePassword: String, keyPassword: String?): KeystoreImportResult {
        // Records whether any format read the file far enough to reject the password; this
        // separates StorePasswordRejected from UnsupportedFormat when no format loads.
        var passwordRejected = false
        var store: KeyStore? = null
        // Formats are tried in this order and the first that loads wins; BKS gets an explicit
        // BouncyCastle provider instance, and a type the platform cannot create is skipped.
        for (type in listOf("PKCS12", "JKS", "BKS")) {
            val candidate = runCatching {
                if (type == "BKS") KeyStore.getInstance(type, BouncyCastleProvider()) else KeyStore.getInstance(type)
            }.getOrNull() ?: continue
            try {
                // Loading with the wrong format or password throws; the loop then tries the next
                // type.
                file.inputStream().use { candidate.load(it, storePassword.toCharArray()) }
                store = candidate
                break
            } catch (e: Exception) {
                // For example, a PKCS#12 file opened with a wrong password throws an IOException
                // whose cause is UnrecoverableKeyException, so the flag is set, and if JKS and BKS
                // fail too the result is StorePasswordRejected.
                if (isPasswordError(e)) passwordRejected = true
            }
        }
        if (store == null) {
            return if (passwordRejected) KeystoreImportResult.StorePasswordRejected else KeystoreImportResult.UnsupportedFormat
        }
        // Takes the first alias that is a key entry; certificate-only entries are skipped, and a
        // store without any key entry yields NoKeyEntry.
        val alias = store.aliases().toList().firstOrNull { store.isKeyEntry(it) } ?: return KeystoreImportResult.NoKeyEntry
        val password = keyPassword ?: storePassword
        val privateKey = try {
            // A key entry that is not a private key (a secret key) casts to null and also yields
            // NoKeyEntry.
            store.getKey(alias, password.toCharArray()) as? PrivateKey
        } catch (e: UnrecoverableKeyException) {
            return KeystoreImportResult.KeyPasswordRejected(alias)
        } ?: return KeystoreImportResult.NoKeyEntry
        // Only X.509 certificates are kept; a missing or empty chain yields NoKeyEntry, because
        // signing needs at least the first certificate.
        val chain = store.getCertificateChain(alias)?.filterIsInstance<X509Certificate>().orEmpty()
        if (chain.isEmpty()) return KeystoreImportResult.NoKeyEntry
        // Whatever the source format, saveCustom re-encodes the key as PKCS#12, keeping the store
        // password and the key password that actually opened it.
        saveCustom(SigningKey(alias, privateKey, chain), storePassword, password)
        return KeystoreImportResult.Success(alias)
    }

    /** Writes the current signing key and its chain as PKCS#12 protected by [password]. */
    fun exportPkcs12(file: File, password: String): Boolean = try {
        // Exports whichever key is current, generated or custom; the key entry and the store are
        // both protected by the one password.
        val key = signingKey()
        file.parentFile?.mkdirs()
        file.outputStream().use { pkcs12(key, password).store(it, password.toCharArray()) }
        true
    } catch (e: Exception) {
        AppLogger.e(TAG, "Exporting keystore failed", e)
        false
    }

    /** Drops the custom keystore; signing goes back to the generated key. */
    fun removeCustomKeystore(): Boolean {
        // commit() writes synchronously, so the next signerType or loadKey call sees the cleared
        // preferences; the result is false when there was no custom file to delete.
        synchronized(this) {
            prefs.edit().remove(KEY_TYPE).remove(KEY_CUSTOM_ALIAS).remove(KEY_CUSTOM_STORE).remove(KEY_CUSTOM_KEY).commit()
            cachedKey = null
            return customFile.delete()
        }
    }

    /**
     * The file is written before the preferences, and commit() finishes before the cache is
     * cleared, so the next signingKey() call loads the new key.
     */
    private fun saveCustom(key: SigningKey, storePassword: String, keyPassword: String) = synchronized(this) {
        dir.mkdirs()
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        store.setKeyEntry(key.alias, key.privateKey, keyPassword.toCharArray(), key.chain.toTypedArray())
        customFile.outputStream().use { store.store(it, storePassword.toCharArray()) }
        prefs.edit()
            .putString(KEY_TYPE, SignerType.CUSTOM.name)
            .putString(KEY_CUSTOM_ALIAS, key.alias)
            .putString(KEY_CUSTOM_STORE, storePassword)
            .putString(KEY_CUSTOM_KEY, keyPassword)
            .commit()
        cachedKey = null
    }

    /**
     * A string such as CUSTOM:<mtime>:<length>; it changes when the type switches or the file is
     * rewritten, including by another JarSigner instance over the same files.
     */
    private fun keystoreState(): String {
        val type = signerType
        val file = if (type == SignerType.CUSTOM) customFile else autoFile
        return "$type:${file.lastModified()}:${file.length()}"
    }

    private fun signingKey(): SigningKey = synchronized(this) {
        // The state is read again after loading, so a freshly generated auto.p12 is what gets
        // recorded and the next call hits the cache.
        cachedKey?.takeIf { it.first == keystoreState() }?.second ?: loadKey().also { cachedKey = keystoreState() to it }
    }

    private fun loadKey(): SigningKey {
        // When any of the three custom preferences is missing, this falls through to the generated
        // key; a custom file that fails to read throws to the caller's catch.
        if (signerType == SignerType.CUSTOM) {
            val alias = prefs.getString(KEY_CUSTOM_ALIAS, null)
            val storePassword = prefs.getString(KEY_CUSTOM_STORE, null)
            val keyPassword = prefs.getString(KEY_CUSTOM_KEY, null)
            if (alias != null && storePassword != null && keyPassword != null) {
                return readPkcs12(customFile, alias, storePassword, keyPassword)
            }
        }
        val password = prefs.getString(KEY_AUTO_PASSWORD, null)
        if (password != null && autoFile.isFile) {
            // The return inside runCatching leaves loadKey with the stored key; if reading fails,
            // the failure is logged and a new key replaces it, so later APKs carry a different
            // certificate.
            runCatching { return readPkcs12(autoFile, AUTO_ALIAS, password, password) }
                .onFailure { AppLogger.w(TAG, "Generated keystore unreadable, generating a new one", it) }
        }
        // 16 random bytes become a 32-character hex password.
        val newPassword = hex(ByteArray(16).also { SecureRandom().nextBytes(it) }, "")
        // The generated certificate uses the package name as CN and the spec defaults: 2048-bit
        // RSA, 25 years.
        val key = generateKey(CertificateSpec(AUTO_ALIAS, newPassword, commonName = context.packageName))
        dir.mkdirs()
        autoFile.outputStream().use { pkcs12(key, newPassword).store(it, newPassword.toCharArray()) }
        // The password is stored only after the keystore file has been written.
        prefs.edit().putString(KEY_AUTO_PASSWORD, newPassword).commit()
        return key
    }

    /**
     * Any mismatch (wrong password, missing alias, a non-private-key entry) throws here instead of
     * returning a partial key.
     */
    private fun readPkcs12(file: File, alias: String, storePassword: String, keyPassword: String): SigningKey {
        val store = KeyStore.getInstance("PKCS12")
        file.inputStream().use { store.load(it, storePassword.toCharArray()) }
        val key = store.getKey(alias, keyPassword.toCharArray()) as PrivateKey
        return SigningKey(alias, key, store.getCertificateChain(alias).map { it as X509Certificate })
    }

    /**
     * Builds the store in memory only; the key entry uses the same password as the store.
     */
    private fun pkcs12(key: SigningKey, password: String): KeyStore =
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setKeyEntry(key.alias, key.privateKey, password.toCharArray(), key.chain.toTypedArray())
        }

    private fun generateKey(spec: CertificateSpec): SigningKey {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(spec.keySize) }.generateKeyPair()
        val name = X500NameBuilder(BCStyle.INSTANCE).apply {
            // A blank common name falls back to the alias; the other parts are added only when
            // set, in the order OU, O, L, ST, C.
            addRDN(BCStyle.CN, spec.commonName.ifBlank { spec.alias })
            if (spec.organizationUnit.isNotBlank()) addRDN(BCStyle.OU, spec.organizationUnit)
            if (spec.organization.isNotBlank()) addRDN(BCStyle.O, spec.organization)
            if (spec.locality.isNotBlank()) addRDN(BCStyle.L, spec.locality)
            if (spec.state.isNotBlank()) addRDN(BCStyle.ST, spec.state)
            if (spec.country.isNotBlank()) addRDN(BCStyle.C, spec.country)
        }.build()
        val now = System.currentTimeMillis()
        // Issuer and subject are the same name and the certificate is signed with its own private
        // key, so it is self-signed; the serial is a random non-negative 63-bit number.
        val holder = JcaX509v3CertificateBuilder(
            name,
            BigInteger(63, SecureRandom()),
            Date(now - TimeUnit.DAYS.toMillis(1)),
            Date(now + TimeUnit.DAYS.toMillis(365L * spec.validityYears.coerceAtLeast(1))),
            name,
            pair.public,
        ).build(JcaContentSignerBuilder("SHA256withRSA").build(pair.private))
        val cert = JcaX509CertificateConverter().getCertificate(holder)
        return SigningKey(spec.alias, pair.private, listOf(cert))
    }

    /**
     * When the cause is not UnrecoverableKeyException, this falls back to the message text; for
     * example an IOException reading "keystore password was incorrect" counts as a password error.
     */
    private fun isPasswordError(e: Exception): Boolean {
        if (e.cause is UnrecoverableKeyException) return true
        val message = (e.message ?: "").lowercase()
        return e is IOException && ("password" in message || "integrity" in message || "mac" in message)
    }

    companion object {
        private const val TAG = "JarSigner"
        private const val PREFS = "jar_signer"
        private const val KEY_TYPE = "signer_type"
        private const val KEY_AUTO_PASSWORD = "auto_password"
        private const val KEY_CUSTOM_ALIAS = "custom_alias"
        private const val KEY_CUSTOM_STORE = "custom_store_password"
        private const val KEY_CUSTOM_KEY = "custom_key_password"
        /**
         * Alias of the generated key inside auto.p12.
         */
        private const val AUTO_ALIAS = "brimevo"
        private const val KEY_SIGN_NAME = "sign_name"
        private const val KEY_SIGN_V1 = "sign_v1"
        private const val KEY_SIGN_V2 = "sign_v2"
        private const val KEY_SIGN_V3 = "sign_v3"

        /** v1, v2 and v3 under the signer name CERT. */
        val DEFAULT_SIGN_CONFIG = SignConfig(name = "CERT", v1 = true, v2 = true, v3 = true)

        private fun digest(algorithm: String, bytes: ByteArray): ByteArray = MessageDigest.getInstance(algorithm).digest(bytes)

        /**
         * Formats each byte as two upper-case hex digits, so negative bytes print correctly: -1
         * becomes FF.
         */
        private fun hex(bytes: ByteArray, separator: String): String =
            bytes.joinToString(separator) { "%02X".format(it) }
    }
}
