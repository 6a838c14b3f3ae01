package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName

/**
 * 多网页 Shell 构建配置：包含站点列表、展示形态、各展示形态的参数、抽屉入口、启动行为、刷新间隔等。
 * 注意：所有字段都带默认值，Gson 反序列化时旧 APK 配置缺少的新字段会使用 Kotlin 默认值
 */
data class MultiWebShellConfig(
    @SerializedName("sites")
    val sites: List<MultiWebSiteShellConfig> = emptyList(),
    @SerializedName("displayMode")
    val displayMode: String = "TABS",
    @SerializedName("refreshInterval")
    val refreshInterval: Int = 30,
    @SerializedName("showSiteIcons")
    val showSiteIcons: Boolean = true,
    @SerializedName("cardColumns")
    val cardColumns: Int = 2,
    @SerializedName("drawerColumns")
    val drawerColumns: Int = 1,
    @SerializedName("drawerEntry")
    val drawerEntry: String = "FLOATING",
    // 悬浮入口锚点，旧配置缺字段时取默认 TOP_END。
    @SerializedName("drawerFabAnchor")
    val drawerFabAnchor: String = "TOP_END",
    @SerializedName("cardAspectRatio")
    val cardAspectRatio: Float = 1.2f,
    @SerializedName("sitesUseOwnConfig")
    val sitesUseOwnConfig: Boolean = false,
    @SerializedName("projectId")
    val projectId: String = "",

    // ── 启动行为 ──
    @SerializedName("startTab")
    val startTab: String = "LAST",
    @SerializedName("startSiteId")
    val startSiteId: String = "",

    // ── 站点间隔离 ──
    @SerializedName("independentSessions")
    val independentSessions: Boolean = false,
)
