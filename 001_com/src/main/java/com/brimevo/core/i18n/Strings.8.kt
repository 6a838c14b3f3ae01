/*
 * Exposes UI text as read-only properties of Strings, each a custom getter that forwards to the
 * property of the same name on one of five objects, StringsA through StringsE, and returns that
 * string unchanged. No property has a backing field, so nothing is copied or cached when a Strings
 * instance is built. Every read goes to the backing object at that moment, and callers see
 * whatever it returns then. Which object backs a key is fixed per line, so moving a key between
 * those objects means editing only its getter here.
 */
package com.brimevo.core.i18n

// Read-only accessors that each delegate to a matching string object
// (StringsA to StringsE) for their text.
class Strings {

    // ===== UI 文本 Text =====

    val entryFile: String get() = StringsA.entryFile
    /**
     * The three entry style labels all come from StringsE, while entryFile just above reads
     * StringsA, so a group of related names can span several backing objects.
     */
    val entryStyleFloating: String get() = StringsE.entryStyleFloating
    val entryStyleMenu: String get() = StringsE.entryStyleMenu
    val entryStyleToolbar: String get() = StringsE.entryStyleToolbar
    /**
     * The env status keys mostly read StringsA, but envInstallFailed reads StringsE; a caller that
     * shows all of these states pulls from two objects.
     */
    val envDownloading: String get() = StringsA.envDownloading
    /**
     * Because this is a get() rather than an initializer, the StringsE value is fetched on each
     * access; keeping a returned string in a long-lived variable freezes it at the time of that
     * read.
     */
    val envInstallFailed: String get() = StringsE.envInstallFailed
    val envInstalling: String get() = StringsA.envInstalling
    val envNotInstalled: String get() = StringsA.envNotInstalled
    val envReady: String get() = StringsA.envReady
    /**
     * Keys are kept in name order, with uppercase sorting before lowercase, for example expireTime
     * before expiredDetail; a new key slots in by name rather than by backing object.
     */
    val environmentSpoofing: String get() = StringsB.environmentSpoofing
    /**
     * The error detail actions errorCopied, errorCopyDetails, errorHideDetails and
     * errorShowDetails read StringsA, while the errorPage family below reads StringsE.
     */
    val errorCopied: String get() = StringsA.errorCopied
    val errorCopyDetails: String get() = StringsA.errorCopyDetails
    val errorHideDetails: String get() = StringsA.errorHideDetails
    /**
     * Every errorPage key in this run, from the auto-retry labels to errorPageTitle, forwards to
     * StringsE, so text for that screen is edited in a single object.
     */
    val errorPageAutoRetryDesc: String get() = StringsE.errorPageAutoRetryDesc
    val errorPageAutoRetryLabel: String get() = StringsE.errorPageAutoRetryLabel
    val errorPageAutoRetryOff: String get() = StringsE.errorPageAutoRetryOff
    val errorPageClearMedia: String get() = StringsE.errorPageClearMedia
    val errorPageCustomHtmlHint: String get() = StringsE.errorPageCustomHtmlHint
    val errorPageEditCodeAgain: String get() = StringsE.errorPageEditCodeAgain
    /**
     * The five mini-game names, including errorPageGameRandom, are plain strings here; no choice
     * between games happens in this class.
     */
    val errorPageGameBreakout: String get() = StringsE.errorPageGameBreakout
    val errorPageGameInkZen: String get() = StringsE.errorPageGameInkZen
    val errorPageGameMaze: String get() = StringsE.errorPageGameMaze
    val errorPageGameRandom: String get() = StringsE.errorPageGameRandom
    val errorPageGameStarCatch: String get() = StringsE.errorPageGameStarCatch
    val errorPageHtmlEmpty: String get() = StringsE.errorPageHtmlEmpty
    val errorPageHtmlSummary: String get() = StringsE.errorPageHtmlSummary
    val errorPageMediaEmpty: String get() = StringsE.errorPageMediaEmpty
    val errorPageMediaSelected: String get() = StringsE.errorPageMediaSelected
    val errorPageMiniGameDesc: String get() = StringsE.errorPageMiniGameDesc
    val errorPageMiniGameLabel: String get() = StringsE.errorPageMiniGameLabel
    /**
     * The four errorPageMode labels are separate keys; this class maps none of them to a mode
     * value, it only returns text.
     */
    val errorPageModeBuiltIn: String get() = StringsE.errorPageModeBuiltIn
    val errorPageModeCustomHtml: String get() = StringsE.errorPageModeCustomHtml
    val errorPageModeCustomMedia: String get() = StringsE.errorPageModeCustomMedia
    val errorPageModeSuppressed: String get() = StringsE.errorPageModeSuppressed
    val errorPageOpenCodeEditor: String get() = StringsE.errorPageOpenCodeEditor
    val errorPagePickMedia: String get() = StringsE.errorPagePickMedia
    val errorPageReplaceMedia: String get() = StringsE.errorPageReplaceMedia
    /**
     * The six errorPageStyle names and errorPageStyleLabel also come from StringsE, next to the
     * mode labels above.
     */
    val errorPageStyleForest: String get() = StringsE.errorPageStyleForest
    val errorPageStyleLabel: String get() = StringsE.errorPageStyleLabel
    val errorPageStyleMaterial: String get() = StringsE.errorPageStyleMaterial
    val errorPageStyleMinimal: String get() = StringsE.errorPageStyleMinimal
    val errorPageStyleNeon: String get() = StringsE.errorPageStyleNeon
    val errorPageStyleOcean: String get() = StringsE.errorPageStyleOcean
    val errorPageStyleSatellite: String get() = StringsE.errorPageStyleSatellite
    val errorPageSubtitle: String get() = StringsE.errorPageSubtitle
    val errorPageTitle: String get() = StringsE.errorPageTitle
    /**
     * errorRetry and errorScreenTitle read StringsA, unlike errorPageTitle on StringsE, so both
     * screen titles must be kept in step in two different objects.
     */
    val errorRetry: String get() = StringsA.errorRetry
    val errorScreenTitle: String get() = StringsA.errorScreenTitle
    val errorShowDetails: String get() = StringsA.errorShowDetails
    val errorUiSectionTitle: String get() = StringsE.errorUiSectionTitle
    /**
     * errorsCount is returned as is; any count text is built outside this class, which does no
     * formatting or substitution.
     */
    val errorsCount: String get() = StringsA.errorsCount
    val everyLaunch: String get() = StringsA.everyLaunch
    /**
     * exactAlarmPermissionHint reads StringsC, while the expand, exclude and export keys around it
     * use StringsA and StringsB, so neighbouring lines can have different sources.
     */
    val exactAlarmPermissionHint: String get() = StringsC.exactAlarmPermissionHint
    val exclude: String get() = StringsB.exclude
    val expand: String get() = StringsB.expand
    val expandAll: String get() = StringsB.expandAll
    val expireTime: String get() = StringsA.expireTime
    val expiredDetail: String get() = StringsA.expiredDetail
    val expiredSuggestion: String get() = StringsA.expiredSuggestion
    val export: String get() = StringsA.export
    val exportAppSource: String get() = StringsA.exportAppSource
    val exportAppSourceFailed: String get() = StringsA.exportAppSourceFailed
    val exportData: String get() = StringsB.exportData
    /**
     * The keystore export keys exportKeystore, exportPassword and exportPasswordHint all read
     * StringsC, while exportData reads StringsB.
     */
    val exportKeystore: String get() = StringsC.exportKeystore
    val exportPassword: String get() = StringsC.exportPassword
    val exportPasswordHint: String get() = StringsC.exportPasswordHint
    val extensionModulesTab: String get() = StringsD.extensionModulesTab
    val extensionName: String get() = StringsE.extensionName
    val externalLinksSetting: String get() = StringsB.externalLinksSetting
    val externalLinksSettingHint: String get() = StringsB.externalLinksSettingHint
    val extracting: String get() = StringsE.extracting
    val failed: String get() = StringsA.failed
    val failedCreateCategory: String get() = StringsE.failedCreateCategory
    val failedDeleteCategory: String get() = StringsE.failedDeleteCategory
    val failedSaveIcon: String get() = StringsE.failedSaveIcon
    val failedSaveMediaFile: String get() = StringsE.failedSaveMediaFile
    val failedSaveSplash: String get() = StringsE.failedSaveSplash
    val failedUpdateCategory: String get() = StringsE.failedUpdateCategory
    /**
     * Each failover key from failoverAddUrl to failoverUrlsLabel reads StringsE, so that settings
     * group lives in one backing object.
     */
    val failoverAddUrl: String get() = StringsE.failoverAddUrl
    val failoverDesc: String get() = StringsE.failoverDesc
    val failoverDragHandleDesc: String get() = StringsE.failoverDragHandleDesc
    val failoverDragHint: String get() = StringsE.failoverDragHint
    val failoverEmptyHint: String get() = StringsE.failoverEmptyHint
    val failoverTimeoutSecondsLabel: String get() = StringsE.failoverTimeoutSecondsLabel
    val failoverTitle: String get() = StringsE.failoverTitle
    /**
     * The four trigger labels for 4xx, 5xx, network error and timeout are separate keys with no
     * link to any trigger value in this class.
     */
    val failoverTriggerHttp4xx: String get() = StringsE.failoverTriggerHttp4xx
    val failoverTriggerHttp5xx: String get() = StringsE.failoverTriggerHttp5xx
    val failoverTriggerNetworkError: String get() = StringsE.failoverTriggerNetworkError
    val failoverTriggerTimeout: String get() = StringsE.failoverTriggerTimeout
    val failoverTriggersLabel: String get() = StringsE.failoverTriggersLabel
    /**
     * failoverUrlDuplicate and failoverUrlInvalid are only message text; checking URLs for
     * duplicates or validity is not done here.
     */
    val failoverUrlDuplicate: String get() = StringsE.failoverUrlDuplicate
    val failoverUrlInputHint: String get() = StringsE.failoverUrlInputHint
    val failoverUrlInvalid: String get() = StringsE.failoverUrlInvalid
    val failoverUrlsLabel: String get() = StringsE.failoverUrlsLabel
    /**
     * The favicon fetch results and fetchWebsiteIcon below read StringsD, which backs only a few
     * keys in this class, extensionModulesTab among them.
     */
    val faviconFetchFailed: String get() = StringsD.faviconFetchFailed
    val faviconFetchSuccess: String get() = StringsD.faviconFetchSuccess
    val fcmNotificationChannelDescription: String get() = StringsC.fcmNotificationChannelDescription
    val fcmNotificationChannelName: String get() = StringsC.fcmNotificationChannelName
    /**
     * fdroidUpdatesManaged reads StringsE, while the fcm notification channel keys above it read
     * StringsC.
     */
    val fdroidUpdatesManaged: String get() = StringsE.fdroidUpdatesManaged
    /**
     * The featureX and featureXDesc pairs read StringsC, but several longer names such as
     * featureGeneralChat read StringsB.
     */
    val featureAgent: String get() = StringsC.featureAgent
    val featureAgentDesc: String get() = StringsC.featureAgentDesc
    val featureAgentImage: String get() = StringsC.featureAgentImage
    val featureAgentImageDesc: String get() = StringsC.featureAgentImageDesc
    val featureGeneral: String get() = StringsC.featureGeneral
    /**
     * featureGeneralChat is a separate key from featureGeneral on StringsC; editing the text of
     * one leaves the other unchanged.
     */
    val featureGeneralChat: String get() = StringsB.featureGeneralChat
    val featureGeneralDesc: String get() = StringsC.featureGeneralDesc
    val featureIconGen: String get() = StringsC.featureIconGen
    val featureIconGenDesc: String get() = StringsC.featureIconGenDesc
    /**
     * featureIconGeneration reads StringsB and featureIconGen reads StringsC; the same split holds
     * for the Lrc, ModuleDev and Translate pairs.
     */
    val featureIconGeneration: String get() = StringsB.featureIconGeneration
    val featureLrcGen: String get() = StringsC.featureLrcGen
    val featureLrcGenDesc: String get() = StringsC.featureLrcGenDesc
    val featureLrcGeneration: String get() = StringsB.featureLrcGeneration
    val featureModuleDev: String get() = StringsC.featureModuleDev
    val featureModuleDevDesc: String get() = StringsC.featureModuleDevDesc
    val featureModuleDevelopment: String get() = StringsB.featureModuleDevelopment
    val featureTip: String get() = StringsA.featureTip
    val featureTourDesc: String get() = StringsE.featureTourDesc
    val featureTourTitle: String get() = StringsE.featureTourTitle
    val featureTranslate: String get() = StringsC.featureTranslate
    val featureTranslateDesc: String get() = StringsC.featureTranslateDesc
    val featureTranslation: String get() = StringsB.featureTranslation
    val feedbackDesc: String get() = StringsE.feedbackDesc
    val feedbackTitle: String get() = StringsE.feedbackTitle
    val fetchWebsiteIcon: String get() = StringsD.fetchWebsiteIcon
    val fileLabel: String get() = StringsC.fileLabel
    /**
     * Each fileManager key in this run, from fileManagerClear to fileManagerView, forwards to
     * StringsE.
     */
    val fileManagerClear: String get() = StringsE.fileManagerClear
    val fileManagerClearConfirmDir: String get() = StringsE.fileManagerClearConfirmDir
    val fileManagerCleared: String get() = StringsE.fileManagerCleared
    val fileManagerDeleteConfirmFile: String get() = StringsE.fileManagerDeleteConfirmFile
    /**
     * fileManagerDeleteConfirmFile and fileManagerDeleteConfirmMany are two fixed keys; choosing
     * between them by selection count happens outside this class.
     */
    val fileManagerDeleteConfirmMany: String get() = StringsE.fileManagerDeleteConfirmMany
    val fileManagerEmpty: String get() = StringsE.fileManagerEmpty
    val fileManagerEmptyHint: String get() = StringsE.fileManagerEmptyHint
    val fileManagerFilteredHint: String get() = StringsE.fileManagerFilteredHint
    val fileManagerInstallFailed: String get() = StringsE.fileManagerInstallFailed
    val fileManagerInstallStarted: String get() = StringsE.fileManagerInstallStarted
    val fileManagerLogTruncated: String get() = StringsE.fileManagerLogTruncated
    val fileManagerLogViewerTitle: String get() = StringsE.fileManagerLogViewerTitle
    val fileManagerNoMatch: String get() = StringsE.fileManagerNoMatch
    val fileManagerNoMatchHint: String get() = StringsE.fileManagerNoMatchHint
    val fileManagerOpen: String get() = StringsE.fileManagerOpen
    val fileManagerSearchHint: String get() = StringsE.fileManagerSearchHint
    /**
     * The six fileManagerSection titles are independent keys; which sections appear is not decided
     * here.
     */
    val fileManagerSectionAab: String get() = StringsE.fileManagerSectionAab
    val fileManagerSectionApk: String get() = StringsE.fileManagerSectionApk
    val fileManagerSectionCloned: String get() = StringsE.fileManagerSectionCloned
    val fileManagerSectionLogs: String get() = StringsE.fileManagerSectionLogs
    val fileManagerSectionUpdateApks: String get() = StringsE.fileManagerSectionUpdateApks
    val fileManagerSectionUserFiles: String get() = StringsE.fileManagerSectionUserFiles
    val fileManagerSelect: String get() = StringsE.fileManagerSelect
    val fileManagerSort: String get() = StringsE.fileManagerSort
    /**
     * The three sort labels only give text; the sort order itself is applied elsewhere.
     */
    val fileManagerSortLargest: String get() = StringsE.fileManagerSortLargest
    val fileManagerSortName: String get() = StringsE.fileManagerSortName
    val fileManagerSortNewest: String get() = StringsE.fileManagerSortNewest
    val fileManagerSubtitle: String get() = StringsE.fileManagerSubtitle
    val fileManagerTitle: String get() = StringsE.fileManagerTitle
    val fileManagerTotalUsage: String get() = StringsE.fileManagerTotalUsage
    val fileManagerView: String get() = StringsE.fileManagerView
    /**
     * The three filePrefix keys for file, image and video read StringsE, while fileReferenceHint
     * just after reads StringsA.
     */
    val filePrefixFile: String get() = StringsE.filePrefixFile
    val filePrefixImage: String get() = StringsE.filePrefixImage
    val filePrefixVideo: String get() = StringsE.filePrefixVideo
    val fileReferenceHint: String get() = StringsA.fileReferenceHint
    val fillScreen: String get() = StringsA.fillScreen
    val fillScreenHint: String get() = StringsA.fillScreenHint
    /**
     * fingerprintCopied reads StringsC, and finishing reads StringsE; both are plain status text.
     */
    val fingerprintCopied: String get() = StringsC.fingerprintCopied
    val finishing: String get() = StringsE.finishing

    // Floating window UI text
    val floatingWindowClose: String get() = StringsC.floatingWindowClose
    /**
     * Every floatingWindow key from floatingWindowClose to floatingWindowTitle forwards to
     * StringsC, the single object for this group.
     */
    val floatingWindowDragHandle: String get() = StringsC.floatingWindowDragHandle
    val floatingWindowEnterFullscreen: String get() = StringsC.floatingWindowEnterFullscreen
    val floatingWindowExitFullscreen: String get() = StringsC.floatingWindowExitFullscreen
    val floatingWindowMinimize: String get() = StringsC.floatingWindowMinimize
    /**
     * The notification channel name and description for the floating window are separate keys from
     * the fcm channel keys, though both groups read StringsC.
     */
    val floatingWindowNotificationChannel: String get() = StringsC.floatingWindowNotificationChannel
    val floatingWindowNotificationChannelDesc: String get() = StringsC.floatingWindowNotificationChannelDesc
    val floatingWindowNotificationContent: String get() = StringsC.floatingWindowNotificationContent
    val floatingWindowNotificationContentDefault: String get() = StringsC.floatingWindowNotificationContentDefault
    val floatingWindowNotificationTitle: String get() = StringsC.floatingWindowNotificationTitle
    /**
     * Opacity and the remember-position, title-bar and start-minimized keys are label text only;
     * the matching setting values are not held in this class.
     */
    val floatingWindowOpacity: String get() = StringsC.floatingWindowOpacity
    val floatingWindowPermissionRequired: String get() = StringsC.floatingWindowPermissionRequired
    val floatingWindowRememberPosition: String get() = StringsC.floatingWindowRememberPosition
    val floatingWindowRememberPositionDesc: String get() = StringsC.floatingWindowRememberPositionDesc
    val floatingWindowRestoreWindow: String get() = StringsC.floatingWindowRestoreWindow
    val floatingWindowShowTitleBar: String get() = StringsC.floatingWindowShowTitleBar
    val floatingWindowShowTitleBarDesc: String get() = StringsC.floatingWindowShowTitleBarDesc
    val floatingWindowStartMinimized: String get() = StringsC.floatingWindowStartMinimized
    val floatingWindowStartMinimizedDesc: String get() = StringsC.floatingWindowStartMinimizedDesc
    val floatingWindowTitle: String get() = StringsC.floatingWindowTitle
    /**
     * The folder import keys from folderImportFailed through folderTip all read StringsA.
     */
    val folderImportFailed: String get() = StringsA.folderImportFailed
    val folderImportMode: String get() = StringsA.folderImportMode
    val folderImporting: String get() = StringsA.folderImporting
    val folderNoHtmlWarning: String get() = StringsA.folderNoHtmlWarning
    val folderSelectFolder: String get() = StringsA.folderSelectFolder
    val folderSelectHint: String get() = StringsA.folderSelectHint
    /**
     * folderTip is the last key; like every getter in this class it is read-only and does no work
     * beyond returning the backing object's string.
     */
    val folderTip: String get() = StringsA.folderTip

}
