/*
 * Loads the bundled license catalog and single license texts from APK assets; each call reads the
 * whole asset as text and closes the reader.
 */
package com.brimevo.core.legal

import android.content.Context
import com.google.gson.Gson

/**
 * 第三方软件授权清单加载器。
 *
 * 数据来源为 assets 内的静态 JSON。
 */
object ThirdPartyLicenses {

    /** 清单资产路径。 */
    const val CATALOG_ASSET = "legal/third_party_licenses.json"

    /** 隐私政策文档网址（中文 / 英文）。 */
    const val DOCS_PRIVACY_URL_ZH: String = "https://docs.example/zh/privacy"

    const val DOCS_PRIVACY_URL_EN: String = "https://docs.example/privacy"

    fun load(context: Context): ThirdPartyLicenseCatalog {
        val json = context.assets.open(CATALOG_ASSET)
            .bufferedReader().use { it.readText() }
        // Gson maps JSON keys to the Kotlin property names, so the catalog file's keys must match
        // them exactly.
        return Gson().fromJson(json, ThirdPartyLicenseCatalog::class.java)
    }

    /**
     * 读取一份打包进 APK 的许可条款原文（assets 相对路径）。
     */
    fun readLicenseText(context: Context, assetPath: String): String {
        // A path not packaged in assets makes open throw an IOException.
        return context.assets.open(assetPath).bufferedReader().use { it.readText() }
    }
}
