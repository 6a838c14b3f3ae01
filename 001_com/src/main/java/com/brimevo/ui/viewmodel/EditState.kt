/*
 * Holds the fields of the web-app create/edit form as one immutable value, which the view model
 * replaces with modified copies. from turns a stored WebApp into a form. toWebApp copies the form
 * back onto a base WebApp: it trims name and url, takes the splash media path from
 * splashMediaPathString, keeps remoteActivation only when it is enabled, and stamps updatedAt.
 * Fields that the form does not hold, such as the id or category, come from base unchanged.
 */
package com.brimevo.ui.viewmodel

import android.net.Uri
import com.brimevo.core.activation.ActivationCode
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig

/**
 * 创建或编辑网页应用时表单的状态：WebApp 中各卡片编辑的字段。保存时写回 WebApp（见 [toWebApp]）。
 *
 * @property splashMediaPath 启动画面媒体，供预览显示
 * @property splashMediaPathString 启动画面媒体的文件路径，保存为 SplashConfig.mediaPath
 * @property isLoadingMedia 正在复制选中的媒体
 */
data class EditState(
    /** 所编辑应用的类型；只读，非网页应用不编辑网址 */
    val appType: AppType = AppType.WEB,
    val name: String = "",
    val url: String = "",
    val iconPath: String? = null,
    val webViewConfig: WebViewConfig = WebViewConfig(),
    val hasSplashEnabled: Boolean = false,
    val splashConfig: SplashConfig = SplashConfig(),
    val splashMediaPath: Uri? = null,
    val splashMediaPathString: String? = null,
    val isLoadingMedia: Boolean = false,
    val activationEnabled: Boolean = false,
    val activationCodes: List<ActivationCode> = emptyList(),
    val activationRequireEveryTime: Boolean = false,
    val remoteActivation: RemoteActivationConfig = RemoteActivationConfig(),
    val activationDialogConfig: ActivationDialogConfig = ActivationDialogConfig(),
    val announcementEnabled: Boolean = false,
    val announcement: Announcement = Announcement(),
    val translateEnabled: Boolean = false,
    val translateConfig: TranslateConfig = TranslateConfig(),
    val adBlockEnabled: Boolean = false,
    val adBlockRules: List<String> = emptyList(),
    val adBlockSubscriptions: List<String> = emptyList(),
    val bgmEnabled: Boolean = false,
    val bgmConfig: BgmConfig = BgmConfig(),
    val apkExportConfig: ApkExportConfig = ApkExportConfig(),
    val pluginsEnabled: Boolean = false,
    val pluginIds: List<String> = emptyList()
) {
    /** 把表单写回 [base]（新建时为空白 WebApp）；其余字段保持 [base] 的值 */
    fun toWebApp(base: WebApp, webViewConfig: WebViewConfig = this.webViewConfig): WebApp = base.copy(
        name = name.trim(),
        url = url.trim(),
        iconPath = iconPath,
        webViewConfig = webViewConfig,
        splashEnabled = hasSplashEnabled,
        splashConfig = splashConfig.copy(mediaPath = splashMediaPathString),
        activationEnabled = activationEnabled,
        activationCodes = activationCodes,
        activationRequireEveryTime = activationRequireEveryTime,
        remoteActivation = remoteActivation.takeIf { it.enabled },
        activationDialogConfig = activationDialogConfig,
        announcementEnabled = announcementEnabled,
        announcement = announcement,
        translateEnabled = translateEnabled,
        translateConfig = translateConfig,
        adBlockEnabled = adBlockEnabled,
        adBlockRules = adBlockRules,
        adBlockSubscriptions = adBlockSubscriptions,
        bgmEnabled = bgmEnabled,
        bgmConfig = bgmConfig,
        apkExportConfig = apkExportConfig,
        pluginsEnabled = pluginsEnabled,
        pluginIds = pluginIds,
        updatedAt = System.currentTimeMillis()
    )

    /**
     * from replaces every null optional config with a default object, so the form cards always
     * have something to edit. The result is that saving writes that object back even where the app
     * had null, for example announcement = null is saved as Announcement(). Both splash fields
     * come from the same stored string, so the preview and the saved path agree until new media is
     * picked. A disabled remote activation comes back from toWebApp as null.
     */
    companion object {
        /** 编辑已有应用时的初始表单 */
        fun from(app: WebApp): EditState = EditState(
            appType = app.appType,
            name = app.name,
            url = app.url,
            iconPath = app.iconPath,
            webViewConfig = app.webViewConfig,
            hasSplashEnabled = app.splashEnabled,
            splashConfig = app.splashConfig ?: SplashConfig(),
            splashMediaPath = app.splashConfig?.mediaPath?.let { Uri.parse(it) },
            splashMediaPathString = app.splashConfig?.mediaPath,
            activationEnabled = app.activationEnabled,
            activationCodes = app.activationCodes,
            activationRequireEveryTime = app.activationRequireEveryTime,
            remoteActivation = app.remoteActivation ?: RemoteActivationConfig(),
            activationDialogConfig = app.activationDialogConfig ?: ActivationDialogConfig(),
            announcementEnabled = app.announcementEnabled,
            announcement = app.announcement ?: Announcement(),
            translateEnabled = app.translateEnabled,
            translateConfig = app.translateConfig ?: TranslateConfig(),
            adBlockEnabled = app.adBlockEnabled,
            adBlockRules = app.adBlockRules,
            adBlockSubscriptions = app.adBlockSubscriptions,
            bgmEnabled = app.bgmEnabled,
            bgmConfig = app.bgmConfig ?: BgmConfig(),
            apkExportConfig = app.apkExportConfig ?: ApkExportConfig(),
            pluginsEnabled = app.pluginsEnabled,
            pluginIds = app.pluginIds
        )
    }
}
