/*
 * Exposes localized text as read-only String properties of the Strings object, and each getter
 * forwards to the property of the same name on one of the group objects StringsA to StringsE
 * without adding any logic. The properties are declared with get() rather than an initializer, so
 * Strings holds no backing fields. Every read evaluates the group's property at that moment
 * instead of a value captured when Strings was first initialized. Callers depend only on Strings,
 * and the owning group for a key is chosen in the right-hand side of its getter. The declarations
 * run in ASCII order of their names.
 */
package com.brimevo.core.i18n

// Read-only localized string properties, each delegating to the matching string group
// object (StringsA to StringsE) that owns the text.
object Strings {

    /**
     * The notification keys mostly resolve through StringsC, but this polyfill title and
     * description pair reads from StringsE. Moving a key between groups means editing only the
     * getter that names the group.
     */
    val notificationPolyfillDesc: String get() = StringsE.notificationPolyfillDesc
    val notificationPolyfillTitle: String get() = StringsE.notificationPolyfillTitle
    /**
     * Several register and websocket keys come in label and placeholder pairs read from StringsC.
     * Renaming either member of a pair in StringsC requires updating the matching getter here, or
     * this file stops compiling.
     */
    val notificationRegisterHeaders: String get() = StringsC.notificationRegisterHeaders
    val notificationRegisterHeadersPlaceholder: String get() = StringsC.notificationRegisterHeadersPlaceholder
    val notificationRegisterUrl: String get() = StringsC.notificationRegisterUrl
    val notificationRegisterUrlPlaceholder: String get() = StringsC.notificationRegisterUrlPlaceholder
    val notificationSelectChannel: String get() = StringsC.notificationSelectChannel
    val notificationTypeFcm: String get() = StringsC.notificationTypeFcm
    val notificationTypeLabel: String get() = StringsC.notificationTypeLabel
    val notificationTypePolling: String get() = StringsC.notificationTypePolling
    val notificationTypeWebApi: String get() = StringsC.notificationTypeWebApi
    val notificationTypeWebsocket: String get() = StringsC.notificationTypeWebsocket
    val notificationWebApiDesc: String get() = StringsC.notificationWebApiDesc
    val notificationWebsocketDesc: String get() = StringsC.notificationWebsocketDesc
    val notificationWsHeaders: String get() = StringsC.notificationWsHeaders
    val notificationWsHeadersPlaceholder: String get() = StringsC.notificationWsHeadersPlaceholder
    val notificationWsUrl: String get() = StringsC.notificationWsUrl
    val notificationWsUrlPlaceholder: String get() = StringsC.notificationWsUrlPlaceholder
    /**
     * The declared type of each getter is non-null String, so the group property it forwards to
     * must also be a non-null String. A nullable String there would be rejected at compile time
     * instead of surfacing as a null at runtime.
     */
    val npmUnavailable: String get() = StringsA.npmUnavailable
    val oemAutoStartHint: String get() = StringsC.oemAutoStartHint
    /**
     * All the onboarding keys, including the three page title and body pairs, read from StringsE.
     * A fourth page would need both the group property and a getter here before callers could
     * reference it.
     */
    val onboardingNext: String get() = StringsE.onboardingNext
    val onboardingPage1Body: String get() = StringsE.onboardingPage1Body
    val onboardingPage1Title: String get() = StringsE.onboardingPage1Title
    val onboardingPage2Body: String get() = StringsE.onboardingPage2Body
    val onboardingPage2Title: String get() = StringsE.onboardingPage2Title
    val onboardingPage3Body: String get() = StringsE.onboardingPage3Body
    val onboardingPage3Title: String get() = StringsE.onboardingPage3Title
    val onboardingSkip: String get() = StringsE.onboardingSkip
    val onboardingStart: String get() = StringsE.onboardingStart
    /**
     * Neighbouring keys can point at different groups: onlineMusic and opaque read from StringsA,
     * while openBuildEnvScreen reads from StringsE. A key's position therefore says nothing about
     * its group, which has to be checked in the getter.
     */
    val onlineMusic: String get() = StringsA.onlineMusic
    val opaque: String get() = StringsA.opaque
    val openBuildEnvScreen: String get() = StringsE.openBuildEnvScreen
    val openFullPrivacyPolicy: String get() = StringsE.openFullPrivacyPolicy
    val openInBrowser: String get() = StringsD.openInBrowser
    val openWithHint: String get() = StringsE.openWithHint
    val openWithTitle: String get() = StringsE.openWithTitle
    val optimizeCode: String get() = StringsE.optimizeCode
    val optimizeCodeHint: String get() = StringsE.optimizeCodeHint
    val optimizeComplete: String get() = StringsE.optimizeComplete
    val optimizeFailed: String get() = StringsE.optimizeFailed
    val optimizeJsSkippedNoEsbuild: String get() = StringsE.optimizeJsSkippedNoEsbuild
    val optimizeResultCss: String get() = StringsE.optimizeResultCss
    val optimizeResultJs: String get() = StringsE.optimizeResultJs
    val optimizeResultSaved: String get() = StringsE.optimizeResultSaved
    val optimizeResultTs: String get() = StringsE.optimizeResultTs
    val optimizing: String get() = StringsE.optimizing
    val optionalLabel: String get() = StringsB.optionalLabel
    /**
     * The ordering compares characters by code, so uppercase sorts ahead of lowercase. For
     * example, orManualInputModelId and orWriteDirectly come before orientationAdvancedLabel
     * because M and W precede i. Placing a new key by the same comparison keeps the order intact.
     */
    val orManualInputModelId: String get() = StringsC.orManualInputModelId
    val orWriteDirectly: String get() = StringsE.orWriteDirectly
    /**
     * The orientation keys read from StringsA, except for the polyfill title and description. That
     * pair reads from StringsE, like the notification polyfill pair above.
     */
    val orientationAdvancedLabel: String get() = StringsA.orientationAdvancedLabel
    val orientationAuto: String get() = StringsA.orientationAuto
    val orientationAutoDesc: String get() = StringsA.orientationAutoDesc
    val orientationAutoHint: String get() = StringsA.orientationAutoHint
    val orientationBasicLabel: String get() = StringsA.orientationBasicLabel
    val orientationLandscape: String get() = StringsA.orientationLandscape
    val orientationLandscapeDesc: String get() = StringsA.orientationLandscapeDesc
    val orientationModeLabel: String get() = StringsA.orientationModeLabel
    val orientationPolyfillDesc: String get() = StringsE.orientationPolyfillDesc
    val orientationPolyfillTitle: String get() = StringsE.orientationPolyfillTitle
    val orientationReverseLandscape: String get() = StringsA.orientationReverseLandscape
    val orientationReverseLandscapeDesc: String get() = StringsA.orientationReverseLandscapeDesc
    val orientationReversePortrait: String get() = StringsA.orientationReversePortrait
    val orientationReversePortraitDesc: String get() = StringsA.orientationReversePortraitDesc
    val orientationReversedLabel: String get() = StringsA.orientationReversedLabel
    val orientationSensorLabel: String get() = StringsA.orientationSensorLabel
    val orientationSensorLandscape: String get() = StringsA.orientationSensorLandscape
    val orientationSensorLandscapeDesc: String get() = StringsA.orientationSensorLandscapeDesc
    val orientationSensorLandscapeHint: String get() = StringsA.orientationSensorLandscapeHint
    val orientationSensorPortrait: String get() = StringsA.orientationSensorPortrait
    val orientationSensorPortraitDesc: String get() = StringsA.orientationSensorPortraitDesc
    val orientationSensorPortraitHint: String get() = StringsA.orientationSensorPortraitHint
    /**
     * originalApp and originalSize read from StringsA, while originalImage between them reads from
     * StringsC, another case where adjacent keys differ in owning group.
     */
    val originalApp: String get() = StringsA.originalApp
    val originalImage: String get() = StringsC.originalImage
    val originalSize: String get() = StringsA.originalSize
    val outboundShareDesc: String get() = StringsE.outboundShareDesc
    val outboundShareTitle: String get() = StringsE.outboundShareTitle
    /**
     * StringsB owns only a few keys in this object: optionalLabel, outputDirLabel, the two
     * overscroll keys, the package manager and package name keys, and playMode.
     */
    val outputDirLabel: String get() = StringsB.outputDirLabel
    val overscrollEffectSetting: String get() = StringsB.overscrollEffectSetting
    val overscrollEffectSettingHint: String get() = StringsB.overscrollEffectSettingHint
    val pacUrlHint: String get() = StringsE.pacUrlHint
    val pacUrlLabel: String get() = StringsE.pacUrlLabel
    val packageJsonMissing: String get() = StringsE.packageJsonMissing
    val packageManagerLabel: String get() = StringsB.packageManagerLabel
    val packageNameHint: String get() = StringsB.packageNameHint
    val packageNameInvalidFormat: String get() = StringsB.packageNameInvalidFormat
    /**
     * All four padding side keys forward to StringsC, with one getter per side, so the four labels
     * stay together in a single group.
     */
    val paddingSideBottom: String get() = StringsC.paddingSideBottom
    val paddingSideLeft: String get() = StringsC.paddingSideLeft
    val paddingSideRight: String get() = StringsC.paddingSideRight
    val paddingSideTop: String get() = StringsC.paddingSideTop
    val pageZoomLabel: String get() = StringsA.pageZoomLabel
    val pageZoomReset: String get() = StringsA.pageZoomReset
    val pageZoomSettingHint: String get() = StringsA.pageZoomSettingHint
    val pageZoomSettingLabel: String get() = StringsA.pageZoomSettingLabel
    /**
     * The three panel style keys all read from StringsE, with one key per style, so a fourth style
     * would need its own getter here.
     */
    val panelStyleFullscreen: String get() = StringsE.panelStyleFullscreen
    val panelStyleSheet: String get() = StringsE.panelStyleSheet
    val panelStyleWindow: String get() = StringsE.panelStyleWindow
    val passwordCannotBeEmpty: String get() = StringsE.passwordCannotBeEmpty
    val passwordVerification: String get() = StringsE.passwordVerification
    val pause: String get() = StringsA.pause
    /**
     * Case decides the order here as well: perAppSigningHint precedes perfCompressImages because A
     * sorts ahead of f.
     */
    val perAppSigningHint: String get() = StringsE.perAppSigningHint
    val perAppSigningTitle: String get() = StringsE.perAppSigningTitle
    /**
     * The performance keys pair each option with a Hint key, all read from StringsE. perfEnabled
     * and perfDisabled are two separate keys rather than one value chosen at read time.
     */
    val perfCompressImages: String get() = StringsE.perfCompressImages
    val perfCompressImagesHint: String get() = StringsE.perfCompressImagesHint
    val perfConvertWebP: String get() = StringsE.perfConvertWebP
    val perfConvertWebPHint: String get() = StringsE.perfConvertWebPHint
    val perfDisabled: String get() = StringsE.perfDisabled
    val perfEnabled: String get() = StringsE.perfEnabled
    val perfMinifyCode: String get() = StringsE.perfMinifyCode
    val perfMinifyCodeHint: String get() = StringsE.perfMinifyCodeHint
    val perfRemoveUnused: String get() = StringsE.perfRemoveUnused
    val perfRemoveUnusedHint: String get() = StringsE.perfRemoveUnusedHint
    val perfResourceOptimize: String get() = StringsE.perfResourceOptimize
    val performanceOptimization: String get() = StringsE.performanceOptimization
    /**
     * permanentValid reads from StringsA, whereas all the permission keys that follow it read from
     * StringsE.
     */
    val permanentValid: String get() = StringsA.permanentValid
    val permissionAutoEnabledBy: String get() = StringsE.permissionAutoEnabledBy
    val permissionAutoEnabledSummary: String get() = StringsE.permissionAutoEnabledSummary
    val permissionClearAll: String get() = StringsE.permissionClearAll
    val permissionConfigButton: String get() = StringsE.permissionConfigButton
    val permissionConfigDesc: String get() = StringsE.permissionConfigDesc
    val permissionConfigTitle: String get() = StringsE.permissionConfigTitle
    val permissionConflictCallRisk: String get() = StringsE.permissionConflictCallRisk
    val permissionConflictMediaVsLegacy: String get() = StringsE.permissionConflictMediaVsLegacy
    val permissionConflictQueryAllPackages: String get() = StringsE.permissionConflictQueryAllPackages
    val permissionConflictSmsRisk: String get() = StringsE.permissionConflictSmsRisk
    val permissionConflictTitle: String get() = StringsE.permissionConflictTitle
    val permissionDeniedMessage: String get() = StringsE.permissionDeniedMessage
    val permissionDeniedTitle: String get() = StringsE.permissionDeniedTitle
    /**
     * The getter applies no formatting, so permissionEnabledCount reaches the caller exactly as
     * StringsE returns it, and any filling in of values happens at the call site.
     */
    val permissionEnabledCount: String get() = StringsE.permissionEnabledCount
    val permissionPlayRestrictedWarning: String get() = StringsE.permissionPlayRestrictedWarning
    val permissionPresetFull: String get() = StringsE.permissionPresetFull
    val permissionPresetMinimal: String get() = StringsE.permissionPresetMinimal
    val permissionPresetNone: String get() = StringsE.permissionPresetNone
    val permissionPresetStandard: String get() = StringsE.permissionPresetStandard
    /**
     * The PHP keys draw on three groups, A, D and E, without a split by prefix. For example,
     * phpRuntimeDownloadFailed reads from StringsD, while phpRuntimeNotReady reads from StringsE,
     * so the owning group of a PHP key has to be read from its getter.
     */
    val phpAddCustomExtension: String get() = StringsD.phpAddCustomExtension
    val phpAddCustomExtensionButton: String get() = StringsD.phpAddCustomExtensionButton
    val phpAdvancedConfig: String get() = StringsD.phpAdvancedConfig
    /**
     * The six phpApp keys all read from StringsA, which also owns the zip import and extraction
     * keys further down.
     */
    val phpAppCheckingDeps: String get() = StringsA.phpAppCheckingDeps
    val phpAppDownloadFailed: String get() = StringsA.phpAppDownloadFailed
    val phpAppDownloading: String get() = StringsA.phpAppDownloading
    val phpAppProjectNotFound: String get() = StringsA.phpAppProjectNotFound
    val phpAppServerError: String get() = StringsA.phpAppServerError
    val phpAppStartingServer: String get() = StringsA.phpAppStartingServer
    /**
     * phpArmOnly and the two phpBinary keys read from StringsE, even though the PHP extension keys
     * around them read from StringsD.
     */
    val phpArmOnly: String get() = StringsE.phpArmOnly
    val phpBinaryNotFound: String get() = StringsE.phpBinaryNotFound
    val phpBinaryNotReady: String get() = StringsE.phpBinaryNotReady
    val phpCodeIgniterTip: String get() = StringsD.phpCodeIgniterTip
    val phpComposerDeps: String get() = StringsD.phpComposerDeps
    val phpCustomExtensionHint: String get() = StringsD.phpCustomExtensionHint
    val phpCustomExtensionName: String get() = StringsD.phpCustomExtensionName
    val phpCustomExtensionOrder: String get() = StringsD.phpCustomExtensionOrder
    val phpCustomExtensionSoName: String get() = StringsD.phpCustomExtensionSoName
    val phpCustomExtensions: String get() = StringsD.phpCustomExtensions
    val phpCustomPath: String get() = StringsD.phpCustomPath
    val phpDatabaseConfig: String get() = StringsD.phpDatabaseConfig
    val phpDbDetected: String get() = StringsD.phpDbDetected
    val phpDetectedDirs: String get() = StringsD.phpDetectedDirs
    val phpDocRootExample: String get() = StringsD.phpDocRootExample
    val phpDocRootHint: String get() = StringsD.phpDocRootHint
    val phpDocRootSelect: String get() = StringsD.phpDocRootSelect
    /**
     * phpDocumentRoot and phpEntryFile read from StringsA, while the phpDocRoot keys just before
     * them read from StringsD, despite the shared subject.
     */
    val phpDocumentRoot: String get() = StringsA.phpDocumentRoot
    val phpEntryFile: String get() = StringsA.phpEntryFile
    val phpExtensions: String get() = StringsD.phpExtensions
    val phpExtensionsHint: String get() = StringsD.phpExtensionsHint
    val phpExtractingZip: String get() = StringsA.phpExtractingZip
    val phpFrameworkDetected: String get() = StringsA.phpFrameworkDetected
    val phpFrameworkTip: String get() = StringsD.phpFrameworkTip
    val phpHeroDesc: String get() = StringsD.phpHeroDesc
    val phpHeroTitle: String get() = StringsD.phpHeroTitle
    val phpImportZip: String get() = StringsA.phpImportZip
    val phpLaravelTip: String get() = StringsD.phpLaravelTip
    val phpProjectReady: String get() = StringsA.phpProjectReady
    val phpProjectRoot: String get() = StringsD.phpProjectRoot
    val phpRequireDeps: String get() = StringsD.phpRequireDeps
    val phpRequireDevDeps: String get() = StringsD.phpRequireDevDeps
    val phpRuntimeDownloadFailed: String get() = StringsD.phpRuntimeDownloadFailed
    val phpRuntimeNotReady: String get() = StringsE.phpRuntimeNotReady
    val phpSelectProject: String get() = StringsA.phpSelectProject
    val phpServerStartTimeout: String get() = StringsE.phpServerStartTimeout
    val phpSlimTip: String get() = StringsD.phpSlimTip
    val phpSqlitePath: String get() = StringsD.phpSqlitePath
    val phpStartFailed: String get() = StringsE.phpStartFailed
    val phpSupportedFrameworks: String get() = StringsA.phpSupportedFrameworks
    val phpThinkPhpTip: String get() = StringsD.phpThinkPhpTip
    val phpVersion: String get() = StringsD.phpVersion
    val phpZipExtractFailed: String get() = StringsA.phpZipExtractFailed
    val phpZipNoPhpFiles: String get() = StringsA.phpZipNoPhpFiles
    /**
     * pipNoRequirementsTxt reads from StringsD, whereas npmUnavailable, the other package tool key
     * in this object, reads from StringsA.
     */
    val pipNoRequirementsTxt: String get() = StringsD.pipNoRequirementsTxt
    /**
     * play reads from StringsA, as pause does, but playMode immediately after it reads from
     * StringsB.
     */
    val play: String get() = StringsA.play
    val playMode: String get() = StringsB.playMode
    val playStoreAdviceSubtitle: String get() = StringsE.playStoreAdviceSubtitle
    /**
     * Like the rest, the last getter takes no arguments and has no side effects of its own.
     * Reading it any number of times returns whatever StringsE.playStoreAdviceTitle yields at that
     * moment.
     */
    val playStoreAdviceTitle: String get() = StringsE.playStoreAdviceTitle
}
