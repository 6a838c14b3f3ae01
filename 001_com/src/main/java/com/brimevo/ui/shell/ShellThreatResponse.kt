/*
 * Compares the running APK's signing-certificate hash with the one recorded at build time. On a
 * mismatch it records a threat and applies the configured response, and the returned config
 * decides what the activity shows.
 */
package com.brimevo.ui.shell

import android.app.ActivityManager
import android.os.Handler
import android.os.Looper
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.crypto.ThreatInfo
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.ApkEncryptionConfig.ThreatResponse
import kotlin.random.Random

/**
 * 加密导出的应用（hardeningEnabled）启动时核对签名：APK 的签名证书与构建时的（signingCertSha256）不同时，
 * 记下 [ThreatInfo]（[ShellActivity.threatInfo] 与日志），按 hardeningThreatResponse 应对：仅记录、静默退出、
 * 随后某个时刻崩溃、清除应用数据，或不显示真实内容（空白页）。返回要显示的配置；退出或清除数据时为 null。
 */
internal fun ShellActivity.checkSigningCertificate(config: ShellConfig): ShellConfig? {
    // The check is skipped unless hardening is on and a hash was recorded.
    if (!config.hardeningEnabled || config.signingCertSha256.isEmpty()) return config
    // Each byte becomes two lowercase hex digits; for example, bytes 0x0A and 0xFF give "0aff".
    // The comparison ignores case.
    val actual = AssetDecryptor(this).signingCertHash().joinToString("") { "%02x".format(it) }
    if (actual.equals(config.signingCertSha256, ignoreCase = true)) return config
    val threat = ThreatInfo(SIGNATURE_MISMATCH, "signed by '$actual', built with '${config.signingCertSha256}'", SIGNATURE_MISMATCH_LEVEL)
    threatInfo = threat
    AppLogger.w("ShellThreatResponse", "${threat.type}: ${threat.description}")
    // An unknown response name falls back to LOG_ONLY.
    return when (ThreatResponse.entries.find { it.name == config.hardeningThreatResponse } ?: ThreatResponse.LOG_ONLY) {
        ThreatResponse.LOG_ONLY -> config
        ThreatResponse.SILENT_EXIT -> null.also { finishAndRemoveTask() }
        ThreatResponse.CRASH_RANDOM -> config.also {
            // The delay is random, from 1 second up to just under 30 seconds. The exception is
            // thrown from the main looper, outside any caller of this function.
            Handler(Looper.getMainLooper()).postDelayed({ throw SecurityException(threat.description) }, Random.nextLong(1_000, 30_000))
        }
        ThreatResponse.DATA_WIPE -> null.also {
            getSystemService(ActivityManager::class.java)?.clearApplicationUserData()
            finishAndRemoveTask()
        }
        // Only the app name is kept; every other setting takes the ShellConfig defaults.
        ThreatResponse.FAKE_DATA -> ShellConfig(appName = config.appName, targetUrl = "about:blank")
    }
}

private const val SIGNATURE_MISMATCH = "SIGNATURE_MISMATCH"

/** 重新签名的 APK：最高一级 */
private const val SIGNATURE_MISMATCH_LEVEL = 3
