/*
 * Gives callers one flat set of String properties for UI text, each with a custom getter that
 * reads the same-named property on one of five holder objects. Nothing is stored here: each read
 * runs the getter again, so callers get whatever the holder returns at that moment. The headings
 * group keys by feature, but the holder a key comes from does not follow those groups, and one
 * group can read from several holders. A new key has to be declared in a holder before it can be
 * forwarded here, or this file fails to compile.
 */
package com.brimevo.core.i18n

// Read-only properties of the Strings class that forward to the string holders StringsA,
// StringsB, StringsC, StringsD and StringsE.
object Strings {

    // Common
    val btnConfirm: String get() = StringsA.btnConfirm
    /**
     * The common buttons mostly read StringsA. To move a key to another holder, change only the
     * getter's target; callers that use Strings need no change.
     */
    val btnCancel: String get() = StringsA.btnCancel
    val btnOk: String get() = StringsA.btnOk
    val btnSave: String get() = StringsA.btnSave
    val btnDelete: String get() = StringsA.btnDelete
    val btnCreate: String get() = StringsA.btnCreate
    val btnEdit: String get() = StringsA.btnEdit
    val btnShortcut: String get() = StringsA.btnShortcut
    val btnPreview: String get() = StringsA.btnPreview
    val btnRetry: String get() = StringsA.btnRetry
    val btnReset: String get() = StringsA.btnReset
    val btnImport: String get() = StringsA.btnImport
    val btnClearCache: String get() = StringsA.btnClearCache
    /**
     * Exit is the one common button served by StringsE. Renaming or removing it there breaks this
     * line, not the StringsA lines around it.
     */
    val btnExit: String get() = StringsE.btnExit
    val builtIn: String get() = StringsA.builtIn
    val basic: String get() = StringsA.basic
    val basicTextDialogue: String get() = StringsA.basicTextDialogue

    // Status & Info
    val builtInPackagerReady: String get() = StringsA.builtInPackagerReady
    /**
     * Status texts come from two holders: the two readiness lines read StringsA and the battery
     * hint reads StringsC.
     */
    val builtInEngineReady: String get() = StringsA.builtInEngineReady
    val batteryOptimizationHint: String get() = StringsC.batteryOptimizationHint

    // Build related
    val buildProject: String get() = StringsA.buildProject
    /**
     * These are getters, not stored vals. A screen that copies building into its own field keeps
     * the text it read at copy time, not the holder's current value.
     */
    val building: String get() = StringsA.building
    val buildEnvNotFullyReady: String get() = StringsA.buildEnvNotFullyReady
    val buildDialogTitle: String get() = StringsA.buildDialogTitle
    val batchGenerate: String get() = StringsA.batchGenerate
    val batchGeneratedNote: String get() = StringsA.batchGeneratedNote
    val batchCount: String get() = StringsA.batchCount
    val btnStartBuild: String get() = StringsA.btnStartBuild
    val buildTools: String get() = StringsA.buildTools
    /**
     * buildAgain sits with the build keys but reads StringsE, unlike the StringsA keys above it.
     */
    val buildAgain: String get() = StringsE.buildAgain

    // Batch import
    val batchImport: String get() = StringsA.batchImport
    val batchImportCodes: String get() = StringsA.batchImportCodes
    val batchImportCodesHint: String get() = StringsA.batchImportCodesHint
    val batchImportEmpty: String get() = StringsA.batchImportEmpty
    val batchImportInputLabel: String get() = StringsA.batchImportInputLabel
    val batchImportNote: String get() = StringsA.batchImportNote
    /**
     * In the batch import group, only batchSelectModels reads StringsC; the rest read StringsA.
     */
    val batchSelectModels: String get() = StringsC.batchSelectModels

    // Background music
    val bgmNext: String get() = StringsB.bgmNext
    val bgmPrevious: String get() = StringsB.bgmPrevious
    val bgmNotificationChannel: String get() = StringsB.bgmNotificationChannel
    val bgmNotificationPlayer: String get() = StringsB.bgmNotificationPlayer
    val bgmNotificationPlayerHint: String get() = StringsB.bgmNotificationPlayerHint
    val bgmFloatingPlayer: String get() = StringsB.bgmFloatingPlayer
    val bgmFloatingPlayerHint: String get() = StringsB.bgmFloatingPlayerHint
    val bgmEmptyHint: String get() = StringsB.bgmEmptyHint
    /**
     * The background music group uses three holders. StringsB serves the player and notification
     * texts, StringsC the library title, title and track count, and StringsD the genre and mood
     * tags below.
     */
    val bgmLibraryTitle: String get() = StringsC.bgmLibraryTitle
    val bgmTitle: String get() = StringsC.bgmTitle
    val bgmTrackCount: String get() = StringsC.bgmTrackCount
    /**
     * Each tag property returns one fixed label. Nothing here lists the tags, so code that shows
     * all of them must name each property itself.
     */
    val bgmTagAnime: String get() = StringsD.bgmTagAnime
    val bgmTagChineseStyle: String get() = StringsD.bgmTagChineseStyle
    val bgmTagClassical: String get() = StringsD.bgmTagClassical
    val bgmTagElectronic: String get() = StringsD.bgmTagElectronic
    val bgmTagExciting: String get() = StringsD.bgmTagExciting
    val bgmTagFolk: String get() = StringsD.bgmTagFolk
    val bgmTagGame: String get() = StringsD.bgmTagGame
    val bgmTagHealing: String get() = StringsD.bgmTagHealing
    val bgmTagJazz: String get() = StringsD.bgmTagJazz
    val bgmTagMovie: String get() = StringsD.bgmTagMovie
    val bgmTagOther: String get() = StringsD.bgmTagOther
    val bgmTagPop: String get() = StringsD.bgmTagPop
    val bgmTagPureMusic: String get() = StringsD.bgmTagPureMusic
    val bgmTagRelaxing: String get() = StringsD.bgmTagRelaxing
    val bgmTagRock: String get() = StringsD.bgmTagRock
    val bgmTagRomantic: String get() = StringsD.bgmTagRomantic
    val bgmTagSad: String get() = StringsD.bgmTagSad
    val bgmTagSleep: String get() = StringsD.bgmTagSleep
    val bgmTagStudy: String get() = StringsD.bgmTagStudy
    val bgmTagWorkout: String get() = StringsD.bgmTagWorkout
    /**
     * backward10s is placed after the tags but reads StringsB, like the player controls at the top
     * of this group.
     */
    val backward10s: String get() = StringsB.backward10s

    // Build summary
    val buildSummarySignature: String get() = StringsB.buildSummarySignature
    val buildSummaryLocation: String get() = StringsB.buildSummaryLocation
    val buildSummaryAppSize: String get() = StringsB.buildSummaryAppSize
    val buildSummaryCopyPath: String get() = StringsB.buildSummaryCopyPath
    val buildSummaryJdk: String get() = StringsB.buildSummaryJdk
    /**
     * In the build summary, buildSummaryMode and buildSummaryReason read StringsE and the title
     * reads StringsA. The other summary keys read StringsB.
     */
    val buildSummaryMode: String get() = StringsE.buildSummaryMode
    val buildSummaryOpenWith: String get() = StringsB.buildSummaryOpenWith
    val buildSummaryReason: String get() = StringsE.buildSummaryReason
    val buildSummaryTitle: String get() = StringsA.buildSummaryTitle
    val buildSummaryVersion: String get() = StringsB.buildSummaryVersion

    // Built-in extensions
    val builtinDarkMode: String get() = StringsC.builtinDarkMode
    /**
     * Each built-in extension has a name and a matching Desc key, and both read StringsC. A change
     * to that holder affects the name and its description together.
     */
    val builtinDarkModeDesc: String get() = StringsC.builtinDarkModeDesc
    val builtinFindInPage: String get() = StringsC.builtinFindInPage
    val builtinFindInPageDesc: String get() = StringsC.builtinFindInPageDesc
    val builtinElementBlocker: String get() = StringsC.builtinElementBlocker
    val builtinElementBlockerDesc: String get() = StringsC.builtinElementBlockerDesc
    val builtinContentEnhancer: String get() = StringsC.builtinContentEnhancer
    val builtinContentEnhancerDesc: String get() = StringsC.builtinContentEnhancerDesc

    // Browser disguise
    val browserDisguiseEnable: String get() = StringsC.browserDisguiseEnable
    /**
     * Most disguise options are name and Desc pairs read from StringsC. The exceptions further
     * down read StringsD.
     */
    val browserDisguiseEnableDesc: String get() = StringsC.browserDisguiseEnableDesc
    val browserDisguiseTitle: String get() = StringsC.browserDisguiseTitle
    val browserDisguisePreset: String get() = StringsC.browserDisguisePreset
    val browserDisguiseLanguage: String get() = StringsC.browserDisguiseLanguage
    val browserDisguiseLanguageDesc: String get() = StringsC.browserDisguiseLanguageDesc
    val browserDisguisePlatform: String get() = StringsC.browserDisguisePlatform
    val browserDisguisePlatformDesc: String get() = StringsC.browserDisguisePlatformDesc
    val browserDisguiseMemory: String get() = StringsC.browserDisguiseMemory
    val browserDisguiseMemoryDesc: String get() = StringsC.browserDisguiseMemoryDesc
    val browserDisguiseCanvasNoise: String get() = StringsC.browserDisguiseCanvasNoise
    val browserDisguiseCanvasNoiseDesc: String get() = StringsC.browserDisguiseCanvasNoiseDesc
    val browserDisguiseWebGL: String get() = StringsC.browserDisguiseWebGL
    val browserDisguiseWebGLDesc: String get() = StringsC.browserDisguiseWebGLDesc
    val browserDisguiseAudio: String get() = StringsC.browserDisguiseAudio
    val browserDisguiseAudioDesc: String get() = StringsC.browserDisguiseAudioDesc
    val browserDisguiseScreen: String get() = StringsC.browserDisguiseScreen
    val browserDisguiseScreenDesc: String get() = StringsC.browserDisguiseScreenDesc
    val browserDisguiseTimezone: String get() = StringsC.browserDisguiseTimezone
    val browserDisguiseTimezoneDesc: String get() = StringsC.browserDisguiseTimezoneDesc
    val browserDisguiseMediaDevices: String get() = StringsC.browserDisguiseMediaDevices
    val browserDisguiseMediaDevicesDesc: String get() = StringsC.browserDisguiseMediaDevicesDesc
    val browserDisguiseFonts: String get() = StringsC.browserDisguiseFonts
    val browserDisguiseFontsDesc: String get() = StringsC.browserDisguiseFontsDesc
    val browserDisguiseHardware: String get() = StringsC.browserDisguiseHardware
    val browserDisguiseHardwareDesc: String get() = StringsC.browserDisguiseHardwareDesc
    val browserDisguiseWebRTC: String get() = StringsC.browserDisguiseWebRTC
    val browserDisguiseWebRTCDesc: String get() = StringsC.browserDisguiseWebRTCDesc
    val browserDisguiseClientRects: String get() = StringsC.browserDisguiseClientRects
    val browserDisguiseClientRectsDesc: String get() = StringsC.browserDisguiseClientRectsDesc
    val browserDisguiseActiveVectors: String get() = StringsC.browserDisguiseActiveVectors
    val browserDisguiseAdvanced: String get() = StringsC.browserDisguiseAdvanced
    val browserDisguiseBattery: String get() = StringsC.browserDisguiseBattery
    /**
     * browserDisguiseBatteryDesc reads StringsD, while browserDisguiseBattery on the line above
     * reads StringsC. The two halves of this pair come from different holders.
     */
    val browserDisguiseBatteryDesc: String get() = StringsD.browserDisguiseBatteryDesc
    val browserDisguiseCoverage: String get() = StringsC.browserDisguiseCoverage
    val browserDisguiseCoverageTitle: String get() = StringsC.browserDisguiseCoverageTitle
    val browserDisguiseIframe: String get() = StringsD.browserDisguiseIframe
    val browserDisguiseIframeDesc: String get() = StringsD.browserDisguiseIframeDesc
    /**
     * The L2 to L4 titles read StringsC and the L5 title reads StringsD, so a screen that shows
     * every level depends on both holders.
     */
    val browserDisguiseL2Title: String get() = StringsC.browserDisguiseL2Title
    val browserDisguiseL3Title: String get() = StringsC.browserDisguiseL3Title
    val browserDisguiseL4Title: String get() = StringsC.browserDisguiseL4Title
    val browserDisguiseL5Title: String get() = StringsD.browserDisguiseL5Title
    val browserDisguisePrototype: String get() = StringsD.browserDisguisePrototype
    val browserDisguisePrototypeDesc: String get() = StringsD.browserDisguisePrototypeDesc
    val browserDisguiseTip: String get() = StringsD.browserDisguiseTip

    // Browser
    val browserExtStoreInstallByIdHint: String get() = StringsE.browserExtStoreInstallByIdHint
    /**
     * The browser keys draw on three holders: two from StringsE, two from StringsD and one from
     * StringsC.
     */
    val browserExtTab: String get() = StringsE.browserExtTab
    val browserKernelTitle: String get() = StringsD.browserKernelTitle
    val browserToolbarLabel: String get() = StringsC.browserToolbarLabel
    val binaryFile: String get() = StringsD.binaryFile

    // Build history & log
    val buildHistoryTitle: String get() = StringsE.buildHistoryTitle
    /**
     * The build history and build mode keys in this block all read StringsE.
     */
    val buildHistoryDeleteConfirm: String get() = StringsE.buildHistoryDeleteConfirm
    val buildHistoryFileMissing: String get() = StringsE.buildHistoryFileMissing
    val buildOptionsSection: String get() = StringsE.buildOptionsSection
    val buildModeUsed: String get() = StringsE.buildModeUsed
    val buildModeFull: String get() = StringsE.buildModeFull
    val buildModeReuseUnsigned: String get() = StringsE.buildModeReuseUnsigned

    /**
     * buildModeContentOverlay is placed after the log times, but like the other buildMode keys it
     * reads StringsE.
     */
    val buildHistoryRecordOnly: String get() = StringsE.buildHistoryRecordOnly
    val buildLogEndTime: String get() = StringsE.buildLogEndTime
    val buildLogStartTime: String get() = StringsE.buildLogStartTime
    val buildModeContentOverlay: String get() = StringsE.buildModeContentOverlay

    val buildLogAppName: String get() = StringsE.buildLogAppName
    val buildLogLogFile: String get() = StringsE.buildLogLogFile
    /**
     * btnCopy is a button text, yet it is declared in this block and reads StringsE. A search of
     * the Common block will not find it.
     */
    val btnCopy: String get() = StringsE.btnCopy
    val buildLogItems: String get() = StringsE.buildLogItems
    val buildLogSuccess: String get() = StringsE.buildLogSuccess
    val buildLogFailed: String get() = StringsE.buildLogFailed
    val buildLogResult: String get() = StringsE.buildLogResult
    val buildLogTitle: String get() = StringsE.buildLogTitle
    /**
     * From buildLogAnalyzingProject to the end of this block, the log keys read StringsD instead
     * of StringsE, so the build log texts come from two holders.
     */
    val buildLogAnalyzingProject: String get() = StringsD.buildLogAnalyzingProject
    val buildLogBuildCompleteSummary: String get() = StringsD.buildLogBuildCompleteSummary
    val buildLogBuildFailedWithMsg: String get() = StringsD.buildLogBuildFailedWithMsg
    val buildLogCopyingProject: String get() = StringsD.buildLogCopyingProject
    val buildLogFrameworkLine: String get() = StringsD.buildLogFrameworkLine
    val buildLogInstallingProjectDeps: String get() = StringsD.buildLogInstallingProjectDeps
    val buildLogOutputDirectory: String get() = StringsD.buildLogOutputDirectory
    val buildLogPackageManagerLine: String get() = StringsD.buildLogPackageManagerLine
    val buildLogPreparingBuildEnv: String get() = StringsD.buildLogPreparingBuildEnv
    val buildLogPreparingNodeEnv: String get() = StringsD.buildLogPreparingNodeEnv
    val buildLogRunningScript: String get() = StringsD.buildLogRunningScript
    val buildLogRunningScriptShort: String get() = StringsD.buildLogRunningScriptShort

    // Blob downloads
    val blobInterceptThresholdLabel: String get() = StringsE.blobInterceptThresholdLabel
    val blobInterceptScopeAll: String get() = StringsE.blobInterceptScopeAll
    val blobInterceptScopeLabel: String get() = StringsE.blobInterceptScopeLabel
    val blobInterceptScopeOver: String get() = StringsE.blobInterceptScopeOver
    val blobDownloadDesc: String get() = StringsE.blobDownloadDesc
    /**
     * The two blob download status texts read StringsA. The other blob and base64 keys around them
     * read StringsE.
     */
    val blobDownloadFailed: String get() = StringsA.blobDownloadFailed
    val blobDownloadProcessing: String get() = StringsA.blobDownloadProcessing
    val blobDownloadTitle: String get() = StringsE.blobDownloadTitle
    val blobImageUsePageDownload: String get() = StringsE.blobImageUsePageDownload
    val blobVideoUsePageDownload: String get() = StringsE.blobVideoUsePageDownload
    /**
     * The three base64 keys, two mode names and their label, read StringsE along with the blob
     * settings.
     */
    val base64ModeAlways: String get() = StringsE.base64ModeAlways
    val base64ModeGesture: String get() = StringsE.base64ModeGesture
    val base64ModeLabel: String get() = StringsE.base64ModeLabel

    // Backup
    val backupRestartNow: String get() = StringsE.backupRestartNow
    /**
     * The backup keys read StringsE.
     */
    val backupRestartTitle: String get() = StringsE.backupRestartTitle
    val backupUnreadableFile: String get() = StringsE.backupUnreadableFile

    // Build service & boot
    val buildServiceTitle: String get() = StringsE.buildServiceTitle
    val buildServiceChannelName: String get() = StringsE.buildServiceChannelName
    /**
     * bootAutoStart and bootDelay read StringsC, while the build service keys above them read
     * StringsE.
     */
    val bootAutoStart: String get() = StringsC.bootAutoStart
    val bootDelay: String get() = StringsC.bootDelay
}
