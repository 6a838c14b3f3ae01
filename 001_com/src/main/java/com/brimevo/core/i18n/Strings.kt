package com.brimevo.core.i18n

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Single access point for UI text. Every member forwards to one of StringsA through StringsE, so
 * callers never need to know which of those holds a given key. Moving a key between them only
 * means changing the forwarding line here.
 */
object Strings {
    
    /**
     * Global fallback context（AppContext.applicationContext）.
     */
    @Volatile
    private var fallbackContext: Context? = null
    
    /**
     * Context localized from the currently selected `AppLanguage`, used for runtime text lookups.
     */
    @Volatile
    private var localizedContext: Context? = null

    /**
     * Starts as CHINESE until something writes a different language. It is held in Compose state
     * so composables reading currentLanguage recompose when it changes.
     */
    private val _currentLanguage = mutableStateOf(AppLanguage.CHINESE)
    /**
     * Read-only view of the language. Only this object can write _currentLanguage; everyone else
     * can just observe it.
     */
    val currentLanguage: State<AppLanguage> = _currentLanguage
    
    /** Version counter for localizedContext, bumped every time the lookup context is rebuilt. */
    private val contextVersion = mutableIntStateOf(0)
    
    /**
     * Binds the application context and rebuilds the localized lookup context for the given language.
     */
    fun attachContext(baseContext: Context, language: AppLanguage = lang) {
        // Only the application context is kept, never the context passed in. This stops the
        // singleton from holding on to an Activity after it is destroyed. It is stored before
        // localization is tried, so it is set even when the next step throws.
        fallbackContext = baseContext.applicationContext
        // Fall back to the plain application context when localization fails.
        localizedContext = try {
            // Rebuilds the lookup context for the requested language on every call, even if the
            // language has not changed. Calling this again after a language switch is what
            // refreshes the lookup context.
            LanguageManager.getInstance(baseContext).applyLanguage(baseContext, language)
        } catch (_: Exception) {
            // Only Exception is caught; an Error still propagates and leaves localizedContext
            // unchanged. On failure, lookups use the unlocalized application context instead of a
            // null one.
            baseContext.applicationContext
        }
        // Bumped after localizedContext is assigned, so anything reacting to the new version
        // already sees the new context. It runs on both the success and fallback paths, so every
        // attach counts as a rebuild. Because it is Compose int state, readers of it are
        // invalidated on each bump.
        contextVersion.intValue++
    }

    /**
     * Formatting helpers pass their arguments through unchanged. Placeholder order and number
     * formatting are decided by the target object, not here.
     */
    fun aiDataFormatError(preview: String): String = StringsE.aiDataFormatError(preview)

    fun aiErrBadRequest(detail: String): String = StringsE.aiErrBadRequest(detail)

    /**
     * code is forwarded as a plain Int, with no range check here.
     */
    fun aiErrHttp(code: Int, detail: String): String = StringsE.aiErrHttp(code, detail)

    fun appModifierResultCount(count: Int): String = StringsE.appModifierResultCount(count)

    /**
     * added and skipped are passed through separately. Any total shown is computed by StringsA,
     * not here.
     */
    fun batchImportResult(added: Int, skipped: Int): String = StringsA.batchImportResult(added, skipped)

    fun buildServiceRunning(appName: String): String = StringsE.buildServiceRunning(appName)

    /**
     * fallback is forwarded as-is. What StringsC returns for an unknown id is decided there, not
     * in this object.
     */
    fun builtinPluginDescription(id: String, fallback: String): String = StringsC.builtinPluginDescription(id, fallback)

    /**
     * Same forwarding contract as builtinPluginDescription. The id and fallback reach StringsC
     * untouched.
     */
    fun builtinPluginName(id: String, fallback: String): String = StringsC.builtinPluginName(id, fallback)

    fun chatEndpointDefaultHint(defaultEndpoint: String): String = StringsC.chatEndpointDefaultHint(defaultEndpoint)

    fun codeEditorCharCount(count: Int): String = StringsE.codeEditorCharCount(count)

    fun codeEditorLineCount(count: Int): String = StringsE.codeEditorLineCount(count)

    /**
     * line and col are forwarded exactly as given. Whether they start at zero or one is up to the
     * caller and StringsE.
     */
    fun codeEditorPosition(line: Int, col: Int): String = StringsE.codeEditorPosition(line, col)

    fun codeEditorSelectionCount(count: Int): String = StringsE.codeEditorSelectionCount(count)

    fun depConfirmClearCache(name: String): String = StringsE.depConfirmClearCache(name)

    fun depProjectCount(count: Int): String = StringsA.depProjectCount(count)

    /**
     * ready and total go through unchecked. Any ordering between them, such as ready not exceeding
     * total, is not enforced in this object.
     */
    fun depReadyOfTotal(ready: Int, total: Int): String = StringsE.depReadyOfTotal(ready, total)

    fun downloadFailed(label: String, detail: String): String = StringsE.downloadFailed(label, detail)

    /**
     * size is a Long, so values above Int range pass through without truncation.
     */
    fun downloadTooSmall(label: String, size: Long): String = StringsE.downloadTooSmall(label, size)

    fun downloadVersionMismatch(label: String, expected: String): String = StringsE.downloadVersionMismatch(label, expected)

    /**
     * Each property uses a getter rather than a stored value. The target is read again on every
     * access, so nothing is cached in this object and later reads are not frozen at the first
     * value.
     */
    val about: String get() = StringsA.about
    val aboutAppDescription: String get() = StringsA.aboutAppDescription
    val aboutFileReference: String get() = StringsA.aboutFileReference
    val absolutePathWarning: String get() = StringsE.absolutePathWarning
    val accentCamellia: String get() = StringsB.accentCamellia
    val accentCharcoalPink: String get() = StringsB.accentCharcoalPink
    val accentDeepSea: String get() = StringsB.accentDeepSea
    val accentDynamic: String get() = StringsB.accentDynamic
    val accentFrostCyan: String get() = StringsB.accentFrostCyan
    val accentInkAqua: String get() = StringsB.accentInkAqua
    val accentIvyViolet: String get() = StringsB.accentIvyViolet
    val accentMochaLatte: String get() = StringsB.accentMochaLatte
    val accentPeriwinkleMint: String get() = StringsB.accentPeriwinkleMint
    val accentRoyalPurple: String get() = StringsB.accentRoyalPurple
    val accentSakuraForest: String get() = StringsB.accentSakuraForest
    val accentSunsetHaze: String get() = StringsB.accentSunsetHaze
    val activate: String get() = StringsA.activate
    val activateApp: String get() = StringsA.activateApp
    val activated: String get() = StringsA.activated
    val activationCode: String get() = StringsB.activationCode
    val activationCodeCopied: String get() = StringsA.activationCodeCopied
    val activationCodeExample: String get() = StringsA.activationCodeExample
    val activationCodeExpired: String get() = StringsA.activationCodeExpired
    val activationCodeExpiryDays: String get() = StringsA.activationCodeExpiryDays
    val activationCodeType: String get() = StringsA.activationCodeType
    val activationCodeUsageExceeded: String get() = StringsA.activationCodeUsageExceeded
    val activationCodeValidUntil: String get() = StringsA.activationCodeValidUntil
    val activationCodeVerify: String get() = StringsA.activationCodeVerify
    val activationExpired: String get() = StringsA.activationExpired
    val activationModeLabel: String get() = StringsA.activationModeLabel
    val activationModeLocal: String get() = StringsA.activationModeLocal
    val activationModeRemote: String get() = StringsA.activationModeRemote
    val activationNeedsReverify: String get() = StringsA.activationNeedsReverify
    val activationSectionCodes: String get() = StringsA.activationSectionCodes
    /**
     * No declared type, so this property takes whatever type StringsA.activationSectionCodesCount
     * has. If that type changes, this one changes with it, and callers expecting a String may stop
     * compiling.
     */
    val activationSectionCodesCount get() = StringsA.activationSectionCodesCount
    val activationSectionCodesEmpty: String get() = StringsA.activationSectionCodesEmpty
    val activationSuccess: String get() = StringsA.activationSuccess
    val activationSuccessDetail: String get() = StringsA.activationSuccessDetail
    val activationSuccessHint: String get() = StringsA.activationSuccessHint
    val activationTime: String get() = StringsA.activationTime
    val activationTypeCombined: String get() = StringsA.activationTypeCombined
    val activationTypeCombinedDesc: String get() = StringsA.activationTypeCombinedDesc
    val activationTypePermanent: String get() = StringsA.activationTypePermanent
    val activationTypePermanentDesc: String get() = StringsA.activationTypePermanentDesc
    val activationTypeTimeLimited: String get() = StringsA.activationTypeTimeLimited
    val activationTypeTimeLimitedDesc: String get() = StringsA.activationTypeTimeLimitedDesc
    val activationTypeUsageLimited: String get() = StringsA.activationTypeUsageLimited
    val activationTypeUsageLimitedDesc: String get() = StringsA.activationTypeUsageLimitedDesc
    val adBlockAddMoreSources: String get() = StringsB.adBlockAddMoreSources
    val adBlockEnabledSourcesLabel: String get() = StringsB.adBlockEnabledSourcesLabel
    val adBlockNoDownloadedSourcesShort: String get() = StringsB.adBlockNoDownloadedSourcesShort
    val adBlockNoSubscriptionSelected: String get() = StringsB.adBlockNoSubscriptionSelected
    val adBlockRuleHint: String get() = StringsB.adBlockRuleHint
    val adBlockSelectSubscriptions: String get() = StringsB.adBlockSelectSubscriptions
    val adBlockSubscriptions: String get() = StringsB.adBlockSubscriptions
    val adBlockSubscriptionsCount: String get() = StringsB.adBlockSubscriptionsCount
    val adBlocking: String get() = StringsA.adBlocking
    val add: String get() = StringsA.add
    val addActivationCode: String get() = StringsA.addActivationCode
    val addApiKey: String get() = StringsC.addApiKey
    val addCategory: String get() = StringsD.addCategory
    val addImage: String get() = StringsA.addImage
    val addImageGenModelHint: String get() = StringsA.addImageGenModelHint
    val addModel: String get() = StringsC.addModel
    val addScript: String get() = StringsD.addScript
    val addSelectedModels: String get() = StringsC.addSelectedModels
    val advancedConfig: String get() = StringsE.advancedConfig
    val advancedFeatures: String get() = StringsD.advancedFeatures
    val advancedFeaturesDesc: String get() = StringsD.advancedFeaturesDesc
    val advancedFeaturesOff: String get() = StringsD.advancedFeaturesOff
    val advancedOptions: String get() = StringsB.advancedOptions
    val advancedSettings: String get() = StringsB.advancedSettings
    val agentAbortedHint: String get() = StringsB.agentAbortedHint
    val agentActionCancel: String get() = StringsB.agentActionCancel
    val agentActionSubmit: String get() = StringsB.agentActionSubmit
    val agentApkBuildMode: String get() = StringsB.agentApkBuildMode
    val agentApkInstall: String get() = StringsB.agentApkInstall
    val agentApkPackage: String get() = StringsB.agentApkPackage
    val agentApkShare: String get() = StringsB.agentApkShare
    val agentApkSize: String get() = StringsB.agentApkSize
    val agentApkVersion: String get() = StringsB.agentApkVersion
    val agentAppChangesFields: String get() = StringsB.agentAppChangesFields
    val agentAppChangesHeader: String get() = StringsB.agentAppChangesHeader
    val agentAppChangesKindCreate: String get() = StringsB.agentAppChangesKindCreate
    val agentAppChangesKindUpdate: String get() = StringsB.agentAppChangesKindUpdate
    val agentAppChangesOpen: String get() = StringsB.agentAppChangesOpen
    val agentAttachFailed: String get() = StringsB.agentAttachFailed
    val agentAttachFile: String get() = StringsB.agentAttachFile
    val agentAttachFolder: String get() = StringsB.agentAttachFolder
    val agentAttachImage: String get() = StringsB.agentAttachImage
    val agentAttachImporting: String get() = StringsB.agentAttachImporting
    val agentAttachTooltip: String get() = StringsB.agentAttachTooltip
    val agentAutoModeLabel: String get() = StringsB.agentAutoModeLabel
    val agentBuiltApks: String get() = StringsB.agentBuiltApks
    val agentChangesReviewClear: String get() = StringsB.agentChangesReviewClear
    val agentChangesReviewCollapse: String get() = StringsB.agentChangesReviewCollapse
    val agentChangesReviewExpand: String get() = StringsB.agentChangesReviewExpand
    val agentChangesReviewHeader: String get() = StringsB.agentChangesReviewHeader
    val agentChangesReviewUndoAll: String get() = StringsB.agentChangesReviewUndoAll
    val agentChangesReviewUndoOne: String get() = StringsB.agentChangesReviewUndoOne
    val agentChangesUndoneToast: String get() = StringsB.agentChangesUndoneToast
    val agentChoiceOtherHint: String get() = StringsB.agentChoiceOtherHint
    val agentChoiceTitle: String get() = StringsB.agentChoiceTitle
    val agentCodeCopy: String get() = StringsB.agentCodeCopy
    val agentCompactNow: String get() = StringsB.agentCompactNow
    val agentCompactSkipped: String get() = StringsB.agentCompactSkipped
    val agentCompactedAuto: String get() = StringsB.agentCompactedAuto
    val agentCompactedManual: String get() = StringsB.agentCompactedManual
    val agentCompacting: String get() = StringsB.agentCompacting
    val agentComposerHintIdle: String get() = StringsB.agentComposerHintIdle
    val agentComposerHintWorking: String get() = StringsB.agentComposerHintWorking
    val agentContextAllCategories: String get() = StringsB.agentContextAllCategories
    val agentContextAppsHeader: String get() = StringsB.agentContextAppsHeader
    val agentContextCapacity: String get() = StringsB.agentContextCapacity
    val agentContextCapacityHint: String get() = StringsB.agentContextCapacityHint
    val agentContextChipLabel: String get() = StringsB.agentContextChipLabel
    val agentContextEmpty: String get() = StringsB.agentContextEmpty
    val agentContextModulesHeader: String get() = StringsB.agentContextModulesHeader
    val agentContextOverflowCompacting: String get() = StringsB.agentContextOverflowCompacting
    val agentContextPickerDone: String get() = StringsB.agentContextPickerDone
    val agentContextPickerTitle: String get() = StringsB.agentContextPickerTitle
    val agentContinuing: String get() = StringsB.agentContinuing
    val agentCopyThinkingHeader: String get() = StringsE.agentCopyThinkingHeader
    val agentDesc: String get() = StringsB.agentDesc
    val agentDrawerPinned: String get() = StringsB.agentDrawerPinned
    val agentDrawerSearchHint: String get() = StringsB.agentDrawerSearchHint
    val agentEditingCancel: String get() = StringsB.agentEditingCancel
    val agentEditingHeader: String get() = StringsB.agentEditingHeader
    val agentEmptyFiles: String get() = StringsB.agentEmptyFiles
    val agentEmptyFilesHint: String get() = StringsB.agentEmptyFilesHint
    val agentEmptyResponse: String get() = StringsB.agentEmptyResponse
    val agentEmptySessions: String get() = StringsB.agentEmptySessions
    val agentEmptySessionsHint: String get() = StringsB.agentEmptySessionsHint
    val agentErrorPrefix: String get() = StringsB.agentErrorPrefix
    val agentFileBinaryPreview: String get() = StringsB.agentFileBinaryPreview
    val agentFileCopyPath: String get() = StringsB.agentFileCopyPath
    val agentFileDeleteConfirmMessage: String get() = StringsE.agentFileDeleteConfirmMessage
    val agentFileDeleteConfirmTitle: String get() = StringsE.agentFileDeleteConfirmTitle
    val agentFileNotFound: String get() = StringsB.agentFileNotFound
    val agentFileOpen: String get() = StringsB.agentFileOpen
    val agentFileOpenFailed: String get() = StringsB.agentFileOpenFailed
    val agentFileOpenWith: String get() = StringsB.agentFileOpenWith
    val agentFileSaved: String get() = StringsB.agentFileSaved
    val agentHomeRecentSeeAll: String get() = StringsB.agentHomeRecentSeeAll
    val agentHomeRecentTitle: String get() = StringsB.agentHomeRecentTitle
    val agentHomeStartersTitle: String get() = StringsB.agentHomeStartersTitle
    val agentHomeSubtitle: String get() = StringsB.agentHomeSubtitle
    val agentHomeTitle: String get() = StringsB.agentHomeTitle
    val agentHomeUntitledSession: String get() = StringsB.agentHomeUntitledSession
    val agentImageDesc: String get() = StringsB.agentImageDesc
    val agentJumpToLatest: String get() = StringsB.agentJumpToLatest
    /**
     * Declared type is left out, as for activationSectionCodesCount. The result type follows
     * StringsB.agentKeySwitched and is not fixed to String here.
     */
    val agentKeySwitched get() = StringsB.agentKeySwitched
    /**
     * Type is inferred from StringsB.agentKeysCooling, so it may differ from the String properties
     * around it.
     */
    val agentKeysCooling get() = StringsB.agentKeysCooling
    val agentKindChromeExtension: String get() = StringsB.agentKindChromeExtension
    val agentKindGallery: String get() = StringsB.agentKindGallery
    val agentKindGo: String get() = StringsB.agentKindGo

}
