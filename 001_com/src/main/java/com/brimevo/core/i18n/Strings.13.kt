/*
 * Exposes one flat set of read-only String properties, each forwarding to a property of the same
 * name on one of five grouped holders, StringsA through StringsE. Every property has a custom
 * getter and no backing field, so nothing is cached in Strings: each read goes to the group holder
 * at that moment and returns whatever it holds then. Callers depend only on Strings, so an entry
 * can move to another group by editing its single getter line. Names must be unique inside
 * Strings, but two groups may share a name as long as Strings forwards it only once.
 */
package com.brimevo.core.i18n

/**
 * Internationalized strings.
 * Each property delegates to one of the grouped string objects StringsA..StringsE.
 */
object Strings {
    // ── StringsA properties ──
    val multiWebSearchEmpty: String get() = StringsA.multiWebSearchEmpty
    /**
     * Within the StringsA block, entries sit in ascending character-code order of their names.
     * Uppercase letters sort before lowercase, so noMusicResults comes before
     * nodeInstalledNpmMissing. Keeping that order when inserting makes duplicates easy to spot.
     */
    val multiWebSearchSites: String get() = StringsA.multiWebSearchSites
    val multiWebShowSiteIcons: String get() = StringsA.multiWebShowSiteIcons
    val multiWebSiteCount: String get() = StringsA.multiWebSiteCount
    val multiWebSiteList: String get() = StringsA.multiWebSiteList
    val multiWebSitesInheritConfig: String get() = StringsA.multiWebSitesInheritConfig
    val multiWebSitesInheritConfigHint: String get() = StringsA.multiWebSitesInheritConfigHint
    /**
     * Each getter is written as get() rather than an initializer, so it is evaluated on every
     * access. Changing one to "val x = StringsA.x" would capture the group's value once, when
     * Strings is first initialized, and later changes in the group would no longer show through.
     */
    val multiWebStartLast: String get() = StringsA.multiWebStartLast
    val multiWebStartSite: String get() = StringsA.multiWebStartSite
    val multiWebStartTab: String get() = StringsA.multiWebStartTab
    val multiWebStartTabHint: String get() = StringsA.multiWebStartTabHint
    val multiWebTypeExisting: String get() = StringsA.multiWebTypeExisting
    val multiWebUnsaveSite: String get() = StringsA.multiWebUnsaveSite
    val musicChannel: String get() = StringsA.musicChannel
    val myApps: String get() = StringsA.myApps
    val nextStep: String get() = StringsA.nextStep
    val nextStepTimeAlign: String get() = StringsA.nextStepTimeAlign
    val njsAddEnvVar: String get() = StringsA.njsAddEnvVar
    val njsBasicConfig: String get() = StringsA.njsBasicConfig
    val njsBuildMode: String get() = StringsA.njsBuildMode
    /**
     * The njs entries are split across groups: creation, download and mode texts forward to
     * StringsA, while project-info texts such as njsDependencies forward to StringsD. When adding
     * an njs entry, check which group defines the target property, or the getter will not compile.
     */
    val njsCreateTitle: String get() = StringsA.njsCreateTitle
    val njsDownloadComplete: String get() = StringsA.njsDownloadComplete
    val njsDownloadDeps: String get() = StringsA.njsDownloadDeps
    val njsDownloadFailed: String get() = StringsA.njsDownloadFailed
    val njsDownloading: String get() = StringsA.njsDownloading
    val njsEntryFile: String get() = StringsA.njsEntryFile
    val njsEntryFileHint: String get() = StringsA.njsEntryFileHint
    val njsEnvKey: String get() = StringsA.njsEnvKey
    val njsEnvValue: String get() = StringsA.njsEnvValue
    val njsEnvVars: String get() = StringsA.njsEnvVars
    val njsFramework: String get() = StringsA.njsFramework
    /**
     * The mode texts come in name/description pairs (Backend, Fullstack, Static). Each half is a
     * separate property, so renaming one side leaves the other untouched.
     */
    val njsModeBackend: String get() = StringsA.njsModeBackend
    val njsModeBackendDesc: String get() = StringsA.njsModeBackendDesc
    val njsModeFullstack: String get() = StringsA.njsModeFullstack
    val njsModeFullstackDesc: String get() = StringsA.njsModeFullstackDesc
    val njsModeStatic: String get() = StringsA.njsModeStatic
    val njsModeStaticDesc: String get() = StringsA.njsModeStaticDesc
    val njsProjectDetected: String get() = StringsA.njsProjectDetected
    val njsProjectReady: String get() = StringsA.njsProjectReady
    val njsSelectProjectDesc: String get() = StringsA.njsSelectProjectDesc
    val njsSelectProjectFolder: String get() = StringsA.njsSelectProjectFolder
    /**
     * The no-prefixed empty-state entries here forward to StringsA. Similar ones live in other
     * groups, such as noMusicAvailable in StringsB and noSavedModelsHint in StringsC, so the
     * prefix alone does not tell which group owns a name.
     */
    val noActivationCodes: String get() = StringsA.noActivationCodes
    val noConsoleMessages: String get() = StringsA.noConsoleMessages
    val noFilePathAvailable: String get() = StringsA.noFilePathAvailable
    val noImageGenModel: String get() = StringsA.noImageGenModel
    val noImageSelected: String get() = StringsA.noImageSelected
    val noMusicResults: String get() = StringsA.noMusicResults
    /**
     * The Hint variant is a separate property with its own getter, so a screen that shows both
     * must read both.
     */
    val nodeInstalledNpmMissing: String get() = StringsA.nodeInstalledNpmMissing
    val nodeInstalledNpmMissingHint: String get() = StringsA.nodeInstalledNpmMissingHint
    val nodeLauncherUnavailable: String get() = StringsA.nodeLauncherUnavailable
    val nodePreviewFailed: String get() = StringsA.nodePreviewFailed
    val nodeProjectNotFound: String get() = StringsA.nodeProjectNotFound
    /**
     * notInstalled and noteOptional differ by one letter and both forward to StringsA.
     * Autocomplete can easily pick the wrong one.
     */
    val notInstalled: String get() = StringsA.notInstalled
    val noteOptional: String get() = StringsA.noteOptional

    // ── StringsB properties ──
    val musicName: String get() = StringsB.musicName
    /**
     * The StringsB block is the smallest, with five entries. Its properties are still read per
     * access, like every other group.
     */
    val noMatchingModules: String get() = StringsB.noMatchingModules
    val noMusicAvailable: String get() = StringsB.noMusicAvailable
    val noMusicWithTag: String get() = StringsB.noMusicWithTag
    /**
     * noSearchResult here forwards to StringsB, while noSearchResults, with a trailing s, forwards
     * to StringsC. They are two distinct properties from different groups, and picking one over
     * the other changes which holder supplies the text.
     */
    val noSearchResult: String get() = StringsB.noSearchResult

    // ── StringsC properties ──
    val multimodalModel: String get() = StringsC.multimodalModel
    /**
     * The model entries in StringsC follow a name/Desc pairing like the njs modes, with each side
     * read independently.
     */
    val multimodalModelDesc: String get() = StringsC.multimodalModelDesc
    val networkTrustTemplateLimitHint: String get() = StringsC.networkTrustTemplateLimitHint
    val networkTrustTitle: String get() = StringsC.networkTrustTitle
    val nextLaunchTime: String get() = StringsC.nextLaunchTime
    val noApiKeysHint: String get() = StringsC.noApiKeysHint
    val noSavedModelsHint: String get() = StringsC.noSavedModelsHint
    val noSearchResults: String get() = StringsC.noSearchResults
    /**
     * The notification configuration entries mostly come as label/Placeholder pairs;
     * notificationPollIntervalHint and notificationPollMethod are exceptions. When adding a field,
     * add both halves here and in StringsC, since a Strings getter that names a missing property
     * fails to compile.
     */
    val notificationAuthToken: String get() = StringsC.notificationAuthToken
    val notificationAuthTokenPlaceholder: String get() = StringsC.notificationAuthTokenPlaceholder
    val notificationClickUrl: String get() = StringsC.notificationClickUrl
    val notificationClickUrlPlaceholder: String get() = StringsC.notificationClickUrlPlaceholder
    val notificationConfigTitle: String get() = StringsC.notificationConfigTitle
    val notificationFcmApiKey: String get() = StringsC.notificationFcmApiKey
    val notificationFcmApiKeyPlaceholder: String get() = StringsC.notificationFcmApiKeyPlaceholder
    val notificationFcmApplicationId: String get() = StringsC.notificationFcmApplicationId
    val notificationFcmApplicationIdPlaceholder: String get() = StringsC.notificationFcmApplicationIdPlaceholder
    val notificationFcmDesc: String get() = StringsC.notificationFcmDesc
    /**
     * Only the text is returned here. Nothing in Strings reads, parses or validates any
     * configuration content the label refers to.
     */
    val notificationFcmGoogleServicesJson: String get() = StringsC.notificationFcmGoogleServicesJson
    val notificationFcmGoogleServicesJsonPlaceholder: String get() = StringsC.notificationFcmGoogleServicesJsonPlaceholder
    val notificationFcmProjectId: String get() = StringsC.notificationFcmProjectId
    val notificationFcmProjectIdPlaceholder: String get() = StringsC.notificationFcmProjectIdPlaceholder
    val notificationFcmSenderId: String get() = StringsC.notificationFcmSenderId
    val notificationFcmSenderIdPlaceholder: String get() = StringsC.notificationFcmSenderIdPlaceholder
    val notificationPollHeaders: String get() = StringsC.notificationPollHeaders
    val notificationPollHeadersPlaceholder: String get() = StringsC.notificationPollHeadersPlaceholder
    /**
     * Like every entry, this returns the group's String exactly as stored. Any numeric or unit
     * formatting the screen needs happens in the caller.
     */
    val notificationPollInterval: String get() = StringsC.notificationPollInterval
    val notificationPollIntervalHint: String get() = StringsC.notificationPollIntervalHint
    val notificationPollMethod: String get() = StringsC.notificationPollMethod
    val notificationPollUrl: String get() = StringsC.notificationPollUrl
    val notificationPollUrlPlaceholder: String get() = StringsC.notificationPollUrlPlaceholder

    // ── StringsD properties ──
    val name: String get() = StringsD.name
    /**
     * The StringsD block holds njs project-detail texts and node extension texts.
     * nodeLauncherNotPackaged lives here, while the similar nodeLauncherUnavailable forwards to
     * StringsA.
     */
    val njsDependencies: String get() = StringsD.njsDependencies
    val njsDetectedPort: String get() = StringsD.njsDetectedPort
    val njsDevDependencies: String get() = StringsD.njsDevDependencies
    val njsHeroDesc: String get() = StringsD.njsHeroDesc
    val njsHeroTitle: String get() = StringsD.njsHeroTitle
    val njsPackageManager: String get() = StringsD.njsPackageManager
    /**
     * njsPortOverride and njsDetectedPort are separate entries, both in StringsD. This getter
     * returns only the label text; nothing here reads or stores a port.
     */
    val njsPortOverride: String get() = StringsD.njsPortOverride
    val njsProjectInfo: String get() = StringsD.njsProjectInfo
    val njsScripts: String get() = StringsD.njsScripts
    val njsStartupScript: String get() = StringsD.njsStartupScript
    /**
     * This is a plain forward with no lookup logic. If StringsD returns an empty string, callers
     * receive an empty string.
     */
    val noOtherWebViewProviders: String get() = StringsD.noOtherWebViewProviders
    val nodeAddCustomExtension: String get() = StringsD.nodeAddCustomExtension
    val nodeAddCustomExtensionButton: String get() = StringsD.nodeAddCustomExtensionButton
    /**
     * The nodeBuild failure texts each get their own property rather than a shared one with a
     * parameter. Adding a new failure kind means adding a getter here and a matching property in
     * StringsD.
     */
    val nodeBuildCompletedNoOutput: String get() = StringsD.nodeBuildCompletedNoOutput
    val nodeBuildDependencyInstallFailed: String get() = StringsD.nodeBuildDependencyInstallFailed
    val nodeBuildNoExecutableScript: String get() = StringsD.nodeBuildNoExecutableScript
    val nodeBuildScriptExecutionFailed: String get() = StringsD.nodeBuildScriptExecutionFailed
    val nodeCustomExtensionHint: String get() = StringsD.nodeCustomExtensionHint
    val nodeCustomExtensionName: String get() = StringsD.nodeCustomExtensionName
    val nodeCustomExtensionNodeName: String get() = StringsD.nodeCustomExtensionNodeName
    val nodeCustomExtensionOrder: String get() = StringsD.nodeCustomExtensionOrder
    val nodeCustomExtensions: String get() = StringsD.nodeCustomExtensions
    val nodeExtensions: String get() = StringsD.nodeExtensions
    val nodeExtensionsHint: String get() = StringsD.nodeExtensionsHint
    /**
     * nodeRuntimeDownloadFailed forwards to StringsD, but nodeRuntimeNotFound and
     * nodeRuntimeNotReady forward to StringsE. Related runtime messages therefore come from two
     * groups.
     */
    val nodeLauncherNotPackaged: String get() = StringsD.nodeLauncherNotPackaged
    val nodeRuntimeDownloadFailed: String get() = StringsD.nodeRuntimeDownloadFailed

    // ── StringsE properties ──
    val musicCannotGetPlayUrl: String get() = StringsE.musicCannotGetPlayUrl
    /**
     * The three musicCannotGetPlayUrl variants, plain, Paid and Short, are independent properties.
     * A caller picks the variant itself; Strings does not choose between them.
     */
    val musicCannotGetPlayUrlPaid: String get() = StringsE.musicCannotGetPlayUrlPaid
    val musicCannotGetPlayUrlShort: String get() = StringsE.musicCannotGetPlayUrlShort
    /**
     * musicChannelLabel forwards to StringsE, while musicChannel forwards to StringsA. Despite the
     * shared prefix they are different entries.
     */
    val musicChannelLabel: String get() = StringsE.musicChannelLabel
    val musicChannelNotFound: String get() = StringsE.musicChannelNotFound
    val musicDataEmpty: String get() = StringsE.musicDataEmpty
    val musicDownloading: String get() = StringsE.musicDownloading
    val musicGetDetailFailed: String get() = StringsE.musicGetDetailFailed
    val musicNetworkRequestFailed: String get() = StringsE.musicNetworkRequestFailed
    val musicNoSearchKeyword: String get() = StringsE.musicNoSearchKeyword
    val musicSearchFailed: String get() = StringsE.musicSearchFailed
    val musicSearchNoResult: String get() = StringsE.musicSearchNoResult
    val musicUnknownArtist: String get() = StringsE.musicUnknownArtist
    val myOfflineApp: String get() = StringsE.myOfflineApp
    /**
     * This getter takes no arguments and returns the raw String from StringsE. Any counts the
     * caller wants in the text must be inserted after the read.
     */
    val nEnabledOfTotal: String get() = StringsE.nEnabledOfTotal
    val nativeBridgeCapabilitiesTitle: String get() = StringsE.nativeBridgeCapabilitiesTitle
    /**
     * The nativeBridgeCaps entries are one property per capability. Adding a capability to a list
     * shown from these needs a new getter here and a matching property in StringsE.
     */
    val nativeBridgeCapsBrightness: String get() = StringsE.nativeBridgeCapsBrightness
    val nativeBridgeCapsClipboard: String get() = StringsE.nativeBridgeCapsClipboard
    val nativeBridgeCapsDeviceInfo: String get() = StringsE.nativeBridgeCapsDeviceInfo
    val nativeBridgeCapsDirectory: String get() = StringsE.nativeBridgeCapsDirectory
    val nativeBridgeCapsDownload: String get() = StringsE.nativeBridgeCapsDownload
    val nativeBridgeCapsFindInPage: String get() = StringsE.nativeBridgeCapsFindInPage
    val nativeBridgeCapsFullscreen: String get() = StringsE.nativeBridgeCapsFullscreen
    val nativeBridgeCapsGeolocation: String get() = StringsE.nativeBridgeCapsGeolocation
    val nativeBridgeCapsGoogleSignIn: String get() = StringsE.nativeBridgeCapsGoogleSignIn
    val nativeBridgeCapsLogging: String get() = StringsE.nativeBridgeCapsLogging
    val nativeBridgeCapsNetworkInfo: String get() = StringsE.nativeBridgeCapsNetworkInfo
    val nativeBridgeCapsNotification: String get() = StringsE.nativeBridgeCapsNotification
    val nativeBridgeCapsNotificationPersistent: String get() = StringsE.nativeBridgeCapsNotificationPersistent
    val nativeBridgeCapsNotificationScheduled: String get() = StringsE.nativeBridgeCapsNotificationScheduled
    val nativeBridgeCapsOpenExternal: String get() = StringsE.nativeBridgeCapsOpenExternal
    val nativeBridgeCapsOrientation: String get() = StringsE.nativeBridgeCapsOrientation
    val nativeBridgeCapsPrint: String get() = StringsE.nativeBridgeCapsPrint
    val nativeBridgeCapsPrivateNetwork: String get() = StringsE.nativeBridgeCapsPrivateNetwork
    val nativeBridgeCapsScreenWake: String get() = StringsE.nativeBridgeCapsScreenWake
    val nativeBridgeCapsSecurityInfo: String get() = StringsE.nativeBridgeCapsSecurityInfo
    val nativeBridgeCapsToast: String get() = StringsE.nativeBridgeCapsToast
    val nativeBridgeCapsVibration: String get() = StringsE.nativeBridgeCapsVibration
    /**
     * nativeBridgeTitle, nativeBridgeDesc and nativeBridgeCapabilitiesTitle are three separate
     * headings in StringsE, each read independently.
     */
    val nativeBridgeDesc: String get() = StringsE.nativeBridgeDesc
    val nativeBridgeDirectoryHint: String get() = StringsE.nativeBridgeDirectoryHint
    val nativeBridgeTitle: String get() = StringsE.nativeBridgeTitle
    /**
     * The esbuild texts (download, binary not found, install failed, not installed) are four
     * separate properties, so a caller can report the exact state rather than one generic message.
     */
    val nodeDownloadEsbuild: String get() = StringsE.nodeDownloadEsbuild
    val nodeEntryScriptFailed: String get() = StringsE.nodeEntryScriptFailed
    val nodeEsbuildBinaryNotFound: String get() = StringsE.nodeEsbuildBinaryNotFound
    val nodeEsbuildInstallFailed: String get() = StringsE.nodeEsbuildInstallFailed
    val nodeEsbuildNotInstalled: String get() = StringsE.nodeEsbuildNotInstalled
    val nodeLibNotFoundInZip: String get() = StringsE.nodeLibNotFoundInZip
    val nodeRuntimeNotFound: String get() = StringsE.nodeRuntimeNotFound
    val nodeRuntimeNotReady: String get() = StringsE.nodeRuntimeNotReady
    val nodeServerStartFailed: String get() = StringsE.nodeServerStartFailed
    val nodeServerStartTimeout: String get() = StringsE.nodeServerStartTimeout
    val nodeStartFailed: String get() = StringsE.nodeStartFailed
    val nodeUnsupportedArch: String get() = StringsE.nodeUnsupportedArch
    /**
     * Each node error text forwards to StringsE by the same name. A rename in StringsE must be
     * mirrored here, since Kotlin resolves the reference at compile time.
     */
    val nodeV8AlreadyInit: String get() = StringsE.nodeV8AlreadyInit
    val nodeVerifyInstall: String get() = StringsE.nodeVerifyInstall
    /**
     * The notif channel name and its description are separate entries. Callers that need both must
     * read each getter.
     */
    val notifDownloadChannel: String get() = StringsE.notifDownloadChannel
    val notifDownloadChannelDesc: String get() = StringsE.notifDownloadChannelDesc
    val notifDownloadComplete: String get() = StringsE.notifDownloadComplete
    val notifDownloadFailed: String get() = StringsE.notifDownloadFailed
    val notifDownloading: String get() = StringsE.notifDownloading
    val notifDownloadingFile: String get() = StringsE.notifDownloadingFile
    /**
     * notifDownloadingFile and notifDownloadingMultipleFiles are distinct properties. Choosing
     * between them by file count is left to the caller.
     */
    val notifDownloadingMultipleFiles: String get() = StringsE.notifDownloadingMultipleFiles
    val notifOpen: String get() = StringsE.notifOpen
    /**
     * Like every entry, this is returned as stored. Any reason text must be combined with it by
     * the caller after the read.
     */
    val notifSaveFailedWithReason: String get() = StringsE.notifSaveFailedWithReason
    /**
     * notifShare closes the StringsE block. Adding a StringsE entry means adding its getter inside
     * this object, before the closing brace.
     */
    val notifShare: String get() = StringsE.notifShare
}
