/*
 * Gathers the app's UI text behind one object, so callers write Strings.name without knowing which
 * source holds each entry. Every property is a custom getter with no backing field, so each read
 * evaluates its right-hand side again, against either `strings` or one of StringsA through
 * StringsE. Nothing is cached here. Control goes from the caller, through the getter, to the
 * source member, and the caller receives whatever that member yields at the moment of the read.
 * The object keeps no state of its own and needs no setup or call order beyond what its sources
 * need.
 */
package com.brimevo.core.i18n

/**
 * 全局字符串访问器
 * 
 * 使用方式:
 * ```kotlin
 * Text(Strings.cancel)
 * ```
 */
object Strings {
    
    // ==================== 通用 ====================
    val ok get() = strings.ok
    /**
     * cancel reads from StringsA while most neighbours read from `strings`. Only this right-hand
     * side decides which source answers, and callers using Strings.cancel never see the
     * difference. To move an entry to another source, edit just this expression. The new source
     * must declare a member of the same name with a compatible type, or compilation fails.
     */
    val cancel get() = StringsA.cancel
    val save get() = strings.save
    val delete get() = strings.delete
    val edit get() = strings.edit
    val add get() = strings.add
    /**
     * clear and close, like cancel, resolve through StringsA. The property's type is inferred from
     * that member, so a change to the member's type in StringsA also changes what Strings.clear
     * returns to every caller.
     */
    val clear get() = StringsA.clear
    val confirm get() = strings.confirm
    val close get() = StringsA.close
    val back get() = strings.back
    val next get() = strings.next
    val done get() = strings.done
    val loading get() = strings.loading
    val error get() = strings.error
    val success get() = strings.success
    val warning get() = strings.warning
    /**
     * cdClose and cdBack are the first entries here taken from StringsE. A property name can be
     * declared only once in this object, so these cannot share a name with the cd entries further
     * down; Kotlin rejects duplicate property names at compile time.
     */
    val cdClose get() = StringsE.cdClose
    val cdBack get() = StringsE.cdBack
    /**
     * Worked trace: for `Text(Strings.copiedToClipboard)`, the getter runs during that call and
     * returns strings.copiedToClipboard as `strings` stands then. Two reads evaluate `strings`
     * twice, so if `strings` yields something else between them, the two results can differ.
     */
    val copiedToClipboard get() = strings.copiedToClipboard

    val dismiss get() = strings.dismiss
    val remove get() = strings.remove
    /**
     * clearAll reads from StringsB, although the entries around it read from `strings`. The
     * grouping in this section follows the setting the text is used in, not the source that
     * supplies it.
     */
    val clearAll get() = StringsB.clearAll
    val share get() = strings.share
    val select get() = strings.select
    val custom get() = strings.custom
    val usingDefault get() = strings.usingDefault
    val selected get() = strings.selected
    val noSelection get() = strings.noSelection
    val defaultPackage get() = strings.defaultPackage
    val loadingPackageList get() = strings.loadingPackageList
    val unknownProgress get() = strings.unknownProgress
    val unknownStep get() = strings.unknownStep
    val failed get() = strings.failed
    /**
     * From cache down to chooseBrowser the source changes in runs: StringsA, then StringsB, then
     * StringsE. Declaration order inside the object has no runtime effect. Each getter resolves on
     * its own, so entries can be reordered or regrouped freely.
     */
    val cache get() = StringsA.cache
    val clean get() = StringsA.clean
    val closeDialog get() = StringsA.closeDialog
    val chars get() = StringsA.chars
    val code get() = StringsB.code
    val coding get() = StringsB.coding
    val collapse get() = StringsB.collapse
    val collapseText get() = StringsE.collapseText
    val clearText get() = StringsE.clearText
    val chooseBrowser get() = StringsE.chooseBrowser

    
    // ==================== 编辑器 ====================
    val codeEditorTitle get() = StringsE.codeEditorTitle
    /**
     * This and every entry down to codeEditorFileTooLarge, including codeEditorTitle above, read
     * from StringsE. A new codeEditor entry added here compiles only once StringsE declares a
     * member with the same name.
     */
    val codeEditorFind get() = StringsE.codeEditorFind
    val codeEditorReplace get() = StringsE.codeEditorReplace
    val codeEditorReplaceAll get() = StringsE.codeEditorReplaceAll
    val codeEditorFindHint get() = StringsE.codeEditorFindHint
    val codeEditorReplaceHint get() = StringsE.codeEditorReplaceHint
    val codeEditorMatchCase get() = StringsE.codeEditorMatchCase
    val codeEditorFindPrev get() = StringsE.codeEditorFindPrev
    val codeEditorFindNext get() = StringsE.codeEditorFindNext
    val codeEditorSoftWrap get() = StringsE.codeEditorSoftWrap
    val codeEditorBinaryFile get() = StringsE.codeEditorBinaryFile
    val codeEditorNoMatches get() = StringsE.codeEditorNoMatches
    val codeEditorFileTooLarge get() = StringsE.codeEditorFileTooLarge
    
    // ==================== 错误类型 ====================
    val errorTypeCompile get() = strings.errorTypeCompile
    /**
     * The error-type entries and buildFixSuggestion all read from `strings`. Because the getters
     * return the source value unchanged, any placeholders or formatting inside that value reach
     * the caller untouched and must be filled in by the caller.
     */
    val errorTypeConfig get() = strings.errorTypeConfig
    val errorTypeInput get() = strings.errorTypeInput
    val errorTypeOutput get() = strings.errorTypeOutput
    val buildFixSuggestion get() = strings.buildFixSuggestion

    // ==================== 首页 ====================
    val webApps get() = strings.webApps
    /**
     * The home-screen entries resolve through `strings` and carry no logic of their own. An entry
     * that is no longer used can be removed from here without affecting any other getter.
     */
    val multiWebView get() = strings.multiWebView
    val noApps get() = strings.noApps
    val createApp get() = strings.createApp

    // ==================== 应用 ====================
    val example get() = strings.example
    val useExample get() = strings.useExample
    val addDomain get() = strings.addDomain
    /**
     * The application section spans four sources. example, useExample and addDomain come from
     * `strings`, canBuildFrontend and checkingEnv from StringsA, bundledLibrariesSection from
     * StringsE, and chatEndpoint and chineseSeparator from StringsC.
     */
    val canBuildFrontend get() = StringsA.canBuildFrontend
    val checkingEnv get() = StringsA.checkingEnv
    val bundledLibrariesSection get() = StringsE.bundledLibrariesSection
    val chatEndpoint get() = StringsC.chatEndpoint
    val chineseSeparator get() = StringsC.chineseSeparator

    // ==================== 分类 ====================
    val allApps get() = strings.allApps

    /**
     * uncategorized reads from `strings`, category from StringsB, and the remaining category
     * entries from StringsD. A single section can depend on three sources at once, so removing an
     * entry from any one of them breaks compilation here.
     */
    val uncategorized get() = strings.uncategorized
    val category get() = StringsB.category
    val categoryIcon get() = StringsD.categoryIcon
    val categoryName get() = StringsD.categoryName
    val categoryNamePlaceholder get() = StringsD.categoryNamePlaceholder
    val categoriesEmptyHint get() = StringsD.categoriesEmptyHint

    
    // ==================== 新增字符串 ====================
    val originalImage get() = strings.originalImage
    /**
     * In this section most entries read from `strings`. The exceptions are cannotOpenBrowser,
     * cannotOpenLink, cannotOpenInBrowser, codeLength, codeTooShort, changeImage and clearImage,
     * which read from StringsA, and cannotOpenImage, which reads from StringsC. Check the
     * right-hand side before editing.
     */
    val addCategory get() = strings.addCategory
    val searchTitle get() = strings.searchTitle
    val searchHint get() = strings.searchHint
    val cannotOpenBrowser get() = StringsA.cannotOpenBrowser
    val confirmNoHost get() = strings.confirmNoHost
    val addHostsEntry get() = strings.addHostsEntry
    val addHostsEntryDesc get() = strings.addHostsEntryDesc
    val hostTemplate get() = strings.hostTemplate
    val ipAddress get() = strings.ipAddress
    val hostname get() = strings.hostname
    val cannotOpenLink get() = StringsA.cannotOpenLink
    val noHistoryAction get() = strings.noHistoryAction
    val openInBrowser get() = strings.openInBrowser
    val cannotOpenInBrowser get() = StringsA.cannotOpenInBrowser
    val copy get() = strings.copy
    val exit get() = strings.exit
    val sourceAppType get() = strings.sourceAppType
    val frontendSourceTab get() = strings.frontendSourceTab
    val translationSourceTab get() = strings.translationSourceTab
    val incomingDataDetected get() = strings.incomingDataDetected
    val incomingDataDetectedDesc get() = strings.incomingDataDetectedDesc
    val fillProjectName get() = strings.fillProjectName
    val unknownError get() = strings.unknownError
    val buildCaptchaTitle get() = strings.buildCaptchaTitle
    val buildCaptchaDesc get() = strings.buildCaptchaDesc
    val verificationCode get() = strings.verificationCode
    val codeLength get() = StringsA.codeLength
    val codeTooShort get() = StringsA.codeTooShort
    val enterCode get() = strings.enterCode
    val verifying get() = strings.verifying
    val invalidCaptcha get() = strings.invalidCaptcha
    val changeImage get() = StringsA.changeImage
    val clearImage get() = StringsA.clearImage
    val cropImage get() = strings.cropImage
    val imageTooSmall get() = strings.imageTooSmall
    val cannotOpenImage get() = StringsC.cannotOpenImage
    val requiresConfig get() = strings.requiresConfig
    val mode get() = strings.mode
    val legacy get() = strings.legacy
    val fileManagerTitle get() = strings.fileManagerTitle
    val openBackupFolder get() = strings.openBackupFolder
    val aboutBuildType get() = strings.aboutBuildType
    val monetizationDesc get() = strings.monetizationDesc
    val adminPayHint get() = strings.adminPayHint
    val aboutDesc get() = strings.aboutDesc
    val myServer get() = strings.myServer
    val publicServer get() = strings.publicServer
    val releaseNotesTitle get() = strings.releaseNotesTitle
    val adBlockEnabledDesc get() = strings.adBlockEnabledDesc
    val adBlockDisabledDesc get() = strings.adBlockDisabledDesc
    val adBlockDisabledMsg get() = strings.adBlockDisabledMsg
    val matureContentFilterEnabledDesc get() = strings.matureContentFilterEnabledDesc
    val matureContentFilterEnabledMsg get() = strings.matureContentFilterEnabledMsg
    val matureContentFilterDisabledDesc get() = strings.matureContentFilterDisabledDesc
    val matureContentFilterDisabledMsg get() = strings.matureContentFilterDisabledMsg
    val appListBriefDesc get() = strings.appListBriefDesc
    val appListDetailedDesc get() = strings.appListDetailedDesc

    // ==================== 项目导入 ====================
    val importProject get() = strings.importProject
    /**
     * Every entry in the project import section, from importProject through
     * invalidBackupFormatDesc, reads from `strings`. The paired Title/Desc and mode/modeDesc names
     * are separate getters, and each reads its own member.
     */
    val importProjectDesc get() = strings.importProjectDesc
    val selectBackupFile get() = strings.selectBackupFile
    val selectedFile get() = strings.selectedFile
    val backupFileHint get() = strings.backupFileHint
    val importMode get() = strings.importMode
    val modeReplace get() = strings.modeReplace
    val modeReplaceDesc get() = strings.modeReplaceDesc
    val modeSkip get() = strings.modeSkip
    val modeSkipDesc get() = strings.modeSkipDesc
    val modeRename get() = strings.modeRename
    val modeRenameDesc get() = strings.modeRenameDesc
    val importBundledWebAppsTitle get() = strings.importBundledWebAppsTitle
    val importBundledWebAppsDesc get() = strings.importBundledWebAppsDesc
    val importBundledWebApps get() = strings.importBundledWebApps
    val importBundledWebAppsConfirm get() = strings.importBundledWebAppsConfirm
    val selectBundledZip get() = strings.selectBundledZip
    val selectBundledZipRequired get() = strings.selectBundledZipRequired
    val importAsPrompt get() = strings.importAsPrompt
    val importAsTitle get() = strings.importAsTitle
    val importAsHint get() = strings.importAsHint
    val importPromptAction get() = strings.importPromptAction
    val importPlaceholderTitle get() = strings.importPlaceholderTitle
    val importPlaceholderDesc get() = strings.importPlaceholderDesc
    val selectBuildBackupFile get() = strings.selectBuildBackupFile
    val buildBackupFileHint get() = strings.buildBackupFileHint
    val importBuild get() = strings.importBuild
    val selectBackupFileRequired get() = strings.selectBackupFileRequired
    val preparingImport get() = strings.preparingImport
    val readingBackupFile get() = strings.readingBackupFile
    val preparingFiles get() = strings.preparingFiles
    val importingApps get() = strings.importingApps
    val restoringWebApps get() = strings.restoringWebApps
    val importingExtensions get() = strings.importingExtensions
    val extensionFiles get() = strings.extensionFiles
    val importingData get() = strings.importingData
    val dataFiles get() = strings.dataFiles
    val importingGame get() = strings.importingGame
    val gameFiles get() = strings.gameFiles
    val importingMedia get() = strings.importingMedia
    val mediaFiles get() = strings.mediaFiles
    val originalFile get() = strings.originalFile
    val originalFileHash get() = strings.originalFileHash
    val invalidBackupFormat get() = strings.invalidBackupFormat
    val invalidBackupFormatDesc get() = strings.invalidBackupFormatDesc

    // ==================== 截帧动画 ====================
    val frameAnimationTitle get() = strings.frameAnimationTitle
    /**
     * All frame-animation entries, down to fromCapturedVideos, resolve through `strings`. Entries
     * such as segInfoFormat are passed through unchanged, so the caller is responsible for any
     * formatting.
     */
    val sectionBasic get() = strings.sectionBasic
    val frameSplitMethod get() = strings.frameSplitMethod
    val frameSplitGrid get() = strings.frameSplitGrid
    val frameSplitSpacing get() = strings.frameSplitSpacing
    val frameSplitAuto get() = strings.frameSplitAuto
    val frameExtractCount get() = strings.frameExtractCount
    val playbackMode get() = strings.playbackMode
    val loopOnce get() = strings.loopOnce
    val loopForever get() = strings.loopForever
    val playbackFps get() = strings.playbackFps
    val triggerType get() = strings.triggerType
    val triggerAuto get() = strings.triggerAuto
    val triggerScroll get() = strings.triggerScroll
    val triggerClick get() = strings.triggerClick
    val srcMediaSegment get() = strings.srcMediaSegment
    val srcMediaWholeVideo get() = strings.srcMediaWholeVideo
    val srcMediaWholeGif get() = strings.srcMediaWholeGif
    val srcMediaUrl get() = strings.srcMediaUrl
    val densityGuide get() = strings.densityGuide
    val densityGuideShort get() = strings.densityGuideShort
    val densityUltraLight get() = strings.densityUltraLight
    val densityLight get() = strings.densityLight
    val densityMedium get() = strings.densityMedium
    val densityDense get() = strings.densityDense
    val segStart get() = strings.segStart
    val segEnd get() = strings.segEnd
    val segPlayRange get() = strings.segPlayRange
    val fileSizeUnknown get() = strings.fileSizeUnknown

    val equalPartsHint get() = strings.equalPartsHint
    val noSegRemoved get() = strings.noSegRemoved
    val segInfoFormat get() = strings.segInfoFormat
    val seekFrames get() = strings.seekFrames
    val segFullLength get() = strings.segFullLength
    val runtimeEngine get() = strings.runtimeEngine
    val ffmpegCodeEngine get() = strings.ffmpegCodeEngine
    val ffmpegEngineDesc get() = strings.ffmpegEngineDesc
    val videoSourcesTitle get() = strings.videoSourcesTitle
    val fromCapturedVideos get() = strings.fromCapturedVideos
    
    // 通用图标描述
    val cdCover get() = StringsE.cdCover
    /**
     * These getters, like cdCover above, all read from StringsE. Together with cdClose and cdBack
     * near the top, every cd entry in this object resolves through StringsE.
     */
    val cdForward get() = StringsE.cdForward
    val cdHome get() = StringsE.cdHome
    val cdMediaContent get() = StringsE.cdMediaContent
    val cdNext get() = StringsE.cdNext
    val cdPause get() = StringsE.cdPause
    val cdPlay get() = StringsE.cdPlay
    val cdPrevious get() = StringsE.cdPrevious
    val cdRefresh get() = StringsE.cdRefresh
    val cdSeekBack get() = StringsE.cdSeekBack
    val cdSeekForward get() = StringsE.cdSeekForward
    val cdSplashScreen get() = StringsE.cdSplashScreen

    // ==================== 语言切换 ====================
    val languageSettingsTitle get() = strings.languageSettingsTitle
    /**
     * Because these getters read again on every access, a caller that stores the returned value in
     * its own variable keeps that snapshot. A caller that reads Strings.languageChanged again
     * later gets whatever `strings` provides at that later moment.
     */
    val languageSettingsDesc get() = strings.languageSettingsDesc
    val selectLanguage get() = strings.selectLanguage
    val selectLanguageDesc get() = strings.selectLanguageDesc
    val languageChanged get() = strings.languageChanged

    /**
     * currentScript sits apart from the language entries but also reads from `strings`. Like every
     * property here, it has no setter, so callers can only read it.
     */
    val currentScript get() = strings.currentScript
    
    // ==================== 扩展模块分类 ====================
    val catAccessibility get() = StringsB.catAccessibility
    /**
     * Every extension-module category entry, from catAccessibility through catVideo, reads from
     * StringsB. Nothing in this object links these getters to any enum or list, so adding a
     * category means adding both the member in StringsB and a getter here.
     */
    val catAntiTracking get() = StringsB.catAntiTracking
    val catAudio get() = StringsB.catAudio
    val catAutomation get() = StringsB.catAutomation
    val catContentEnhance get() = StringsB.catContentEnhance
    val catContentFilter get() = StringsB.catContentFilter
    val catDataExtract get() = StringsB.catDataExtract
    val catDataSave get() = StringsB.catDataSave
    val catDeveloper get() = StringsB.catDeveloper
    val catFunctionEnhance get() = StringsB.catFunctionEnhance
    val catImage get() = StringsB.catImage
    val catInteraction get() = StringsB.catInteraction
    val catMedia get() = StringsB.catMedia
    val catNavigation get() = StringsB.catNavigation
    val catOther get() = StringsB.catOther
    val catReading get() = StringsB.catReading
    val catSecurity get() = StringsB.catSecurity
    val catShopping get() = StringsB.catShopping
    val catSocial get() = StringsB.catSocial
    val catStyleModifier get() = StringsB.catStyleModifier
    val catTheme get() = StringsB.catTheme
    val catTranslate get() = StringsB.catTranslate
    val catVideo get() = StringsB.catVideo

    // ==================== 能力分类 ====================
    val capabilityActivation get() = StringsC.capabilityActivation
    /**
     * All capability entries, from capabilityActivation through capabilityTextDesc, read from
     * StringsC. Most come as a name plus Hint pair. capabilityImageGen, capabilityMultimodal and
     * capabilityText pair with Desc instead, so callers must use the suffix each one actually has.
     */
    val capabilityActivationHint get() = StringsC.capabilityActivationHint
    val capabilityAdBlock get() = StringsC.capabilityAdBlock
    val capabilityAdBlockHint get() = StringsC.capabilityAdBlockHint
    val capabilityAnnouncement get() = StringsC.capabilityAnnouncement
    val capabilityAnnouncementHint get() = StringsC.capabilityAnnouncementHint
    val capabilityApkExport get() = StringsC.capabilityApkExport
    val capabilityApkExportHint get() = StringsC.capabilityApkExportHint
    val capabilityAppearanceMedia get() = StringsC.capabilityAppearanceMedia
    val capabilityAppearanceMediaHint get() = StringsC.capabilityAppearanceMediaHint
    val capabilityBasicInfo get() = StringsC.capabilityBasicInfo
    val capabilityBasicInfoHint get() = StringsC.capabilityBasicInfoHint
    val capabilityBrowserBehavior get() = StringsC.capabilityBrowserBehavior
    val capabilityBrowserBehaviorHint get() = StringsC.capabilityBrowserBehaviorHint
    val capabilityExtension get() = StringsC.capabilityExtension
    val capabilityExtensionHint get() = StringsC.capabilityExtensionHint
    val capabilityImageGen get() = StringsC.capabilityImageGen
    val capabilityImageGenDesc get() = StringsC.capabilityImageGenDesc
    val capabilityLab get() = StringsC.capabilityLab
    val capabilityLabHint get() = StringsC.capabilityLabHint
    val capabilityMultimodal get() = StringsC.capabilityMultimodal
    val capabilityMultimodalDesc get() = StringsC.capabilityMultimodalDesc
    val capabilityNetworkTrust get() = StringsC.capabilityNetworkTrust
    val capabilityNetworkTrustHint get() = StringsC.capabilityNetworkTrustHint
    val capabilityPermissions get() = StringsC.capabilityPermissions
    val capabilityPermissionsHint get() = StringsC.capabilityPermissionsHint
    val capabilityRuntimeControl get() = StringsC.capabilityRuntimeControl
    val capabilityRuntimeControlHint get() = StringsC.capabilityRuntimeControlHint
    val capabilitySplash get() = StringsC.capabilitySplash
    val capabilitySplashHint get() = StringsC.capabilitySplashHint
    val capabilityText get() = StringsC.capabilityText
    val capabilityTextDesc get() = StringsC.capabilityTextDesc

    // ==================== 渠道状态 ====================
    val channelAvailable get() = StringsA.channelAvailable
    /**
     * The four channel status entries all read from StringsA. No state is chosen here: the caller
     * picks which getter to read for the status it is showing.
     */
    val channelTesting get() = StringsA.channelTesting
    val channelUnavailable get() = StringsA.channelUnavailable
    val channelUntested get() = StringsA.channelUntested

    // ==================== 缓存清理 ====================
    val clearAppCacheConfirm get() = StringsD.clearAppCacheConfirm
    /**
     * The cache cleanup entries mix three sources. The clearAppCache entries and the hosts entries
     * come from StringsD, clearCacheConfirm and clearCacheTitle from StringsA, and
     * clearIncrementalCache from StringsE.
     */
    val clearAppCacheDone get() = StringsD.clearAppCacheDone
    val clearAppCacheMenu get() = StringsD.clearAppCacheMenu
    val clearAppCacheTitle get() = StringsD.clearAppCacheTitle
    val clearCacheConfirm get() = StringsA.clearCacheConfirm
    val clearCacheTitle get() = StringsA.clearCacheTitle
    val clearIncrementalCache get() = StringsE.clearIncrementalCache
    val clearHostsConfirm get() = StringsD.clearHostsConfirm
    val clearHostsRules get() = StringsD.clearHostsRules

    // ==================== 文件选择 ====================
    val cannotGetFileData get() = StringsA.cannotGetFileData
    /**
     * The file-selection entries are spread across StringsA, StringsB, StringsC and StringsE, one
     * getter at a time. Only the right-hand side shows which source must change when one of these
     * texts is edited.
     */
    val cannotWriteFile get() = StringsE.cannotWriteFile
    val clearFile get() = StringsC.clearFile
    val clickArrowToReorder get() = StringsB.clickArrowToReorder
    val clickToChangeOrClear get() = StringsA.clickToChangeOrClear
    val clickToSelectFile get() = StringsC.clickToSelectFile
    val clickToSelectImage get() = StringsA.clickToSelectImage
    val clickToSelectImageOrVideo get() = StringsC.clickToSelectImageOrVideo
    val clickToSelectOrUseButton get() = StringsC.clickToSelectOrUseButton
    val clickToSelectVideo get() = StringsA.clickToSelectVideo

    // ==================== 克隆安装 ====================
    val cloneInstall get() = StringsA.cloneInstall
    /**
     * The three clone-install entries read from StringsA.
     */
    val cloneInstallWarning get() = StringsA.cloneInstallWarning
    val cloneSuccess get() = StringsA.cloneSuccess

    // ==================== WebView 兼容 ====================
    val changeWebViewProvider get() = StringsD.changeWebViewProvider
    /**
     * The WebView compatibility entries draw on StringsD for the provider texts, StringsC for
     * detection bypass and cleartext traffic, StringsB for canvasProtection, and StringsE for the
     * clipboard and Cloudflare entries.
     */
    val changeWebViewProviderDesc get() = StringsD.changeWebViewProviderDesc
    val bypassWebViewDetection get() = StringsC.bypassWebViewDetection
    val canvasProtection get() = StringsB.canvasProtection
    val clipboardPolyfillDesc get() = StringsE.clipboardPolyfillDesc
    val clipboardPolyfillTitle get() = StringsE.clipboardPolyfillTitle
    val cloudflareCompatDesc get() = StringsE.cloudflareCompatDesc
    val cloudflareCompatModeAlways get() = StringsE.cloudflareCompatModeAlways
    val cloudflareCompatModeAuto get() = StringsE.cloudflareCompatModeAuto
    val cloudflareCompatModeLabel get() = StringsE.cloudflareCompatModeLabel
    val cloudflareCompatTitle get() = StringsE.cloudflareCompatTitle
    val cleartextTrafficAllowed get() = StringsC.cleartextTrafficAllowed
    val cleartextTrafficAllowedHint get() = StringsC.cleartextTrafficAllowedHint

    // ==================== 颜色 ====================
    val colorAmber get() = StringsB.colorAmber
    /**
     * Every colour name, from colorAmber through colorYellow, reads from StringsB. These getters
     * return only text, so any colour value shown beside them must come from elsewhere.
     */
    val colorBlack get() = StringsB.colorBlack
    val colorBlue get() = StringsB.colorBlue
    val colorBlueGrey get() = StringsB.colorBlueGrey
    val colorBrown get() = StringsB.colorBrown
    val colorCyan get() = StringsB.colorCyan
    val colorDarkTheme get() = StringsB.colorDarkTheme
    val colorDeepOrange get() = StringsB.colorDeepOrange
    val colorDeepPurple get() = StringsB.colorDeepPurple
    val colorGreen get() = StringsB.colorGreen
    val colorGrey get() = StringsB.colorGrey
    val colorIndigo get() = StringsB.colorIndigo
    val colorLightBlue get() = StringsB.colorLightBlue
    val colorLightGreen get() = StringsB.colorLightGreen
    val colorLightTheme get() = StringsB.colorLightTheme
    val colorLime get() = StringsB.colorLime
    val colorOrange get() = StringsB.colorOrange
    val colorPink get() = StringsB.colorPink
    val colorPurple get() = StringsB.colorPurple
    val colorRed get() = StringsB.colorRed
    val colorSelected get() = StringsB.colorSelected
    val colorTeal get() = StringsB.colorTeal
    val colorTransparent get() = StringsB.colorTransparent
    val colorWhite get() = StringsB.colorWhite
    val colorYellow get() = StringsB.colorYellow

    // ==================== 网络错误 ====================
    val happyEyeballsDesc get() = strings.happyEyeballsDesc
    /**
     * happyEyeballsDesc, happyEyeballsHint and cropResultNull read from `strings`.
     * certAliasPasswordRequired and cannotParseImage read from StringsC. The section heading does
     * not match where each entry is stored.
     */
    val happyEyeballsHint get() = strings.happyEyeballsHint
    val certAliasPasswordRequired get() = StringsC.certAliasPasswordRequired
    val cannotParseImage get() = StringsC.cannotParseImage
    val cropResultNull get() = strings.cropResultNull

    // ==================== 证书管理器 ====================
    val certKeySize get() = StringsC.certKeySize
    /**
     * All certificate-manager entries, including certKeySize above and the client certificate
     * entries below, read from StringsC.
     */
    val certAlias get() = StringsC.certAlias
    val certValidityYears get() = StringsC.certValidityYears
    val certCommonName get() = StringsC.certCommonName
    val certOrganization get() = StringsC.certOrganization
    val certOrganizationUnit get() = StringsC.certOrganizationUnit
    val certLocality get() = StringsC.certLocality
    val certState get() = StringsC.certState
    val certCountry get() = StringsC.certCountry
    val certCreateFailed get() = StringsC.certCreateFailed
    val certCreateSuccess get() = StringsC.certCreateSuccess
    val clientCertificateAuthTitle get() = StringsC.clientCertificateAuthTitle
    val clientCertificateAuthDescription get() = StringsC.clientCertificateAuthDescription

    /**
     * The loose entries from here through selectConfigFile each read the member of the same name
     * from `strings`. They have no section of their own, so where they sit has no effect on
     * behaviour.
     */
    val magicModuleToggleFailed get() = strings.magicModuleToggleFailed

    val effectCaptured get() = strings.effectCaptured

    val adjustSelectionAfterDelete get() = strings.adjustSelectionAfterDelete

    val devModeConfirmMsg get() = strings.devModeConfirmMsg

    // MagicModule dangerous code
    val dangerousCodeDetectedMsg get() = strings.dangerousCodeDetectedMsg

    val permissionDeniedDetail get() = strings.permissionDeniedDetail
    val selectMediaFile get() = strings.selectMediaFile
    val selectConfigFile get() = strings.selectConfigFile

    // UI layout/component strings
    val antiTrackingTabs get() = strings.antiTrackingTabs
    /**
     * antiTrackingTabs and magicCompatibilityMode pass through whatever `strings` holds. How that
     * value is split or laid out is left to the caller.
     */
    val magicCompatibilityMode get() = strings.magicCompatibilityMode

    // ==================== RuntimeConfig ====================
    val providerDisabledNotice get() = strings.providerDisabledNotice

    // ==================== 编译引擎声音提示 ====================
    val voiceCompileStartDetail get() = strings.voiceCompileStartDetail
    /**
     * The three compile voice-prompt detail entries, together with voiceCompileStartDetail, read
     * from `strings`. They are read at the moment they are used, not when the object is first
     * loaded.
     */
    val voiceCompileCompleteDetail get() = strings.voiceCompileCompleteDetail
    val voiceCompileFailDetail get() = strings.voiceCompileFailDetail
    
    // ==================== 构建引擎类型 ====================
    val buildEngineType get() = strings.buildEngineType
    /**
     * All build-engine entries read from `strings`. Each engine has a name getter and a Desc
     * getter, which the caller must read separately.
     */
    val buildEngineApk get() = strings.buildEngineApk
    val buildEngineApkDesc get() = strings.buildEngineApkDesc
    val buildEngineAab get() = strings.buildEngineAab
    val buildEngineAabDesc get() = strings.buildEngineAabDesc
    val buildEngineGradle get() = strings.buildEngineGradle
    val buildEngineGradleDesc get() = strings.buildEngineGradleDesc
    val buildEngineSelectHint get() = strings.buildEngineSelectHint

    // ==================== WebApp 运行时扩展 ====================
    val webAppRuntimeExtensionTitle get() = strings.webAppRuntimeExtensionTitle
    val webAppRuntimeExtensionDesc get() = strings.webAppRuntimeExtensionDesc
    val participatingModulesTitle get() = strings.participatingModulesTitle
    val participatingModulesDesc get() = strings.participatingModulesDesc
    val totalBundleSize get() = strings.totalBundleSize
    /**
     * requiredPermissionsTitle reads strings.requiresPermissions, so its property name differs
     * from the source member it uses. Renaming either side must keep this mapping in step, or
     * compilation fails.
     */
    val requiredPermissionsTitle get() = strings.requiresPermissions
    val requiredPermissionsDesc get() = strings.requiredPermissionsDesc

    // ==================== 相机权限 ====================
    val cameraAccessTitle get() = StringsE.cameraAccessTitle
    /**
     * Both camera-access entries read from StringsE.
     */
    val cameraAccessDesc get() = StringsE.cameraAccessDesc

    // ==================== 内置模块名称/描述 ====================
    val builtinAdBlock get() = strings.builtinAdBlock
    /**
     * builtinAdBlock and builtinAdBlockDesc read from `strings`. All the other built-in module
     * names and descriptions, from builtinWebAnalyzer through builtinUrlSwitcherDesc, read from
     * StringsC.
     */
    val builtinAdBlockDesc get() = strings.builtinAdBlockDesc
    val builtinWebAnalyzer get() = StringsC.builtinWebAnalyzer
    val builtinWebAnalyzerDesc get() = StringsC.builtinWebAnalyzerDesc
    val builtinPrivacyProtection get() = StringsC.builtinPrivacyProtection
    val builtinPrivacyProtectionDesc get() = StringsC.builtinPrivacyProtectionDesc
    val builtinVideoEnhancer get() = StringsC.builtinVideoEnhancer
    val builtinVideoEnhancerDesc get() = StringsC.builtinVideoEnhancerDesc
    val builtinMediaDownloader get() = StringsC.builtinMediaDownloader
    val builtinMediaDownloaderDesc get() = StringsC.builtinMediaDownloaderDesc
    val builtinPageMenu get() = StringsC.builtinPageMenu
    val builtinPageMenuDesc get() = StringsC.builtinPageMenuDesc
    val builtinUrlSwitcher get() = StringsC.builtinUrlSwitcher
    val builtinUrlSwitcherDesc get() = StringsC.builtinUrlSwitcherDesc

}
