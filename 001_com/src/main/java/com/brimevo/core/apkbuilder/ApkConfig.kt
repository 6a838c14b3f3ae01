package com.brimevo.core.apkbuilder

import com.brimevo.core.crypto.EncryptionConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig

/**
 * What one build of [WebApp] produces: the package and version it is built as and the parts of its
 * export settings that choose the template, its pruning and the asset encryption, and the app's
 * [WebViewConfig] (its static asset pack settings).
 */
data class ApkConfig(
    val packageName: String,
    val appName: String,
    val versionName: String,
    val versionCode: Int,
    val appType: AppType,
    val activationEnabled: Boolean,
    val announcementEnabled: Boolean,
    val extensionModuleEnabled: Boolean,
    val engineType: String,
    val abiFilters: List<String>?,
    val encryption: EncryptionConfig,
    val webView: WebViewConfig,
) {
    companion object {
        fun from(webApp: WebApp): ApkConfig {
            val export = webApp.apkExportConfig
            return ApkConfig(
                packageName = ApkBuilder.resolvePackageName(webApp),
                appName = webApp.name,
                versionName = export?.versionName?.takeIf { it.isNotBlank() } ?: "1.0.0",
                versionCode = export?.versionCode ?: 1,
                appType = webApp.appType,
                activationEnabled = webApp.activationEnabled,
                announcementEnabled = webApp.announcementEnabled,
                extensionModuleEnabled = webApp.pluginsEnabled,
                engineType = export?.engineType ?: "SYSTEM_WEBVIEW",
                abiFilters = export?.architecture?.abiFilters,
                encryption = export?.encryption?.toEncryptionConfig() ?: EncryptionConfig.DISABLED,
                webView = webApp.webViewConfig,
            )
        }
    }
}
