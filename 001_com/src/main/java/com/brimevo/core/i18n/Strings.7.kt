/*
 * Gives the rest of the program one place to read display text, by forwarding each property to a
 * same-named property on one of five objects, StringsA to StringsE. Strings holds no state: every
 * property is a custom getter with no backing field, so each read runs the getter again and
 * returns whatever the target object hands back at that moment. Callers never depend on which
 * object holds a string, so a string can move between those objects by changing only its line
 * here. Because Kotlin objects are set up lazily, the first read that reaches a given target
 * object is what initializes that object.
 */
package com.brimevo.core.i18n

/**
 * Strings Object
 * 
 * Splits translation accessors into 5 files, each managing a set of translation properties.
 */
object Strings {
    // ==================== StringsA ====================
    val depSectionProjects: String get() = StringsA.depSectionProjects
    /**
     * A getter with no initializer means nothing is cached here. Storing a value once would fix it
     * at the first read and miss any later change in what StringsA returns.
     */
    val depSectionRuntimes: String get() = StringsA.depSectionRuntimes
    val depSectionRuntimePlugins: String get() = StringsA.depSectionRuntimePlugins
    val depSectionStorage: String get() = StringsA.depSectionStorage
    /**
     * The core entry and its description are two separate properties, so a screen showing both
     * reads StringsA twice.
     */
    val depWpCore: String get() = StringsA.depWpCore
    val depWpCoreDesc: String get() = StringsA.depWpCoreDesc
    val depPythonRuntime: String get() = StringsA.depPythonRuntime
    val depSqlitePlugin: String get() = StringsA.depSqlitePlugin
    val depSqliteDesc: String get() = StringsA.depSqliteDesc
    val depWpProjects: String get() = StringsA.depWpProjects
    /**
     * These status strings are separate properties. A caller picks one by checking its own state,
     * since this object takes no arguments and cannot choose a status.
     */
    val depStatusReady: String get() = StringsA.depStatusReady
    val depStatusNotInstalled: String get() = StringsA.depStatusNotInstalled
    val depStatusDownloading: String get() = StringsA.depStatusDownloading
    val depTotalStorage: String get() = StringsA.depTotalStorage
    val depSomeNotReady: String get() = StringsA.depSomeNotReady
    val describeIcon: String get() = StringsA.describeIcon
    val detectedIssues: String get() = StringsA.detectedIssues
    val deviceBound: String get() = StringsA.deviceBound
    /**
     * Each dialog field comes as a label and a matching Hint property. Both are forwarded the same
     * way, so adding a new field means adding two lines, one for each half of the pair.
     */
    val dialogButtonText: String get() = StringsA.dialogButtonText
    val dialogButtonTextHint: String get() = StringsA.dialogButtonTextHint
    val dialogInputLabel: String get() = StringsA.dialogInputLabel
    val dialogInputLabelHint: String get() = StringsA.dialogInputLabelHint
    val dialogSubtitle: String get() = StringsA.dialogSubtitle
    val dialogSubtitleHint: String get() = StringsA.dialogSubtitleHint
    val dialogTitle: String get() = StringsA.dialogTitle
    val dialogTitleHint: String get() = StringsA.dialogTitleHint
    /**
     * The name on the left must match the name on StringsA exactly. If either side is renamed
     * without the other, the build fails on this line instead of at runtime.
     */
    val dirNotExists: String get() = StringsA.dirNotExists
    val disable: String get() = StringsA.disable
    val displayFrequency: String get() = StringsA.displayFrequency
    val download: String get() = StringsA.download
    val downloadComplete: String get() = StringsA.downloadComplete
    val downloadCustomDirFallback: String get() = StringsA.downloadCustomDirFallback
    val downloadFailed: String get() = StringsA.downloadFailed
    /**
     * Three download-failure variants live on StringsA and two more on StringsE
     * (downloadFailedHttp, downloadError). Callers have to use the exact property they want,
     * because nothing here falls back from one to another.
     */
    val downloadFailedPrefix: String get() = StringsA.downloadFailedPrefix
    val downloadFailedWithReason: String get() = StringsA.downloadFailedWithReason
    val downloadSaveCancelled: String get() = StringsA.downloadSaveCancelled
    val downloadSuccess: String get() = StringsA.downloadSuccess
    val downloadToBgm: String get() = StringsA.downloadToBgm
    val downloadUnavailable: String get() = StringsA.downloadUnavailable
    val downloadingVideo: String get() = StringsA.downloadingVideo
    val dragToSelectArea: String get() = StringsA.dragToSelectArea
    val duration: String get() = StringsA.duration
    val editApp: String get() = StringsA.editApp
    val editCommonConfig: String get() = StringsA.editCommonConfig
    val editCoreConfig: String get() = StringsA.editCoreConfig
    val editFrontendApp: String get() = StringsA.editFrontendApp
    val enable: String get() = StringsA.enable
    val enableAudio: String get() = StringsA.enableAudio
    val enableAudioHint: String get() = StringsA.enableAudioHint
    /**
     * The hint is named enableJsHint, not enableJavaScriptHint. Lookups go by exact identifier, so
     * the pairing exists only because the names sit side by side.
     */
    val enableJavaScript: String get() = StringsA.enableJavaScript
    val enableJsHint: String get() = StringsA.enableJsHint
    val enableLocalStorage: String get() = StringsA.enableLocalStorage
    val enableLocalStorageHint: String get() = StringsA.enableLocalStorageHint
    val enabled: String get() = StringsA.enabled
    /**
     * The key-mode label, its hint and its two option names all come from StringsA. This keeps a
     * picker built from them drawing on a single object.
     */
    val encryptionEnabled: String get() = StringsA.encryptionEnabled
    val encryptionKeyMode: String get() = StringsA.encryptionKeyMode
    val encryptionKeyModeEmbedded: String get() = StringsA.encryptionKeyModeEmbedded
    val encryptionKeyModeHint: String get() = StringsA.encryptionKeyModeHint
    val encryptionKeyModeSignature: String get() = StringsA.encryptionKeyModeSignature
    /**
     * This is the last forward to StringsA. The similar enterActivationCode and
     * enterCodeToContinue are forwarded to StringsB, so related names are not grouped by the
     * object that backs them.
     */
    val enterActivationCodeToContinue: String get() = StringsA.enterActivationCodeToContinue

    // ==================== StringsB ====================
    val dependencyCountLabel: String get() = StringsB.dependencyCountLabel
    /**
     * From here to the next group, every property reads StringsB. Lines are grouped by backing
     * object and sorted within each group, so a new entry goes in the group of the object that
     * declares it.
     */
    val dependencyCountValue: String get() = StringsB.dependencyCountValue
    val description: String get() = StringsB.description
    val deselectAll: String get() = StringsB.deselectAll
    val domStorageSetting: String get() = StringsB.domStorageSetting
    val domStorageSettingHint: String get() = StringsB.domStorageSettingHint
    val done: String get() = StringsB.done
    /**
     * doneWithCount is a separate property from done, and whatever StringsB returns for it is
     * passed through unchanged.
     */
    val doneWithCount: String get() = StringsB.doneWithCount
    val edit: String get() = StringsB.edit
    val editTags: String get() = StringsB.editTags
    val editTagsTitle: String get() = StringsB.editTagsTitle
    /**
     * This reads StringsB, while the longer enterActivationCodeToContinue above reads StringsA.
     * Changing one leaves the other as it is.
     */
    val enterActivationCode: String get() = StringsB.enterActivationCode
    val enterCodeToContinue: String get() = StringsB.enterCodeToContinue

    // ==================== StringsC ====================
    val desktopModeLabel: String get() = StringsC.desktopModeLabel
    /**
     * Every property in this group reads StringsC, and all of them keep the plain getter pattern
     * used everywhere in this object.
     */
    val desktopVersion: String get() = StringsC.desktopVersion
    val details: String get() = StringsC.details
    /**
     * Each display-cutout option has a name property and a Desc property, plus one shared Label.
     * That makes three name/Desc pairs and seven properties in all.
     */
    val displayCutoutModeDefault: String get() = StringsC.displayCutoutModeDefault
    val displayCutoutModeDefaultDesc: String get() = StringsC.displayCutoutModeDefaultDesc
    val displayCutoutModeLabel: String get() = StringsC.displayCutoutModeLabel
    val displayCutoutModeNever: String get() = StringsC.displayCutoutModeNever
    val displayCutoutModeNeverDesc: String get() = StringsC.displayCutoutModeNeverDesc
    val displayCutoutModeShortEdges: String get() = StringsC.displayCutoutModeShortEdges
    val displayCutoutModeShortEdgesDesc: String get() = StringsC.displayCutoutModeShortEdgesDesc
    val displayDuration: String get() = StringsC.displayDuration
    val displayDurationSeconds: String get() = StringsC.displayDurationSeconds
    /**
     * The DNS settings text, from the bypass toggle to the provider label, is all read from
     * StringsC.
     */
    val dnsBypassSystemDns: String get() = StringsC.dnsBypassSystemDns
    val dnsBypassSystemDnsDesc: String get() = StringsC.dnsBypassSystemDnsDesc
    val dnsConfigTitle: String get() = StringsC.dnsConfigTitle
    val dnsCustomDohUrl: String get() = StringsC.dnsCustomDohUrl
    val dnsCustomDohUrlPlaceholder: String get() = StringsC.dnsCustomDohUrlPlaceholder
    val dnsEchDesc: String get() = StringsC.dnsEchDesc
    val dnsEchEngineWarn: String get() = StringsC.dnsEchEngineWarn
    val dnsEchGeckoBadge: String get() = StringsC.dnsEchGeckoBadge
    val dnsEchLabel: String get() = StringsC.dnsEchLabel
    val dnsProviderLabel: String get() = StringsC.dnsProviderLabel
    /**
     * Each of the two DoH modes has a name and a Desc entry, along with a single dohModeLabel for
     * the setting.
     */
    val dohModeAutomatic: String get() = StringsC.dohModeAutomatic
    val dohModeAutomaticDesc: String get() = StringsC.dohModeAutomaticDesc
    val dohModeLabel: String get() = StringsC.dohModeLabel
    val dohModeStrict: String get() = StringsC.dohModeStrict
    val dohModeStrictDesc: String get() = StringsC.dohModeStrictDesc
    /**
     * These two edit labels read StringsC, while other edit entries such as editApp and editCode
     * read StringsA and StringsE.
     */
    val editApiKey: String get() = StringsC.editApiKey
    val editModel: String get() = StringsC.editModel

    // ==================== StringsD ====================
    val developerOptionsSteps: String get() = StringsD.developerOptionsSteps
    /**
     * Every property in this group reads StringsD. The engine-related entries below make up most
     * of it.
     */
    val downloadAndImport: String get() = StringsD.downloadAndImport
    val downloadCanceled: String get() = StringsD.downloadCanceled
    val downloading: String get() = StringsD.downloading
    val editCategory: String get() = StringsD.editCategory
    val editScript: String get() = StringsD.editScript
    val embeddedEngineDesc: String get() = StringsD.embeddedEngineDesc
    val embeddedEngineTitle: String get() = StringsD.embeddedEngineTitle
    /**
     * These engine entries are separate getters. Any size or version that belongs in the text has
     * to be added by the caller, because no parameter passes through here.
     */
    val engineApkSizeWarning: String get() = StringsD.engineApkSizeWarning
    val engineCancelDownload: String get() = StringsD.engineCancelDownload
    val engineCurrentSize: String get() = StringsD.engineCurrentSize
    val engineDefault: String get() = StringsD.engineDefault
    val engineDeleteBtn: String get() = StringsD.engineDeleteBtn
    val engineDeleteConfirm: String get() = StringsD.engineDeleteConfirm
    val engineDownloadBtn: String get() = StringsD.engineDownloadBtn
    val engineDownloaded: String get() = StringsD.engineDownloaded
    val engineDownloading: String get() = StringsD.engineDownloading
    val engineEstimatedSize: String get() = StringsD.engineEstimatedSize
    val engineGeckoNotDownloaded: String get() = StringsD.engineGeckoNotDownloaded
    /**
     * engineGeckoView and engineGeckoViewDesc come from StringsD. The differently cased
     * engineGeckoviewDesc further down comes from StringsE.
     */
    val engineGeckoView: String get() = StringsD.engineGeckoView
    val engineGeckoViewDesc: String get() = StringsD.engineGeckoViewDesc
    val engineNotDownloaded: String get() = StringsD.engineNotDownloaded
    val engineReady: String get() = StringsD.engineReady
    val engineRetry: String get() = StringsD.engineRetry
    val engineSelectDesc: String get() = StringsD.engineSelectDesc
    val engineSelectTitle: String get() = StringsD.engineSelectTitle
    /**
     * engineSystemWebViewDesc, with a capital V, reads StringsD. The lower-case-v
     * engineSystemWebviewDesc reads StringsE. Kotlin names are case-sensitive, so these are two
     * unrelated properties.
     */
    val engineSystemWebView: String get() = StringsD.engineSystemWebView
    val engineSystemWebViewDesc: String get() = StringsD.engineSystemWebViewDesc
    val engineVersionLabel: String get() = StringsD.engineVersionLabel

    // ==================== StringsE ====================
    val depReinstall: String get() = StringsE.depReinstall
    /**
     * Every remaining property reads StringsE. That includes several dep, download and edit names
     * whose siblings read StringsA.
     */
    val depStorageEmpty: String get() = StringsE.depStorageEmpty
    val depsInstallFailed: String get() = StringsE.depsInstallFailed
    val depsInstallSuccess: String get() = StringsE.depsInstallSuccess
    val depsInstalling: String get() = StringsE.depsInstalling
    val depthLayers: String get() = StringsE.depthLayers
    val developerTools: String get() = StringsE.developerTools
    /**
     * The custom-device fields come as value labels plus Hint entries for the device and UA fields
     * only. The width, height and density labels have no hint properties.
     */
    val deviceCustomApply: String get() = StringsE.deviceCustomApply
    val deviceCustomDensity: String get() = StringsE.deviceCustomDensity
    val deviceCustomDevice: String get() = StringsE.deviceCustomDevice
    val deviceCustomDeviceHint: String get() = StringsE.deviceCustomDeviceHint
    val deviceCustomHeight: String get() = StringsE.deviceCustomHeight
    val deviceCustomModelId: String get() = StringsE.deviceCustomModelId
    val deviceCustomName: String get() = StringsE.deviceCustomName
    val deviceCustomUA: String get() = StringsE.deviceCustomUA
    val deviceCustomUAHint: String get() = StringsE.deviceCustomUAHint
    val deviceCustomWidth: String get() = StringsE.deviceCustomWidth
    val deviceDesktopViewport: String get() = StringsE.deviceDesktopViewport
    val deviceDesktopViewportHint: String get() = StringsE.deviceDesktopViewportHint
    val deviceDisguiseTitle: String get() = StringsE.deviceDisguiseTitle
    val devicePopularPresets: String get() = StringsE.devicePopularPresets
    val deviceQuickSelect: String get() = StringsE.deviceQuickSelect
    /**
     * There are five device-type names here, each its own property. Adding a type needs a new line
     * here and a matching property on StringsE.
     */
    val deviceTypeDesktop: String get() = StringsE.deviceTypeDesktop
    val deviceTypeLaptop: String get() = StringsE.deviceTypeLaptop
    val deviceTypePhone: String get() = StringsE.deviceTypePhone
    val deviceTypeTablet: String get() = StringsE.deviceTypeTablet
    val deviceTypeWatch: String get() = StringsE.deviceTypeWatch
    val discardChanges: String get() = StringsE.discardChanges
    val documentWriteWarning: String get() = StringsE.documentWriteWarning
    val downloadCdnDesc: String get() = StringsE.downloadCdnDesc
    val downloadCdnResources: String get() = StringsE.downloadCdnResources
    /**
     * downloadCompleteSaved reads StringsE, while downloadComplete and downloadSuccess read
     * StringsA, so editing one does not change the others.
     */
    val downloadCompleteSaved: String get() = StringsE.downloadCompleteSaved
    val downloadError: String get() = StringsE.downloadError
    val downloadFailedHttp: String get() = StringsE.downloadFailedHttp
    val downloadIntegrityFailed: String get() = StringsE.downloadIntegrityFailed
    /**
     * The download-location options come with extra Hint, Empty and Pick entries for the ask and
     * custom choices. All of them read StringsE.
     */
    val downloadLocationAppPrivate: String get() = StringsE.downloadLocationAppPrivate
    val downloadLocationAsk: String get() = StringsE.downloadLocationAsk
    val downloadLocationAskHint: String get() = StringsE.downloadLocationAskHint
    val downloadLocationCustom: String get() = StringsE.downloadLocationCustom
    val downloadLocationCustomEmpty: String get() = StringsE.downloadLocationCustomEmpty
    val downloadLocationCustomPick: String get() = StringsE.downloadLocationCustomPick
    val downloadLocationLabel: String get() = StringsE.downloadLocationLabel
    val downloadLocationSystem: String get() = StringsE.downloadLocationSystem
    val downloadLog: String get() = StringsE.downloadLog
    val downloadNameFailed: String get() = StringsE.downloadNameFailed
    val downloadReturnedEmpty: String get() = StringsE.downloadReturnedEmpty
    val downloadingCoverImage: String get() = StringsE.downloadingCoverImage
    val downloadingNotificationText: String get() = StringsE.downloadingNotificationText
    val editCode: String get() = StringsE.editCode
    val editLrc: String get() = StringsE.editLrc
    val editorSearchNoResults: String get() = StringsE.editorSearchNoResults
    val editorSearchNoResultsHint: String get() = StringsE.editorSearchNoResultsHint
    val editorSearchPlaceholder: String get() = StringsE.editorSearchPlaceholder
    /**
     * The five editor section titles are forwarded one by one. Callers build their own lists,
     * since this object exposes no collection.
     */
    val editorSectionBasic: String get() = StringsE.editorSectionBasic
    val editorSectionBrowsing: String get() = StringsE.editorSectionBrowsing
    val editorSectionContent: String get() = StringsE.editorSectionContent
    val editorSectionExport: String get() = StringsE.editorSectionExport
    val editorSectionExtensions: String get() = StringsE.editorSectionExtensions
    val emptyStateHint: String get() = StringsE.emptyStateHint
    val emptyStateSampleApp: String get() = StringsE.emptyStateSampleApp
    val enableMediaSessionDesc: String get() = StringsE.enableMediaSessionDesc
    val enableMediaSessionTitle: String get() = StringsE.enableMediaSessionTitle
    val enablePrintBridgeDesc: String get() = StringsE.enablePrintBridgeDesc
    val enablePrintBridgeTitle: String get() = StringsE.enablePrintBridgeTitle
    /**
     * These two differ from engineGeckoViewDesc and engineSystemWebViewDesc above only in letter
     * case, and they read StringsE, not StringsD.
     */
    val engineGeckoviewDesc: String get() = StringsE.engineGeckoviewDesc
    val engineSystemWebviewDesc: String get() = StringsE.engineSystemWebviewDesc
    /**
     * This is the last forward. A new property needs only a getter line here that names a property
     * existing on the chosen object.
     */
    val enterEncryptionPassword: String get() = StringsE.enterEncryptionPassword
}
