/*
 * Verifies activation codes for each app and keeps one JSON-encoded ActivationStatus per app id in
 * a DataStore. Local checks compare against the app's configured codes; remote checks post to a
 * signing server. Every successful path ends in saveStatus, so a later success replaces whatever
 * status the app had. The reading side (statusFlow, isActivated, getStatus, recordLaunch, the
 * launch notice and deliveredUrlOr) decodes that same entry. Remote verification builds its HTTP
 * client on each call and ties the signed reply to the request through an echoed code and
 * timestamp. It falls back to the stored status only on network failure.
 */
package com.brimevo.core.activation

import android.content.Context
import android.provider.Settings
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.data.model.RemoteActivationTrustMode
import com.brimevo.util.GsonProvider
import java.io.IOException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Declared once at file level because the preferences DataStore delegate must yield a single
 * instance per file name in the process, and every manager shares it.
 */
private val Context.activationDataStore: DataStore<Preferences> by preferencesDataStore(name = "activation")

/**
 * 应用的激活码验证与每个应用的激活状态（存在 DataStore "activation"）。
 *
 * 本地验证对照应用配置的激活码；远程验证把激活码、设备标识和时间戳 POST 到
 * [RemoteActivationConfig.verifyUrl]（必须是 HTTPS，PINNED 模式下还要对上固定证书），
 * 服务器回复 `{"payload": "<JSON 文本>", "signature": "<Base64>"}`，签名用配置的公钥
 * （X.509，RSA 或 EC，SHA-256）验证；payload 须带回同一激活码与时间戳并 `valid` 为 true。
 * 绑定设备时请求带 `"bindDevice": true`，payload 的 `deviceId` 须是本机的；下发地址时 payload 的 `url`
 * 是激活后打开的地址。加密时请求体为 `{"data": "<Base64>"}`，`url` 也是 Base64：两者都是 12 字节 IV
 * 后接 AES-GCM 密文（密钥是 Base64 的 [RemoteActivationConfig.aesKey]）。
 * 连不上服务器时按离线策略使用上次成功的验证记录。
 */
class ActivationManager(private val context: Context) {

    private val store = context.applicationContext.activationDataStore

    // There is one key per app: app 42 uses "status_42", so two apps never share a status.
    private fun statusKey(appId: Long) = stringPreferencesKey("status_$appId")

    // A missing key, unparseable JSON or a JSON null all fall back to the default status, which is
    // not activated and so never valid.
    private fun decode(json: String?): ActivationStatus =
        json?.let { runCatching { GsonProvider.gson.fromJson(it, ActivationStatus::class.java) }.getOrNull() } ?: ActivationStatus()

    // The store is decoded again on every emission, so this also emits when another app's key
    // changes; isActivated filters those repeats out.
    fun statusFlow(appId: Long): Flow<ActivationStatus> = store.data.map { decode(it[statusKey(appId)]) }

    /** 应用当前是否处于有效激活状态（随状态变化重新发出） */
    fun isActivated(appId: Long): Flow<Boolean> = statusFlow(appId).map { it.isValid() }.distinctUntilChanged()

    suspend fun getStatus(appId: Long): ActivationStatus = statusFlow(appId).first()

    private suspend fun saveStatus(appId: Long, status: ActivationStatus) {
        store.edit { it[statusKey(appId)] = GsonProvider.gson.toJson(status) }
    }

    /** 取消激活（“每次启动都要输入激活码”的应用在启动时调用） */
    suspend fun deactivate(appId: Long) {
        store.edit { it.remove(statusKey(appId)) }
    }

    /** 对照 [configuredCodes] 验证输入的激活码；通过时保存激活状态 */
    suspend fun verifyActivationCode(
        appId: Long,
        inputCode: String,
        configuredCodes: List<ActivationCode>
    ): ActivationResult {
        val input = inputCode.trim()
        // Both sides are trimmed, and an empty input never matches, even against a blank
        // configured code.
        val code = configuredCodes.firstOrNull { it.code.trim() == input && input.isNotEmpty() } ?: return ActivationResult.Invalid
        val previous = getStatus(appId)
        // 同一个码再次输入不会重置到期时间和已用次数
        if (previous.isActivated && previous.code == code.code) {
            // The stored status is no longer valid here, so the reason is chosen: a past
            // expireTime means Expired, and otherwise the usage count has reached its limit.
            return when {
                previous.isValid() -> ActivationResult.Success(previous)
                previous.expireTime != null && previous.expireTime <= System.currentTimeMillis() -> ActivationResult.Expired
                else -> ActivationResult.UsageExceeded
            }
        }
        val now = System.currentTimeMillis()
        // validityDays only counts for TIME_LIMITED and COMBINED, and usageLimit only for
        // USAGE_LIMITED and COMBINED. For example, a 30-day code gives expireTime = now + 30 ×
        // 86,400,000 ms, computed in Long.
        val timed = code.type == ActivationCodeType.TIME_LIMITED || code.type == ActivationCodeType.COMBINED
        val counted = code.type == ActivationCodeType.USAGE_LIMITED || code.type == ActivationCodeType.COMBINED
        val status = ActivationStatus(
            isActivated = true,
            code = code.code,
            activatedAt = now,
            expireTime = code.validityDays?.takeIf { timed }?.let { now + it * DAY_MS },
            usageLimit = code.usageLimit?.takeIf { counted }
        )
        // This replaces whatever status the app had, including one from a different code, and
        // starts usageCount at 0.
        saveStatus(appId, status)
        return ActivationResult.Success(status)
    }

    /** 已激活的应用启动一次：限次的激活码记一次使用 */
    suspend fun recordLaunch(appId: Long) {
        val status = getStatus(appId)
        // A launch is counted only while the status is valid and has a limit. With usageLimit 3,
        // three launches take usageCount to 3, after which isValid is false.
        if (status.isValid() && status.usageLimit != null) saveStatus(appId, status.copy(usageCount = status.usageCount + 1))
    }

    /** 启动时的剩余天数提示；不需要提示时为 null */
    suspend fun remainingDaysNoticeForLaunch(appId: Long, codes: List<ActivationCode>): RemainingDaysNotice? {
        val status = getStatus(appId)
        // The stored code is looked up by exact equality; when no configured code matches, the
        // notice gets null for it.
        return remainingDaysNotice(status, codes.firstOrNull { it.code == status.code })
    }

    /** 远程验证激活码；通过时保存激活状态与这次的验证记录 */
    suspend fun verifyRemote(appId: Long, inputCode: String, config: RemoteActivationConfig): ActivationResult = withContext(Dispatchers.IO) {
        val url = config.verifyUrl.trim()
        // This is checked before any key parsing or network traffic, and the comparison ignores
        // case.
        if (!url.startsWith("https://", ignoreCase = true)) return@withContext ActivationResult.Error(Strings.remoteActivationInsecureUrl)
        val publicKey = parsePublicKey(config.publicKey) ?: return@withContext ActivationResult.Error(Strings.remoteActivationMisconfigured)
        // The client is null when the pinned-certificate settings don't check out, which is
        // reported as misconfiguration, just like a bad public key.
        val client = clientFor(config) ?: return@withContext ActivationResult.Error(Strings.remoteActivationMisconfigured)
        // The AES key is needed only when a delivered URL is encrypted, and whether it is present
        // also decides whether the request body is wrapped.
        val aesKey = if (config.deliverUrl && config.encryptUrl) {
            parseAesKey(config.aesKey) ?: return@withContext ActivationResult.Error(Strings.remoteActivationMisconfigured)
        } else null
        val code = inputCode.trim()
        // The server must echo this exact millisecond value, which ties the signed reply to this
        // request.
        val timestamp = System.currentTimeMillis()
        val device = deviceId()
        val data = JSONObject().put("code", code).put("deviceId", device).put("timestamp", timestamp)
        if (config.deviceBound) data.put("bindDevice", true)
        // In the encrypted form the body is {"data": Base64 of the encrypted JSON}; otherwise the
        // plain JSON object is posted.
        val body = aesKey?.let { JSONObject().put("data", Base64.encodeToString(AssetDecryptor.encrypt(data.toString().toByteArray(), it), Base64.NO_WRAP)) } ?: data
        val reply = try {
            // A non-2xx status counts as a rejection. A missing body becomes an empty string,
            // which then fails signature checking.
            client.newCall(Request.Builder().url(url).post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext ActivationResult.Error(Strings.remoteActivationRejected)
                response.body?.string().orEmpty()
            }
        } catch (e: SSLException) {
            // The TLS stack hands the trust manager's pin mismatch on as the cause of a handshake failure
            val pinMismatch = generateSequence<Throwable>(e) { it.cause }.any { it is PinnedCertificateMismatchException }
            return@withContext ActivationResult.Error(if (pinMismatch) Strings.remoteActivationPinMismatch else Strings.remoteActivationTlsFailed)
        } catch (e: IOException) {
            // This branch handles I/O failures other than TLS, because SSLException, itself an
            // IOException, is caught first.
            AppLogger.w("ActivationManager", "Remote check unreachable", e)
            // 离线：只接受此前同一激活码的成功验证
            val cached = getStatus(appId)
            // The stored status must still be valid and come from the same trimmed code; nothing
            // is saved in this branch.
            return@withContext if (cached.isValid() && cached.code == code) ActivationResult.Success(cached)
            else ActivationResult.Error(Strings.remoteActivationOfflineNoCache)
        }
        val payload = verifiedPayload(reply, publicKey) ?: return@withContext ActivationResult.Error(Strings.remoteActivationSignatureFailed)
        // optString and optLong return "" and 0 for missing fields, so a payload without them
        // never passes.
        if (payload.optString("code") != code || payload.optLong("timestamp") != timestamp) {
            return@withContext ActivationResult.Error(Strings.remoteActivationSignatureFailed)
        }
        // 绑定设备时，为别的设备作出的回复不算数
        if (!payload.optBoolean("valid", false) || config.deviceBound && payload.optString("deviceId") != device) {
            return@withContext ActivationResult.Error(Strings.remoteActivationRejected)
        }
        // A URL is taken only when deliverUrl is on and the URL is non-blank. With a key it is
        // Base64-decoded and decrypted, and a decryption failure aborts the whole activation.
        val delivered = payload.optString("url").takeIf { config.deliverUrl && it.isNotBlank() }?.let { url ->
            if (aesKey == null) url
            else runCatching { String(AssetDecryptor.decrypt(Base64.decode(url, Base64.DEFAULT), aesKey)) }.getOrNull()
                ?: return@withContext ActivationResult.Error(Strings.remoteActivationDecryptFailed)
        }
        // Remote statuses carry no usage limit. An expireAt of 0 or an absent one means no expiry,
        // and activatedAt is the request timestamp.
        val status = ActivationStatus(
            isActivated = true,
            code = code,
            activatedAt = timestamp,
            expireTime = payload.optLong("expireAt", 0L).takeIf { it > 0 },
            deliveredUrl = delivered
        )
        // This saved status is what the offline fallback and deliveredUrlOr read later.
        saveStatus(appId, status)
        ActivationResult.Success(status)
    }

    /** 开启“激活后跳转地址”时上次成功的远程验证下发的地址；没有时为 [fallback] */
    suspend fun deliveredUrlOr(appId: Long, config: RemoteActivationConfig?, fallback: String): String =
        if (config?.enabled == true && config.deliverUrl) getStatus(appId).deliveredUrl ?: fallback else fallback

    private fun clientFor(config: RemoteActivationConfig): OkHttpClient? {
        val builder = OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS)
        if (config.trustMode == RemoteActivationTrustMode.PINNED) {
            // Any non-null result from validatePinnedConfig, or a fingerprint that can't be
            // resolved, yields no client.
            if (ActivationCertPin.validatePinnedConfig(config.verifyUrl, config.pinnedCertificate, config.pinnedCertHost) != null) return null
            val pin = ActivationCertPin.resolveFingerprint(config.pinnedCertificate) ?: return null
            val trustManager = PinnedCertificateTrustManager(pin)
            // The TLS context trusts only the pinned trust manager, and OkHttp is given the same
            // manager for its own checks.
            val ssl = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
            builder.sslSocketFactory(ssl.socketFactory, trustManager)
        }
        return builder.build()
    }

    private fun parsePublicKey(base64: String): PublicKey? {
        val bytes = runCatching { Base64.decode(base64.trim(), Base64.DEFAULT) }.getOrNull() ?: return null
        // RSA is tried first, then EC, and the first algorithm that accepts the X.509 bytes wins;
        // verifiedPayload picks the signature algorithm from the resulting key.
        return listOf("RSA", "EC").firstNotNullOfOrNull { alg ->
            runCatching { KeyFactory.getInstance(alg).generatePublic(X509EncodedKeySpec(bytes)) }.getOrNull()
        }
    }

    /** Base64 的 AES 密钥（16、24 或 32 字节）；不是时为 null */
    private fun parseAesKey(base64: String): ByteArray? =
        runCatching { Base64.decode(base64.trim(), Base64.DEFAULT) }.getOrNull()?.takeIf { it.size == 16 || it.size == 24 || it.size == 32 }

    /** 回复的 payload；签名对不上或格式不对时为 null */
    private fun verifiedPayload(reply: String, key: PublicKey): JSONObject? = runCatching {
        // Any missing field, bad Base64 or bad JSON throws, and through runCatching the result
        // becomes null.
        val json = JSONObject(reply)
        val payload = json.getString("payload")
        val signature = Base64.decode(json.getString("signature"), Base64.DEFAULT)
        // The algorithm follows the key: SHA256withECDSA for EC keys and SHA256withRSA otherwise.
        val verifier = Signature.getInstance(if (key.algorithm == "EC") "SHA256withECDSA" else "SHA256withRSA")
        verifier.initVerify(key)
        // The signature covers the exact payload string as UTF-8 bytes, taken before the string is
        // parsed as JSON.
        verifier.update(payload.toByteArray(Charsets.UTF_8))
        if (verifier.verify(signature)) JSONObject(payload) else null
    }.getOrNull()

    private fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"

    private companion object {
        const val DAY_MS = 24L * 60L * 60L * 1000L
    }
}
