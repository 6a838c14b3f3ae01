/*
 * Rebuilds an editable WebApp from a ShellConfig through the single extension function below. It
 * reads the receiver's fields and returns a new WebApp without changing the ShellConfig. The
 * persisted app type is resolved first, and it decides which type-specific blocks are built
 * (media, gallery, HTML, server apps, multi-site); the other blocks are left null. Every other
 * section is built into its own local value in turn, and the final WebApp constructor only joins
 * those locals together. String-coded enum fields are matched against constant names, or against a
 * code or key field in two places, and fall back to a fixed default when nothing matches. Several
 * local file paths and the custom certificate data are cleared rather than carried over.
 */
package com.brimevo.core.backup

import com.brimevo.core.activation.ActivationCode
import com.brimevo.core.errorpage.ErrorPageConfig
import com.brimevo.core.errorpage.ErrorPageMode
import com.brimevo.core.errorpage.ErrorPageStyle
import com.brimevo.core.errorpage.MiniGameType
import com.brimevo.core.kernel.KernelFlavor
import com.brimevo.core.privacy.IsolationConfig
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.ActivationDialogConfig
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.AnnouncementTemplateType
import com.brimevo.data.model.ApkEncryptionConfig
import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.AppType
import com.brimevo.data.model.AutoStartConfig
import com.brimevo.data.model.BackgroundRunExportConfig
import com.brimevo.data.model.Base64DeepLinkMode
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.BgmItem
import com.brimevo.data.model.BgmPlayMode
import com.brimevo.data.model.BlobInterceptScope
import com.brimevo.data.model.CloudflareCompatMode
import com.brimevo.data.model.DisplayCutoutMode
import com.brimevo.data.model.DnsConfig
import com.brimevo.data.model.DownloadLocationMode
import com.brimevo.data.model.FailoverTriggers
import com.brimevo.data.model.FloatingBorderStyle
import com.brimevo.data.model.FloatingWindowAspectRatioMode
import com.brimevo.data.model.FloatingWindowConfig
import com.brimevo.data.model.FullscreenVideoOrientation
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import com.brimevo.data.model.GalleryPlayMode
import com.brimevo.data.model.GallerySortOrder
import com.brimevo.data.model.GalleryViewMode
import com.brimevo.data.model.GeolocationAccuracy
import com.brimevo.data.model.GeolocationPolicy
import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.HostMappingEntry
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlLoadMode
import com.brimevo.data.model.JsOpenWindowsPolicy
import com.brimevo.data.model.KernelDisguiseLevel
import com.brimevo.data.model.KeyboardAdjustMode
import com.brimevo.data.model.LongPressMenuStyle
import com.brimevo.data.model.LrcAnimationType
import com.brimevo.data.model.LrcPosition
import com.brimevo.data.model.LrcTheme
import com.brimevo.data.model.MediaAutoplayScope
import com.brimevo.data.model.MediaConfig
import com.brimevo.data.model.MixedContentMode
import com.brimevo.data.model.MultiWebConfig
import com.brimevo.data.model.MultiWebSite
import com.brimevo.data.model.NativeBridgeCapabilities
import com.brimevo.data.model.NewWindowBehavior
import com.brimevo.data.model.NodeJsBuildMode
import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.data.model.NotificationType
import com.brimevo.data.model.OrientationMode
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.PortConflictMode
import com.brimevo.data.model.PrimeUserActivationMode
import com.brimevo.data.model.PrimeUserActivationTiming
import com.brimevo.data.model.PrivateNetworkScope
import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.RemoteActivationConfig
import com.brimevo.data.model.RemoteActivationOfflinePolicy
import com.brimevo.data.model.ScreenAwakeMode
import com.brimevo.data.model.ScriptRunTime
import com.brimevo.data.model.ShareDeliveryMode
import com.brimevo.data.model.SplashConfig
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.SplashType
import com.brimevo.data.model.StatusBarBackgroundType
import com.brimevo.data.model.StatusBarColorMode
import com.brimevo.data.model.SwipeRefreshZone
import com.brimevo.data.model.ThirdPartyCookieMode
import com.brimevo.data.model.TranslateConfig
import com.brimevo.data.model.TranslateLanguage
import com.brimevo.data.model.UserAgentMode
import com.brimevo.data.model.UserScript
import com.brimevo.data.model.ViewportMode
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WebViewConfig
import com.brimevo.data.model.WordPressConfig
import com.brimevo.data.model.parseRemoteActivationTrustMode

/**
 * ShellConfig → WebApp 的还原映射扩展函数。
 *
 * 每个字段都显式写在这里，一眼即可看清 WebApp ↔ ShellConfig 的完整对应。
 */
fun ShellConfig.toRestoredWebApp(): WebApp {
    // The stored type name is resolved first, and the lookup may return null for a name it does
    // not recognise; the elvis fallback then restores the backup as a plain web app. Everything
    // below depends on this value. For example, a name that fails to resolve gives WEB, so every
    // type-specific config becomes null and targetUrl is kept as the url in the final constructor.
    val resolvedAppType = AppType.fromPersistedName(appType) ?: AppType.WEB

    // Built only for IMAGE and VIDEO apps; any other type yields null even if the shell carries
    // media settings. The media path is always set empty, so the restored config holds no file
    // location. The boolean landscape flag is widened to a SplashOrientation: true maps to
    // LANDSCAPE and false maps to PORTRAIT.
    val mediaConfigOut = if (resolvedAppType == AppType.IMAGE || resolvedAppType == AppType.VIDEO) {
        // Local alias so every field below reads from the same mediaConfig value.
        val m = mediaConfig
        MediaConfig(
            mediaPath = "",
            enableAudio = m.enableAudio,
            loop = m.loop,
            autoPlay = m.autoPlay,
            fillScreen = m.fillScreen,
            orientation = if (m.landscape) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT,
            backgroundColor = m.backgroundColor,
            keepScreenOn = m.keepScreenOn
        )
    } else null

    // Only GALLERY apps get a gallery config. Items are mapped one to one in list order. Each
    // keeps its id, name, duration, sortIndex and createdAt but gets an empty path. Every
    // string-coded field is looked up by exact enum name. For instance, an item type that names no
    // GalleryItemType constant becomes IMAGE, and an unmatched sort order becomes CUSTOM.
    val galleryConfigOut = if (resolvedAppType == AppType.GALLERY) {
        // Alias read only inside this branch; for other app types the shell's gallery settings are
        // ignored entirely.
        val g = galleryConfig
        GalleryConfig(
            items = g.items.map { item ->
                GalleryItem(
                    id = item.id,
                    path = "",
                    type = GalleryItemType.values().find { it.name == item.type } ?: GalleryItemType.IMAGE,
                    name = item.name,
                    duration = item.duration,
                    sortIndex = item.sortIndex,
                    createdAt = item.createdAt
                )
            },
            playMode = GalleryPlayMode.values().find { it.name == g.playMode } ?: GalleryPlayMode.SEQUENTIAL,
            imageInterval = g.imageInterval,
            loop = g.loop,
            autoPlay = g.autoPlay,
            shuffleOnLoop = g.shuffleOnLoop,
            defaultView = GalleryViewMode.values().find { it.name == g.defaultView } ?: GalleryViewMode.GRID,
            gridColumns = g.gridColumns,
            sortOrder = GallerySortOrder.values().find { it.name == g.sortOrder } ?: GallerySortOrder.CUSTOM,
            backgroundColor = g.backgroundColor,
            showThumbnailBar = g.showThumbnailBar,
            showMediaInfo = g.showMediaInfo,
            orientation = SplashOrientation.values().find { it.name == g.orientation } ?: SplashOrientation.PORTRAIT,
            enableAudio = g.enableAudio,
            videoAutoNext = g.videoAutoNext,
            rememberPosition = g.rememberPosition
        )
    } else null

    // HTML and FRONTEND apps share one HtmlConfig shape. The entry file comes from the
    // validEntryFile property of the shell's html settings. The load mode falls back to AUTO and
    // the port conflict mode to AUTO_KILL whenever their stored names match no constant of the
    // respective enum.
    val htmlConfigOut = if (resolvedAppType == AppType.HTML || resolvedAppType == AppType.FRONTEND) {
        // Alias for the shell's html settings, read only for the HTML and FRONTEND types.
        val h = htmlConfig
        HtmlConfig(
            entryFile = h.validEntryFile,
            enableJavaScript = h.enableJavaScript,
            enableLocalStorage = h.enableLocalStorage,
            backgroundColor = h.backgroundColor,
            loadMode = HtmlLoadMode.values().find { it.name == h.loadMode } ?: HtmlLoadMode.AUTO,
            port = h.port,
            portConflictMode = PortConflictMode.values().find { it.name == h.portConflictMode }
                ?: PortConflictMode.AUTO_KILL
        )
    } else null

    // WordPress settings are copied field by field when the type is WORDPRESS, including the admin
    // credentials exactly as stored. Plugin lists, permalink structure, language and custom PHP
    // extensions pass through unchanged.
    val wordpressConfigOut = if (resolvedAppType == AppType.WORDPRESS) {
        // The port conflict lookup is the only conversion in this block. A stored name matching no
        // PortConflictMode constant gives AUTO_KILL, the same default used by every server-style
        // block in this function.
        WordPressConfig(
            siteTitle = wordpressConfig.siteTitle,
            adminUser = wordpressConfig.adminUser,
            adminEmail = wordpressConfig.adminEmail,
            adminPassword = wordpressConfig.adminPassword,
            themeName = wordpressConfig.themeName,
            plugins = wordpressConfig.plugins,
            activePlugins = wordpressConfig.activePlugins,
            permalinkStructure = wordpressConfig.permalinkStructure,
            siteLanguage = wordpressConfig.siteLanguage,
            autoInstall = wordpressConfig.autoInstall,
            phpPort = wordpressConfig.phpPort,
            portConflictMode = PortConflictMode.values().find { it.name == wordpressConfig.portConflictMode }
                ?: PortConflictMode.AUTO_KILL,
            customPhpExtensions = wordpressConfig.customPhpExtensions
        )
    } else null

    // Node.js settings are built only for NODEJS_APP. The build mode falls back to STATIC and the
    // conflict mode to AUTO_KILL when their stored names match no constant. entryFile, port,
    // envVars and customNodeExtensions pass through unchanged.
    val nodejsConfigOut = if (resolvedAppType == AppType.NODEJS_APP) {
        NodeJsConfig(
            mode = NodeJsBuildMode.values().find { it.name == nodejsConfig.mode } ?: NodeJsBuildMode.STATIC,
            entryFile = nodejsConfig.entryFile,
            port = nodejsConfig.port,
            portConflictMode = PortConflictMode.values().find { it.name == nodejsConfig.portConflictMode }
                ?: PortConflictMode.AUTO_KILL,
            envVars = nodejsConfig.envVars,
            customNodeExtensions = nodejsConfig.customNodeExtensions
        )
    } else null

    // PHP app settings exist only for PHP_APP. Framework, documentRoot, entryFile and both
    // extension lists are copied as stored, and portConflictMode follows the same name lookup with
    // AUTO_KILL as the default.
    val phpAppConfigOut = if (resolvedAppType == AppType.PHP_APP) {
        PhpAppConfig(
            framework = phpAppConfig.framework,
            documentRoot = phpAppConfig.documentRoot,
            entryFile = phpAppConfig.entryFile,
            port = phpAppConfig.port,
            portConflictMode = PortConflictMode.values().find { it.name == phpAppConfig.portConflictMode }
                ?: PortConflictMode.AUTO_KILL,
            envVars = phpAppConfig.envVars,
            phpExtensions = phpAppConfig.phpExtensions,
            customPhpExtensions = phpAppConfig.customPhpExtensions
        )
    } else null

    // Python settings are built for PYTHON_APP only. Framework, entryModule and serverType are
    // assigned directly with no lookup or validation here, so whatever value was exported is
    // restored as it stands.
    val pythonAppConfigOut = if (resolvedAppType == AppType.PYTHON_APP) {
        PythonAppConfig(
            framework = pythonAppConfig.framework,
            entryFile = pythonAppConfig.entryFile,
            entryModule = pythonAppConfig.entryModule,
            serverType = pythonAppConfig.serverType,
            port = pythonAppConfig.port,
            portConflictMode = PortConflictMode.values().find { it.name == pythonAppConfig.portConflictMode }
                ?: PortConflictMode.AUTO_KILL,
            envVars = pythonAppConfig.envVars,
            customPythonExtensions = pythonAppConfig.customPythonExtensions
        )
    } else null

    // Go settings are built for GO_APP only. binaryName, targetArch and staticDir are copied
    // unchanged, and portConflictMode again defaults to AUTO_KILL on an unmatched name.
    val goAppConfigOut = if (resolvedAppType == AppType.GO_APP) {
        GoAppConfig(
            framework = goAppConfig.framework,
            binaryName = goAppConfig.binaryName,
            targetArch = goAppConfig.targetArch,
            port = goAppConfig.port,
            portConflictMode = PortConflictMode.values().find { it.name == goAppConfig.portConflictMode }
                ?: PortConflictMode.AUTO_KILL,
            envVars = goAppConfig.envVars,
            staticDir = goAppConfig.staticDir
        )
    } else null

    // Only MULTI_WEB apps get this block. Sites are mapped one to one in list order, each carrying
    // all its fields, including both project id fields. No enum name conversion happens here, so
    // site type, display mode and the drawer settings are assigned as the shell holds them.
    val multiWebConfigOut = if (resolvedAppType == AppType.MULTI_WEB) {
        // Alias for the shell's multi-site settings. Because the fields are assigned without
        // conversion, their types must already agree between the shell model and MultiWebConfig
        // for this to compile.
        val mw = multiWebConfig
        MultiWebConfig(
            sites = mw.sites.map { s ->
                MultiWebSite(
                    id = s.id,
                    name = s.name,
                    url = s.url,
                    type = s.type,
                    localFilePath = s.localFilePath,
                    iconEmoji = s.iconEmoji,
                    faviconUrl = s.faviconUrl,
                    themeColor = s.themeColor,
                    category = s.category,
                    cssSelector = s.cssSelector,
                    linkSelector = s.linkSelector,
                    enabled = s.enabled,
                    sortIndex = s.sortIndex,
                    appType = s.appType,
                    sourceProjectId = s.sourceProjectId,
                    siteProjectId = s.siteProjectId
                )
            },
            displayMode = mw.displayMode,
            refreshInterval = mw.refreshInterval,
            showSiteIcons = mw.showSiteIcons,
            cardColumns = mw.cardColumns,
            drawerColumns = mw.drawerColumns,
            drawerEntry = mw.drawerEntry,
            drawerFabAnchor = mw.drawerFabAnchor,
            cardAspectRatio = mw.cardAspectRatio,
            sitesUseOwnConfig = mw.sitesUseOwnConfig,
            projectId = mw.projectId,
            startTab = mw.startTab,
            startSiteId = mw.startSiteId,
            independentSessions = mw.independentSessions
        )
    } else null

    // Each stored activation code string is parsed by ActivationCode.fromJson. Entries for which
    // it returns null are dropped rather than failing the restore, and the order of the rest is
    // kept. For example, three stored strings of which one does not parse give a two-element list.
    val activationCodesOut = activationCodes
        .mapNotNull { ActivationCode.fromJson(it) }

    // Remote activation settings are restored only when activationRemoteEnabled is true. When it
    // is false, the verify URL, keys and pinning fields are discarded and remoteActivation is
    // null. The offline policy defaults to ALLOW_CACHED on an unmatched name, and the trust mode
    // string is converted by parseRemoteActivationTrustMode.
    val remoteActivationOut = if (activationRemoteEnabled) {
        // enabled is set to the literal true, which matches the flag, because this branch runs
        // only when activationRemoteEnabled is already true.
        RemoteActivationConfig(
            enabled = true,
            verifyUrl = activationRemoteVerifyUrl,
            publicKey = activationRemotePublicKey,
            offlinePolicy = RemoteActivationOfflinePolicy.values()
                .find { it.name == activationRemoteOfflinePolicy }
                ?: RemoteActivationOfflinePolicy.ALLOW_CACHED,
            deliverUrl = activationRemoteDeliverUrl,
            encryptUrl = activationRemoteEncryptUrl,
            aesKey = activationRemoteAesKey,
            deviceBound = activationRemoteDeviceBound,
            trustMode = parseRemoteActivationTrustMode(activationRemoteTrustMode),
            pinnedCertificate = activationRemotePinnedCertificate,
            pinnedCertHost = activationRemotePinnedCertHost
        )
    } else null

    // A dialog config is created when at least one of the four texts contains a non-whitespace
    // character; if all four are blank or whitespace, the result is null. For instance, a title of
    // "Unlock" with three blank fields still produces a config, and the blank fields are kept as
    // they are rather than filled in.
    val activationDialogConfigOut = if (activationDialogTitle.isNotBlank() ||
        activationDialogSubtitle.isNotBlank() ||
        activationDialogInputLabel.isNotBlank() ||
        activationDialogButtonText.isNotBlank()
    ) {
        ActivationDialogConfig(
            title = activationDialogTitle,
            subtitle = activationDialogSubtitle,
            inputLabel = activationDialogInputLabel,
            buttonText = activationDialogButtonText
        )
    } else null

    // The announcement object is always created, even when announcementEnabled is false, and that
    // flag is copied both into it and onto the WebApp. A blank link or link text becomes null, so
    // a link made only of spaces restores as no link. An unmatched template name falls back to
    // MINIMAL.
    val announcementOut = Announcement(
        title = announcementTitle,
        content = announcementContent,
        isHtml = announcementContentIsHtml,
        link = announcementLink.takeIf { it.isNotBlank() },
        linkText = announcementLinkText.takeIf { it.isNotBlank() },
        showOnce = announcementShowOnce,
        enabled = announcementEnabled,
        version = announcementVersion,
        templateType = AnnouncementTemplateType.values()
            .find { it.name == announcementTemplate }
            ?: AnnouncementTemplateType.MINIMAL,
        requireConfirmation = announcementRequireConfirmation,
        allowNeverShow = announcementAllowNeverShow,
        triggerOnLaunch = announcementTriggerOnLaunch,
        triggerOnNoNetwork = announcementTriggerOnNoNetwork,
        triggerIntervalMinutes = announcementTriggerIntervalMinutes,
        triggerIntervalIncludeLaunch = announcementTriggerIntervalIncludeLaunch,
        showIcon = announcementShowIcon
    )

    // Always built, whatever the app type. Scripts named in INTERNAL_SCRIPT_NAMES are dropped, and
    // the rest default to DOCUMENT_END. Deep link schemes come from the shell's top-level list:
    // given wta-x, mqqopensdkapi and myapp, hasAppReturnScheme becomes true and only myapp is
    // kept. Both status bar background images and the minimized floating icon path are null. The
    // flat nativeBridge and failoverTrigger flags are regrouped into their objects. Error page
    // customHtml becomes null when blank, and a customMediaPath not starting with data: becomes
    // null.
    val webViewConfigOut = WebViewConfig(
        javaScriptEnabled = webViewConfig.javaScriptEnabled,
        domStorageEnabled = webViewConfig.domStorageEnabled,
        allowFileAccess = webViewConfig.allowFileAccess,
        allowContentAccess = webViewConfig.allowContentAccess,
        cacheEnabled = webViewConfig.cacheEnabled,
        clearBrowsingDataOnLaunch = webViewConfig.clearBrowsingDataOnLaunch,
        clientCertificateAuthEnabled = webViewConfig.clientCertificateAuthEnabled,
        userAgent = webViewConfig.userAgent,
        userAgentMode = UserAgentMode.values().find { it.name == webViewConfig.userAgentMode } ?: UserAgentMode.DEFAULT,
        customUserAgent = webViewConfig.customUserAgent,
        desktopMode = webViewConfig.desktopMode,
        zoomEnabled = webViewConfig.zoomEnabled,
        swipeRefreshEnabled = webViewConfig.swipeRefreshEnabled,
        swipeRefreshZone = SwipeRefreshZone.values().find { it.name == webViewConfig.swipeRefreshZone }
            ?: SwipeRefreshZone.TOP_EDGE,
        overscrollEffectEnabled = webViewConfig.overscrollEffectEnabled,
        autoRefreshEnabled = webViewConfig.autoRefreshEnabled,
        autoRefreshIntervalSec = webViewConfig.autoRefreshIntervalSec,
        autoRefreshShowCountdown = webViewConfig.autoRefreshShowCountdown,
        fullscreenEnabled = webViewConfig.fullscreenEnabled,
        downloadEnabled = webViewConfig.downloadEnabled,
        downloadLocationMode = DownloadLocationMode.values().find { it.name == webViewConfig.downloadLocationMode }
            ?: DownloadLocationMode.SYSTEM_DOWNLOAD,
        customDownloadDirUri = webViewConfig.customDownloadDirUri,
        openExternalLinks = webViewConfig.openExternalLinks,
        browserToolbarEnabled = webViewConfig.browserToolbarEnabled,
        toolbarShowTitle = webViewConfig.toolbarShowTitle,
        toolbarShowUrl = webViewConfig.toolbarShowUrl,
        toolbarShowBack = webViewConfig.toolbarShowBack,
        toolbarShowForward = webViewConfig.toolbarShowForward,
        toolbarShowRefresh = webViewConfig.toolbarShowRefresh,
        toolbarShowConsole = webViewConfig.toolbarShowConsole,
        toolbarShowFind = webViewConfig.toolbarShowFind,
        hideToolbar = webViewConfig.hideToolbar,
        showStatusBarInFullscreen = webViewConfig.showStatusBarInFullscreen,
        hideStatusBarInVideoFullscreen = webViewConfig.hideStatusBarInVideoFullscreen,
        showNavigationBarInFullscreen = webViewConfig.showNavigationBarInFullscreen,
        displayCutoutMode = DisplayCutoutMode.values().find { it.name == webViewConfig.displayCutoutMode }
            ?: DisplayCutoutMode.SHORT_EDGES,
        showToolbarInFullscreen = webViewConfig.showToolbarInFullscreen,
        fullscreenContentPaddingDp = webViewConfig.fullscreenContentPaddingDp,
        fullscreenContentPaddingTopDp = webViewConfig.fullscreenContentPaddingTopDp,
        fullscreenContentPaddingBottomDp = webViewConfig.fullscreenContentPaddingBottomDp,
        fullscreenContentPaddingStartDp = webViewConfig.fullscreenContentPaddingStartDp,
        fullscreenContentPaddingEndDp = webViewConfig.fullscreenContentPaddingEndDp,
        landscapeMode = webViewConfig.landscapeMode,
        orientationMode = OrientationMode.values().find { it.name == webViewConfig.orientationMode }
            ?: OrientationMode.PORTRAIT,
        // 壳内部注入的脚本不还原为用户脚本
        injectScripts = webViewConfig.injectScripts
            .filter { it.name !in INTERNAL_SCRIPT_NAMES }
            .map { shell ->
                UserScript(
                    name = shell.name,
                    code = shell.code,
                    enabled = shell.enabled,
                    runAt = ScriptRunTime.values().find { it.name == shell.runAt }
                        ?: ScriptRunTime.DOCUMENT_END
                )
            },
        statusBarColorMode = StatusBarColorMode.values().find { it.name == webViewConfig.statusBarColorMode }
            ?: StatusBarColorMode.TRANSPARENT,
        statusBarColor = webViewConfig.statusBarColor,
        statusBarDarkIcons = webViewConfig.statusBarDarkIcons,
        statusBarBackgroundType = StatusBarBackgroundType.values().find { it.name == webViewConfig.statusBarBackgroundType }
            ?: StatusBarBackgroundType.COLOR,
        statusBarBackgroundImage = null,
        statusBarBackgroundAlpha = webViewConfig.statusBarBackgroundAlpha,
        statusBarHeightDp = webViewConfig.statusBarHeightDp,
        statusBarColorModeDark = StatusBarColorMode.values().find { it.name == webViewConfig.statusBarColorModeDark }
            ?: StatusBarColorMode.TRANSPARENT,
        statusBarColorDark = webViewConfig.statusBarColorDark,
        statusBarDarkIconsDark = webViewConfig.statusBarDarkIconsDark,
        statusBarBackgroundTypeDark = StatusBarBackgroundType.values().find { it.name == webViewConfig.statusBarBackgroundTypeDark }
            ?: StatusBarBackgroundType.COLOR,
        statusBarBackgroundImageDark = null,
        statusBarBackgroundAlphaDark = webViewConfig.statusBarBackgroundAlphaDark,
        followSystemDarkMode = webViewConfig.followSystemDarkMode,
        longPressMenuEnabled = webViewConfig.longPressMenuEnabled,
        longPressMenuStyle = LongPressMenuStyle.values().find { it.name == webViewConfig.longPressMenuStyle }
            ?: LongPressMenuStyle.DISABLED,
        longPressHapticOnActionOnly = webViewConfig.longPressHapticOnActionOnly,
        popupBlockerEnabled = webViewConfig.popupBlockerEnabled,
        initialScale = webViewConfig.initialScale,
        pageZoomPercent = webViewConfig.pageZoomPercent,
        viewportMode = ViewportMode.values().find { it.name == webViewConfig.viewportMode } ?: ViewportMode.DEFAULT,
        customViewportWidth = webViewConfig.customViewportWidth,
        newWindowBehavior = NewWindowBehavior.values().find { it.name == webViewConfig.newWindowBehavior }
            ?: NewWindowBehavior.SAME_WINDOW,
        enablePaymentSchemes = webViewConfig.enablePaymentSchemes,
        hasAppReturnScheme = deepLinkSchemes
            .any { it in APP_RETURN_SCHEMES },
        // 去掉自动生成的 wta- 前缀 scheme 和应用回跳 scheme
        deepLinkSchemes = deepLinkSchemes
            .filterNot { it.startsWith("wta-") || it in APP_RETURN_SCHEMES },
        enableShareBridge = webViewConfig.enableShareBridge,
        receiveShareImages = webViewConfig.receiveShareImages,
        receiveShareText = webViewConfig.receiveShareText,
        openWithEnabled = webViewConfig.openWithEnabled,
        shareDeliveryMode = ShareDeliveryMode.values().find { it.name == webViewConfig.shareDeliveryMode }
            ?: ShareDeliveryMode.BOTH,
        sharePromptBeforeUse = webViewConfig.sharePromptBeforeUse,
        shareShowReceivedToast = webViewConfig.shareShowReceivedToast,
        enableZoomPolyfill = webViewConfig.enableZoomPolyfill,
        enableCrossOriginIsolation = webViewConfig.enableCrossOriginIsolation,
        hideUrlPreview = webViewConfig.hideUrlPreview,
        decodeBase64DeepLinks = webViewConfig.decodeBase64DeepLinks,
        decodeBase64Mode = Base64DeepLinkMode.values().find { it.name == webViewConfig.decodeBase64Mode }
            ?: Base64DeepLinkMode.GESTURE_ONLY,
        javaScriptCanOpenWindows = webViewConfig.javaScriptCanOpenWindows,
        jsOpenWindowsPolicy = JsOpenWindowsPolicy.values().find { it.name == webViewConfig.jsOpenWindowsPolicy }
            ?: JsOpenWindowsPolicy.ALLOW,
        mediaAutoplayEnabled = webViewConfig.mediaAutoplayEnabled,
        mediaAutoplayScope = MediaAutoplayScope.values().find { it.name == webViewConfig.mediaAutoplayScope }
            ?: MediaAutoplayScope.VIDEO_ONLY,
        enableImageRepair = webViewConfig.enableImageRepair,
        enableScrollMemory = webViewConfig.enableScrollMemory,
        enableBackStatePreservation = webViewConfig.enableBackStatePreservation,
        enableKernelDisguise = webViewConfig.enableKernelDisguise,
        kernelDisguiseLevel = KernelDisguiseLevel.values().find { it.name == webViewConfig.kernelDisguiseLevel }
            ?: KernelDisguiseLevel.STANDARD,
        kernelFlavor = KernelFlavor.values().find { it.name == webViewConfig.kernelFlavor }
            ?: KernelFlavor.SYSTEM_DEFAULT,
        enableCloudflareCompat = webViewConfig.enableCloudflareCompat,
        cloudflareCompatMode = CloudflareCompatMode.values().find { it.name == webViewConfig.cloudflareCompatMode }
            ?: CloudflareCompatMode.AUTO_DETECT,
        allowMixedContent = webViewConfig.allowMixedContent,
        mixedContentMode = MixedContentMode.values().find { it.name == webViewConfig.mixedContentMode }
            ?: MixedContentMode.COMPATIBILITY,
        enablePrivateNetworkBridge = webViewConfig.enablePrivateNetworkBridge,
        privateNetworkScope = PrivateNetworkScope.values().find { it.name == webViewConfig.privateNetworkScope }
            ?: PrivateNetworkScope.LOCAL_ONLY,
        enableCorsBypass = webViewConfig.enableCorsBypass,
        acceptThirdPartyCookies = webViewConfig.acceptThirdPartyCookies,
        thirdPartyCookieMode = ThirdPartyCookieMode.values().find { it.name == webViewConfig.thirdPartyCookieMode }
            ?: ThirdPartyCookieMode.SAME_SITE_LAX,
        databaseEnabled = webViewConfig.databaseEnabled,
        enableCookiePersistence = webViewConfig.enableCookiePersistence,
        enableClipboardPolyfill = webViewConfig.enableClipboardPolyfill,
        enableNotificationPolyfill = webViewConfig.enableNotificationPolyfill,
        enableOrientationPolyfill = webViewConfig.enableOrientationPolyfill,
        enableCompatPolyfills = webViewConfig.enableCompatPolyfills,
        enableNativeBridge = webViewConfig.enableNativeBridge,
        nativeBridgeCapabilities = NativeBridgeCapabilities(
            clipboard = webViewConfig.nativeBridgeClipboard,
            vibration = webViewConfig.nativeBridgeVibration,
            geolocation = webViewConfig.nativeBridgeGeolocation,
            brightness = webViewConfig.nativeBridgeBrightness,
            notification = webViewConfig.nativeBridgeNotification,
            notificationScheduled = webViewConfig.nativeBridgeNotificationScheduled,
            notificationPersistent = webViewConfig.nativeBridgeNotificationPersistent,
            download = webViewConfig.nativeBridgeDownload,
            privateNetwork = webViewConfig.nativeBridgePrivateNetwork,
            screenWake = webViewConfig.nativeBridgeScreenWake,
            openExternal = webViewConfig.nativeBridgeOpenExternal,
            deviceInfo = webViewConfig.nativeBridgeDeviceInfo,
            securityInfo = webViewConfig.nativeBridgeSecurityInfo,
            networkInfo = webViewConfig.nativeBridgeNetworkInfo,
            toast = webViewConfig.nativeBridgeToast,
            logging = webViewConfig.nativeBridgeLogging,
            findInPage = webViewConfig.nativeBridgeFindInPage,
            orientation = webViewConfig.nativeBridgeOrientation,
            fullscreen = webViewConfig.nativeBridgeFullscreen,
            print = webViewConfig.nativeBridgePrint,
            googleSignIn = webViewConfig.nativeBridgeGoogleSignIn,
            googleSignInClientId = webViewConfig.nativeBridgeGoogleSignInClientId,
            directory = webViewConfig.nativeBridgeDirectory
        ),
        geolocationEnabled = webViewConfig.geolocationEnabled,
        geolocationAccuracy = GeolocationAccuracy.values().find { it.name == webViewConfig.geolocationAccuracy }
            ?: GeolocationAccuracy.COARSE,
        geolocationPolicy = GeolocationPolicy.values().find { it.name == webViewConfig.geolocationPolicy }
            ?: GeolocationPolicy.ALWAYS_ASK,
        enableBlobDownloadInterception = webViewConfig.enableBlobDownloadInterception,
        blobInterceptScope = BlobInterceptScope.values().find { it.name == webViewConfig.blobInterceptScope }
            ?: BlobInterceptScope.ALL,
        blobInterceptThresholdMb = webViewConfig.blobInterceptThresholdMb,
        enablePrintBridge = webViewConfig.enablePrintBridge,
        enableMediaSession = webViewConfig.enableMediaSession,
        backgroundMediaPlayback = webViewConfig.backgroundMediaPlayback,
        primeUserActivation = webViewConfig.primeUserActivation,
        primeUserActivationMode = PrimeUserActivationMode.values().find { it.name == webViewConfig.primeUserActivationMode }
            ?: PrimeUserActivationMode.SYNTHETIC_TAP,
        primeUserActivationTiming = PrimeUserActivationTiming.values().find { it.name == webViewConfig.primeUserActivationTiming }
            ?: PrimeUserActivationTiming.ON_PAGE_FINISHED,
        failoverEnabled = webViewConfig.failoverEnabled,
        failoverUrls = webViewConfig.failoverUrls,
        failoverTriggers = FailoverTriggers(
            networkError = webViewConfig.failoverTriggerNetworkError,
            http5xx = webViewConfig.failoverTriggerHttp5xx,
            http4xx = webViewConfig.failoverTriggerHttp4xx,
            timeout = webViewConfig.failoverTriggerTimeout
        ),
        failoverTimeoutSeconds = webViewConfig.failoverTimeoutSeconds,
        fullscreenVideoOrientation = FullscreenVideoOrientation.values().find { it.name == webViewConfig.fullscreenVideoOrientation }
            ?: FullscreenVideoOrientation.AUTO_SENSOR_LANDSCAPE,
        keepScreenOn = webViewConfig.keepScreenOn,
        screenAwakeMode = ScreenAwakeMode.values().find { it.name == webViewConfig.screenAwakeMode }
            ?: ScreenAwakeMode.OFF,
        screenAwakeTimeoutMinutes = webViewConfig.screenAwakeTimeoutMinutes,
        screenBrightness = webViewConfig.screenBrightness,
        keyboardAdjustMode = KeyboardAdjustMode.values().find { it.name == webViewConfig.keyboardAdjustMode }
            ?: KeyboardAdjustMode.RESIZE,
        errorPageConfig = ErrorPageConfig(
            mode = ErrorPageMode.values().find { it.name == webViewConfig.errorPageConfig.mode }
                ?: ErrorPageMode.BUILTIN_STYLE,
            builtInStyle = ErrorPageStyle.values().find { it.name == webViewConfig.errorPageConfig.builtInStyle }
                ?: ErrorPageStyle.MATERIAL,
            customHtml = webViewConfig.errorPageConfig.customHtml.takeIf { it.isNotBlank() },
            // 只保留内嵌的 data: 媒体
            customMediaPath = webViewConfig.errorPageConfig.customMediaPath.takeIf { it.startsWith("data:") },
            showMiniGame = webViewConfig.errorPageConfig.showMiniGame,
            miniGameType = MiniGameType.values().find { it.name == webViewConfig.errorPageConfig.miniGameType }
                ?: MiniGameType.RANDOM,
            retryButtonText = webViewConfig.errorPageConfig.retryButtonText,
            autoRetrySeconds = webViewConfig.errorPageConfig.autoRetrySeconds,
            showHttp4xxErrorUi = webViewConfig.errorPageConfig.showHttp4xxErrorUi,
            showHttp5xxErrorUi = webViewConfig.errorPageConfig.showHttp5xxErrorUi,
            showNetworkErrorUi = webViewConfig.errorPageConfig.showNetworkErrorUi,
            showSslErrorUi = webViewConfig.errorPageConfig.showSslErrorUi,
            ignoreSslErrors = webViewConfig.errorPageConfig.ignoreSslErrors,
            showRenderCrashErrorUi = webViewConfig.errorPageConfig.showRenderCrashErrorUi
        ),
        performanceOptimization = webViewConfig.performanceOptimization,
        pwaOfflineEnabled = webViewConfig.pwaOfflineEnabled,
        pwaOfflineStrategy = webViewConfig.pwaOfflineStrategy,
        staticAssetPackEnabled = webViewConfig.staticAssetPackEnabled,
        staticAssetPackMaxAgeDays = webViewConfig.staticAssetPackMaxAgeDays,
        showFloatingBackButton = webViewConfig.showFloatingBackButton,
        backButtonBehavior = webViewConfig.backButtonBehavior,
        forwardVolumeKeys = webViewConfig.forwardVolumeKeys,
        consumeVolumeKeys = webViewConfig.consumeVolumeKeys,
        mediaAlbumName = webViewConfig.mediaAlbumName,
        floatingWindowConfig = FloatingWindowConfig(
            enabled = webViewConfig.floatingWindowConfig.enabled,
            windowSizePercent = webViewConfig.floatingWindowConfig.windowSizePercent,
            widthPercent = webViewConfig.floatingWindowConfig.widthPercent,
            heightPercent = webViewConfig.floatingWindowConfig.heightPercent,
            lockAspectRatio = webViewConfig.floatingWindowConfig.lockAspectRatio,
            aspectRatioMode = FloatingWindowAspectRatioMode.values().find { it.name == webViewConfig.floatingWindowConfig.aspectRatioMode }
                ?: FloatingWindowAspectRatioMode.FREE,
            customAspectRatioWidth = webViewConfig.floatingWindowConfig.customAspectRatioWidth,
            customAspectRatioHeight = webViewConfig.floatingWindowConfig.customAspectRatioHeight,
            opacity = webViewConfig.floatingWindowConfig.opacity,
            cornerRadius = webViewConfig.floatingWindowConfig.cornerRadius,
            borderStyle = FloatingBorderStyle.values().find { it.name == webViewConfig.floatingWindowConfig.borderStyle }
                ?: FloatingBorderStyle.SUBTLE,
            minimizedIconPath = null,
            minimizedIconSizePercent = webViewConfig.floatingWindowConfig.minimizedIconSizePercent,
            minimizedIconEdgeDocking = webViewConfig.floatingWindowConfig.minimizedIconEdgeDocking,
            showTitleBar = webViewConfig.floatingWindowConfig.showTitleBar,
            autoHideTitleBar = webViewConfig.floatingWindowConfig.autoHideTitleBar,
            startMinimized = webViewConfig.floatingWindowConfig.startMinimized,
            rememberPosition = webViewConfig.floatingWindowConfig.rememberPosition,
            edgeSnapping = webViewConfig.floatingWindowConfig.edgeSnapping,
            showResizeHandle = webViewConfig.floatingWindowConfig.showResizeHandle,
            lockPosition = webViewConfig.floatingWindowConfig.lockPosition
        ),
        proxyMode = webViewConfig.proxyMode,
        proxyHost = webViewConfig.proxyHost,
        proxyPort = webViewConfig.proxyPort,
        proxyType = webViewConfig.proxyType,
        pacUrl = webViewConfig.pacUrl,
        proxyBypassRules = webViewConfig.proxyBypassRules,
        proxyUsername = webViewConfig.proxyUsername,
        proxyPassword = webViewConfig.proxyPassword,
        hostsMappingEnabled = webViewConfig.hostsMappingEnabled,
        hostsMappings = webViewConfig.hostsMappings.map {
            // Each hosts entry is rebuilt from only its host and ip, in the same order, so two
            // stored entries yield two HostMappingEntry values. hostsMappingEnabled is copied
            // separately above, so the mappings are restored even while the feature is switched
            // off.
            HostMappingEntry(host = it.host, ip = it.ip)
        },
        tlsFingerprintEnabled = webViewConfig.tlsFingerprintEnabled,
        tlsFingerprintTemplate = webViewConfig.tlsFingerprintTemplate,
        tlsFingerprintCustomCiphers = webViewConfig.tlsFingerprintCustomCiphers,
        forceHttp3 = webViewConfig.forceHttp3,
        antiCapture = webViewConfig.antiCapture,
        dnsMode = webViewConfig.dnsMode,
        dnsConfig = DnsConfig(
            provider = webViewConfig.dnsConfig.provider,
            customDohUrl = webViewConfig.dnsConfig.customDohUrl,
            dohMode = webViewConfig.dnsConfig.dohMode,
            bypassSystemDns = webViewConfig.dnsConfig.bypassSystemDns,
            echEnabled = webViewConfig.dnsConfig.echEnabled
        )
    )

    // Splash settings are always restored, whether or not splashEnabled is set. Unlike the media,
    // gallery and BGM paths, splashMediaPath is passed through unchanged. The type falls back to
    // IMAGE when its name matches no SplashType, splashLandscape maps true to LANDSCAPE and false
    // to PORTRAIT, and the video start and end times are copied with no range check here.
    val splashConfigOut = SplashConfig(
        type = SplashType.values().find { it.name == splashType } ?: SplashType.IMAGE,
        mediaPath = splashMediaPath,
        duration = splashDuration,
        clickToSkip = splashClickToSkip,
        orientation = if (splashLandscape) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT,
        fillScreen = splashFillScreen,
        enableAudio = splashEnableAudio,
        videoStartMs = splashVideoStartMs,
        videoEndMs = splashVideoEndMs,
        showCountdown = splashShowCountdown
    )

    // Built even when bgmEnabled is false. A null bgmLrcTheme stays null. Otherwise, the theme's
    // animation type and position fall back to FADE and BOTTOM on an unmatched name, and the
    // playlist play mode falls back to LOOP.
    val bgmConfigOut = BgmConfig(
        playlist = bgmPlaylist.map {
            // Each playlist entry keeps its id, name and sortOrder but gets an empty path, so a
            // three-track playlist restores as three named, ordered items with no file location.
            BgmItem(
                id = it.id,
                name = it.name,
                path = "",
                sortOrder = it.sortOrder
            )
        },
        playMode = BgmPlayMode.values().find { it.name == bgmPlayMode } ?: BgmPlayMode.LOOP,
        volume = bgmVolume,
        autoPlay = bgmAutoPlay,
        showLyrics = bgmShowLyrics,
        lrcTheme = bgmLrcTheme?.let { t ->
            LrcTheme(
                id = t.id,
                name = t.name,
                fontFamily = t.fontFamily,
                fontSize = t.fontSize,
                textColor = t.textColor,
                highlightColor = t.highlightColor,
                backgroundColor = t.backgroundColor,
                strokeColor = t.strokeColor,
                strokeWidth = t.strokeWidth,
                shadowEnabled = t.shadowEnabled,
                animationType = LrcAnimationType.values().find { it.name == t.animationType }
                    ?: LrcAnimationType.FADE,
                position = LrcPosition.values().find { it.name == t.position } ?: LrcPosition.BOTTOM,
                showTranslation = t.showTranslation
            )
        },
        showFloatingPlayer = bgmShowFloatingPlayer,
        showNotificationPlayer = bgmShowNotificationPlayer
    )

    // Collects the packaging settings. networkTrustConfig is copied with every custom CA
    // certificate's data set empty, so the certificates stay listed but carry no content, while
    // the other trust fields keep their values. The threat response falls back to LOG_ONLY, and a
    // null isolation config becomes a default IsolationConfig(). performanceOptimization is read
    // from webViewConfig, the same value given to WebViewConfig above.
    val apkConfigOut = ApkExportConfig(
        packageName = packageName,
        versionName = versionName,
        versionCode = versionCode,
        networkTrust = networkTrustConfig.copy(
            customCaCertificates = networkTrustConfig.customCaCertificates.map { it.copy(data = "") }
        ),
        encryption = ApkEncryptionConfig(
            enabled = hardeningEnabled,
            threatResponse = ApkEncryptionConfig.ThreatResponse.values()
                .find { it.name == hardeningThreatResponse }
                ?: ApkEncryptionConfig.ThreatResponse.LOG_ONLY
        ),
        isolationConfig = isolationConfig?.toIsolationConfig() ?: IsolationConfig(),
        backgroundRunEnabled = backgroundRunEnabled,
        backgroundRunConfig = backgroundRunConfig?.let {
            // A null backgroundRunConfig becomes a default BackgroundRunExportConfig() rather than
            // null; when present, only title, content and keepCpuAwake carry over. The
            // notification block below follows the same pattern, but its type is matched on the
            // enum's key field, not its name, with NONE as the fallback.
            BackgroundRunExportConfig(
                notificationTitle = it.notificationTitle,
                notificationContent = it.notificationContent,
                keepCpuAwake = it.keepCpuAwake
            )
        } ?: BackgroundRunExportConfig(),
        engineType = engineType,
        deepLinkEnabled = deepLinkEnabled,
        deepLinkHosts = deepLinkHosts,
        performanceOptimization = webViewConfig.performanceOptimization,
        notificationEnabled = notificationEnabled,
        notificationConfig = notificationConfig?.let { n ->
            NotificationExportConfig(
                type = NotificationType.values().find { it.key == n.type } ?: NotificationType.NONE,
                pollUrl = n.pollUrl,
                pollIntervalMinutes = n.pollIntervalMinutes,
                pollMethod = n.pollMethod,
                pollHeaders = n.pollHeaders,
                clickUrl = n.clickUrl,
                wsUrl = n.wsUrl,
                wsHeaders = n.wsHeaders,
                registerUrl = n.registerUrl,
                registerHeaders = n.registerHeaders,
                authToken = n.authToken,
                fcmProjectId = n.fcmProjectId,
                fcmApplicationId = n.fcmApplicationId,
                fcmApiKey = n.fcmApiKey,
                fcmSenderId = n.fcmSenderId,
                fcmGoogleServicesJson = n.fcmGoogleServicesJson
            )
        } ?: NotificationExportConfig(),
        loggingEnabled = loggingEnabled
    )

    // The target language is matched on the TranslateLanguage code rather than the constant name
    // and defaults to CHINESE when no code matches. The config is built even when translateEnabled
    // is false.
    val translateOut = TranslateConfig(
        targetLanguage = TranslateLanguage.entries
            .firstOrNull { it.code == translateTargetLanguage } ?: TranslateLanguage.CHINESE,
        showButton = translateShowButton
    )

    // Unlike the export sub-configs above, a null autoStartConfig stays null, so the restored
    // WebApp then has no auto-start settings at all.
    val autoStartOut = autoStartConfig?.let {
        // The boot and scheduled start flags, time, days, repeat and boot delay are copied with no
        // validation of the schedule here.
        AutoStartConfig(
            bootStartEnabled = it.bootStartEnabled,
            scheduledStartEnabled = it.scheduledStartEnabled,
            scheduledTime = it.scheduledTime,
            scheduledDays = it.scheduledDays,
            scheduledRepeat = it.scheduledRepeat,
            bootDelay = it.bootDelay
        )
    }

    // Assembles the result from the locals above. url is kept only for WEB apps, so, for example,
    // an HTML app whose shell still holds a target URL restores with an empty url. The
    // type-specific configs are non-null only for the type or types that match resolvedAppType,
    // and categoryId is always null. The disguise configs, ad block rules and subscriptions, theme
    // and plugin ids pass straight from the shell.
    return WebApp(
        name = appName,
        url = if (resolvedAppType == AppType.WEB) targetUrl else "",
        packageName = packageName,
        appType = resolvedAppType,
        mediaConfig = mediaConfigOut,
        galleryConfig = galleryConfigOut,
        htmlConfig = htmlConfigOut,
        wordpressConfig = wordpressConfigOut,
        nodejsConfig = nodejsConfigOut,
        phpAppConfig = phpAppConfigOut,
        pythonAppConfig = pythonAppConfigOut,
        goAppConfig = goAppConfigOut,
        multiWebConfig = multiWebConfigOut,
        activationEnabled = activationEnabled,
        activationCodes = activationCodesOut,
        activationRequireEveryTime = activationRequireEveryTime,
        remoteActivation = remoteActivationOut,
        announcementEnabled = announcementEnabled,
        announcement = announcementOut,
        adBlockEnabled = adBlockEnabled,
        adBlockRules = adBlockRules,
        adBlockSubscriptions = adBlockSubscriptions,
        webViewConfig = webViewConfigOut,
        splashEnabled = splashEnabled,
        splashConfig = splashConfigOut,
        bgmEnabled = bgmEnabled,
        bgmConfig = bgmConfigOut,
        apkExportConfig = apkConfigOut,
        themeType = themeType,
        translateEnabled = translateEnabled,
        translateConfig = translateOut,
        pluginsEnabled = pluginsEnabled,
        pluginIds = pluginIds,
        autoStartConfig = autoStartOut,
        browserDisguiseConfig = browserDisguiseConfig,
        deviceDisguiseConfig = deviceDisguiseConfig,
        activationDialogConfig = activationDialogConfigOut,
        categoryId = null
    )
}

// 壳内部自动注入的脚本名
private val INTERNAL_SCRIPT_NAMES = setOf("__kernel__", "__perf_start__", "__perf_end__")
// 应用回跳用的 scheme，不作为普通 deep link 还原
private val APP_RETURN_SCHEMES = setOf("mqqopensdkapi", "mqqopensdkapiV2", "mqqopensdkapiV3")
