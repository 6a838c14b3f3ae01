/*
 * Gives callers one Strings instance whose read-only properties each return text held by one of
 * five holder objects, StringsA to StringsE. Every property is a custom getter with no backing
 * field, so each read goes to the holder at that moment; this class caches nothing and holds no
 * state of its own. Which holder serves a key depends on the key, not on the section: the Play
 * Store and plugin keys all come from StringsE, while the remaining keys are spread across all
 * five holders. Each property has the same name as the holder member it reads, so the two must be
 * renamed together.
 */
package com.brimevo.core.i18n

// This class exposes read-only string properties that forward each lookup to
// the matching per-group holder object (StringsA through StringsE), covering
// the Play Store, plugin, port manager, polling and preflight texts.
class Strings {

    // ========== Play Store export ==========

    val playStoreTitle: String get() = StringsE.playStoreTitle
    /**
     * Like every getter here, this reads StringsE.playStoreSubtitle again on each access. A caller
     * that keeps the returned String keeps that value, while a caller that reads the property
     * again gets whatever the holder returns at that time.
     */
    val playStoreSubtitle: String get() = StringsE.playStoreSubtitle
    val playStoreChangeApp: String get() = StringsE.playStoreChangeApp
    val playStoreNoAppsHint: String get() = StringsE.playStoreNoAppsHint
    val playStoreNoMatch: String get() = StringsE.playStoreNoMatch
    val playStoreRecentAabs: String get() = StringsE.playStoreRecentAabs
    val playStoreHasApkHint: String get() = StringsE.playStoreHasApkHint
    val playStoreNoApkHint: String get() = StringsE.playStoreNoApkHint
    /**
     * playStoreReportClean and its Desc partner, like the Title/Body and Title/Message pairs
     * further down, are two separate lookups. Nothing here ties them together, so a screen needs
     * to read both.
     */
    val playStoreReportClean: String get() = StringsE.playStoreReportClean
    val playStoreReportCleanDesc: String get() = StringsE.playStoreReportCleanDesc
    /**
     * Blocker, Warning and Info are independent properties. This class has no lookup that turns a
     * severity value into its label.
     */
    val playStoreSeverityBlocker: String get() = StringsE.playStoreSeverityBlocker
    val playStoreSeverityWarning: String get() = StringsE.playStoreSeverityWarning
    val playStoreSeverityInfo: String get() = StringsE.playStoreSeverityInfo
    val playStoreFixBeforeExport: String get() = StringsE.playStoreFixBeforeExport
    val playStoreExportAabButton: String get() = StringsE.playStoreExportAabButton
    val playStoreExportContinueAnyway: String get() = StringsE.playStoreExportContinueAnyway
    val playStoreExportWarningTitle: String get() = StringsE.playStoreExportWarningTitle
    val playStoreExportWarningBody: String get() = StringsE.playStoreExportWarningBody
    val playStoreExportAabConfirmTitle: String get() = StringsE.playStoreExportAabConfirmTitle
    val playStoreExportAabConfirmBody: String get() = StringsE.playStoreExportAabConfirmBody
    val playStoreExportPreUploadHint: String get() = StringsE.playStoreExportPreUploadHint
    val playStoreExportBlockedHint: String get() = StringsE.playStoreExportBlockedHint
    /**
     * The stage labels from Starting to Signed are returned unchanged from StringsE. No formatting
     * is done and no arguments are taken in this class.
     */
    val playStoreExportStageStarting: String get() = StringsE.playStoreExportStageStarting
    val playStoreExportStageAssembling: String get() = StringsE.playStoreExportStageAssembling
    val playStoreExportStageAssembled: String get() = StringsE.playStoreExportStageAssembled
    val playStoreExportStageBuildingApk: String get() = StringsE.playStoreExportStageBuildingApk
    val playStoreExportStageSigning: String get() = StringsE.playStoreExportStageSigning
    val playStoreExportStageSigned: String get() = StringsE.playStoreExportStageSigned
    val playStoreExportRunning: String get() = StringsE.playStoreExportRunning
    /**
     * Each failure label is its own property, so this class does not choose between Assemble,
     * BuildApk, Sign and Unknown for a given failure.
     */
    val playStoreExportFailureAssemble: String get() = StringsE.playStoreExportFailureAssemble
    val playStoreExportFailureBuildApk: String get() = StringsE.playStoreExportFailureBuildApk
    val playStoreExportFailureSign: String get() = StringsE.playStoreExportFailureSign
    val playStoreExportFailureUnknown: String get() = StringsE.playStoreExportFailureUnknown
    val playStoreExportCancelled: String get() = StringsE.playStoreExportCancelled
    val playStoreExportSuccess: String get() = StringsE.playStoreExportSuccess
    val playStoreExportSuccessDesc: String get() = StringsE.playStoreExportSuccessDesc
    val playStoreExportShare: String get() = StringsE.playStoreExportShare
    /**
     * playStoreExportTechnicalDetails ends the Play Store block. Every key in that block, from
     * playStoreTitle on, reads StringsE.
     */
    val playStoreExportTechnicalDetails: String get() = StringsE.playStoreExportTechnicalDetails

    // ========== Plugin ==========

    val pluginsTitle: String get() = StringsE.pluginsTitle
    /**
     * Every key in the plugin block, from pluginsTitle through pluginHideBuiltInConfirmTitle,
     * reads StringsE, as the Play Store keys do.
     */
    val pluginsManageTitle: String get() = StringsE.pluginsManageTitle
    val pluginAdd: String get() = StringsE.pluginAdd
    val pluginImport: String get() = StringsE.pluginImport
    val pluginNew: String get() = StringsE.pluginNew
    val pluginEditorEdit: String get() = StringsE.pluginEditorEdit
    val pluginsEmpty: String get() = StringsE.pluginsEmpty
    val pluginsEmptyHint: String get() = StringsE.pluginsEmptyHint
    val pluginMatchesHint: String get() = StringsE.pluginMatchesHint
    val pluginDeleteConfirmTitle: String get() = StringsE.pluginDeleteConfirmTitle
    val pluginFieldName: String get() = StringsE.pluginFieldName
    val pluginFieldVersion: String get() = StringsE.pluginFieldVersion
    val pluginDescriptionPlaceholder: String get() = StringsE.pluginDescriptionPlaceholder
    val pluginFieldRunAt: String get() = StringsE.pluginFieldRunAt
    val pluginFieldPermissions: String get() = StringsE.pluginFieldPermissions
    /**
     * The pluginPerm* keys are not kept together: Exit app and Notify sit here and the rest come
     * further down. Their order has no effect on lookups, because each getter stands alone.
     */
    val pluginPermExitApp: String get() = StringsE.pluginPermExitApp
    val pluginPermNotify: String get() = StringsE.pluginPermNotify
    val pluginNameRequired: String get() = StringsE.pluginNameRequired
    val pluginNamePlaceholder: String get() = StringsE.pluginNamePlaceholder
    val pluginEntryStyle: String get() = StringsE.pluginEntryStyle
    val pluginPanelStyleLabel: String get() = StringsE.pluginPanelStyleLabel
    val pluginHostStyle: String get() = StringsE.pluginHostStyle
    val pluginShowEntry: String get() = StringsE.pluginShowEntry
    val pluginAttachHint: String get() = StringsE.pluginAttachHint
    val pluginAttachEmpty: String get() = StringsE.pluginAttachEmpty
    val pluginSelectTitle: String get() = StringsE.pluginSelectTitle
    val pluginExportHcj: String get() = StringsE.pluginExportHcj
    val pluginPermClipboard: String get() = StringsE.pluginPermClipboard
    val pluginPermDownload: String get() = StringsE.pluginPermDownload
    val pluginPermFetch: String get() = StringsE.pluginPermFetch
    val pluginPermShare: String get() = StringsE.pluginPermShare
    val pluginPermStorage: String get() = StringsE.pluginPermStorage
    val pluginPermOpenExternal: String get() = StringsE.pluginPermOpenExternal
    val pluginPermClearData: String get() = StringsE.pluginPermClearData
    val pluginHideBuiltIn: String get() = StringsE.pluginHideBuiltIn
    val pluginRestoreBuiltIns: String get() = StringsE.pluginRestoreBuiltIns
    val pluginPermBadge: String get() = StringsE.pluginPermBadge
    val pluginSectionBuiltIn: String get() = StringsE.pluginSectionBuiltIn
    val pluginSectionInstalled: String get() = StringsE.pluginSectionInstalled
    val pluginExcludeMatches: String get() = StringsE.pluginExcludeMatches
    val pluginExcludeMatchesHint: String get() = StringsE.pluginExcludeMatchesHint
    val pluginHideBuiltInConfirmTitle: String get() = StringsE.pluginHideBuiltInConfirmTitle

    // ========== Other keys ==========

    val playbackFailed: String get() = StringsE.playbackFailed
    /**
     * From here on the holder changes from key to key. This one reads StringsE and the next reads
     * StringsB, so the source of any key can only be learned from its own line.
     */
    val playbackFailedWithCode: String get() = StringsE.playbackFailedWithCode
    /**
     * pleaseActivateApp is one of three keys read from StringsB. The other two are
     * popupBlockerSetting and its hint.
     */
    val pleaseActivateApp: String get() = StringsB.pleaseActivateApp

    val pleaseEnterActivationCode: String get() = StringsA.pleaseEnterActivationCode
    val popupAnnouncement: String get() = StringsA.popupAnnouncement
    val popupBlockerSetting: String get() = StringsB.popupBlockerSetting
    val popupBlockerSettingHint: String get() = StringsB.popupBlockerSettingHint
    /**
     * Every port key from portAutoAssign down to portRangeHint reads StringsA. A change in how
     * port texts are held therefore touches only that holder and these lines.
     */
    val portAutoAssign: String get() = StringsA.portAutoAssign
    val portAutoAssignHint: String get() = StringsA.portAutoAssignHint
    val portConfigTitle: String get() = StringsA.portConfigTitle
    val portConflictAlert: String get() = StringsA.portConflictAlert
    val portConflictAlertHint: String get() = StringsA.portConflictAlertHint
    val portConflictAutoKill: String get() = StringsA.portConflictAutoKill
    val portConflictAutoKillHint: String get() = StringsA.portConflictAutoKillHint
    val portConflictTitle: String get() = StringsA.portConflictTitle
    val portDefaultLabel: String get() = StringsA.portDefaultLabel
    /**
     * portManagerAllKilled and portManagerAllReleased are distinct keys backed by distinct
     * StringsA members. Swapping the right-hand sides here would swap the texts shown for them.
     */
    val portManagerAllKilled: String get() = StringsA.portManagerAllKilled
    val portManagerAllReleased: String get() = StringsA.portManagerAllReleased
    val portManagerAutoRefresh: String get() = StringsA.portManagerAutoRefresh
    val portManagerCopyPort: String get() = StringsA.portManagerCopyPort
    val portManagerFilterAll: String get() = StringsA.portManagerFilterAll
    val portManagerKill: String get() = StringsA.portManagerKill
    val portManagerKillAll: String get() = StringsA.portManagerKillAll
    val portManagerKillAllConfirm: String get() = StringsA.portManagerKillAllConfirm
    val portManagerKillConfirmSingle: String get() = StringsA.portManagerKillConfirmSingle
    val portManagerKillFailed: String get() = StringsA.portManagerKillFailed
    val portManagerKillService: String get() = StringsA.portManagerKillService
    val portManagerLatency: String get() = StringsA.portManagerLatency

    val portManagerNoMatch: String get() = StringsA.portManagerNoMatch
    val portManagerNoServices: String get() = StringsA.portManagerNoServices
    val portManagerNoWtaApps: String get() = StringsA.portManagerNoWtaApps
    val portManagerNoWtaAppsHint: String get() = StringsA.portManagerNoWtaAppsHint
    val portManagerNotResponding: String get() = StringsA.portManagerNotResponding
    val portManagerOpen: String get() = StringsA.portManagerOpen
    val portManagerPort: String get() = StringsA.portManagerPort
    val portManagerPortCopied: String get() = StringsA.portManagerPortCopied
    val portManagerPortRanges: String get() = StringsA.portManagerPortRanges
    val portManagerProcess: String get() = StringsA.portManagerProcess
    val portManagerProject: String get() = StringsA.portManagerProject
    val portManagerReleaseRemoteFailed: String get() = StringsA.portManagerReleaseRemoteFailed
    val portManagerReleaseRemoteSuccess: String get() = StringsA.portManagerReleaseRemoteSuccess
    val portManagerResponding: String get() = StringsA.portManagerResponding
    /**
     * This getter takes no count argument and returns the raw StringsA text, the same as
     * portManagerWtaAppPortsCount further down.
     */
    val portManagerRespondingCount: String get() = StringsA.portManagerRespondingCount
    val portManagerRunningServices: String get() = StringsA.portManagerRunningServices
    val portManagerScanFailed: String get() = StringsA.portManagerScanFailed
    val portManagerSearchHint: String get() = StringsA.portManagerSearchHint
    val portManagerServiceKilled: String get() = StringsA.portManagerServiceKilled
    val portManagerStatus: String get() = StringsA.portManagerStatus
    val portManagerSubtitle: String get() = StringsA.portManagerSubtitle
    val portManagerTabAllApps: String get() = StringsA.portManagerTabAllApps
    val portManagerTabThisApp: String get() = StringsA.portManagerTabThisApp
    val portManagerTitle: String get() = StringsA.portManagerTitle
    val portManagerType: String get() = StringsA.portManagerType
    /**
     * The type labels Go, LocalHttp, NodeJs, Php, Python and Unknown are separate properties. This
     * class has no lookup that turns a service type into its label.
     */
    val portManagerTypeGo: String get() = StringsA.portManagerTypeGo
    val portManagerTypeLocalHttp: String get() = StringsA.portManagerTypeLocalHttp
    val portManagerTypeNodeJs: String get() = StringsA.portManagerTypeNodeJs
    val portManagerTypePhp: String get() = StringsA.portManagerTypePhp
    val portManagerTypePython: String get() = StringsA.portManagerTypePython
    val portManagerTypeUnknown: String get() = StringsA.portManagerTypeUnknown
    val portManagerUnknown: String get() = StringsA.portManagerUnknown
    val portManagerUptime: String get() = StringsA.portManagerUptime
    val portManagerWtaAppNoPorts: String get() = StringsA.portManagerWtaAppNoPorts
    val portManagerWtaAppOffline: String get() = StringsA.portManagerWtaAppOffline
    val portManagerWtaAppPortsCount: String get() = StringsA.portManagerWtaAppPortsCount
    val portRangeHint: String get() = StringsA.portRangeHint
    /**
     * After the port keys the holders mix again. possiblyUnclosedBraces reads StringsE and
     * pleaseAddApiKeyFirst reads StringsC. popularHostsSources is the only key in this class
     * served by StringsD.
     */
    val possiblyUnclosedBraces: String get() = StringsE.possiblyUnclosedBraces
    val pleaseAddApiKeyFirst: String get() = StringsC.pleaseAddApiKeyFirst
    val pleaseSelectHtmlFile: String get() = StringsE.pleaseSelectHtmlFile
    val pleaseEnterValidUrl: String get() = StringsE.pleaseEnterValidUrl
    val pleaseAddMediaFile: String get() = StringsE.pleaseAddMediaFile
    val pleaseEnterWebsiteUrl: String get() = StringsE.pleaseEnterWebsiteUrl
    val pleaseEnterAppName: String get() = StringsE.pleaseEnterAppName
    val popularHostsSources: String get() = StringsD.popularHostsSources
    val preparingBuildEnv: String get() = StringsA.preparingBuildEnv
    /**
     * The six preflight *Issue keys read StringsC. So does every other preflight key and each of
     * the four polling notification keys below.
     */
    val preflightHtmlFileIssue: String get() = StringsC.preflightHtmlFileIssue
    val preflightEntryFileIssue: String get() = StringsC.preflightEntryFileIssue
    val preflightMediaFileIssue: String get() = StringsC.preflightMediaFileIssue
    val preflightRuntimeProjectIssue: String get() = StringsC.preflightRuntimeProjectIssue
    val preflightGalleryIssue: String get() = StringsC.preflightGalleryIssue
    val preflightInputIssue: String get() = StringsC.preflightInputIssue
    /**
     * The preparing* keys are split. preparingDownload, preparingEnv, preparingBuildEnv, preparing
     * and preparingShare read StringsA, while preparingNodeEnv and preparingPythonEnv read
     * StringsE.
     */
    val preparingDownload: String get() = StringsA.preparingDownload
    val preparingNodeEnv: String get() = StringsE.preparingNodeEnv
    val preparingPythonEnv: String get() = StringsE.preparingPythonEnv
    val preparingEnv: String get() = StringsA.preparingEnv
    val preflightNoCaAnchorTitle: String get() = StringsC.preflightNoCaAnchorTitle
    val preflightNoCaAnchorMessage: String get() = StringsC.preflightNoCaAnchorMessage
    val preflightOverlayPermissionTitle: String get() = StringsC.preflightOverlayPermissionTitle
    val preflightOverlayPermissionMessage: String get() = StringsC.preflightOverlayPermissionMessage
    val preflightPackageAutoTitle: String get() = StringsC.preflightPackageAutoTitle
    val preflightPackageAutoMessage: String get() = StringsC.preflightPackageAutoMessage
    /**
     * presetColors breaks the run of preflight keys and reads StringsA. Keys in this class are
     * ordered neither alphabetically nor by holder, so a new key can go anywhere without changing
     * behavior.
     */
    val presetColors: String get() = StringsA.presetColors
    val preflightCustomCaUnavailable: String get() = StringsC.preflightCustomCaUnavailable
    val preflightTemplateCaLimitTitle: String get() = StringsC.preflightTemplateCaLimitTitle
    val preflightTemplateCaLimitMessage: String get() = StringsC.preflightTemplateCaLimitMessage
    val preflightCleartextTitle: String get() = StringsC.preflightCleartextTitle
    val preflightCleartextMessage: String get() = StringsC.preflightCleartextMessage
    val preflightIconMissingTitle: String get() = StringsC.preflightIconMissingTitle
    val preflightIconMissingMessage: String get() = StringsC.preflightIconMissingMessage
    /**
     * The polling notification channel name and description are returned like any other string
     * here. This class registers no channel and only supplies the text.
     */
    val pollingNotificationChannelName: String get() = StringsC.pollingNotificationChannelName
    val pollingNotificationChannelDescription: String get() = StringsC.pollingNotificationChannelDescription
    val pollingNotificationServiceTitle: String get() = StringsC.pollingNotificationServiceTitle
    val pollingNotificationForegroundText: String get() = StringsC.pollingNotificationForegroundText
    val preparing: String get() = StringsA.preparing
    /**
     * preparingShare is the last key and reads StringsA. Adding a key means adding the member to a
     * holder and a matching getter here, keeping the same name as every line in this class does.
     */
    val preparingShare: String get() = StringsA.preparingShare
}
