/*
 * Gives callers one flat set of named text values by sending every read to one of five group
 * objects, StringsA to StringsE. Each member is a custom getter with no backing field, so every
 * read evaluates the group's property at that moment. Strings keeps no state of its own, so it
 * makes no difference which instance a caller holds. The text itself is defined only in the group
 * objects, so changing a value means editing that group, not this class.
 */
package com.brimevo.core.i18n

// Read-only string properties that forward each lookup to the matching
// string-group object (StringsA through StringsE).
class Strings {

    /**
     * Members are sorted by name, not grouped by target object: presetMusic reads StringsB while
     * the next one, presetName, reads StringsC. A new member keeps that order and must name a
     * group that really declares the property, or the reference fails to compile.
     */
    val presetMusic: String get() = StringsB.presetMusic
    val presetName: String get() = StringsC.presetName
    val pressAgainToExit: String get() = StringsA.pressAgainToExit
    /**
     * The preview members draw on three groups. Plain labels, the not-running texts and the two
     * value texts come from StringsA, the lyric pair comes from StringsB, and the file, runtime
     * and startup messages come from StringsE.
     */
    val preview: String get() = StringsA.preview
    val previewAnnouncementEffect: String get() = StringsA.previewAnnouncementEffect
    val previewBackendAppIntro: String get() = StringsE.previewBackendAppIntro
    val previewConfirm: String get() = StringsA.previewConfirm
    /**
     * previewEntryNotFound, previewFileNotFound and previewFileUnreadable all read StringsE.
     * Strings applies no formatting, so whatever a caller shows is exactly what the group returns.
     */
    val previewEntryNotFound: String get() = StringsE.previewEntryNotFound
    val previewFileNotFound: String get() = StringsE.previewFileNotFound
    val previewFileUnreadable: String get() = StringsE.previewFileUnreadable
    /**
     * The Go, Node and Python tips each come as a ready and not-ready pair, all in StringsE. None
     * of the getters takes an argument, so showing one state means choosing between the two
     * members.
     */
    val previewGoBinaryMissingBadge: String get() = StringsE.previewGoBinaryMissingBadge
    val previewGoBinaryReadyBadge: String get() = StringsE.previewGoBinaryReadyBadge
    val previewGoNoGoMod: String get() = StringsE.previewGoNoGoMod
    val previewGoTipNotReady: String get() = StringsE.previewGoTipNotReady
    val previewGoTipReady: String get() = StringsE.previewGoTipReady
    /**
     * All seven previewLabel members, from Admin to Theme, read StringsA, unlike the neighbouring
     * badge and tip texts that read StringsE.
     */
    val previewLabelAdmin: String get() = StringsA.previewLabelAdmin
    val previewLabelBinary: String get() = StringsA.previewLabelBinary
    val previewLabelDocumentRoot: String get() = StringsA.previewLabelDocumentRoot
    val previewLabelEntry: String get() = StringsA.previewLabelEntry
    val previewLabelFramework: String get() = StringsA.previewLabelFramework
    val previewLabelPlugins: String get() = StringsA.previewLabelPlugins
    val previewLabelTheme: String get() = StringsA.previewLabelTheme
    val previewListen: String get() = StringsA.previewListen
    val previewLrcHint: String get() = StringsB.previewLrcHint
    val previewLyrics: String get() = StringsB.previewLyrics
    val previewNodeNeedRuntime: String get() = StringsE.previewNodeNeedRuntime
    val previewNodeTipNotReady: String get() = StringsE.previewNodeTipNotReady
    val previewNodeTipReady: String get() = StringsE.previewNodeTipReady
    /**
     * previewNotRunningBadge and previewNotRunningNote read StringsA, while
     * previewRuntimeReadyBadge and previewStartupFailedBadge read StringsE. The badge texts are
     * therefore split across two groups, and rewording them all means editing both.
     */
    val previewNotRunningBadge: String get() = StringsA.previewNotRunningBadge
    val previewNotRunningNote: String get() = StringsA.previewNotRunningNote
    val previewProjectFilesLabel: String get() = StringsE.previewProjectFilesLabel
    val previewProjectSuffix: String get() = StringsE.previewProjectSuffix
    val previewPythonNeedRuntime: String get() = StringsE.previewPythonNeedRuntime
    val previewPythonTipNotReady: String get() = StringsE.previewPythonTipNotReady
    val previewPythonTipReady: String get() = StringsE.previewPythonTipReady
    val previewRuntimeReadyBadge: String get() = StringsE.previewRuntimeReadyBadge
    val previewServerStartFailedTitle: String get() = StringsE.previewServerStartFailedTitle
    val previewStartupFailedBadge: String get() = StringsE.previewStartupFailedBadge
    /**
     * previewValueDefault and previewValueUnknown both read StringsA. previousStep also comes from
     * StringsA, though it sits here only by sort order.
     */
    val previewValueDefault: String get() = StringsA.previewValueDefault
    val previewValueUnknown: String get() = StringsA.previewValueUnknown
    val previousStep: String get() = StringsA.previousStep
    /**
     * All nine prime members read StringsE. The mode setting has a Label plus the Both, Dpad and
     * Tap choices, the timing setting has a Label plus Finished and Visible, and a Title/Desc pair
     * completes the set.
     */
    val primeActivationModeBoth: String get() = StringsE.primeActivationModeBoth
    val primeActivationModeDpad: String get() = StringsE.primeActivationModeDpad
    val primeActivationModeLabel: String get() = StringsE.primeActivationModeLabel
    val primeActivationModeTap: String get() = StringsE.primeActivationModeTap
    val primeActivationTimingFinished: String get() = StringsE.primeActivationTimingFinished
    val primeActivationTimingLabel: String get() = StringsE.primeActivationTimingLabel
    val primeActivationTimingVisible: String get() = StringsE.primeActivationTimingVisible
    val primeUserActivationDesc: String get() = StringsE.primeUserActivationDesc
    val primeUserActivationTitle: String get() = StringsE.primeUserActivationTitle
    /**
     * The five print members read StringsE and are listed by name, not in the order a print job
     * would produce them.
     */
    val printDocument: String get() = StringsE.printDocument
    val printFailed: String get() = StringsE.printFailed
    val printNotAvailable: String get() = StringsE.printNotAvailable
    val printPreparing: String get() = StringsE.printPreparing
    val printStarted: String get() = StringsE.printStarted
    /**
     * The privacy texts come as Title and Body pairs for local data, network and no tracking, plus
     * privacyStatement and its Desc, all read from StringsE.
     */
    val privacyLocalDataBody: String get() = StringsE.privacyLocalDataBody
    val privacyLocalDataTitle: String get() = StringsE.privacyLocalDataTitle
    val privacyNetworkBody: String get() = StringsE.privacyNetworkBody
    val privacyNetworkTitle: String get() = StringsE.privacyNetworkTitle
    val privacyNoTrackingBody: String get() = StringsE.privacyNoTrackingBody
    val privacyNoTrackingTitle: String get() = StringsE.privacyNoTrackingTitle
    val privacyStatement: String get() = StringsE.privacyStatement
    val privacyStatementDesc: String get() = StringsE.privacyStatementDesc
    val privateNetworkBridgeDesc: String get() = StringsE.privateNetworkBridgeDesc
    val privateNetworkBridgeTitle: String get() = StringsE.privateNetworkBridgeTitle
    /**
     * The private network scope has a Label plus the All and Local choices. Together with the
     * bridge Title/Desc pair, it reads StringsE.
     */
    val privateNetworkScopeAll: String get() = StringsE.privateNetworkScopeAll
    val privateNetworkScopeLabel: String get() = StringsE.privateNetworkScopeLabel
    val privateNetworkScopeLocal: String get() = StringsE.privateNetworkScopeLocal
    /**
     * processFileFailed through projectIssuesDetected read StringsA. The run breaks at
     * projectLicenseSection and projectSyncFailed, which read StringsE, so the project prefix does
     * not map to a single group.
     */
    val processFileFailed: String get() = StringsA.processFileFailed
    val processingOutput: String get() = StringsA.processingOutput
    val progress: String get() = StringsA.progress
    val projectAnalysis: String get() = StringsA.projectAnalysis
    val projectAnalysisResult: String get() = StringsA.projectAnalysisResult
    val projectImportFailed: String get() = StringsA.projectImportFailed
    val projectIssuesDetected: String get() = StringsA.projectIssuesDetected
    val projectLicenseSection: String get() = StringsE.projectLicenseSection
    val projectSyncFailed: String get() = StringsE.projectSyncFailed
    /**
     * The bare provider member reads StringsB, while every longer provider member reads StringsD.
     * Bulk edits by prefix cannot assume one target here.
     */
    val provider: String get() = StringsB.provider
    /**
     * Each of the fifteen providers has three members: a name, a Desc and a Pricing text, all read
     * from StringsD. Adding a provider means adding all three here and in StringsD, keeping the
     * sort order.
     */
    val providerAnthropic: String get() = StringsD.providerAnthropic
    val providerAnthropicDesc: String get() = StringsD.providerAnthropicDesc
    val providerAnthropicPricing: String get() = StringsD.providerAnthropicPricing
    /**
     * The six providerCategory members also read StringsD. They sit between
     * providerAnthropicPricing and providerCustom only because of the sort order.
     */
    val providerCategoryAggregator: String get() = StringsD.providerCategoryAggregator
    val providerCategoryChinese: String get() = StringsD.providerCategoryChinese
    val providerCategoryCustom: String get() = StringsD.providerCategoryCustom
    val providerCategoryInternational: String get() = StringsD.providerCategoryInternational
    val providerCategoryRecommended: String get() = StringsD.providerCategoryRecommended
    val providerCategorySelfHosted: String get() = StringsD.providerCategorySelfHosted
    /**
     * providerCustom, providerCustomDesc and providerCustomPricing follow the same three-member
     * pattern as the named providers, next to the separate providerCategoryCustom.
     */
    val providerCustom: String get() = StringsD.providerCustom
    val providerCustomDesc: String get() = StringsD.providerCustomDesc
    val providerCustomPricing: String get() = StringsD.providerCustomPricing
    val providerDeepSeek: String get() = StringsD.providerDeepSeek
    val providerDeepSeekDesc: String get() = StringsD.providerDeepSeekDesc
    val providerDeepSeekPricing: String get() = StringsD.providerDeepSeekPricing
    val providerFireworks: String get() = StringsD.providerFireworks
    val providerFireworksDesc: String get() = StringsD.providerFireworksDesc
    val providerFireworksPricing: String get() = StringsD.providerFireworksPricing
    val providerGLM: String get() = StringsD.providerGLM
    val providerGLMDesc: String get() = StringsD.providerGLMDesc
    val providerGLMPricing: String get() = StringsD.providerGLMPricing
    val providerGoogle: String get() = StringsD.providerGoogle
    val providerGoogleDesc: String get() = StringsD.providerGoogleDesc
    val providerGooglePricing: String get() = StringsD.providerGooglePricing
    val providerGrok: String get() = StringsD.providerGrok
    val providerGrokDesc: String get() = StringsD.providerGrokDesc
    val providerGrokPricing: String get() = StringsD.providerGrokPricing
    val providerLmStudio: String get() = StringsD.providerLmStudio
    val providerLmStudioDesc: String get() = StringsD.providerLmStudioDesc
    val providerLmStudioPricing: String get() = StringsD.providerLmStudioPricing
    val providerOllama: String get() = StringsD.providerOllama
    val providerOllamaDesc: String get() = StringsD.providerOllamaDesc
    val providerOllamaPricing: String get() = StringsD.providerOllamaPricing
    val providerOpenAI: String get() = StringsD.providerOpenAI
    val providerOpenAIDesc: String get() = StringsD.providerOpenAIDesc
    val providerOpenAIPricing: String get() = StringsD.providerOpenAIPricing
    val providerOpenRouter: String get() = StringsD.providerOpenRouter
    val providerOpenRouterDesc: String get() = StringsD.providerOpenRouterDesc
    val providerOpenRouterPricing: String get() = StringsD.providerOpenRouterPricing
    val providerPerplexity: String get() = StringsD.providerPerplexity
    val providerPerplexityDesc: String get() = StringsD.providerPerplexityDesc
    val providerPerplexityPricing: String get() = StringsD.providerPerplexityPricing
    val providerQwen: String get() = StringsD.providerQwen
    val providerQwenDesc: String get() = StringsD.providerQwenDesc
    val providerQwenPricing: String get() = StringsD.providerQwenPricing
    val providerTogether: String get() = StringsD.providerTogether
    val providerTogetherDesc: String get() = StringsD.providerTogetherDesc
    val providerTogetherPricing: String get() = StringsD.providerTogetherPricing
    val providerVllm: String get() = StringsD.providerVllm
    val providerVllmDesc: String get() = StringsD.providerVllmDesc
    val providerVllmPricing: String get() = StringsD.providerVllmPricing
    /**
     * All fourteen proxy members read StringsE. Host, port and bypass each have a Label and a
     * Hint, while auth, password, username and type have a Label only.
     */
    val proxyAuthLabel: String get() = StringsE.proxyAuthLabel
    val proxyBypassHint: String get() = StringsE.proxyBypassHint
    val proxyBypassLabel: String get() = StringsE.proxyBypassLabel
    val proxyHostHint: String get() = StringsE.proxyHostHint
    val proxyHostLabel: String get() = StringsE.proxyHostLabel
    /**
     * proxyModeLabel is followed by its three choices, None, Pac and Static, all read from
     * StringsE and sorted by name rather than in the order a chooser might show them.
     */
    val proxyModeLabel: String get() = StringsE.proxyModeLabel
    val proxyModeNone: String get() = StringsE.proxyModeNone
    val proxyModePac: String get() = StringsE.proxyModePac
    val proxyModeStatic: String get() = StringsE.proxyModeStatic
    val proxyPasswordLabel: String get() = StringsE.proxyPasswordLabel
    val proxyPortHint: String get() = StringsE.proxyPortHint
    val proxyPortLabel: String get() = StringsE.proxyPortLabel
    val proxyTypeLabel: String get() = StringsE.proxyTypeLabel
    val proxyUsernameLabel: String get() = StringsE.proxyUsernameLabel
    /**
     * The sixteen pureBuild members all read StringsE. Their sort order does not reflect the order
     * of any build steps, so this list cannot be read as a sequence.
     */
    val pureBuildAnalyzeProject: String get() = StringsE.pureBuildAnalyzeProject
    val pureBuildBuilding: String get() = StringsE.pureBuildBuilding
    val pureBuildCollectFiles: String get() = StringsE.pureBuildCollectFiles
    val pureBuildCopyFiles: String get() = StringsE.pureBuildCopyFiles
    val pureBuildCopyResources: String get() = StringsE.pureBuildCopyResources
    val pureBuildEntryFile: String get() = StringsE.pureBuildEntryFile
    val pureBuildEntryNotFound: String get() = StringsE.pureBuildEntryNotFound
    val pureBuildError: String get() = StringsE.pureBuildError
    /**
     * pureBuildEsbuildFailed and pureBuildEsbuildUnavailable are separate texts, so showing a
     * failure and showing an absence read different members.
     */
    val pureBuildEsbuildFailed: String get() = StringsE.pureBuildEsbuildFailed
    val pureBuildEsbuildUnavailable: String get() = StringsE.pureBuildEsbuildUnavailable
    val pureBuildFoundDist: String get() = StringsE.pureBuildFoundDist
    val pureBuildFoundSourceFiles: String get() = StringsE.pureBuildFoundSourceFiles
    val pureBuildPackaging: String get() = StringsE.pureBuildPackaging
    val pureBuildProjectDirNotFound: String get() = StringsE.pureBuildProjectDirNotFound
    val pureBuildRunEsbuild: String get() = StringsE.pureBuildRunEsbuild
    val pureBuildUseEsbuild: String get() = StringsE.pureBuildUseEsbuild
    /**
     * All twenty-three pwa members read StringsE, covering the analysis messages, the detected
     * manifest fields and the offline settings.
     */
    val pwaAnalysisFailed: String get() = StringsE.pwaAnalysisFailed
    val pwaAnalyzeButton: String get() = StringsE.pwaAnalyzeButton
    val pwaAnalyzeEmptyPage: String get() = StringsE.pwaAnalyzeEmptyPage
    val pwaAnalyzeFailed: String get() = StringsE.pwaAnalyzeFailed
    val pwaAnalyzeUnknownError: String get() = StringsE.pwaAnalyzeUnknownError
    val pwaAnalyzing: String get() = StringsE.pwaAnalyzing
    val pwaApplyAll: String get() = StringsE.pwaApplyAll
    val pwaDetected: String get() = StringsE.pwaDetected
    val pwaDisplayMode: String get() = StringsE.pwaDisplayMode
    val pwaIcon: String get() = StringsE.pwaIcon
    val pwaName: String get() = StringsE.pwaName
    val pwaNoneDetected: String get() = StringsE.pwaNoneDetected
    val pwaOfflineStrategyLabel: String get() = StringsE.pwaOfflineStrategyLabel
    val pwaOfflineSubtitle: String get() = StringsE.pwaOfflineSubtitle
    val pwaOfflineTitle: String get() = StringsE.pwaOfflineTitle
    val pwaOrientation: String get() = StringsE.pwaOrientation
    val pwaSourceManifest: String get() = StringsE.pwaSourceManifest
    val pwaSourceMeta: String get() = StringsE.pwaSourceMeta
    val pwaStartUrl: String get() = StringsE.pwaStartUrl
    /**
     * The three offline strategy texts sit next to pwaOfflineStrategyLabel only by name. Any link
     * between a chosen strategy and its text lives outside this class.
     */
    val pwaStrategyCacheFirst: String get() = StringsE.pwaStrategyCacheFirst
    val pwaStrategyNetworkFirst: String get() = StringsE.pwaStrategyNetworkFirst
    val pwaStrategyStaleWhileRevalidate: String get() = StringsE.pwaStrategyStaleWhileRevalidate
    val pwaThemeColor: String get() = StringsE.pwaThemeColor
    /**
     * The eight pyDeps members read StringsD, which breaks the StringsE run of the members just
     * before them.
     */
    val pyDepsAdjustedIncompatible: String get() = StringsD.pyDepsAdjustedIncompatible
    val pyDepsAlreadyReady: String get() = StringsD.pyDepsAlreadyReady
    val pyDepsBuilderMissingMusl: String get() = StringsD.pyDepsBuilderMissingMusl
    val pyDepsInstallComplete: String get() = StringsD.pyDepsInstallComplete
    val pyDepsInstallException: String get() = StringsD.pyDepsInstallException
    val pyDepsInstallFailed: String get() = StringsD.pyDepsInstallFailed
    /**
     * pyDepsInstallFailedCode is a separate member from pyDepsInstallFailed. Both are getters
     * without parameters, so any value a caller adds to the text is added after the read, not
     * here.
     */
    val pyDepsInstallFailedCode: String get() = StringsD.pyDepsInstallFailedCode
    /**
     * pyDepsInstallTimeout is the last member and, like every other member, reads straight through
     * to its group with no fallback if the group's text is empty.
     */
    val pyDepsInstallTimeout: String get() = StringsD.pyDepsInstallTimeout
}
