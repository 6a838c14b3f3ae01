/*
 * Defines the Room entity for one generated app, a row of web_apps. The indices serve lookups by
 * update time, category and activation state, and by the combinations (appType, url) and (appType,
 * iconPath, url). Each per-type config, and the other nested objects, is a nullable property
 * stored as its own column. Three properties are stored under a different column name through
 * @ColumnInfo, so SQL written against this table must use those names and not the Kotlin ones.
 */
package com.brimevo.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.appearance.BrowserDisguiseConfig
import com.brimevo.core.appearance.DeviceDisguiseConfig

/**
 * 一个生成的应用，web_apps 表的一行。
 *
 * 每种类型只用自己的配置（如 HTML 应用只有 [htmlConfig]），其余类型的配置为 null。配置列以 JSON
 * 存储（见 Converters）。新应用的 [homeSortIndex] 为 0，自定义排序时排在最前。
 */
@Entity(
    tableName = "web_apps",
    indices = [
        Index("updatedAt"),
        Index("categoryId"),
        Index("isActivated"),
        Index("appType", "url"),
        Index("appType", "iconPath", "url")
    ]
)
/**
 * With autoGenerate, inserting a WebApp whose id is 0 makes Room assign a new id, which
 * createWebApp returns. createdAt and updatedAt default to the moment the object is built, so
 * copy() keeps the old times unless the caller sets them; for example, an edit saved without
 * changing updatedAt keeps the app's old place in any list ordered by updatedAt. The columns for
 * activationCodes, remoteActivation, pluginsEnabled and pluginIds are named activationCodeList,
 * activationRemoteConfig, extensionEnabled and extensionModuleIds. homeSortIndex gets 0 both as
 * the Kotlin default and as the SQL column default.
 */
data class WebApp(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    /** 网址；非 WEB 类型为空串 */
    val url: String,
    val iconPath: String? = null,
    /** 导出 APK 的包名；null 自动生成 */
    val packageName: String? = null,
    val appType: AppType = AppType.WEB,
    val mediaConfig: MediaConfig? = null,
    val galleryConfig: GalleryConfig? = null,
    val htmlConfig: HtmlConfig? = null,
    val wordpressConfig: WordPressConfig? = null,
    val nodejsConfig: NodeJsConfig? = null,
    val phpAppConfig: PhpAppConfig? = null,
    val pythonAppConfig: PythonAppConfig? = null,
    val goAppConfig: GoAppConfig? = null,
    val multiWebConfig: MultiWebConfig? = null,
    // 激活码
    val activationEnabled: Boolean = false,
    @ColumnInfo(name = "activationCodeList")
    val activationCodes: List<ActivationCode> = emptyList(),
    /** 每次启动都要输入激活码 */
    val activationRequireEveryTime: Boolean = false,
    @ColumnInfo(name = "activationRemoteConfig")
    val remoteActivation: RemoteActivationConfig? = null,
    /** 已激活 */
    val isActivated: Boolean = false,
    // 公告
    val announcementEnabled: Boolean = false,
    val announcement: Announcement? = null,
    // 广告拦截
    val adBlockEnabled: Boolean = false,
    val adBlockRules: List<String> = emptyList(),
    /** 订阅的拦截规则地址 */
    val adBlockSubscriptions: List<String> = emptyList(),
    val webViewConfig: WebViewConfig = WebViewConfig(),
    // 启动画面
    val splashEnabled: Boolean = false,
    val splashConfig: SplashConfig? = null,
    // 背景音乐
    val bgmEnabled: Boolean = false,
    val bgmConfig: BgmConfig? = null,
    val apkExportConfig: ApkExportConfig? = null,
    /** 界面主题（AppThemeType 的常量名） */
    val themeType: String = "KIMI_NO_NAWA",
    // 网页翻译
    val translateEnabled: Boolean = false,
    val translateConfig: TranslateConfig? = null,
    // 扩展模块
    @ColumnInfo(name = "extensionEnabled")
    val pluginsEnabled: Boolean = false,
    @ColumnInfo(name = "extensionModuleIds")
    val pluginIds: List<String> = emptyList(),
    /** 扩展模块悬浮按钮图标 */
    val extensionFabIcon: String? = null,
    val autoStartConfig: AutoStartConfig? = null,
    val browserDisguiseConfig: BrowserDisguiseConfig? = null,
    val deviceDisguiseConfig: DeviceDisguiseConfig? = null,
    val activationDialogConfig: ActivationDialogConfig? = null,
    /** 所属分类；null 表示未分类 */
    val categoryId: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    /** 首页自定义排序的位置，小的在前 */
    @ColumnInfo(defaultValue = "0")
    val homeSortIndex: Int = 0
)
