/*
 * Exposes a flat set of read-only String properties under one name. Each is a custom getter with
 * no backing field, so every read re-evaluates the target property and nothing is cached or copied
 * here. A read on Strings goes to the same-named property on one of the StringsA to StringsE
 * objects, and that value comes back as is, with no formatting or fallback. Because each getter
 * names its target directly, the compiler rejects a key whose group lacks that property or does
 * not give it a String type. No call order is required.
 */
package com.brimevo.core.i18n

// This file is one part of the Strings object. It holds read-only accessors that
// forward each localized string lookup to the matching StringsA to StringsE group.
object Strings {

/**
 * Entries run in case-sensitive name order, where uppercase letters sort before lowercase ones.
 * For example, runTimeDocEnd comes before runtimeDepsSubtitle, and saveSuccess comes before
 * savedIcons. Being a Kotlin object, the first read of any getter also initializes Strings and the
 * group object it names, if they are not yet initialized.
 */
val results: String get() = StringsA.results
val retry: String get() = StringsA.retry
val rewind3s: String get() = StringsA.rewind3s
/**
 * The ruleArea, ruleFix and rulePath keys form three sets over the same ten suffixes, from
 * Activation to UserScripts. All thirty read from StringsE, so a suffix added to one set and not
 * the others leaves the sets unequal.
 */
val ruleAreaActivation: String get() = StringsE.ruleAreaActivation
val ruleAreaApkEncryption: String get() = StringsE.ruleAreaApkEncryption
val ruleAreaAutostart: String get() = StringsE.ruleAreaAutostart
val ruleAreaBrowserDisguise: String get() = StringsE.ruleAreaBrowserDisguise
val ruleAreaDeviceDisguise: String get() = StringsE.ruleAreaDeviceDisguise
val ruleAreaExtensions: String get() = StringsE.ruleAreaExtensions
val ruleAreaPackageName: String get() = StringsE.ruleAreaPackageName
val ruleAreaServerRuntime: String get() = StringsE.ruleAreaServerRuntime
val ruleAreaSslIgnore: String get() = StringsE.ruleAreaSslIgnore
val ruleAreaUserScripts: String get() = StringsE.ruleAreaUserScripts
val ruleFixActivation: String get() = StringsE.ruleFixActivation
val ruleFixApkEncryption: String get() = StringsE.ruleFixApkEncryption
val ruleFixAutostart: String get() = StringsE.ruleFixAutostart
val ruleFixBrowserDisguise: String get() = StringsE.ruleFixBrowserDisguise
val ruleFixDeviceDisguise: String get() = StringsE.ruleFixDeviceDisguise
val ruleFixExtensions: String get() = StringsE.ruleFixExtensions
val ruleFixPackageName: String get() = StringsE.ruleFixPackageName
val ruleFixServerRuntime: String get() = StringsE.ruleFixServerRuntime
val ruleFixSslIgnore: String get() = StringsE.ruleFixSslIgnore
val ruleFixUserScripts: String get() = StringsE.ruleFixUserScripts
val rulePathActivation: String get() = StringsE.rulePathActivation
val rulePathApkEncryption: String get() = StringsE.rulePathApkEncryption
val rulePathAutostart: String get() = StringsE.rulePathAutostart
val rulePathBrowserDisguise: String get() = StringsE.rulePathBrowserDisguise
val rulePathDeviceDisguise: String get() = StringsE.rulePathDeviceDisguise
val rulePathExtensions: String get() = StringsE.rulePathExtensions
val rulePathPackageName: String get() = StringsE.rulePathPackageName
val rulePathServerRuntime: String get() = StringsE.rulePathServerRuntime
val rulePathSslIgnore: String get() = StringsE.rulePathSslIgnore
val rulePathUserScripts: String get() = StringsE.rulePathUserScripts
/**
 * rulesCount shares the rule prefix but reads from StringsB, so the group cannot be inferred from
 * a key's prefix alone.
 */
val rulesCount: String get() = StringsB.rulesCount
val run: String get() = StringsC.run
/**
 * The runAt keys read from StringsE, while the similarly named runTimeDoc keys a few lines down
 * read from StringsB.
 */
val runAtEnd: String get() = StringsE.runAtEnd
val runAtIdle: String get() = StringsE.runAtIdle
val runAtStart: String get() = StringsE.runAtStart
val runComposerInstall: String get() = StringsE.runComposerInstall
val runNpmInstall: String get() = StringsE.runNpmInstall
val runPipInstall: String get() = StringsE.runPipInstall
/**
 * Each runTimeDoc label has a Desc partner read from the same StringsB group, giving three label
 * and description pairs for Start, Idle and End.
 */
val runTimeDocEnd: String get() = StringsB.runTimeDocEnd
val runTimeDocEndDesc: String get() = StringsB.runTimeDocEndDesc
val runTimeDocIdle: String get() = StringsB.runTimeDocIdle
val runTimeDocIdleDesc: String get() = StringsB.runTimeDocIdleDesc
val runTimeDocStart: String get() = StringsB.runTimeDocStart
val runTimeDocStartDesc: String get() = StringsB.runTimeDocStartDesc
/**
 * runtimeDepsSubtitle reads from StringsE, while its paired runtimeDepsTitle on the next line
 * reads from StringsA. Moving either to another group means editing only its own getter, since
 * neither refers to the other.
 */
val runtimeDepsSubtitle: String get() = StringsE.runtimeDepsSubtitle
val runtimeDepsTitle: String get() = StringsA.runtimeDepsTitle
val runtimeDownloadChannel: String get() = StringsE.runtimeDownloadChannel
val runtimeDownloadChannelDesc: String get() = StringsE.runtimeDownloadChannelDesc
/**
 * The runtime names for Go, Node.js, PHP, PHP with SQLite and Python all read from StringsA. The
 * runtime messages between them, such as runtimeLicenseNote and runtimePortAllocFailed, read from
 * StringsE.
 */
val runtimeGoBinary: String get() = StringsA.runtimeGoBinary
val runtimeLicenseNote: String get() = StringsE.runtimeLicenseNote
val runtimeLicensesSection: String get() = StringsE.runtimeLicensesSection
val runtimeNodeJs: String get() = StringsA.runtimeNodeJs
val runtimeNotReadyDownloadDeps: String get() = StringsE.runtimeNotReadyDownloadDeps
val runtimePhp: String get() = StringsA.runtimePhp
val runtimePhpSqlite: String get() = StringsA.runtimePhpSqlite
val runtimePortAllocFailed: String get() = StringsE.runtimePortAllocFailed
val runtimePython: String get() = StringsA.runtimePython
val saepPolicyHint: String get() = StringsB.saepPolicyHint
val saepPolicyTitle: String get() = StringsB.saepPolicyTitle
/**
 * Most sample keys read from StringsD. The exceptions are sampleAppCreated and sampleAppName here
 * (StringsE), sampleLyricsText (StringsB) and sampleProjects (StringsC).
 */
val sampleAppCreated: String get() = StringsE.sampleAppCreated
val sampleAppName: String get() = StringsE.sampleAppName
/**
 * Each sample comes as a Name and Desc pair, and each language family adds one Subtitle key, so a
 * new sample needs both halves of the pair to exist in StringsD.
 */
val sampleGoEchoDesc: String get() = StringsD.sampleGoEchoDesc
val sampleGoEchoName: String get() = StringsD.sampleGoEchoName
val sampleGoFiberDesc: String get() = StringsD.sampleGoFiberDesc
val sampleGoFiberName: String get() = StringsD.sampleGoFiberName
val sampleGoGinDesc: String get() = StringsD.sampleGoGinDesc
val sampleGoGinName: String get() = StringsD.sampleGoGinName
val sampleGoSubtitle: String get() = StringsD.sampleGoSubtitle
val sampleLyricsText: String get() = StringsB.sampleLyricsText
val sampleNodeExpressDesc: String get() = StringsD.sampleNodeExpressDesc
val sampleNodeExpressName: String get() = StringsD.sampleNodeExpressName
val sampleNodeFastifyDesc: String get() = StringsD.sampleNodeFastifyDesc
val sampleNodeFastifyName: String get() = StringsD.sampleNodeFastifyName
val sampleNodeKoaDesc: String get() = StringsD.sampleNodeKoaDesc
val sampleNodeKoaName: String get() = StringsD.sampleNodeKoaName
val sampleNodeSubtitle: String get() = StringsD.sampleNodeSubtitle
val samplePhpLaravelDesc: String get() = StringsD.samplePhpLaravelDesc
val samplePhpLaravelName: String get() = StringsD.samplePhpLaravelName
val samplePhpSlimDesc: String get() = StringsD.samplePhpSlimDesc
val samplePhpSlimName: String get() = StringsD.samplePhpSlimName
val samplePhpSubtitle: String get() = StringsD.samplePhpSubtitle
val samplePhpVanillaDesc: String get() = StringsD.samplePhpVanillaDesc
val samplePhpVanillaName: String get() = StringsD.samplePhpVanillaName
val sampleProjects: String get() = StringsC.sampleProjects
val samplePythonDjangoDesc: String get() = StringsD.samplePythonDjangoDesc
val samplePythonDjangoName: String get() = StringsD.samplePythonDjangoName
val samplePythonFastapiDesc: String get() = StringsD.samplePythonFastapiDesc
val samplePythonFastapiName: String get() = StringsD.samplePythonFastapiName
val samplePythonFlaskDesc: String get() = StringsD.samplePythonFlaskDesc
val samplePythonFlaskName: String get() = StringsD.samplePythonFlaskName
val samplePythonSubtitle: String get() = StringsD.samplePythonSubtitle
val sampleReactTodoDesc: String get() = StringsD.sampleReactTodoDesc
val sampleReactTodoName: String get() = StringsD.sampleReactTodoName
/**
 * The sampleTag keys are shared labels not tied to one sample, all read from StringsD.
 */
val sampleTagAdmin: String get() = StringsD.sampleTagAdmin
val sampleTagAsgi: String get() = StringsD.sampleTagAsgi
val sampleTagBlog: String get() = StringsD.sampleTagBlog
val sampleTagEcommerce: String get() = StringsD.sampleTagEcommerce
val sampleTagHighPerf: String get() = StringsD.sampleTagHighPerf
val sampleTagLightweight: String get() = StringsD.sampleTagLightweight
val sampleTagMiddleware: String get() = StringsD.sampleTagMiddleware
val sampleTagMinimalApi: String get() = StringsD.sampleTagMinimalApi
val sampleTagMvc: String get() = StringsD.sampleTagMvc
val sampleTagNoFramework: String get() = StringsD.sampleTagNoFramework
val sampleTagOpenapi: String get() = StringsD.sampleTagOpenapi
val sampleTagOrm: String get() = StringsD.sampleTagOrm
val sampleTagPortfolio: String get() = StringsD.sampleTagPortfolio
val sampleTagResponsive: String get() = StringsD.sampleTagResponsive
val sampleTagRest: String get() = StringsD.sampleTagRest
val sampleTagSqlite: String get() = StringsD.sampleTagSqlite
val sampleTagWsgi: String get() = StringsD.sampleTagWsgi
val sampleVueCounterDesc: String get() = StringsD.sampleVueCounterDesc
val sampleVueCounterName: String get() = StringsD.sampleVueCounterName
/**
 * sampleVueCounterTagReactive is a tag key scoped by name to one sample, yet it reads from
 * StringsD like the shared sampleTag keys.
 */
val sampleVueCounterTagReactive: String get() = StringsD.sampleVueCounterTagReactive
val sampleWeatherAppDesc: String get() = StringsD.sampleWeatherAppDesc
val sampleWeatherAppName: String get() = StringsD.sampleWeatherAppName
val sampleWpBlogDesc: String get() = StringsD.sampleWpBlogDesc
val sampleWpBlogName: String get() = StringsD.sampleWpBlogName
val sampleWpPortfolioDesc: String get() = StringsD.sampleWpPortfolioDesc
val sampleWpPortfolioName: String get() = StringsD.sampleWpPortfolioName
val sampleWpSubtitle: String get() = StringsD.sampleWpSubtitle
val sampleWpWooDesc: String get() = StringsD.sampleWpWooDesc
val sampleWpWooName: String get() = StringsD.sampleWpWooName
/**
 * The save keys are spread over four groups. For example, save reads from StringsA,
 * saveAsSchemeTitle from StringsB, saveNetworkPreset from StringsC and saveFailedCannotProcessHtml
 * from StringsE.
 */
val save: String get() = StringsA.save
val saveAsSchemeTitle: String get() = StringsB.saveAsSchemeTitle
val saveFailed: String get() = StringsA.saveFailed
val saveFailedCannotProcessHtml: String get() = StringsE.saveFailedCannotProcessHtml
val saveFailedNoHtmlInZip: String get() = StringsE.saveFailedNoHtmlInZip
/**
 * The getter hands back the group's text unchanged, so anything a caller adds to it, such as a
 * reason, is done by the caller after this read.
 */
val saveFailedWithReason: String get() = StringsA.saveFailedWithReason
val saveFile: String get() = StringsE.saveFile
val saveLrc: String get() = StringsA.saveLrc
/**
 * The three saveNetworkPreset keys all read from StringsC and are the only save entries in that
 * group.
 */
val saveNetworkPreset: String get() = StringsC.saveNetworkPreset
val saveNetworkPresetHint: String get() = StringsC.saveNetworkPresetHint
val saveNetworkPresetTitle: String get() = StringsC.saveNetworkPresetTitle
val saveSuccess: String get() = StringsA.saveSuccess
val savedIcons: String get() = StringsA.savedIcons
/**
 * savedModels reads from StringsC, while the neighbouring savedIcons and savedTo read from
 * StringsA.
 */
val savedModels: String get() = StringsC.savedModels
val savedTo: String get() = StringsA.savedTo
val savedToGallery: String get() = StringsB.savedToGallery
val saving: String get() = StringsA.saving
val savingImage: String get() = StringsA.savingImage
val savingImageToGallery: String get() = StringsA.savingImageToGallery
val savingToGallery: String get() = StringsA.savingToGallery
val savingVideo: String get() = StringsA.savingVideo
val savingVideoToGallery: String get() = StringsA.savingVideoToGallery
val scanningProject: String get() = StringsA.scanningProject
/**
 * Both scheduled keys read from StringsC.
 */
val scheduledAutoStart: String get() = StringsC.scheduledAutoStart
val scheduledRepeat: String get() = StringsC.scheduledRepeat
val schemeName: String get() = StringsB.schemeName
/**
 * Every scrape key, together with scraperLongDesc, reads from StringsE.
 */
val scrapeAnalyzing: String get() = StringsE.scrapeAnalyzing
val scrapeComplete: String get() = StringsE.scrapeComplete
val scrapeDownloadingProgress: String get() = StringsE.scrapeDownloadingProgress
val scrapeFailed: String get() = StringsE.scrapeFailed
val scrapeNoHtmlFound: String get() = StringsE.scrapeNoHtmlFound
val scrapePackFailed: String get() = StringsE.scrapePackFailed
val scrapePackSuccess: String get() = StringsE.scrapePackSuccess
val scrapeRewritingPaths: String get() = StringsE.scrapeRewritingPaths
val scrapeStrategy: String get() = StringsE.scrapeStrategy
val scrapeTimeout: String get() = StringsE.scrapeTimeout
val scrapeTimeoutDesc: String get() = StringsE.scrapeTimeoutDesc
val scraperLongDesc: String get() = StringsE.scraperLongDesc
/**
 * The screenAwake keys read from StringsA, apart from screenAwakeTimeoutValue, which reads from
 * StringsE.
 */
val screenAwakeAlways: String get() = StringsA.screenAwakeAlways
val screenAwakeAlwaysDesc: String get() = StringsA.screenAwakeAlwaysDesc
val screenAwakeBatteryWarning: String get() = StringsA.screenAwakeBatteryWarning
val screenAwakeModeLabel: String get() = StringsA.screenAwakeModeLabel
val screenAwakeOff: String get() = StringsA.screenAwakeOff
val screenAwakeOffDesc: String get() = StringsA.screenAwakeOffDesc
val screenAwakeTimed: String get() = StringsA.screenAwakeTimed
val screenAwakeTimedDesc: String get() = StringsA.screenAwakeTimedDesc
val screenAwakeTimedHint: String get() = StringsA.screenAwakeTimedHint
val screenAwakeTimeoutLabel: String get() = StringsA.screenAwakeTimeoutLabel
val screenAwakeTimeoutValue: String get() = StringsE.screenAwakeTimeoutValue
/**
 * The three screenBrightness keys all read from StringsA.
 */
val screenBrightnessAuto: String get() = StringsA.screenBrightnessAuto
val screenBrightnessLabel: String get() = StringsA.screenBrightnessLabel
val screenBrightnessManual: String get() = StringsA.screenBrightnessManual
/**
 * Every script key reads from StringsD, including the paired Required and Placeholder keys for
 * both name and code.
 */
val scriptClearCode: String get() = StringsD.scriptClearCode
val scriptCode: String get() = StringsD.scriptCode
val scriptCodePlaceholder: String get() = StringsD.scriptCodePlaceholder
val scriptCodeRequired: String get() = StringsD.scriptCodeRequired
val scriptEnabled: String get() = StringsD.scriptEnabled
val scriptFileLoaded: String get() = StringsD.scriptFileLoaded
val scriptImportFile: String get() = StringsD.scriptImportFile
val scriptName: String get() = StringsD.scriptName
val scriptNamePlaceholder: String get() = StringsD.scriptNamePlaceholder
val scriptNameRequired: String get() = StringsD.scriptNameRequired
val scriptRunAt: String get() = StringsD.scriptRunAt
val scriptViewCode: String get() = StringsD.scriptViewCode
/**
 * The scrollMemory title and description both read from StringsE.
 */
val scrollMemoryDesc: String get() = StringsE.scrollMemoryDesc
val scrollMemoryTitle: String get() = StringsE.scrollMemoryTitle
/**
 * search, searchApps and searchFailed read from StringsA, while searchModels at the end reads from
 * StringsC.
 */
val search: String get() = StringsA.search
val searchApps: String get() = StringsA.searchApps
val searchFailed: String get() = StringsA.searchFailed
val searchModels: String get() = StringsC.searchModels
}
