/*
 * Exposes read-only text keys on Strings. Each key is a custom getter that reads the property of
 * the same name from one backing string object and returns it unchanged. No backing field stores
 * anything, so every read goes to the backing object and gets whatever it returns at that moment.
 * A later change in that object's value shows up on the caller's next read. Callers depend only on
 * these names, so the way keys are split across backing objects stays hidden behind them.
 */
package com.brimevo.core.i18n

// This file is an excerpt of the Strings class. It holds a run of read-only
// text properties that forward each lookup to the matching string object
// (StringsA through StringsE), covering search, section, selection, sharing,
// signing, statistics and startup text.
class Strings {

    // ==================== 搜索相关映射 ====================
    val searchModulesHint get() = StringsB.searchModulesHint
    /**
     * Each getter costs one property read on its backing object and caches nothing. Each
     * property's type is inferred from its target, so changing a target's type silently changes
     * the type seen here, and renaming a target breaks compilation on this line.
     */
    val searchOnlineMusic get() = StringsA.searchOnlineMusic
    val searchPlugins get() = StringsE.searchPlugins
    val searchSongName get() = StringsA.searchSongName
    /**
     * searchingText comes after searchSongName because the ordering is case-sensitive by character
     * code: at the seventh character, 'S' (83) sorts before 'i' (105). Keep new keys in the same
     * order so they can be found by eye.
     */
    val searchingText get() = StringsE.searchingText
    /**
     * seconds reads StringsA while its neighbours read StringsB and StringsE. The backing object
     * is chosen per key, not per prefix, so check each line's source instead of copying a
     * neighbour's.
     */
    val seconds get() = StringsA.seconds
    /**
     * Every section* key in this run reads StringsB. To move a key to another backing object, only
     * the right-hand side of its line changes, and callers stay untouched.
     */
    val sectionBrowserIdentity get() = StringsB.sectionBrowserIdentity
    val sectionDeveloper get() = StringsB.sectionDeveloper
    val sectionNavigation get() = StringsB.sectionNavigation
    val sectionNetworkAccess get() = StringsB.sectionNetworkAccess
    val sectionOfflineCache get() = StringsB.sectionOfflineCache
    val sectionOfflinePerformance get() = StringsB.sectionOfflinePerformance
    val sectionWebEngine get() = StringsB.sectionWebEngine
    /**
     * The select* keys span StringsA, StringsB and StringsC, for example selectColor from A,
     * selectIcon from B and selectApiKey from C.
     */
    val selectAll get() = StringsB.selectAll
    val selectAnnouncementStyle get() = StringsC.selectAnnouncementStyle
    val selectApiKey get() = StringsC.selectApiKey
    val selectBackgroundImage get() = StringsA.selectBackgroundImage
    val selectBgm get() = StringsB.selectBgm
    val selectCategory get() = StringsB.selectCategory
    val selectColor get() = StringsA.selectColor
    val selectCoverOptional get() = StringsB.selectCoverOptional
    val selectFiles get() = StringsA.selectFiles
    val selectFilesHint get() = StringsA.selectFilesHint
    val selectIcon get() = StringsB.selectIcon
    val selectIconOrGenerate get() = StringsA.selectIconOrGenerate
    val selectImage get() = StringsA.selectImage
    val selectLaunchTime get() = StringsB.selectLaunchTime
    val selectLyricsTheme get() = StringsB.selectLyricsTheme
    val selectLyricsThemeHint get() = StringsB.selectLyricsThemeHint
    val selectMediaType get() = StringsA.selectMediaType
    val selectModel get() = StringsA.selectModel
    val selectMusic get() = StringsB.selectMusic
    val selectProject get() = StringsA.selectProject
    val selectProjectFolder get() = StringsA.selectProjectFolder
    val selectProjectHint get() = StringsA.selectProjectHint
    val selectTagsHint get() = StringsB.selectTagsHint
    val selectVideo get() = StringsA.selectVideo
    val selectZipFile get() = StringsA.selectZipFile
    val selectZipHint get() = StringsA.selectZipHint
    /**
     * Kotlin forbids two properties with the same name in one class. A key already declared
     * elsewhere in Strings therefore cannot be added again here; the compiler rejects the
     * duplicate.
     */
    val selected get() = StringsA.selected
    val selectedCount2 get() = StringsB.selectedCount2
    val selectedDuration get() = StringsC.selectedDuration
    val selectedModelsCount get() = StringsC.selectedModelsCount
    val selectedMusic get() = StringsB.selectedMusic
    val sensitive get() = StringsB.sensitive
    val sequentialMode get() = StringsB.sequentialMode
    val serverStartFailed get() = StringsA.serverStartFailed
    val setAsCurrent get() = StringsE.setAsCurrent
    val setAsDefault get() = StringsC.setAsDefault
    val setLanguage get() = StringsE.setLanguage
    /**
     * All settings* keys in this run read StringsB.
     */
    val settingsAnimation get() = StringsB.settingsAnimation
    val settingsDarkMode get() = StringsB.settingsDarkMode
    val settingsInterface get() = StringsB.settingsInterface
    val settingsThemeColor get() = StringsB.settingsThemeColor
    val settingsThemeColorDesc get() = StringsB.settingsThemeColorDesc
    val sha256Prefix get() = StringsC.sha256Prefix
    /**
     * A shared stem does not mean a shared source. share and shareFailed read A, shareApk,
     * shareApkBuilding, shareApkFailed and shareApkTitle read C, but shareApkReadyMode reads E.
     */
    val share get() = StringsA.share
    val shareApk get() = StringsC.shareApk
    val shareApkBuilding get() = StringsC.shareApkBuilding
    val shareApkFailed get() = StringsC.shareApkFailed
    val shareApkReadyMode get() = StringsE.shareApkReadyMode
    val shareApkTitle get() = StringsC.shareApkTitle
    val shareFailed get() = StringsA.shareFailed
    val shareImage get() = StringsE.shareImage
    /**
     * The shareReceived* keys all read StringsE.
     */
    val shareReceivedPickChoose get() = StringsE.shareReceivedPickChoose
    val shareReceivedPickMessage get() = StringsE.shareReceivedPickMessage
    val shareReceivedPickTitle get() = StringsE.shareReceivedPickTitle
    val shareReceivedPickUse get() = StringsE.shareReceivedPickUse
    val shareReceivedToast get() = StringsE.shareReceivedToast
    /**
     * shortcutCreated and shortcutCreatedSuccess read StringsA, while every shortcutPermission*
     * key below reads StringsE.
     */
    val shortcutCreated get() = StringsA.shortcutCreated
    val shortcutCreatedSuccess get() = StringsA.shortcutCreatedSuccess
    val shortcutPermissionGeneric get() = StringsE.shortcutPermissionGeneric
    val shortcutPermissionGoToSettings get() = StringsE.shortcutPermissionGoToSettings
    val shortcutPermissionHuawei get() = StringsE.shortcutPermissionHuawei
    val shortcutPermissionLater get() = StringsE.shortcutPermissionLater
    val shortcutPermissionMeizu get() = StringsE.shortcutPermissionMeizu
    val shortcutPermissionOppo get() = StringsE.shortcutPermissionOppo
    val shortcutPermissionSamsung get() = StringsE.shortcutPermissionSamsung
    val shortcutPermissionTitle get() = StringsE.shortcutPermissionTitle
    val shortcutPermissionVivo get() = StringsE.shortcutPermissionVivo
    val shortcutPermissionXiaomi get() = StringsE.shortcutPermissionXiaomi
    /**
     * The show* keys mix StringsA, B, C and E. Within this run, each key and its Hint, Desc or
     * Label partner read the same object; showStatusBar and showStatusBarHint, for example, both
     * read C.
     */
    val showAdvanced get() = StringsC.showAdvanced
    val showDescriptions get() = StringsA.showDescriptions
    val showDescriptionsHint get() = StringsA.showDescriptionsHint
    val showFloatingBackButtonHint get() = StringsA.showFloatingBackButtonHint
    val showFloatingBackButtonLabel get() = StringsA.showFloatingBackButtonLabel
    val showHttp4xxErrorUiDesc get() = StringsE.showHttp4xxErrorUiDesc
    val showHttp4xxErrorUiTitle get() = StringsE.showHttp4xxErrorUiTitle
    val showHttp5xxErrorUiDesc get() = StringsE.showHttp5xxErrorUiDesc
    val showHttp5xxErrorUiTitle get() = StringsE.showHttp5xxErrorUiTitle
    val showLyrics get() = StringsB.showLyrics
    val showNavigationBar get() = StringsC.showNavigationBar
    val showNavigationBarHint get() = StringsC.showNavigationBarHint
    val showNetworkErrorUiDesc get() = StringsE.showNetworkErrorUiDesc
    val showNetworkErrorUiTitle get() = StringsE.showNetworkErrorUiTitle
    val showOnce get() = StringsA.showOnce
    val showRemainingDaysOnLaunch get() = StringsA.showRemainingDaysOnLaunch
    val showRemainingDaysOnLaunchHint get() = StringsA.showRemainingDaysOnLaunchHint
    val showRenderCrashErrorUiDesc get() = StringsE.showRenderCrashErrorUiDesc
    val showRenderCrashErrorUiTitle get() = StringsE.showRenderCrashErrorUiTitle
    val showSslErrorUiTitle get() = StringsE.showSslErrorUiTitle
    val showStatusBar get() = StringsC.showStatusBar
    val showStatusBarHint get() = StringsC.showStatusBarHint
    val showTranslateButton get() = StringsC.showTranslateButton
    val showTranslateButtonHint get() = StringsC.showTranslateButtonHint
    val shuffleMode get() = StringsB.shuffleMode
    /**
     * The sign* keys read StringsE, while the signing* keys below read StringsC.
     */
    val signApkFailed get() = StringsE.signApkFailed
    val signInputValidationFailed get() = StringsE.signInputValidationFailed
    val signKeyCredentialUnreadable get() = StringsE.signKeyCredentialUnreadable
    val signKeyInitFailed get() = StringsE.signKeyInitFailed
    val signKeyKeystoreUnreadable get() = StringsE.signKeyKeystoreUnreadable
    val signKeyRegeneratedRetry get() = StringsE.signKeyRegeneratedRetry
    /**
     * signingSchemeAtLeastOne comes after signKeyRegeneratedRetry because at the fifth character
     * 'K' (75) sorts before 'i' (105).
     */
    val signingSchemeAtLeastOne get() = StringsC.signingSchemeAtLeastOne
    val signingSchemeAutoFallbackDesc get() = StringsC.signingSchemeAutoFallbackDesc
    val signingSchemeAutoFallbackTitle get() = StringsC.signingSchemeAutoFallbackTitle
    val signingSchemeNote get() = StringsC.signingSchemeNote
    val signingSchemeSaved get() = StringsC.signingSchemeSaved
    val signingSchemeTitle get() = StringsC.signingSchemeTitle
    val signingSchemeV1Desc get() = StringsC.signingSchemeV1Desc
    val signingSchemeV1Title get() = StringsC.signingSchemeV1Title
    val signingSchemeV2Desc get() = StringsC.signingSchemeV2Desc
    val signingSchemeV2Title get() = StringsC.signingSchemeV2Title
    val signingSchemeV3Desc get() = StringsC.signingSchemeV3Desc
    val signingSchemeV3Title get() = StringsC.signingSchemeV3Title
    val signingSectionTitle get() = StringsC.signingSectionTitle
    val signingTypeAndroidKeyStore get() = StringsC.signingTypeAndroidKeyStore
    val signingTypeAutoGenerated get() = StringsC.signingTypeAutoGenerated
    val signingTypeCustom get() = StringsC.signingTypeCustom
    /**
     * singleWebViewProviderNote is the only key in this run that reads StringsD.
     */
    val singleWebViewProviderNote get() = StringsD.singleWebViewProviderNote
    val siteAnalyzeLanTimeoutHint get() = StringsA.siteAnalyzeLanTimeoutHint
    /**
     * size and sizeUnknown both read StringsE.
     */
    val size get() = StringsE.size
    val sizeUnknown get() = StringsE.sizeUnknown
    val skip get() = StringsB.skip
    val skipPatterns get() = StringsE.skipPatterns
    val skipPatternsHint get() = StringsE.skipPatternsHint
    /**
     * solidColor, source, sourceBundleRestoreNote and sourceCode all read StringsA.
     */
    val solidColor get() = StringsA.solidColor
    val source get() = StringsA.source
    val sourceBundleRestoreNote get() = StringsA.sourceBundleRestoreNote
    val sourceCode get() = StringsA.sourceCode
    /**
     * The special* keys all read StringsE.
     */
    val specialBrowsingSectionTitle get() = StringsE.specialBrowsingSectionTitle
    val specialLinksSectionTitle get() = StringsE.specialLinksSectionTitle
    val specialMediaSectionTitle get() = StringsE.specialMediaSectionTitle
    val specialSettingsTitle get() = StringsE.specialSettingsTitle
    val specialSiteCompatSectionTitle get() = StringsE.specialSiteCompatSectionTitle
    val specialSystemBridgeSectionTitle get() = StringsE.specialSystemBridgeSectionTitle
    /**
     * The speed* keys all read StringsA.
     */
    val speedFast get() = StringsA.speedFast
    val speedInstant get() = StringsA.speedInstant
    val speedNormal get() = StringsA.speedNormal
    val speedSlow get() = StringsA.speedSlow
    /**
     * splashScreen reads StringsA, while splashPreview and both splashShowCountdown* keys read
     * StringsC.
     */
    val splashPreview get() = StringsC.splashPreview
    val splashScreen get() = StringsA.splashScreen
    val splashShowCountdownHint get() = StringsC.splashShowCountdownHint
    val splashShowCountdownLabel get() = StringsC.splashShowCountdownLabel
    /**
     * sqlitePluginExtractIncomplete follows the splash keys because at the second character 'q'
     * sorts after 'p'.
     */
    val sqlitePluginExtractIncomplete get() = StringsE.sqlitePluginExtractIncomplete
    val sslError get() = StringsA.sslError
    val standard get() = StringsA.standard
    /**
     * start and startDownloadMusic read StringsE, while startDownload reads StringsA.
     */
    val start get() = StringsE.start
    val startDownload get() = StringsA.startDownload
    val startDownloadMusic get() = StringsE.startDownloadMusic
    val startScraping get() = StringsE.startScraping
    /**
     * The three startingX keys that name a server kind read StringsE, while the plain
     * startingServer reads StringsA.
     */
    val startingGoServer get() = StringsE.startingGoServer
    val startingNodeServer get() = StringsE.startingNodeServer
    val startingPythonServer get() = StringsE.startingPythonServer
    val startingServer get() = StringsA.startingServer
    /**
     * The startupPermission* keys all read StringsE.
     */
    val startupPermissionContinue get() = StringsE.startupPermissionContinue
    val startupPermissionNotificationsMessage get() = StringsE.startupPermissionNotificationsMessage
    val startupPermissionStorageMessage get() = StringsE.startupPermissionStorageMessage
    val startupPermissionTitle get() = StringsE.startupPermissionTitle
    /**
     * statFiles and statSize come before the staticAssetPack* keys because at the fifth character
     * 'F' (70) and 'S' (83) both sort before 'i' (105).
     */
    val statFiles get() = StringsE.statFiles
    val statSize get() = StringsE.statSize
    val staticAssetPackIncludeCdnTitle get() = StringsE.staticAssetPackIncludeCdnTitle
    val staticAssetPackIncludeImagesTitle get() = StringsE.staticAssetPackIncludeImagesTitle
    val staticAssetPackMaxAgeLabel get() = StringsE.staticAssetPackMaxAgeLabel
    val staticAssetPackSubtitle get() = StringsE.staticAssetPackSubtitle
    val staticAssetPackTitle get() = StringsE.staticAssetPackTitle
    val staticWebsite get() = StringsE.staticWebsite
    /**
     * The stats* keys all read StringsA, unlike the stat* and static* keys above, which read
     * StringsE. statsActiveApps follows staticWebsite because at the fifth character 'i' sorts
     * before 's'.
     */
    val statsActiveApps get() = StringsA.statsActiveApps
    val statsAvgSession get() = StringsA.statsAvgSession
    val statsClearAll get() = StringsA.statsClearAll
    val statsClearConfirm get() = StringsA.statsClearConfirm
    val statsCleared get() = StringsA.statsCleared
    val statsDaysAgo get() = StringsA.statsDaysAgo
    /**
     * The three statsDuration* keys read StringsA like the rest of the group, so they keep the
     * same source as the other stats keys.
     */
    val statsDurationHoursMinutes get() = StringsA.statsDurationHoursMinutes
    val statsDurationMinutes get() = StringsA.statsDurationMinutes
    val statsDurationUnderOneMinute get() = StringsA.statsDurationUnderOneMinute
    val statsHealthCheckHint get() = StringsA.statsHealthCheckHint
    /**
     * statsHoursAgo, statsMinutesAgo and statsMonthsAgo follow the same case-sensitive order:
     * "Hours" sorts before "Just", and "Minutes" sorts before "Months" because 'i' precedes 'o'.
     */
    val statsHoursAgo get() = StringsA.statsHoursAgo
    val statsJustNow get() = StringsA.statsJustNow
    val statsLaunches get() = StringsA.statsLaunches
    val statsMinutesAgo get() = StringsA.statsMinutesAgo
    val statsMonthsAgo get() = StringsA.statsMonthsAgo
    val statsNeverUsed get() = StringsA.statsNeverUsed
    val statsNoData get() = StringsA.statsNoData
    val statsNoMatch get() = StringsA.statsNoMatch
    val statsRankings get() = StringsA.statsRankings
    val statsSearchHint get() = StringsA.statsSearchHint
    /**
     * statsSortLaunches comes after statsSearchHint because at the seventh character 'o' sorts
     * after 'e'.
     */
    val statsSortLaunches get() = StringsA.statsSortLaunches
}
