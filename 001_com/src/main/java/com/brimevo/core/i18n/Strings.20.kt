/*
 * Exposes a flat, alphabetically ordered set of read-only string properties, each forwarding to
 * the same-named property on one of five holder objects. Every property is a custom getter with no
 * backing field, so the holder is read again on each access and nothing is cached inside Strings.
 * Callers depend only on Strings, while the choice of holder for each key lives only in these
 * getters. Because the holder is chosen key by key, moving or renaming a string in a holder means
 * editing just its one getter here, and a missing target fails at compile time.
 */
package com.brimevo.core.i18n

/**
 * 字符串资源入口，各项委托给 StringsA–StringsE
 */
object Strings {

    /**
     * Entries are sorted by property name, not grouped by holder, so neighbouring keys often point
     * at different objects. A new key should go in its alphabetical slot, with the holder chosen
     * to match wherever the text is defined. The getter returns the holder's string unchanged;
     * Strings does no formatting or substitution, so any caller-side filling-in happens outside
     * this object. All six stats keys here read from StringsA.
     */
    val statsSortRecent: String get() = StringsA.statsSortRecent
    val statsSortTime: String get() = StringsA.statsSortTime
    val statsSubtitle: String get() = StringsA.statsSubtitle
    val statsTitle: String get() = StringsA.statsTitle
    val statsTotalLaunches: String get() = StringsA.statsTotalLaunches
    val statsTotalUsage: String get() = StringsA.statsTotalUsage
    /**
     * The statusBar keys are spread over three holders: Background comes from StringsB, Height and
     * Preview from StringsA, and the Customize, DarkMode, LightMode and four Icons keys from
     * StringsC. Moving one of them between holders needs only this one line changed.
     */
    val statusBarBackground: String get() = StringsB.statusBarBackground
    val statusBarCustomizeLabel: String get() = StringsC.statusBarCustomizeLabel
    val statusBarDarkModeLabel: String get() = StringsC.statusBarDarkModeLabel
    val statusBarHeight: String get() = StringsA.statusBarHeight
    val statusBarIconsAuto: String get() = StringsC.statusBarIconsAuto
    val statusBarIconsDark: String get() = StringsC.statusBarIconsDark
    val statusBarIconsLabel: String get() = StringsC.statusBarIconsLabel
    val statusBarIconsLight: String get() = StringsC.statusBarIconsLight
    val statusBarLightModeLabel: String get() = StringsC.statusBarLightModeLabel
    val statusBarPreview: String get() = StringsA.statusBarPreview
    /**
     * stop is read from StringsB, while storagePermissionRequired on the next line comes from
     * StringsA.
     */
    val stop: String get() = StringsB.stop
    val storagePermissionRequired: String get() = StringsA.storagePermissionRequired
    /**
     * All seven suggest keys read from StringsE, so that group can be edited in one holder.
     */
    val suggestCheckBracesPaired: String get() = StringsE.suggestCheckBracesPaired
    val suggestEnsureFileImported: String get() = StringsE.suggestEnsureFileImported
    val suggestExternalFilesDetected: String get() = StringsE.suggestExternalFilesDetected
    val suggestSaveAsUtf8: String get() = StringsE.suggestSaveAsUtf8
    val suggestUseDomMethods: String get() = StringsE.suggestUseDomMethods
    val suggestUseRelativePath: String get() = StringsE.suggestUseRelativePath
    val suggestUseRelativePathsForAll: String get() = StringsE.suggestUseRelativePathsForAll
    /**
     * supportVueReactVite and supportedFeatures come from StringsA, but supportedKeystoreFormats,
     * despite the shared prefix, is read from StringsC.
     */
    val supportVueReactVite: String get() = StringsA.supportVueReactVite
    val supportedFeatures: String get() = StringsA.supportedFeatures
    val supportedKeystoreFormats: String get() = StringsC.supportedKeystoreFormats
    /**
     * The four swipeRefresh keys, the setting and its zone choices, all read from StringsB.
     */
    val swipeRefreshSetting: String get() = StringsB.swipeRefreshSetting
    val swipeRefreshZoneAnywhere: String get() = StringsB.swipeRefreshZoneAnywhere
    val swipeRefreshZoneLabel: String get() = StringsB.swipeRefreshZoneLabel
    val swipeRefreshZoneTopEdge: String get() = StringsB.swipeRefreshZoneTopEdge
    val systemApps: String get() = StringsA.systemApps
    /**
     * The tag strings are split: tagAuto is in StringsC, tagSecurity and tagTheme in StringsD, and
     * the plain tags key in StringsB. This is where StringsD first appears in the list.
     */
    val tagAuto: String get() = StringsC.tagAuto
    val tagSecurity: String get() = StringsD.tagSecurity
    val tagTheme: String get() = StringsD.tagTheme
    val tags: String get() = StringsB.tags
    val tap: String get() = StringsA.tap
    /**
     * tapToReturnToApp reads from StringsE even though tap, just above, reads from StringsA.
     */
    val tapToReturnToApp: String get() = StringsE.tapToReturnToApp
    /**
     * The three targetSdkOverride keys, title plus the on and off hints, all come from StringsC.
     */
    val targetSdkOverrideOffHint: String get() = StringsC.targetSdkOverrideOffHint
    val targetSdkOverrideOnHint: String get() = StringsC.targetSdkOverrideOnHint
    val targetSdkOverrideTitle: String get() = StringsC.targetSdkOverrideTitle
    /**
     * Every template key from templateApplyHint through templateSaveAs reads from StringsB.
     */
    val templateApplyHint: String get() = StringsB.templateApplyHint
    val templateEmpty: String get() = StringsB.templateEmpty
    val templateExport: String get() = StringsB.templateExport
    val templateExportCurrent: String get() = StringsB.templateExportCurrent
    val templateExportFailed: String get() = StringsB.templateExportFailed
    val templateExported: String get() = StringsB.templateExported
    val templateImport: String get() = StringsB.templateImport
    val templateImportFailed: String get() = StringsB.templateImportFailed
    val templateManage: String get() = StringsB.templateManage
    val templateNameLabel: String get() = StringsB.templateNameLabel
    val templateOverwriteHint: String get() = StringsB.templateOverwriteHint
    val templateRename: String get() = StringsB.templateRename
    val templateSaveAs: String get() = StringsB.templateSaveAs
    /**
     * test and testing come from StringsC, while testAllChannels and testingModules, sorted
     * between them, come from StringsA.
     */
    val test: String get() = StringsC.test
    val testAllChannels: String get() = StringsA.testAllChannels
    val testing: String get() = StringsC.testing
    val testingModules: String get() = StringsA.testingModules
    val textGeneration: String get() = StringsA.textGeneration
    /**
     * themeKimiNoNawa and its description both read from StringsB.
     */
    val themeKimiNoNawa: String get() = StringsB.themeKimiNoNawa
    val themeKimiNoNawaDesc: String get() = StringsB.themeKimiNoNawaDesc
    /**
     * All thirdPartyCookie keys, the mode label, its three mode values and the title and
     * description, read from StringsE, as do the two thirdPartyLicenses keys.
     */
    val thirdPartyCookieModeAll: String get() = StringsE.thirdPartyCookieModeAll
    val thirdPartyCookieModeLabel: String get() = StringsE.thirdPartyCookieModeLabel
    val thirdPartyCookieModeNone: String get() = StringsE.thirdPartyCookieModeNone
    val thirdPartyCookieModeSameSite: String get() = StringsE.thirdPartyCookieModeSameSite
    val thirdPartyCookiesDesc: String get() = StringsE.thirdPartyCookiesDesc
    val thirdPartyCookiesTitle: String get() = StringsE.thirdPartyCookiesTitle
    val thirdPartyLicenses: String get() = StringsE.thirdPartyLicenses
    val thirdPartyLicensesDesc: String get() = StringsE.thirdPartyLicensesDesc
    /**
     * The threatResponse label and its five response options all read from StringsE.
     */
    val threatResponse: String get() = StringsE.threatResponse
    val threatResponseCrashRandom: String get() = StringsE.threatResponseCrashRandom
    val threatResponseDataWipe: String get() = StringsE.threatResponseDataWipe
    val threatResponseFakeData: String get() = StringsE.threatResponseFakeData
    val threatResponseLogOnly: String get() = StringsE.threatResponseLogOnly
    val threatResponseSilentExit: String get() = StringsE.threatResponseSilentExit
    /**
     * time, timeAlignment and times come from StringsA; the two timezone keys after them come from
     * StringsB.
     */
    val time: String get() = StringsA.time
    val timeAlignment: String get() = StringsA.timeAlignment
    val times: String get() = StringsA.times
    val timezoneIdLabel: String get() = StringsB.timezoneIdLabel
    val timezoneSpoofing: String get() = StringsB.timezoneSpoofing
    /**
     * Every tlsFingerprint key, hints, labels, description and warning, reads from StringsE.
     */
    val tlsFingerprintCustomCiphersHint: String get() = StringsE.tlsFingerprintCustomCiphersHint
    val tlsFingerprintCustomCiphersLabel: String get() = StringsE.tlsFingerprintCustomCiphersLabel
    val tlsFingerprintDescription: String get() = StringsE.tlsFingerprintDescription
    val tlsFingerprintGeckoWarning: String get() = StringsE.tlsFingerprintGeckoWarning
    val tlsFingerprintProxyIntegration: String get() = StringsE.tlsFingerprintProxyIntegration
    val tlsFingerprintTemplateLabel: String get() = StringsE.tlsFingerprintTemplateLabel
    val tlsFingerprintTitle: String get() = StringsE.tlsFingerprintTitle
    /**
     * today and tomorrow come from StringsC, while tooManyAttemptsWithCountdown on the next line
     * comes from StringsE.
     */
    val today: String get() = StringsC.today
    val tomorrow: String get() = StringsC.tomorrow
    val tooManyAttemptsWithCountdown: String get() = StringsE.tooManyAttemptsWithCountdown
    /**
     * All nine toolbarShow keys, both labels and hints, read from StringsC.
     */
    val toolbarShowBackLabel: String get() = StringsC.toolbarShowBackLabel
    val toolbarShowConsoleLabel: String get() = StringsC.toolbarShowConsoleLabel
    val toolbarShowFindLabel: String get() = StringsC.toolbarShowFindLabel
    val toolbarShowForwardLabel: String get() = StringsC.toolbarShowForwardLabel
    val toolbarShowRefreshLabel: String get() = StringsC.toolbarShowRefreshLabel
    val toolbarShowTitleHint: String get() = StringsC.toolbarShowTitleHint
    val toolbarShowTitleLabel: String get() = StringsC.toolbarShowTitleLabel
    val toolbarShowUrlHint: String get() = StringsC.toolbarShowUrlHint
    val toolbarShowUrlLabel: String get() = StringsC.toolbarShowUrlLabel
    /**
     * The totals are spread over four holders: totalDuration is in StringsC, totalFiles and
     * totalFilesCount in StringsA, totalLinesCount in StringsB and totalSize in StringsE.
     */
    val totalDuration: String get() = StringsC.totalDuration
    val totalFiles: String get() = StringsA.totalFiles
    val totalFilesCount: String get() = StringsA.totalFilesCount
    val totalLinesCount: String get() = StringsB.totalLinesCount
    val totalSize: String get() = StringsE.totalSize
    /**
     * translateEngine is read from StringsC but translateEngineAuto from StringsE, so that pair
     * spans two holders; translateTargetLanguage and translationDesc come from StringsB.
     */
    val translateEngine: String get() = StringsC.translateEngine
    val translateEngineAuto: String get() = StringsE.translateEngineAuto
    val translateTargetLanguage: String get() = StringsB.translateTargetLanguage
    val translationDesc: String get() = StringsB.translationDesc
    val translationInProgressBadge: String get() = StringsA.translationInProgressBadge
    val transparent: String get() = StringsA.transparent
    val trimRangeHint: String get() = StringsC.trimRangeHint
    /**
     * The four trust keys, system and user CA each with a hint, read from StringsC.
     */
    val trustSystemCa: String get() = StringsC.trustSystemCa
    val trustSystemCaHint: String get() = StringsC.trustSystemCaHint
    val trustUserCa: String get() = StringsC.trustUserCa
    val trustUserCaHint: String get() = StringsC.trustUserCaHint
    /**
     * tsPreCompile and its hint both read from StringsE.
     */
    val tsPreCompile: String get() = StringsE.tsPreCompile
    val tsPreCompileHint: String get() = StringsE.tsPreCompileHint
    /**
     * All twelve typeDesc keys, Frontend through WordPress, read from StringsE; typeLabel just
     * after them comes from StringsB instead.
     */
    val typeDescFrontend: String get() = StringsE.typeDescFrontend
    val typeDescGallery: String get() = StringsE.typeDescGallery
    val typeDescGo: String get() = StringsE.typeDescGo
    val typeDescHtml: String get() = StringsE.typeDescHtml
    val typeDescMedia: String get() = StringsE.typeDescMedia
    val typeDescMultiWeb: String get() = StringsE.typeDescMultiWeb
    val typeDescNodeJs: String get() = StringsE.typeDescNodeJs
    val typeDescOfflinePack: String get() = StringsE.typeDescOfflinePack
    val typeDescPhp: String get() = StringsE.typeDescPhp
    val typeDescPython: String get() = StringsE.typeDescPython
    val typeDescWeb: String get() = StringsE.typeDescWeb
    val typeDescWordPress: String get() = StringsE.typeDescWordPress
    val typeLabel: String get() = StringsB.typeLabel
    val uiConfig: String get() = StringsB.uiConfig
    /**
     * uncategorized reads from StringsD, unlike the neighbouring undo and unknownFile in StringsA
     * and unknownError in StringsB.
     */
    val uncategorized: String get() = StringsD.uncategorized
    val undo: String get() = StringsA.undo
    val unknownError: String get() = StringsB.unknownError
    val unknownFile: String get() = StringsA.unknownFile
    /**
     * unnamed, the two unsavedChanges keys and unsupportedApis all read from StringsE.
     */
    val unnamed: String get() = StringsE.unnamed
    val unsavedChangesMessage: String get() = StringsE.unsavedChangesMessage
    val unsavedChangesTitle: String get() = StringsE.unsavedChangesTitle
    val unsupportedApis: String get() = StringsE.unsupportedApis
    /**
     * Most update keys read from StringsA; the exceptions are updateFailed, updateSkipVersion and
     * updateViewDetails, which read from StringsE. Check the holder line by line before editing
     * anything in this group.
     */
    val updateAvailableTitle: String get() = StringsA.updateAvailableTitle
    val updateCancelDownload: String get() = StringsA.updateCancelDownload
    val updateCheckTitle: String get() = StringsA.updateCheckTitle
    val updateChecking: String get() = StringsA.updateChecking
    val updateCurrentVersionLabel: String get() = StringsA.updateCurrentVersionLabel
    val updateDownloadButton: String get() = StringsA.updateDownloadButton
    val updateDownloadFailed: String get() = StringsA.updateDownloadFailed
    val updateDownloading: String get() = StringsA.updateDownloading
    val updateFailed: String get() = StringsE.updateFailed
    val updateInstallReady: String get() = StringsA.updateInstallReady
    val updateNewVersionLabel: String get() = StringsA.updateNewVersionLabel
    val updatePerSec: String get() = StringsA.updatePerSec
    val updateReadyHint: String get() = StringsA.updateReadyHint
    val updateReleaseNotesLabel: String get() = StringsA.updateReleaseNotesLabel
    val updateRetry: String get() = StringsA.updateRetry
    val updateSizeLabel: String get() = StringsA.updateSizeLabel
    val updateSkipVersion: String get() = StringsE.updateSkipVersion
    val updateUpToDate: String get() = StringsA.updateUpToDate
    val updateVerifying: String get() = StringsA.updateVerifying
    val updateViewDetails: String get() = StringsE.updateViewDetails
    /**
     * upload and the two uploadMusic keys come from StringsB, while the two uploadToLibrary keys
     * after them come from StringsA.
     */
    val upload: String get() = StringsB.upload
    val uploadMusic: String get() = StringsB.uploadMusic
    val uploadMusicTitle: String get() = StringsB.uploadMusicTitle
    val uploadToLibrary: String get() = StringsA.uploadToLibrary
    val uploadToLibraryDesc: String get() = StringsA.uploadToLibraryDesc
    /**
     * urlMatchRules and urlPattern both read from StringsB.
     */
    val urlMatchRules: String get() = StringsB.urlMatchRules
    val urlPattern: String get() = StringsB.urlPattern
    /**
     * The usage keys, count, the exceeded detail and suggestion and the two step texts, all read
     * from StringsA.
     */
    val usageCount: String get() = StringsA.usageCount
    val usageExceededDetail: String get() = StringsA.usageExceededDetail
    val usageExceededSuggestion: String get() = StringsA.usageExceededSuggestion
    val usageSteps: String get() = StringsA.usageSteps
    val usageStepsContent: String get() = StringsA.usageStepsContent
    /**
     * The four icon choice keys, from useAiToGenerateIcon to useThisIcon, read from StringsA.
     */
    val useAiToGenerateIcon: String get() = StringsA.useAiToGenerateIcon
    val useCustomCode: String get() = StringsA.useCustomCode
    val useOriginalIcon: String get() = StringsA.useOriginalIcon
    val useThisIcon: String get() = StringsA.useThisIcon
    /**
     * All four userAgent keys read from StringsC; userApps comes from StringsA and the userScripts
     * pair from StringsD.
     */
    val userAgentCustom: String get() = StringsC.userAgentCustom
    val userAgentCustomHint: String get() = StringsC.userAgentCustomHint
    val userAgentDefault: String get() = StringsC.userAgentDefault
    val userAgentMode: String get() = StringsC.userAgentMode
    val userApps: String get() = StringsA.userApps
    val userScripts: String get() = StringsD.userScripts
    val userScriptsDesc: String get() = StringsD.userScriptsDesc
    /**
     * userUploaded is read from StringsB.
     */
    val userUploaded: String get() = StringsB.userUploaded
    /**
     * The four v1SignerName keys, preview, hint, label and title, all read from StringsC.
     */
    val v1SignerNameAutoPreview: String get() = StringsC.v1SignerNameAutoPreview
    val v1SignerNameHint: String get() = StringsC.v1SignerNameHint
    val v1SignerNameLabel: String get() = StringsC.v1SignerNameLabel
    val v1SignerNameTitle: String get() = StringsC.v1SignerNameTitle
    /**
     * validityDays and validityPeriod come from StringsA, verifying and verifyingFile from
     * StringsE, and versionCode from StringsB.
     */
    val validityDays: String get() = StringsA.validityDays
    val validityPeriod: String get() = StringsA.validityPeriod
    val verifying: String get() = StringsE.verifying
    val verifyingFile: String get() = StringsE.verifyingFile
    val versionCode: String get() = StringsB.versionCode

    // 版本历史
    val versionHistoryButtonHint: String get() = StringsA.versionHistoryButtonHint
    /**
     * Like the button hint just above, every remaining versionHistory key reads from StringsA.
     */
    val versionHistoryCurrentVersion: String get() = StringsA.versionHistoryCurrentVersion
    val versionHistoryDownload: String get() = StringsA.versionHistoryDownload
    val versionHistoryEmpty: String get() = StringsA.versionHistoryEmpty
    val versionHistoryInstall: String get() = StringsA.versionHistoryInstall
    /**
     * This is the last key in the sorted list, so a name sorting after versionHistoryLoadFailed
     * would be added below it.
     */
    val versionHistoryLoadFailed: String get() = StringsA.versionHistoryLoadFailed
}
