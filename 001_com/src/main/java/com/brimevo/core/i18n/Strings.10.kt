/*
 * Gives the rest of the program one object through which localized texts are read by name, each as
 * a non-null String. The class takes no constructor parameters and has no stored fields. Each
 * member is a read-only property whose custom getter forwards to the identically named member of
 * one of five group objects, StringsA to StringsE, so nothing is copied or cached here. The split
 * across those groups does not follow the section headings, so a heading does not tell you which
 * group holds a key. To add a key, declare it in a group and add a matching forwarder here.
 */
package com.brimevo.core.i18n

/**
 * Localized string class.
 * Each property delegates to one of the string group objects.
 */
class Strings {
    // ==================== Go ====================
    val goHeroTitle: String get() = StringsD.goHeroTitle
    /**
     * The getter has no backing field, so each read of goHeroDesc evaluates StringsD.goHeroDesc
     * again. A caller that stores the result in a local keeps the value current at that moment;
     * only a fresh read of the property goes back to the group.
     */
    val goHeroDesc: String get() = StringsD.goHeroDesc
    /**
     * aboutTitle sits among the Go keys but still reads from StringsD. Where a line sits in this
     * class has no effect on lookup; only the group named on the right decides where the text
     * comes from.
     */
    val aboutTitle: String get() = StringsD.aboutTitle
    /**
     * From here on, the Go block reads from StringsA. The compiler checks each forwarder on its
     * own, requiring only that the named group has a member of this name assignable to String.
     * Mixing groups within one block therefore compiles and behaves the same as keeping them
     * together.
     */
    val openSourceOnGithub: String get() = StringsA.openSourceOnGithub
    val goSelectProject: String get() = StringsA.goSelectProject
    val goSelectBinary: String get() = StringsA.goSelectBinary
    val goStartingPreview: String get() = StringsA.goStartingPreview
    val goPreviewFailed: String get() = StringsA.goPreviewFailed

    // ==================== GitHub import ====================
    val githubImportTitle: String get() = StringsE.githubImportTitle
    /**
     * Every property name here matches its group member's name. Renaming a key means changing both
     * sides, and any caller still using the old name fails to compile rather than silently getting
     * some other text.
     */
    val githubResolving: String get() = StringsE.githubResolving
    val githubSubPathLabel: String get() = StringsE.githubSubPathLabel
    val githubSubPathPlaceholder: String get() = StringsE.githubSubPathPlaceholder
    val githubUrlLabel: String get() = StringsE.githubUrlLabel
    val githubUrlPlaceholder: String get() = StringsE.githubUrlPlaceholder

    // ==================== Navigation ====================
    val goBack: String get() = StringsB.goBack
    val goForward: String get() = StringsB.goForward

    // ==================== Go projects ====================
    val goBinaryDetection: String get() = StringsD.goBinaryDetection
    /**
     * The Go projects block switches groups from key to key. Detection and build texts come from
     * StringsD, while the invalid, not-found and pending-build states come from StringsE. When
     * adding a goBinary or goBuild key, don't copy the group from the line above; check where the
     * member is actually declared.
     */
    val goBinaryFound: String get() = StringsD.goBinaryFound
    val goBinaryInvalid: String get() = StringsE.goBinaryInvalid
    val goBinaryNotFound: String get() = StringsE.goBinaryNotFound
    val goBinaryPendingBuild: String get() = StringsE.goBinaryPendingBuild
    /**
     * The getter returns the group's text unchanged and takes no arguments. If the text has a slot
     * for a size value, the caller must fill it; this class applies no formatting to this key or
     * to any other.
     */
    val goBinarySize: String get() = StringsE.goBinarySize
    val goBuildButtonLabel: String get() = StringsD.goBuildButtonLabel
    val goBuildFailed: String get() = StringsD.goBuildFailed
    val goBuildInAppDesc: String get() = StringsD.goBuildInAppDesc
    val goBuildInAppTitle: String get() = StringsD.goBuildInAppTitle
    val goBuildInProgress: String get() = StringsD.goBuildInProgress
    val goBuildNoSpace: String get() = StringsD.goBuildNoSpace
    val goBuildStreamCleaningCache: String get() = StringsD.goBuildStreamCleaningCache
    val goBuildStreamFailedExit: String get() = StringsD.goBuildStreamFailedExit
    val goBuildStreamGoModTidyFailed: String get() = StringsD.goBuildStreamGoModTidyFailed
    val goBuildStreamNoGoMod: String get() = StringsD.goBuildStreamNoGoMod
    val goBuildStreamRetryAfterClean: String get() = StringsD.goBuildStreamRetryAfterClean
    val goBuildStreamToolchainNotReady: String get() = StringsD.goBuildStreamToolchainNotReady
    val goBuildSuccess: String get() = StringsD.goBuildSuccess
    val goBuildToolchainNotReady: String get() = StringsD.goBuildToolchainNotReady
    /**
     * goDependencyCount is returned as stored, just like goBinarySize. Any count is inserted by
     * the code that displays it.
     */
    val goDependencyCount: String get() = StringsD.goDependencyCount
    val goDirectDeps: String get() = StringsD.goDirectDeps
    val goHealthCheck: String get() = StringsD.goHealthCheck
    val goHealthCheckEndpoint: String get() = StringsD.goHealthCheckEndpoint
    val goHealthCheckEndpointExample: String get() = StringsD.goHealthCheckEndpointExample
    val goModuleInfo: String get() = StringsD.goModuleInfo
    val goModulePath: String get() = StringsD.goModulePath
    val goProjectNotFound: String get() = StringsA.goProjectNotFound
    val goProjectReady: String get() = StringsA.goProjectReady
    /**
     * The server-start failure, the start timeout and the general start failure are three distinct
     * keys, all read from StringsE, so each outcome can show its own text.
     */
    val goServerStartFailed: String get() = StringsE.goServerStartFailed
    val goServerStartTimeout: String get() = StringsE.goServerStartTimeout
    val goStartFailed: String get() = StringsE.goStartFailed
    val goStaticFiles: String get() = StringsD.goStaticFiles
    val goStaticFilesExample: String get() = StringsD.goStaticFilesExample
    val goStaticFilesHint: String get() = StringsD.goStaticFilesHint
    val goSupportedFrameworks: String get() = StringsA.goSupportedFrameworks
    val goTargetArch: String get() = StringsD.goTargetArch
    /**
     * goToolchainExtractIncomplete and goToolchainNotInstalled are separate StringsE keys, so the
     * two toolchain states can be told apart by the text chosen.
     */
    val goToolchainExtractIncomplete: String get() = StringsE.goToolchainExtractIncomplete
    val goToolchainNotInstalled: String get() = StringsE.goToolchainNotInstalled
    val goVersion: String get() = StringsD.goVersion

    // ==================== Google sign-in ====================
    val googleSignInClientIdLabel: String get() = StringsE.googleSignInClientIdLabel
    /**
     * The label and the placeholder for the same input are separate keys, so a field that shows
     * both reads two properties.
     */
    val googleSignInClientIdPlaceholder: String get() = StringsE.googleSignInClientIdPlaceholder
    val googleSignInHint: String get() = StringsE.googleSignInHint

    /**
     * gotIt has no heading but is an ordinary forwarder. Headings and blank lines only group the
     * lines for reading and change nothing about how a key resolves.
     */
    val gotIt: String get() = StringsA.gotIt

    // ==================== Permissions ====================
    val grant: String get() = StringsE.grant
    /**
     * grant and granted are different keys from the same group, used for different states; they
     * are not derived from each other.
     */
    val granted: String get() = StringsE.granted

    val greasyForkTab: String get() = StringsE.greasyForkTab

    // ==================== Health check ====================
    val healthCheckNow: String get() = StringsA.healthCheckNow
    /**
     * Every key in the health check block reads from StringsA, and no other group is used in it. A
     * new health key would match its neighbours by going into StringsA.
     */
    val healthLastChecked: String get() = StringsA.healthLastChecked
    val healthOffline: String get() = StringsA.healthOffline
    val healthOnline: String get() = StringsA.healthOnline
    /**
     * healthResponseTime, like healthLastChecked above it, is returned unformatted. Any time value
     * must be supplied by the caller.
     */
    val healthResponseTime: String get() = StringsA.healthResponseTime
    val healthSlow: String get() = StringsA.healthSlow
    val healthTitle: String get() = StringsA.healthTitle
    val healthUnknown: String get() = StringsA.healthUnknown

    /**
     * heightLabel stands alone and reads from StringsB.
     */
    val heightLabel: String get() = StringsB.heightLabel

    // ==================== Colors ====================
    val hexColor: String get() = StringsA.hexColor
    /**
     * hexColor, hexColorFormat and hexColorHint are three separate StringsA keys. This class does
     * not check or parse colour values; it only supplies the texts.
     */
    val hexColorFormat: String get() = StringsA.hexColorFormat
    val hexColorHint: String get() = StringsA.hexColorHint

    val hideAdvanced: String get() = StringsC.hideAdvanced
    /**
     * Title and description are separate keys, as with hideStatusBarInVideoFullscreenDesc and its
     * Title on the next line. A settings row that shows both reads two properties, and either text
     * can change without the other.
     */
    val hideStatusBarInVideoFullscreenDesc: String get() = StringsE.hideStatusBarInVideoFullscreenDesc
    val hideStatusBarInVideoFullscreenTitle: String get() = StringsE.hideStatusBarInVideoFullscreenTitle

    // ==================== Home view ====================
    val homeViewGrid: String get() = StringsE.homeViewGrid
    /**
     * The grid, list and mode labels of the home view all come from StringsE.
     */
    val homeViewList: String get() = StringsE.homeViewList
    val homeViewMode: String get() = StringsE.homeViewMode

    // ==================== Hosts ====================
    val hosts1HostsLiteDesc: String get() = StringsD.hosts1HostsLiteDesc
    val hostsActiveRulesCount: String get() = StringsD.hostsActiveRulesCount
    val hostsAdAwayDesc: String get() = StringsD.hostsAdAwayDesc
    val hostsAdBlock: String get() = StringsD.hostsAdBlock
    val hostsAdBlockSubtitle: String get() = StringsD.hostsAdBlockSubtitle
    val hostsAdGuardDesc: String get() = StringsD.hostsAdGuardDesc
    val hostsBlockingDescription: String get() = StringsD.hostsBlockingDescription
    val hostsCleared: String get() = StringsD.hostsCleared
    val hostsFilterDownloaded: String get() = StringsD.hostsFilterDownloaded
    val hostsFilterNotDownloaded: String get() = StringsD.hostsFilterNotDownloaded
    val hostsMappingDescription: String get() = StringsE.hostsMappingDescription
    val hostsMappingHint: String get() = StringsE.hostsMappingHint
    val hostsMappingProxyConflict: String get() = StringsE.hostsMappingProxyConflict
    val hostsMappingSubtitle: String get() = StringsE.hostsMappingSubtitle
    val hostsMappingTitle: String get() = StringsE.hostsMappingTitle
    val hostsMappingWarning: String get() = StringsE.hostsMappingWarning
    val hostsNoMatch: String get() = StringsD.hostsNoMatch
    val hostsNoMatchHint: String get() = StringsD.hostsNoMatchHint
    val hostsRulesCount: String get() = StringsD.hostsRulesCount
    val hostsSearchHint: String get() = StringsD.hostsSearchHint
    val hostsSourceDeleted: String get() = StringsD.hostsSourceDeleted
    val hostsSourceDisabled: String get() = StringsD.hostsSourceDisabled
    val hostsSourceEnabled: String get() = StringsD.hostsSourceEnabled
    val hostsSourceRuleCount: String get() = StringsD.hostsSourceRuleCount
    val hostsSourcesEnabledSummary: String get() = StringsD.hostsSourcesEnabledSummary
    val hostsStevenBlackDesc: String get() = StringsD.hostsStevenBlackDesc

    /**
     * hours reads from StringsA, while howToEnableDeveloperOptions on the next line reads from
     * StringsD. These two unheaded lines share nothing but their position.
     */
    val hours: String get() = StringsA.hours
    val howToEnableDeveloperOptions: String get() = StringsD.howToEnableDeveloperOptions

    // ==================== HTML ====================
    val htmlAddFiles: String get() = StringsA.htmlAddFiles
    /**
     * In the HTML block, the load-mode and app texts come from StringsA. The error texts for
     * unreadable, missing and oversized files come from StringsE.
     */
    val htmlApp: String get() = StringsA.htmlApp
    val htmlAppTip: String get() = StringsA.htmlAppTip
    val htmlCannotReadFile: String get() = StringsE.htmlCannotReadFile
    val htmlCodePlaceholder: String get() = StringsE.htmlCodePlaceholder
    val htmlFile: String get() = StringsA.htmlFile
    val htmlFileNotFound: String get() = StringsE.htmlFileNotFound
    val htmlFileTooLarge: String get() = StringsE.htmlFileTooLarge
    val htmlLoadModeAuto: String get() = StringsA.htmlLoadModeAuto
    val htmlLoadModeFile: String get() = StringsA.htmlLoadModeFile
    val htmlLoadModeHint: String get() = StringsA.htmlLoadModeHint
    val htmlLoadModeServer: String get() = StringsA.htmlLoadModeServer
    val htmlLoadModeTitle: String get() = StringsA.htmlLoadModeTitle
    /**
     * Each htmlOpt action comes as a pair: CompileTs and CompileTsFile, CompressCss and
     * CompressCssFile, CompressJs and CompressJsFile. All six are independent StringsE keys.
     */
    val htmlOptCompileTs: String get() = StringsE.htmlOptCompileTs
    val htmlOptCompileTsFile: String get() = StringsE.htmlOptCompileTsFile
    val htmlOptComplete: String get() = StringsE.htmlOptComplete
    val htmlOptCompressCss: String get() = StringsE.htmlOptCompressCss
    val htmlOptCompressCssFile: String get() = StringsE.htmlOptCompressCssFile
    val htmlOptCompressJs: String get() = StringsE.htmlOptCompressJs
    val htmlOptCompressJsFile: String get() = StringsE.htmlOptCompressJsFile
    val htmlOptCss: String get() = StringsE.htmlOptCss
    val htmlOptJs: String get() = StringsE.htmlOptJs
    val htmlOptOptimizeComplete: String get() = StringsE.htmlOptOptimizeComplete

    // ==================== HTTP auth ====================
    val httpAuthLogin: String get() = StringsC.httpAuthLogin
    /**
     * All six HTTP auth keys read from StringsC, including the toggle text for showing the
     * password.
     */
    val httpAuthMessage: String get() = StringsC.httpAuthMessage
    val httpAuthPassword: String get() = StringsC.httpAuthPassword
    val httpAuthShowPassword: String get() = StringsC.httpAuthShowPassword
    val httpAuthTitle: String get() = StringsC.httpAuthTitle
    val httpAuthUsername: String get() = StringsC.httpAuthUsername

    // ==================== Icons ====================
    val icon: String get() = StringsB.icon
    /**
     * The Icons block mixes groups: icon and iconGenerationDesc come from StringsB, the
     * background, description and library texts from StringsA.
     */
    val iconBackground: String get() = StringsA.iconBackground
    val iconBackgroundDesc: String get() = StringsA.iconBackgroundDesc
    val iconDescriptionExample: String get() = StringsA.iconDescriptionExample
    val iconGenerationDesc: String get() = StringsB.iconGenerationDesc
    /**
     * The six iconGroup keys, from Common to WorkStudy, all come from StringsD. Adding a seventh
     * group means adding both the StringsD member and a forwarder here.
     */
    val iconGroupCommon: String get() = StringsD.iconGroupCommon
    val iconGroupFun: String get() = StringsD.iconGroupFun
    val iconGroupLifeTravel: String get() = StringsD.iconGroupLifeTravel
    val iconGroupMedia: String get() = StringsD.iconGroupMedia
    val iconGroupTools: String get() = StringsD.iconGroupTools
    val iconGroupWorkStudy: String get() = StringsD.iconGroupWorkStudy
    val iconLibrary: String get() = StringsA.iconLibrary
    val iconLibraryEmpty: String get() = StringsA.iconLibraryEmpty
    val iconLibraryEmptyHint: String get() = StringsA.iconLibraryEmptyHint

    // ==================== SSL ====================
    val ignoreSslErrorsDesc: String get() = StringsE.ignoreSslErrorsDesc
    /**
     * The SSL title and its description are read as two StringsE keys.
     */
    val ignoreSslErrorsTitle: String get() = StringsE.ignoreSslErrorsTitle

    // ==================== Images ====================
    val image: String get() = StringsA.image
    /**
     * imageFile comes from StringsD, and the repair pair comes from StringsE. The other image
     * texts come from StringsA.
     */
    val imageFile: String get() = StringsD.imageFile
    val imageGeneration: String get() = StringsA.imageGeneration
    val imageRepairDesc: String get() = StringsE.imageRepairDesc
    val imageRepairTitle: String get() = StringsE.imageRepairTitle
    val imageSavedToGallery: String get() = StringsA.imageSavedToGallery
    val imageSelected: String get() = StringsA.imageSelected

    // ==================== Import ====================
    val importChromeExtension: String get() = StringsD.importChromeExtension
    /**
     * The Import block draws on four groups: StringsA, StringsB, StringsC and StringsD all appear,
     * and StringsE starts at importGoDirNotFound. Each key must be checked individually.
     */
    val importCustomCa: String get() = StringsC.importCustomCa
    val importCustomCaHint: String get() = StringsC.importCustomCaHint
    val importData: String get() = StringsB.importData
    val importFromFile: String get() = StringsA.importFromFile
    val importFromUrl: String get() = StringsD.importFromUrl
    val importFrontendProject: String get() = StringsA.importFrontendProject
    val importGoDirNotFound: String get() = StringsE.importGoDirNotFound
    val importHostsFailed: String get() = StringsD.importHostsFailed
    val importHostsSuccess: String get() = StringsD.importHostsSuccess
    val importHostsUrl: String get() = StringsD.importHostsUrl
    val importHostsUrlHint: String get() = StringsD.importHostsUrlHint
    val importKeystore: String get() = StringsC.importKeystore
    /**
     * The eight importLog keys, from DetectingType to VersionLine, all come from StringsD. Texts
     * that carry a message, count or version are returned without that value filled in.
     */
    val importLogDetectingType: String get() = StringsD.importLogDetectingType
    val importLogFailedWithMsg: String get() = StringsD.importLogFailedWithMsg
    val importLogFileCount: String get() = StringsD.importLogFileCount
    val importLogFoundOutputDir: String get() = StringsD.importLogFoundOutputDir
    val importLogPreparing: String get() = StringsD.importLogPreparing
    val importLogScanComplete: String get() = StringsD.importLogScanComplete
    val importLogStartScan: String get() = StringsD.importLogStartScan
    val importLogVersionLine: String get() = StringsD.importLogVersionLine
    /**
     * importLogs comes from StringsA and is not one of the importLog keys above it, despite the
     * shared prefix.
     */
    val importLogs: String get() = StringsA.importLogs
    val importNodeDirNotFound: String get() = StringsE.importNodeDirNotFound
    val importPackageJsonNotFound: String get() = StringsE.importPackageJsonNotFound
    val importPhpDirNotFound: String get() = StringsE.importPhpDirNotFound
    val importProject: String get() = StringsA.importProject
    val importPythonDirNotFound: String get() = StringsE.importPythonDirNotFound
    val importUserScript: String get() = StringsD.importUserScript
    /**
     * importedCertificatesCount comes from StringsC, like importCustomCa and importKeystore. The
     * count is left to the caller.
     */
    val importedCertificatesCount: String get() = StringsC.importedCertificatesCount
    val importing: String get() = StringsA.importing

    val include: String get() = StringsB.include
    val incrementalCacheCleared: String get() = StringsE.incrementalCacheCleared
    /**
     * indexOf and indexOfFirst are String properties of this class. They share names with
     * standard-library functions, but those belong to other receiver types, so strings.indexOf
     * reads a text and performs no search.
     */
    val indexOf: String get() = StringsE.indexOf
    val indexOfFirst: String get() = StringsE.indexOfFirst

    // ==================== Input ====================
    val inputActivationCode: String get() = StringsA.inputActivationCode
    /**
     * The Input block reads from StringsA. inputJavaScript and inputJavaScriptExpression are
     * distinct keys.
     */
    val inputAppName: String get() = StringsA.inputAppName
    val inputJavaScript: String get() = StringsA.inputJavaScript
    val inputJavaScriptExpression: String get() = StringsA.inputJavaScriptExpression
    val inputLyrics: String get() = StringsA.inputLyrics

    // ==================== Top-level navigation ====================
    val settings: String get() = StringsB.settings

    // ==================== Main content ====================
    val savedProjects: String get() = StringsA.savedProjects
    /**
     * freeVersion reads from StringsA, while settings two lines up reads from StringsB.
     */
    val freeVersion: String get() = StringsA.freeVersion

    // ==================== Activation codes ====================
    val enterActivationCode: String get() = StringsA.enterActivationCode
    /**
     * The activation and version-tier keys down to premiumVersion all read from StringsA,
     * including the deactivation confirm title and message.
     */
    val activateCodeTitle: String get() = StringsA.activateCodeTitle
    val activateCodeDesc: String get() = StringsA.activateCodeDesc
    val activationCodeHint: String get() = StringsA.activationCodeHint
    val activate: String get() = StringsA.activate
    val invalidCode: String get() = StringsA.invalidCode
    val deactivate: String get() = StringsA.deactivate
    val deactivateConfirmTitle: String get() = StringsA.deactivateConfirmTitle
    val deactivateConfirmMessage: String get() = StringsA.deactivateConfirmMessage
    val upgrade: String get() = StringsA.upgrade
    val pro: String get() = StringsA.pro
    val unlockPro: String get() = StringsA.unlockPro
    val proVersion: String get() = StringsA.proVersion
    val premiumVersion: String get() = StringsA.premiumVersion

    // ==================== History ====================
    val clearHistory: String get() = StringsA.clearHistory
    /**
     * Though named like a Boolean, isClearHistory is a String. Because Kotlin keeps an "is" prefix
     * on property getters, Java callers read it as isClearHistory() rather than
     * getIsClearHistory().
     */
    val isClearHistory: String get() = StringsA.isClearHistory

    // ==================== Empty states ====================
    val noProjectsYet: String get() = StringsA.noProjectsYet
    /**
     * createFirst and clickToCreateFirst are separate empty-state keys.
     */
    val createFirst: String get() = StringsA.createFirst
    val clickToCreateFirst: String get() = StringsA.clickToCreateFirst

    // ==================== Input fields ====================
    val appName: String get() = StringsA.appName
    /**
     * inputProjectName here is a different key from projectName and projectNameHint further down.
     */
    val inputProjectName: String get() = StringsA.inputProjectName
    val inputPlan: String get() = StringsA.inputPlan
    val inputTheme: String get() = StringsA.inputTheme
    val codeInput: String get() = StringsA.codeInput

    // ==================== Tips ====================
    val tipSingleHtml: String get() = StringsA.tipSingleHtml
    /**
     * Each tip has a long and a Short form, for example tipRemoveAssets and tipRemoveAssetsShort.
     * They are separate StringsA keys and are not derived from each other.
     */
    val tipRemoveAssets: String get() = StringsA.tipRemoveAssets
    val tipUploadFiles: String get() = StringsA.tipUploadFiles
    val tipRemoveAssetsShort: String get() = StringsA.tipRemoveAssetsShort
    val tipUploadFilesShort: String get() = StringsA.tipUploadFilesShort

    // ==================== Image generation ====================
    val aiIconGen: String get() = StringsA.aiIconGen
    val confirmOverwrite: String get() = StringsA.confirmOverwrite
    val confirmOverwriteIcon: String get() = StringsA.confirmOverwriteIcon
    val overwrite: String get() = StringsA.overwrite

    val saveToGallery: String get() = StringsA.saveToGallery
    val imageApp: String get() = StringsA.imageApp

    /**
     * builtInWebView reads from StringsA, unlike the WebView mode keys in the browser features
     * block, which read from StringsB.
     */
    val builtInWebView: String get() = StringsA.builtInWebView

    // ==================== About page ====================
    val poweredBy: String get() = StringsA.poweredBy

    // ==================== Built-in tools settings ====================
    val adBlocker: String get() = StringsD.adBlocker
    /**
     * Every key in the built-in tools block reads from StringsD, from adBlocker through
     * matchRuleHint.
     */
    val builtInToolsHint: String get() = StringsD.builtInToolsHint
    val blockKnownAdDomains: String get() = StringsD.blockKnownAdDomains
    val enableAutoMatchingScripts: String get() = StringsD.enableAutoMatchingScripts
    val autoUpdateRules: String get() = StringsD.autoUpdateRules
    /**
     * deleteScriptConfirmTitle and clearAllDataConfirmTitle supply only titles; no matching
     * message keys appear in this block.
     */
    val deleteScriptConfirmTitle: String get() = StringsD.deleteScriptConfirmTitle
    val clearAllData: String get() = StringsD.clearAllData
    val clearAllDataConfirmTitle: String get() = StringsD.clearAllDataConfirmTitle
    val refreshRules: String get() = StringsD.refreshRules
    val cloudSync: String get() = StringsD.cloudSync
    val cloudSyncDesc: String get() = StringsD.cloudSyncDesc
    val addScript: String get() = StringsD.addScript
    val matchRule: String get() = StringsD.matchRule
    val matchRuleHint: String get() = StringsD.matchRuleHint

    // ==================== Updates ====================
    val currentVersionLabel: String get() = StringsB.currentVersionLabel
    /**
     * Every key in the updates block reads from StringsB.
     */
    val latestVersionLabel: String get() = StringsB.latestVersionLabel
    val upToDate: String get() = StringsB.upToDate
    val newVersionAvailable: String get() = StringsB.newVersionAvailable
    val downloadAndInstall: String get() = StringsB.downloadAndInstall
    val downloadNow: String get() = StringsB.downloadNow
    /**
     * retry is one shared key; every caller that reads it gets the same text.
     */
    val retry: String get() = StringsB.retry
    val progress: String get() = StringsB.progress

    /**
     * saving, saveSuccess and deleted read from StringsC, while the five one-word category keys
     * below read from StringsB.
     */
    val saving: String get() = StringsC.saving
    val saveSuccess: String get() = StringsC.saveSuccess
    val deleted: String get() = StringsC.deleted

    val backup: String get() = StringsB.backup
    val basic: String get() = StringsB.basic
    val features: String get() = StringsB.features
    val privacy: String get() = StringsB.privacy
    val tools: String get() = StringsB.tools

    // ==================== Browser features ====================

    val multiWindowTitle: String get() = StringsB.multiWindowTitle
    /**
     * All keys from multiWindowTitle to webViewAdvancedDesc read from StringsB.
     */
    val multiWindowDesc: String get() = StringsB.multiWindowDesc
    val autoFullscreenTitle: String get() = StringsB.autoFullscreenTitle
    val autoFullscreenDesc: String get() = StringsB.autoFullscreenDesc
    val lockScreenOrientation: String get() = StringsB.lockScreenOrientation
    /**
     * orientationAuto is a short label, and orientationAutoDesc, a separate key, describes the
     * same option.
     */
    val orientationAuto: String get() = StringsB.orientationAuto
    val orientationPortraitDesc: String get() = StringsB.orientationPortraitDesc
    val orientationLandscapeDesc: String get() = StringsB.orientationLandscapeDesc
    val orientationAutoDesc: String get() = StringsB.orientationAutoDesc
    val openMultiWindow: String get() = StringsB.openMultiWindow
    val autoEnterFullscreen: String get() = StringsB.autoEnterFullscreen
    val swipeHistoryNavigation: String get() = StringsB.swipeHistoryNavigation
    val swipeHistoryNavigationDesc: String get() = StringsB.swipeHistoryNavigationDesc
    /**
     * useBasicWebView, basicWebViewMode and webViewActiveMode are three separate keys, even though
     * they refer to the same setting.
     */
    val useBasicWebView: String get() = StringsB.useBasicWebView
    val basicWebViewMode: String get() = StringsB.basicWebViewMode
    val webViewActiveMode: String get() = StringsB.webViewActiveMode
    val webViewBasicDesc: String get() = StringsB.webViewBasicDesc
    val webViewAdvancedDesc: String get() = StringsB.webViewAdvancedDesc

    // ==================== Notices & tips ====================
    val usageGuide: String get() = StringsC.usageGuide
    val aboutPlay: String get() = StringsB.aboutPlay
    val aboutPlayDesc: String get() = StringsB.aboutPlayDesc
    val nodejsProjectNote: String get() = StringsB.nodejsProjectNote
    val pythonProjectNote: String get() = StringsB.pythonProjectNote
    val cleanDependenciesTip: String get() = StringsB.cleanDependenciesTip

    // ==================== Common descriptions ====================
    val autoSleep: String get() = StringsB.autoSleep
    /**
     * Each of autoSleep, autoStart and maxMemory is paired with its own Desc key from StringsB.
     */
    val autoSleepDesc: String get() = StringsB.autoSleepDesc
    val autoStart: String get() = StringsB.autoStart
    val autoStartDesc: String get() = StringsB.autoStartDesc
    val maxMemory: String get() = StringsB.maxMemory
    val maxMemoryDesc: String get() = StringsB.maxMemoryDesc

    // ==================== Preview error ====================
    val previewFailed: String get() = StringsB.previewFailed
    /**
     * recompile and previewFailed come from StringsB. goPreviewFailed near the top is a separate
     * StringsA key.
     */
    val recompile: String get() = StringsB.recompile

    val releaseHistory: String get() = StringsB.releaseHistory

    // ============ Custom Download Directory ============
    val downloadDirectory: String get() = StringsB.downloadDirectory
    /**
     * All six download-directory keys read from StringsB, including the placeholder and the
     * confirmation that the directory changed.
     */
    val downloadDirectoryHint: String get() = StringsB.downloadDirectoryHint
    val downloadDirectoryPlaceholder: String get() = StringsB.downloadDirectoryPlaceholder
    val selectDownloadFolder: String get() = StringsB.selectDownloadFolder
    val resetToDefault: String get() = StringsB.resetToDefault
    val downloadDirectoryChanged: String get() = StringsB.downloadDirectoryChanged

    // ==================== Additional control strings ====================
    val close: String get() = StringsC.close
    /**
     * close, restoreDefaults and eventListeners read from StringsC. close is only a text here and
     * has nothing to do with closing resources.
     */
    val restoreDefaults: String get() = StringsC.restoreDefaults
    val eventListeners: String get() = StringsC.eventListeners

    // ==================== Artifact upload ====================
    val outputZipRequirements: String get() = StringsD.outputZipRequirements
    val zipFileOnly: String get() = StringsB.zipFileOnly
    val zipFileTooLarge: String get() = StringsB.zipFileTooLarge
    val zipFileProcessFailed: String get() = StringsB.zipFileProcessFailed

    // ==================== Build output ====================

    val buildOutput: String get() = StringsD.buildOutput

    // ==================== Build mode ====================
    val buildMode: String get() = StringsD.buildMode
    val engineRuntime: String get() = StringsD.engineRuntime
    val buildModeHint: String get() = StringsD.buildModeHint
    val modeWebview: String get() = StringsD.modeWebview
    val modeEngine: String get() = StringsD.modeEngine
    val modeMedia: String get() = StringsB.modeMedia

    // ==================== Input UI ====================
    val tapOrDragFiles: String get() = StringsB.tapOrDragFiles

    // ==================== Projects ====================
    val noProject: String get() = StringsB.noProject
    /**
     * projectNameHint reads from StringsA, unlike the neighbouring project keys, which read from
     * StringsB.
     */
    val projectName: String get() = StringsB.projectName
    val projectNameHint: String get() = StringsA.projectNameHint
    val chooseFile: String get() = StringsB.chooseFile
    val beginUsing: String get() = StringsB.beginUsing

    // ==================== Proxy ====================

    val proxyNoAuthHintShort: String get() = StringsC.proxyNoAuthHintShort

    /**
     * saveRequest stands alone under the proxy heading and reads from StringsC, as does
     * proxyNoAuthHintShort.
     */
    val saveRequest: String get() = StringsC.saveRequest

    /**
     * The lines from uploadFiles to processing all read from StringsC. chooseFiles here is a
     * different key from chooseFile, which comes from StringsB.
     */
    val uploadFiles: String get() = StringsC.uploadFiles
    val chooseFiles: String get() = StringsC.chooseFiles
    val publishSettings: String get() = StringsC.publishSettings
    val editCode: String get() = StringsC.editCode
    val done: String get() = StringsC.done
    val setAsHomePage: String get() = StringsC.setAsHomePage
    val currentlyHome: String get() = StringsC.currentlyHome
    val setHome: String get() = StringsC.setHome
    val userScripts: String get() = StringsC.userScripts
    val canSelectMultipleFiles: String get() = StringsC.canSelectMultipleFiles
    /**
     * ok and done are separate keys, so two confirm buttons can show different texts.
     */
    val ok: String get() = StringsC.ok
    val setAsHomeHint: String get() = StringsC.setAsHomeHint
    val projectDescPlaceholder: String get() = StringsC.projectDescPlaceholder
    val projectDescHint: String get() = StringsC.projectDescHint
    /**
     * overwriteConfirmMessage is the StringsC message. The StringsA confirmOverwrite keys supply
     * the other overwrite prompts.
     */
    val overwriteConfirmMessage: String get() = StringsC.overwriteConfirmMessage
    val cancelConfirm: String get() = StringsC.cancelConfirm
    val processing: String get() = StringsC.processing

    // ==================== Announcement ====================
    val announcementTitle: String get() = StringsC.announcementTitle
    /**
     * Both announcement keys read from StringsC.
     */
    val announcementFromDeveloper: String get() = StringsC.announcementFromDeveloper

    /**
     * release is a plain text key.
     */
    val release: String get() = StringsC.release

    // ==================== Download Speed ====================

    val downloadSpeed: String get() = StringsC.downloadSpeed
    /**
     * speedUnlimited is read separately from downloadSpeed.
     */
    val speedUnlimited: String get() = StringsC.speedUnlimited

    // ==================== Usage guide ====================
    val usageGuideTitle: String get() = StringsC.usageGuideTitle

    // ==================== Templates ====================
    val templateSettings: String get() = StringsC.templateSettings
    val restoredToDefaultTemplates: String get() = StringsC.restoredToDefaultTemplates

    /**
     * edit, localeModified, error, selectProject and inputs all read from StringsC.
     */
    val edit: String get() = StringsC.edit
    val localeModified: String get() = StringsC.localeModified
    /**
     * error is a String property; reading strings.error returns text and never throws. An
     * unqualified error("...") call still resolves to the standard-library function, because a
     * String cannot be invoked.
     */
    val error: String get() = StringsC.error
    val selectProject: String get() = StringsC.selectProject
    val inputs: String get() = StringsC.inputs

    /**
     * success reads from StringsC, like saveSuccess, but is a separate key.
     */
    val success: String get() = StringsC.success

    val currentDefault: String get() = StringsC.currentDefault
    val download: String get() = StringsC.download
    val localeExportManuallyModified: String get() = StringsC.localeExportManuallyModified

    /**
     * selectFiles reads from StringsB, while chooseFiles and uploadFiles read from StringsC.
     */
    val selectFiles: String get() = StringsB.selectFiles

    // HTTPS certificate validation
    val customHttpsDomain: String get() = StringsC.customHttpsDomain

    /**
     * uploadedFiles and reuploadHint are separate StringsC keys.
     */
    val uploadedFiles: String get() = StringsC.uploadedFiles
    val reuploadHint: String get() = StringsC.reuploadHint
    /**
     * downloadForwarding, its description and disableForwarding are three separate StringsC keys.
     */
    val downloadForwarding: String get() = StringsC.downloadForwarding
    val downloadForwardingDesc: String get() = StringsC.downloadForwardingDesc
    val disableForwarding: String get() = StringsC.disableForwarding
    /**
     * The redirect-password option also has separate title and Desc keys.
     */
    val followRedirectClearPassword: String get() = StringsC.followRedirectClearPassword
    val followRedirectClearPasswordDesc: String get() = StringsC.followRedirectClearPasswordDesc

    // Script file options
    val exportScript: String get() = StringsC.exportScript

    /**
     * scriptOptionExpectedCodeHint reads from StringsC, like exportScript above it.
     */
    val scriptOptionExpectedCodeHint: String get() = StringsC.scriptOptionExpectedCodeHint

    // Sign key management
    val keystoreInUse: String get() = StringsC.keystoreInUse

    /**
     * clear is a separate key from clearHistory and clearAllData, which come from other groups.
     */
    val clear: String get() = StringsC.clear

    /**
     * resolving reads from StringsC and is separate from githubResolving, which comes from
     * StringsE.
     */
    val resolving: String get() = StringsC.resolving
}
