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

    // ==================== Agent-related Strings ====================
    
    val aiIcon: String get() = StringsB.aiIcon
    /**
     * Each entry is a getter, not an initializer, so every read goes back to the holder and
     * nothing is stored in this object. Rewriting one as `val x = StringsB.x` would capture the
     * value once, when this object first loads, and later changes in the holder would not show up
     * here.
     */
    val aiGenerateLyrics: String get() = StringsB.aiGenerateLyrics
    val agentStarterPrompt1: String get() = StringsB.agentStarterPrompt1
    val agentStarterPrompt2: String get() = StringsB.agentStarterPrompt2
    val agentStarterPrompt3: String get() = StringsB.agentStarterPrompt3
    val agentStarterPrompt4: String get() = StringsB.agentStarterPrompt4
    /**
     * Unlike its neighbours, this entry's type is a function. The getter returns the holder's
     * function itself rather than a formatted string, so callers must call it with one Int and two
     * Long values to get text.
     */
    val agentRateLimitRetry: (Int, Long, Long) -> String get() = StringsB.agentRateLimitRetry
    val agentSaveArtifactSuffix: String get() = StringsB.agentSaveArtifactSuffix
    val agentSessionMessagesShort: String get() = StringsB.agentSessionMessagesShort
    val agentThinkingDoneSeconds: String get() = StringsB.agentThinkingDoneSeconds
    val aliasOptional: String get() = StringsB.aliasOptional
    val alias: String get() = StringsB.alias
    val allTag: String get() = StringsB.allTag
    val agentStopTooltip: String get() = StringsB.agentStopTooltip
    val agentSessionPin: String get() = StringsB.agentSessionPin
    val agentSessionUnpin: String get() = StringsB.agentSessionUnpin
    val agentDeleteSelected: String get() = StringsB.agentDeleteSelected
    val agentSlashHeader: String get() = StringsB.agentSlashHeader
    val agentMessageActionCopy: String get() = StringsB.agentMessageActionCopy
    val agentSaveAsAppChangeIcon: String get() = StringsB.agentSaveAsAppChangeIcon
    val agentSaveAsAppNameLabel: String get() = StringsB.agentSaveAsAppNameLabel
    val agentSaveAsAppPickIcon: String get() = StringsB.agentSaveAsAppPickIcon
    val agentModelSwitched: String get() = StringsB.agentModelSwitched
    val agentTitle: String get() = StringsB.agentTitle
    val agentNewSession: String get() = StringsB.agentNewSession
    val agentNewSessionAlreadyEmpty: String get() = StringsB.agentNewSessionAlreadyEmpty
    val noCompatibleChannels: String get() = StringsB.noCompatibleChannels
    val linuxElfDescription: String get() = StringsB.linuxElfDescription
    val agentKindHtml: String get() = StringsB.agentKindHtml
    val agentKindJsModule: String get() = StringsB.agentKindJsModule
    val agentKindMultiWeb: String get() = StringsB.agentKindMultiWeb
    val agentKindNodeJs: String get() = StringsB.agentKindNodeJs
    val agentKindPhp: String get() = StringsB.agentKindPhp
    val agentKindPython: String get() = StringsB.agentKindPython
    val agentKindReact: String get() = StringsB.agentKindReact
    val agentKindStyleModule: String get() = StringsB.agentKindStyleModule
    val agentKindUserScript: String get() = StringsB.agentKindUserScript
    val agentKindVue: String get() = StringsB.agentKindVue
    val agentManualModeLabel: String get() = StringsB.agentManualModeLabel
    val agentTabSessions: String get() = StringsB.agentTabSessions
    val agentTabFiles: String get() = StringsB.agentTabFiles
    val agentMissingApiKey: String get() = StringsB.agentMissingApiKey
    val agentMissingTextModel: String get() = StringsB.agentMissingTextModel
    val agentNoReadyApiKey: String get() = StringsB.agentNoReadyApiKey
    val agentPermissionAllow: String get() = StringsB.agentPermissionAllow
    val agentPermissionDeny: String get() = StringsB.agentPermissionDeny
    val agentPermissionAlways: String get() = StringsB.agentPermissionAlways
    val agentPermissionRequired: String get() = StringsB.agentPermissionRequired
    val agentTodoListHeader: String get() = StringsB.agentTodoListHeader
    val agentToolArgsLabel: String get() = StringsB.agentToolArgsLabel
    val agentToolResultLabel: String get() = StringsB.agentToolResultLabel
    val agentToolDenied: String get() = StringsB.agentToolDenied
    val agentPreviewNoFile: String get() = StringsB.agentPreviewNoFile
    val agentPreviewToolbarPrefix: String get() = StringsB.agentPreviewToolbarPrefix
    val agentPreviewSwitchTooltip: String get() = StringsB.agentPreviewSwitchTooltip
    val agentPreviewSwitchHeader: String get() = StringsB.agentPreviewSwitchHeader
    val agentPreviewSwitchEmpty: String get() = StringsB.agentPreviewSwitchEmpty
    val agentPreviewOpen: String get() = StringsB.agentPreviewOpen
    val agentPreviewTabIdle: String get() = StringsB.agentPreviewTabIdle
    val agentPreviewErrorsCount: String get() = StringsB.agentPreviewErrorsCount
    val agentPreviewWarningsCount: String get() = StringsB.agentPreviewWarningsCount
    val agentPreviewEmpty: String get() = StringsB.agentPreviewEmpty
    val agentPreviewClose: String get() = StringsB.agentPreviewClose
    val agentSaveDialogChooseLabel: String get() = StringsB.agentSaveDialogChooseLabel
    val agentSaveDialogTargetApp: String get() = StringsB.agentSaveDialogTargetApp
    val agentSaveDialogTargetModule: String get() = StringsB.agentSaveDialogTargetModule
    val agentModelPickerTitle: String get() = StringsB.agentModelPickerTitle
    val agentModelSearchHint: String get() = StringsB.agentModelSearchHint
    val agentModelPickerProviders: String get() = StringsB.agentModelPickerProviders
    val agentModelPickerModels: String get() = StringsB.agentModelPickerModels
    val agentThinkingTapToExpand: String get() = StringsB.agentThinkingTapToExpand
    val agentThinkingTapToCollapse: String get() = StringsB.agentThinkingTapToCollapse
    val agentModelChipLabel: String get() = StringsB.agentModelChipLabel
    /**
     * The holder is chosen for each entry, not for each section. This one reads from StringsE
     * although the entries around it read from StringsB, so adding or moving an entry means
     * checking which holder actually defines that name.
     */
    val agentSessionRename: String get() = StringsE.agentSessionRename
    val agentSessionRenameTitle: String get() = StringsE.agentSessionRenameTitle
    val agentSessionRenameHint: String get() = StringsE.agentSessionRenameHint
    val agentSessionExport: String get() = StringsE.agentSessionExport
    val agentPlanModeBadge: String get() = StringsB.agentPlanModeBadge
    val agentPlanModeExitTooltip: String get() = StringsB.agentPlanModeExitTooltip
    val agentSlashChipLabel: String get() = StringsB.agentSlashChipLabel
    val agentSlashClose: String get() = StringsB.agentSlashClose
    val agentMessageActionRegenerate: String get() = StringsB.agentMessageActionRegenerate
    val agentMessageActionDelete: String get() = StringsB.agentMessageActionDelete
    val agentSaveAsAppConfirm: String get() = StringsB.agentSaveAsAppConfirm
    val agentNotifRunning: String get() = StringsB.agentNotifRunning
    val agentNotifIdle: String get() = StringsB.agentNotifIdle
    val agentMessageActionCopyAll: String get() = StringsB.agentMessageActionCopyAll
    val agentMessageActionCopyOutput: String get() = StringsB.agentMessageActionCopyOutput
    val agentMessageActionEdit: String get() = StringsB.agentMessageActionEdit
    val agentToolViewFull: String get() = StringsE.agentToolViewFull
    val agentPlanAwaitingReview: String get() = StringsB.agentPlanAwaitingReview
    val agentPlanRequestRevisions: String get() = StringsB.agentPlanRequestRevisions
    val agentServiceNotConnected: String get() = StringsB.agentServiceNotConnected
    val agentNoOutput: String get() = StringsB.agentNoOutput
    val agentSaveNoArtifacts: String get() = StringsB.agentSaveNoArtifacts
    val agentPreviewRefresh: String get() = StringsB.agentPreviewRefresh
    val agentSessionDelete: String get() = StringsB.agentSessionDelete
    val agentSaveAsApp: String get() = StringsB.agentSaveAsApp
    val agentSaveAsAppTitle: String get() = StringsB.agentSaveAsAppTitle
    val agentOpenDrawer: String get() = StringsB.agentOpenDrawer
    val andMoreTracks: String get() = StringsC.andMoreTracks
    val agentDepsPanel: String get() = StringsD.agentDepsPanel
    val agentDepsList: String get() = StringsD.agentDepsList
    val agentDepsInstall: String get() = StringsD.agentDepsInstall
    val agentDepsRun: String get() = StringsD.agentDepsRun
    val agentInstalled: String get() = StringsD.agentInstalled
    val agentAgentPaths: String get() = StringsD.agentAgentPaths
    val agentBehavior: String get() = StringsD.agentBehavior
    val agentAutoPreview: String get() = StringsD.agentAutoPreview
    val agentDefaultExecMode: String get() = StringsD.agentDefaultExecMode
    val agentDefaultModelNote: String get() = StringsD.agentDefaultModelNote
    val agentDefaultsFooter: String get() = StringsD.agentDefaultsFooter
    val agentCopyOutput: String get() = StringsD.agentCopyOutput
    val modeDuckTitle: String get() = StringsD.modeDuckTitle
    val modeDuckSubtitle: String get() = StringsD.modeDuckSubtitle
    val modeDuckExpand: String get() = StringsD.modeDuckExpand
    val modeDuckCollapse: String get() = StringsD.modeDuckCollapse
    val modeDuckInstruction: String get() = StringsD.modeDuckInstruction
    /**
     * The entries from here to the WebDAV block all read from StringsD. Each is a plain String, so
     * any value such as a token or URL is joined in by the caller, not here.
     */
    val backupGistTitle: String get() = StringsD.backupGistTitle
    val backupGistDesc: String get() = StringsD.backupGistDesc
    val backupGistUploading: String get() = StringsD.backupGistUploading
    val backupGistSyncNow: String get() = StringsD.backupGistSyncNow
    val backupGistImporting: String get() = StringsD.backupGistImporting
    val backupGistTokenLabelNew: String get() = StringsD.backupGistTokenLabelNew
    val backupGistOrgBound: String get() = StringsD.backupGistOrgBound
    val backupGistTokenPlaceholderNew: String get() = StringsD.backupGistTokenPlaceholderNew
    val backupGistAuthHintOrg: String get() = StringsD.backupGistAuthHintOrg
    val backupGistAuthHintPersonal: String get() = StringsD.backupGistAuthHintPersonal
    val backupGistTokenEmptyError: String get() = StringsD.backupGistTokenEmptyError
    val backupGistTokenInvalidError: String get() = StringsD.backupGistTokenInvalidError
    val backupWebdavTitle: String get() = StringsD.backupWebdavTitle
    val backupWebdavDesc: String get() = StringsD.backupWebdavDesc
    val backupWebdavConfigured: String get() = StringsD.backupWebdavConfigured
    val backupWebdavNotConfigured: String get() = StringsD.backupWebdavNotConfigured
    val backupWebdavUrl: String get() = StringsD.backupWebdavUrl
    val backupWebdavUrlPh: String get() = StringsD.backupWebdavUrlPh
    val backupWebdavUsername: String get() = StringsD.backupWebdavUsername
    val backupWebdavUserPh: String get() = StringsD.backupWebdavUserPh
    val backupWebdavPassword: String get() = StringsD.backupWebdavPassword
    val backupWebdavPassPh: String get() = StringsD.backupWebdavPassPh
    val backupWebdavRemoteDir: String get() = StringsD.backupWebdavRemoteDir
    val backupWebdavRemoteDirPh: String get() = StringsD.backupWebdavRemoteDirPh
    val backupWebdavEnableSchedule: String get() = StringsD.backupWebdavEnableSchedule
    val backupWebdavTest: String get() = StringsD.backupWebdavTest
    val backupWebdavTesting: String get() = StringsD.backupWebdavTesting
    val backupWebdavUploading: String get() = StringsD.backupWebdavUploading
    val backupWebdavImporting: String get() = StringsD.backupWebdavImporting
    val backupWebdavSyncNow: String get() = StringsD.backupWebdavSyncNow
    val backupWebdavTestSuccess: String get() = StringsD.backupWebdavTestSuccess
    val backupWebdavTestFailed: String get() = StringsD.backupWebdavTestFailed
    val backupWebdavNotConfigError: String get() = StringsD.backupWebdavNotConfigError
    val backupWebdavBackupFailed: String get() = StringsD.backupWebdavBackupFailed
    val backupWebdavUploadFailed: String get() = StringsD.backupWebdavUploadFailed
    val backupWebdavFetchListFailed: String get() = StringsD.backupWebdavFetchListFailed
    val moreSettingsTitle: String get() = StringsD.moreSettingsTitle
    val moreSettingsDesc: String get() = StringsD.moreSettingsDesc
    // ==================== audio playback ====================
    val audioBg: String get() = StringsE.audioBg
    val animationPositionInfo: String get() = StringsE.animationPositionInfo
    // ==================== API address error ====================
    val aiApiNotConfigured: String get() = StringsE.aiApiNotConfigured
    val aiApiNotConfiguredDetail: String get() = StringsE.aiApiNotConfiguredDetail
    val aiCannotConnect: String get() = StringsE.aiCannotConnect
    val aiCannotParseResponse: String get() = StringsE.aiCannotParseResponse
    val aiNotConfigured: String get() = StringsE.aiNotConfigured
    val aiEmptyResponse: String get() = StringsE.aiEmptyResponse
    val aiNoStreamData: String get() = StringsE.aiNoStreamData
    val aiNetworkFailed: String get() = StringsE.aiNetworkFailed
    val aiNetworkInterrupted: String get() = StringsE.aiNetworkInterrupted
    val aiReadResponseFailed: String get() = StringsE.aiReadResponseFailed
    val aiRequestFailed: String get() = StringsE.aiRequestFailed
    val aiRequestTimeout: String get() = StringsE.aiRequestTimeout
    val aiReturnedError: String get() = StringsE.aiReturnedError
    val aiGenerateFailed: String get() = StringsE.aiGenerateFailed
    val aiErrForbidden: String get() = StringsE.aiErrForbidden
    val aiErrInvalidKey: String get() = StringsE.aiErrInvalidKey
    val aiErrNotFound: String get() = StringsE.aiErrNotFound
    val aiErrRateLimited: String get() = StringsE.aiErrRateLimited
    val aiErrServer: String get() = StringsE.aiErrServer
    val aiConnectionOk: String get() = StringsE.aiConnectionOk
    val aiConnectionRefused: String get() = StringsE.aiConnectionRefused
    val aiConnectionFail: String get() = StringsE.aiConnectionFail
    // ==================== Model management ====================
    val aiGetModelListFailed: String get() = StringsE.aiGetModelListFailed
    val aiGetModelListError: String get() = StringsE.aiGetModelListError
    val aiModelListEmpty: String get() = StringsE.aiModelListEmpty
    val aiDeleteModelConfirm: String get() = StringsE.aiDeleteModelConfirm
    val aiDeleteKeyConfirm: String get() = StringsE.aiDeleteKeyConfirm
    val aiDeleteKeyCascade: String get() = StringsE.aiDeleteKeyCascade
    /**
     * The section heading does not say which holder to use. Here the entries switch from StringsE
     * to StringsC partway through the same section.
     */
    val aiSettings: String get() = StringsC.aiSettings
    val aiModelCatalog: String get() = StringsC.aiModelCatalog
    val aiCatalogAdd: String get() = StringsC.aiCatalogAdd
    val aiCatalogAddTitle: String get() = StringsC.aiCatalogAddTitle
    val aiCatalogAdded: String get() = StringsC.aiCatalogAdded
    val aiCatalogAliasHint: String get() = StringsC.aiCatalogAliasHint
    val aiCatalogAllProviders: String get() = StringsC.aiCatalogAllProviders
    val aiCatalogBadgeImageGen: String get() = StringsC.aiCatalogBadgeImageGen
    val aiCatalogBadgeReasoning: String get() = StringsC.aiCatalogBadgeReasoning
    val aiCatalogBadgeToolCall: String get() = StringsC.aiCatalogBadgeToolCall
    val aiCatalogBadgeVision: String get() = StringsC.aiCatalogBadgeVision
    val aiCatalogContext: String get() = StringsC.aiCatalogContext
    val aiCatalogCount: String get() = StringsC.aiCatalogCount
    val aiCatalogEmpty: String get() = StringsC.aiCatalogEmpty
    val aiCatalogLoading: String get() = StringsC.aiCatalogLoading
    val aiCatalogPickKey: String get() = StringsC.aiCatalogPickKey
    val aiCatalogPrice: String get() = StringsC.aiCatalogPrice
    val aiCatalogRefresh: String get() = StringsC.aiCatalogRefresh
    val aiCatalogSearchHint: String get() = StringsC.aiCatalogSearchHint
    val aiCatalogSource: String get() = StringsC.aiCatalogSource
    // ==================== AI Image Generate error ====================
    val aiImageDownloadFailed: String get() = StringsE.aiImageDownloadFailed
    val aiImageGenerationFailed: String get() = StringsE.aiImageGenerationFailed
    val aiNoImageData: String get() = StringsE.aiNoImageData
    val aiIconFallbackName: String get() = StringsE.aiIconFallbackName
    // ==================== Appearance ====================
    val alwaysDark: String get() = StringsA.alwaysDark
    val animEnableAll: String get() = StringsB.animEnableAll
    val animHaptics: String get() = StringsB.animHaptics
    val animSpeedTitle: String get() = StringsB.animSpeedTitle
    val alwaysLight: String get() = StringsA.alwaysLight
    val alreadyActivatedDetail: String get() = StringsA.alreadyActivatedDetail
    val all: String get() = StringsA.all
    val addToHomeScreen: String get() = StringsA.addToHomeScreen
    val alignmentHint: String get() = StringsA.alignmentHint
    val announcementAdvancedOptions: String get() = StringsA.announcementAdvancedOptions
    val generateIcon: String get() = StringsA.generateIcon
    val aiGenerateIcon: String get() = StringsA.aiGenerateIcon
    /**
     * This is the only entry in the block that reads from StringsD; the entries around it use
     * StringsA and StringsC.
     */
    val allApps: String get() = StringsD.allApps
    val allowSkip: String get() = StringsC.allowSkip
    val allowSkipHint: String get() = StringsC.allowSkipHint
    // ==================== AI Module Generate ====================
    val agentSaveAsModule: String get() = StringsB.agentSaveAsModule
    val agentSaveAsModuleSuccess: String get() = StringsB.agentSaveAsModuleSuccess
    val agentSaveAsModuleSuccessMany: String get() = StringsB.agentSaveAsModuleSuccessMany
    val agentSaveAsModuleFailure: String get() = StringsB.agentSaveAsModuleFailure
    val agentSaveAsAppDescription: String get() = StringsB.agentSaveAsAppDescription
    val agentSaveAsAppSuccess: String get() = StringsB.agentSaveAsAppSuccess
    val agentSaveAsAppFailure: String get() = StringsB.agentSaveAsAppFailure
    val agentCopyDone: String get() = StringsC.agentCopyDone
    val agentMessageCopied: String get() = StringsB.agentMessageCopied
    val agentSendTooltip: String get() = StringsB.agentSendTooltip
    // ==================== New Agent UI ====================
    val agentPlanModeNoPath: String get() = StringsB.agentPlanModeNoPath
    /**
     * These two confirmation texts come from StringsE, while the surrounding agent entries use
     * StringsB, StringsC and StringsD.
     */
    val agentSessionDeleteConfirmTitle: String get() = StringsE.agentSessionDeleteConfirmTitle
    val agentSessionDeleteConfirmMessage: String get() = StringsE.agentSessionDeleteConfirmMessage
    val agentTurnDoneToolCount: String get() = StringsB.agentTurnDoneToolCount
    val agentPhaseThinking: String get() = StringsB.agentPhaseThinking
    val agentPhaseToolRunning: String get() = StringsB.agentPhaseToolRunning
    val agentPathCopied: String get() = StringsB.agentPathCopied
    val agentPlanAlreadyActive: String get() = StringsB.agentPlanAlreadyActive
    val agentPlanEntered: String get() = StringsB.agentPlanEntered
    val agentPlanEmpty: String get() = StringsB.agentPlanEmpty
    val agentPlanApprove: String get() = StringsB.agentPlanApprove
    val agentComposerFull: String get() = StringsC.agentComposerFull
    val agentThinkingHeaderLive: String get() = StringsB.agentThinkingHeaderLive
    val agentOutputTruncated: String get() = StringsB.agentOutputTruncated
    val agentMentionEmpty: String get() = StringsB.agentMentionEmpty
    val agentMentionHeader: String get() = StringsB.agentMentionHeader
    val agentCancelEdit: String get() = StringsC.agentCancelEdit
    /**
     * This entry reads from StringsD while its neighbours use StringsB and StringsC. Before
     * renaming it, check the holder that actually declares it.
     */
    val agentDrawerClose: String get() = StringsD.agentDrawerClose
    /**
     * Each property has a custom getter and no backing field, so every read calls through to the
     * group object and nothing is cached in Strings. A caller that stores the returned text keeps
     * the text from that one read.
     */
    val announcementAllowNeverShowHint: String
        get() = StringsA.announcementAllowNeverShowHint
    /**
     * The declared String type makes this file compile only while each forwarded member yields a
     * String. A nullable or function-typed member in a group would fail to compile here, not at
     * the call site.
     */
    val announcementAllowNeverShowLabel: String
        get() = StringsA.announcementAllowNeverShowLabel
    val announcementContent: String
        get() = StringsA.announcementContent
    val announcementContentHtml: String
        get() = StringsA.announcementContentHtml
    val announcementContentHtmlDesc: String
        get() = StringsA.announcementContentHtmlDesc
    /**
     * The group is chosen per property, not per name prefix. Announcement labels come from both
     * StringsA and StringsC, so the prefix does not tell which group holds a string. When a string
     * moves between groups, only the target here changes. Callers keep using the same property
     * name.
     */
    val announcementCustomIcon: String
        get() = StringsC.announcementCustomIcon
    val announcementIntervalDisabled: String
        get() = StringsA.announcementIntervalDisabled
    val announcementRemoveCustomIcon: String
        get() = StringsC.announcementRemoveCustomIcon
    val announcementRequireConfirmHint: String
        get() = StringsA.announcementRequireConfirmHint
    val announcementRequireConfirmLabel: String
        get() = StringsA.announcementRequireConfirmLabel
    val announcementShowIcon: String
        get() = StringsC.announcementShowIcon
    val announcementShowIconHint: String
        get() = StringsC.announcementShowIconHint
    val announcementStyleClean: String
        get() = StringsC.announcementStyleClean
    val announcementStyleCleanDesc: String
        get() = StringsC.announcementStyleCleanDesc
    val announcementStyleDark: String
        get() = StringsC.announcementStyleDark
    val announcementStyleDarkDesc: String
        get() = StringsC.announcementStyleDarkDesc
    val announcementTitle: String
        get() = StringsA.announcementTitle
    val announcementTriggerInterval: String
        get() = StringsA.announcementTriggerInterval
    val announcementTriggerIntervalHint: String
        get() = StringsA.announcementTriggerIntervalHint
    val announcementTriggerIntervalIncludeLaunch: String
        get() = StringsA.announcementTriggerIntervalIncludeLaunch
    val announcementTriggerOnLaunch: String
        get() = StringsA.announcementTriggerOnLaunch
    val announcementTriggerOnLaunchHint: String
        get() = StringsA.announcementTriggerOnLaunchHint
    val announcementTriggerOnNoNetwork: String
        get() = StringsA.announcementTriggerOnNoNetwork
    val announcementTriggerOnNoNetworkHint: String
        get() = StringsA.announcementTriggerOnNoNetworkHint
    val announcementTriggerSettings: String
        get() = StringsA.announcementTriggerSettings
    /**
     * The anti-capture and anti-detection labels sit next to each other but come from different
     * groups: StringsE for the capture pair and StringsA for detection.
     */
    val antiCaptureDesc: String
        get() = StringsE.antiCaptureDesc
    val antiCaptureTitle: String
        get() = StringsE.antiCaptureTitle
    val antiDetectionEnabled: String
        get() = StringsA.antiDetectionEnabled
    val apiFormat: String
        get() = StringsC.apiFormat
    val apiKeyAliasPlaceholder: String
        get() = StringsC.apiKeyAliasPlaceholder
    val apiKeyMultiHint: String
        get() = StringsC.apiKeyMultiHint
    val apiKeys: String
        get() = StringsC.apiKeys
    val apkAnalysisTitle: String
        get() = StringsB.apkAnalysisTitle
    val apkArchitecture: String
        get() = StringsC.apkArchitecture
    val apkBuildFailed: String
        get() = StringsE.apkBuildFailed
    val apkBuildOptionsSection: String
        get() = StringsC.apkBuildOptionsSection
    val apkExportConfig: String
        get() = StringsC.apkExportConfig
    val apkExportPreflightBlocked: String
        get() = StringsE.apkExportPreflightBlocked
    val apkExportPreflightTitle: String
        get() = StringsE.apkExportPreflightTitle
    val apkIdentityBuildSection: String
        get() = StringsC.apkIdentityBuildSection
    val apkLoggingHint: String
        get() = StringsC.apkLoggingHint
    val apkLoggingTitle: String
        get() = StringsC.apkLoggingTitle
    val apkPackageNamePlaceholder: String
        get() = StringsB.apkPackageNamePlaceholder
    val apkShareFailed: String
        get() = StringsE.apkShareFailed
    val apkVersionCodePlaceholder: String
        get() = StringsB.apkVersionCodePlaceholder
    val apkVersionNamePlaceholder: String
        get() = StringsB.apkVersionNamePlaceholder
    val appAlreadyActivated: String
        get() = StringsA.appAlreadyActivated
    val appAlreadyActivatedHint: String
        get() = StringsA.appAlreadyActivatedHint
    val appConfig: String
        get() = StringsA.appConfig
    val appConfigLoadFailed: String
        get() = StringsA.appConfigLoadFailed
    val appCreatedSuccessfully: String
        get() = StringsE.appCreatedSuccessfully
    val appDeleted: String
        get() = StringsE.appDeleted
    val appEncryptedMessage: String
        get() = StringsE.appEncryptedMessage
    val appIconModifier: String
        get() = StringsA.appIconModifier
    val appListSort: String
        get() = StringsE.appListSort
    val appListSortCreated: String
        get() = StringsE.appListSortCreated
    val appListSortCustom: String
        get() = StringsE.appListSortCustom
    val appListSortDragHint: String
        get() = StringsE.appListSortDragHint
    val appListSortName: String
        get() = StringsE.appListSortName
    val appListSortUpdated: String
        get() = StringsE.appListSortUpdated
    val appModifierBadgeSystem: String
        get() = StringsE.appModifierBadgeSystem
    val appModifierBadgeUser: String
        get() = StringsE.appModifierBadgeUser
    val appModifierCloneEncryptedUnsupported: String
        get() = StringsE.appModifierCloneEncryptedUnsupported
    val appModifierCloneNeedsOriginalIcon: String
        get() = StringsE.appModifierCloneNeedsOriginalIcon
    val appModifierCloneNoEnhancements: String
        get() = StringsE.appModifierCloneNoEnhancements
    val appModifierEmptyMessage: String
        get() = StringsA.appModifierEmptyMessage
    val appModifierIdentitySection: String
        get() = StringsE.appModifierIdentitySection
    val appModifierLoadFailed: String
        get() = StringsE.appModifierLoadFailed
    val appModifierLoading: String
        get() = StringsE.appModifierLoading
    val appModifierModeCloneDesc: String
        get() = StringsE.appModifierModeCloneDesc
    val appModifierModeShortcutDesc: String
        get() = StringsE.appModifierModeShortcutDesc
    val appModifierNewIdentity: String
        get() = StringsE.appModifierNewIdentity
    val appModifierOutputMode: String
        get() = StringsE.appModifierOutputMode
    val appModifierPackageInUse: String
        get() = StringsE.appModifierPackageInUse
    val appModifierPreviewTitle: String
        get() = StringsE.appModifierPreviewTitle
    val appModifierRecommended: String
        get() = StringsE.appModifierRecommended
    val appModifierShortcutHint: String
        get() = StringsE.appModifierShortcutHint
    val appModifierSortName: String
        get() = StringsE.appModifierSortName
    val appModifierSortRecent: String
        get() = StringsE.appModifierSortRecent
    val appModifierSortSize: String
        get() = StringsE.appModifierSortSize
    val appModifierSubtitle: String
        get() = StringsE.appModifierSubtitle
    val appModifierWorking: String
        get() = StringsE.appModifierWorking
    val appNeedsActivation: String
        get() = StringsB.appNeedsActivation
    val appNotFound: String
        get() = StringsA.appNotFound
    val appReturnCustomSchemesHint: String
        get() = StringsE.appReturnCustomSchemesHint
    val appReturnCustomSchemesLabel: String
        get() = StringsE.appReturnCustomSchemesLabel
    val appReturnDesc: String
        get() = StringsE.appReturnDesc
    val appReturnTitle: String
        get() = StringsE.appReturnTitle
    val appRunningInBackground: String
        get() = StringsE.appRunningInBackground
    val appSavedSuccessfully: String
        get() = StringsE.appSavedSuccessfully
    val appTypeFrontend: String
        get() = StringsA.appTypeFrontend
    val appTypeGallery: String
        get() = StringsA.appTypeGallery
    val appTypeGo: String
        get() = StringsA.appTypeGo
    val appTypeHtml: String
        get() = StringsA.appTypeHtml
    val appTypeImage: String
        get() = StringsA.appTypeImage
    val appTypeMultiWeb: String
        get() = StringsA.appTypeMultiWeb
    val appTypeNodeJs: String
        get() = StringsA.appTypeNodeJs
    val appTypePhp: String
        get() = StringsA.appTypePhp
    val appTypePython: String
        get() = StringsA.appTypePython
    val appTypeVideo: String
        get() = StringsA.appTypeVideo
    val appTypeWeb: String
        get() = StringsA.appTypeWeb
    val appTypeWordPress: String
        get() = StringsA.appTypeWordPress
    val appUpdatedSuccessfully: String
        get() = StringsE.appUpdatedSuccessfully
    /**
     * Properties are ordered by name using case-sensitive character codes, not by group. For
     * example, applied follows appUpdatedSuccessfully because uppercase 'U' sorts before lowercase
     * 'l'. New entries need the same rule to keep their place.
     */
    val applied: String
        get() = StringsB.applied
    val applySavedNetworkPreset: String
        get() = StringsC.applySavedNetworkPreset
    val archArm32: String
        get() = StringsD.archArm32
    val archArm32Desc: String
        get() = StringsD.archArm32Desc
    val archArm64: String
        get() = StringsD.archArm64
    val archArm64Desc: String
        get() = StringsD.archArm64Desc
    val archUniversal: String
        get() = StringsD.archUniversal
    val archUniversalDesc: String
        get() = StringsD.archUniversalDesc
    val attachContext: String
        get() = StringsE.attachContext
    val audioMixingDesc: String
        get() = StringsE.audioMixingDesc
    val audioMixingDisableDesc: String
        get() = StringsE.audioMixingDisableDesc
    val audioMixingEchRequired: String
        get() = StringsE.audioMixingEchRequired
    val audioMixingEnableDesc: String
        get() = StringsE.audioMixingEnableDesc
    val audioMixingTitle: String
        get() = StringsE.audioMixingTitle
    val audioProtection: String
        get() = StringsB.audioProtection
    val author: String
        get() = StringsB.author
    val authorAvatar: String
        get() = StringsB.authorAvatar
    val autoCheckUpdates: String
        get() = StringsE.autoCheckUpdates
    val autoCheckUpdatesDesc: String
        get() = StringsE.autoCheckUpdatesDesc
    val autoFixHint: String
        get() = StringsA.autoFixHint
    val autoPlay: String
        get() = StringsA.autoPlay
    val autoPlayHint: String
        get() = StringsA.autoPlayHint
    val autoRefreshIntervalLabel: String
        get() = StringsB.autoRefreshIntervalLabel
    // A formatter function rather than a plain label
    val autoRefreshIntervalValue
        get() = StringsB.autoRefreshIntervalValue
    /**
     * From here on, every property is again a plain label with an explicit String type. Only
     * autoRefreshIntervalValue above relies on type inference, so its type follows whatever
     * StringsB declares. A change to that signature reaches callers without any error in this
     * file.
     */
    val autoRefreshSettingLabel: String
        get() = StringsB.autoRefreshSettingLabel
    val autoRefreshShowCountdownDesc: String
        get() = StringsB.autoRefreshShowCountdownDesc
    val autoRefreshShowCountdownLabel: String
        get() = StringsB.autoRefreshShowCountdownLabel
    val autoStartSettings: String
        get() = StringsC.autoStartSettings
    val autoTranslate: String
        get() = StringsA.autoTranslate
    val autoTranslateHint: String
        get() = StringsC.autoTranslateHint
    val autoTranslateOnLoad: String
        get() = StringsC.autoTranslateOnLoad
    val autoTranslateOnLoadHint: String
        get() = StringsC.autoTranslateOnLoadHint
    val autoVersionBump: String
        get() = StringsB.autoVersionBump
    val autoVersionBumpHint: String
        get() = StringsB.autoVersionBumpHint
    val availableFor: String
        get() = StringsB.availableFor
    val availableMusic: String
        get() = StringsB.availableMusic
    val back: String
        get() = StringsA.back
    val backButtonBehaviorHint: String
        get() = StringsE.backButtonBehaviorHint
    val backButtonBehaviorLabel: String
        get() = StringsE.backButtonBehaviorLabel
    val backButtonExitApp: String
        get() = StringsE.backButtonExitApp
    val backButtonExitAtRoot: String
        get() = StringsE.backButtonExitAtRoot
    val backButtonGoBack: String
        get() = StringsE.backButtonGoBack
    val backButtonRunJs: String
        get() = StringsE.backButtonRunJs
    val backStatePreservationDesc: String
        get() = StringsE.backStatePreservationDesc
    val backStatePreservationTitle: String
        get() = StringsE.backStatePreservationTitle
    /**
     * backgroundAlpha comes after backStatePreservationTitle because 'S' sorts before 'g' in
     * case-sensitive order, even though "background" reads as alphabetically earlier.
     */
    val backgroundAlpha: String
        get() = StringsA.backgroundAlpha
    val backgroundColor: String
        get() = StringsA.backgroundColor
    val backgroundMediaPlaybackDesc: String
        get() = StringsE.backgroundMediaPlaybackDesc
    val backgroundMediaPlaybackTitle: String
        get() = StringsE.backgroundMediaPlaybackTitle
    /**
     * The background-run labels all forward to StringsC, while the neighbouring
     * backgroundMediaPlayback pair forwards to StringsE. A shared prefix does not mean a shared
     * group.
     */
    val backgroundRunActiveSummary: String
        get() = StringsC.backgroundRunActiveSummary
    val backgroundRunBatteryAutoHint: String
        get() = StringsC.backgroundRunBatteryAutoHint
    val backgroundRunChannelDescription: String
        get() = StringsC.backgroundRunChannelDescription
    val backgroundRunChannelName: String
        get() = StringsC.backgroundRunChannelName
    val backgroundRunKeepCpuAwake: String
        get() = StringsC.backgroundRunKeepCpuAwake
    val backgroundRunKeepCpuAwakeDesc: String
        get() = StringsC.backgroundRunKeepCpuAwakeDesc
    val backgroundRunNotificationContent: String
        get() = StringsC.backgroundRunNotificationContent
    val backgroundRunNotificationContentPlaceholder: String
        get() = StringsC.backgroundRunNotificationContentPlaceholder
    val backgroundRunNotificationSection: String
        get() = StringsC.backgroundRunNotificationSection
    val backgroundRunNotificationTitle: String
        get() = StringsC.backgroundRunNotificationTitle
    val backgroundRunNotificationTitlePlaceholder: String
        get() = StringsC.backgroundRunNotificationTitlePlaceholder
    val backgroundRunStop: String
        get() = StringsC.backgroundRunStop
    val backgroundRunTitle: String
        get() = StringsC.backgroundRunTitle
    val backgroundType: String
        get() = StringsA.backgroundType
    /**
     * Every backup progress and result label in this block forwards to StringsE. Adding a backup
     * string elsewhere would still work, because only the target named in each getter matters.
     */
    val backupCollectingResources: String
        get() = StringsE.backupCollectingResources
    val backupCreatingFile: String
        get() = StringsE.backupCreatingFile
    val backupExportComplete: String
        get() = StringsE.backupExportComplete
    val backupExportSuccess: String
        get() = StringsE.backupExportSuccess
    val backupExtracting: String
        get() = StringsE.backupExtracting
    val backupImportComplete: String
        get() = StringsE.backupImportComplete
    /**
     * The legacy import labels are separate properties from backupImportSuccess. Each outcome
     * shown to the user has its own name here rather than a shared label with a flag.
     */
    val backupImportLegacyMissingFiles: String
        get() = StringsE.backupImportLegacyMissingFiles
    val backupImportLegacySuccess: String
        get() = StringsE.backupImportLegacySuccess
    val backupImportSuccess: String
        get() = StringsE.backupImportSuccess
    /**
     * backupImportSuccessDupes is a distinct label from backupImportSuccess. Which one is shown is
     * decided by the caller; this object only forwards whichever is read.
     */
    val backupImportSuccessDupes: String
        get() = StringsE.backupImportSuccessDupes
    val backupImportingApp: String
        get() = StringsE.backupImportingApp
    val backupImportingData: String
        get() = StringsE.backupImportingData
    val backupInvalidFormat: String
        get() = StringsE.backupInvalidFormat
    val backupInvalidFormatSourceZip: String
        get() = StringsE.backupInvalidFormatSourceZip
    val backupOutputFailed: String
        get() = StringsE.backupOutputFailed
    val backupPackaging: String
        get() = StringsE.backupPackaging
    val backupReadingBackup: String
        get() = StringsE.backupReadingBackup
    val backupReadingData: String
        get() = StringsE.backupReadingData
    val backupRestartLater: String
        get() = StringsE.backupRestartLater
    val backupRestartMessage: String
        get() = StringsE.backupRestartMessage
    // Common
    val btnConfirm: String get() = StringsA.btnConfirm
    /**
     * Each property here has a custom getter and no backing field, so every read goes back to the
     * holder object. Nothing is cached in Strings, and if a holder's value changes, the next read
     * here sees the new value.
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
     * Holders are picked per key, not per section. btnExit reads from StringsE while the other
     * buttons in this group read from StringsA. When adding or moving a key, point the getter at
     * the holder that declares it, or this file stops compiling.
     */
    val btnExit: String get() = StringsE.btnExit
    val builtIn: String get() = StringsA.builtIn
    val basic: String get() = StringsA.basic
    val basicTextDialogue: String get() = StringsA.basicTextDialogue
    // Status & Info
    val builtInPackagerReady: String get() = StringsA.builtInPackagerReady
    val builtInEngineReady: String get() = StringsA.builtInEngineReady
    /**
     * batteryOptimizationHint reads from StringsC while the other status entries read from
     * StringsA.
     */
    val batteryOptimizationHint: String get() = StringsC.batteryOptimizationHint
    // Build related
    val buildProject: String get() = StringsA.buildProject
    val building: String get() = StringsA.building
    val buildEnvNotFullyReady: String get() = StringsA.buildEnvNotFullyReady
    val buildDialogTitle: String get() = StringsA.buildDialogTitle
    val batchGenerate: String get() = StringsA.batchGenerate
    val batchGeneratedNote: String get() = StringsA.batchGeneratedNote
    val batchCount: String get() = StringsA.batchCount
    val btnStartBuild: String get() = StringsA.btnStartBuild
    val buildTools: String get() = StringsA.buildTools
    /**
     * buildAgain reads from StringsE although the rest of the build group reads from StringsA.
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
     * batchSelectModels reads from StringsC, unlike the other batch import entries, which read
     * from StringsA.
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
     * From here the music group changes holders. Library title, title and track count read from
     * StringsC, the tags below read from StringsD, and the player entries above read from
     * StringsB.
     */
    val bgmLibraryTitle: String get() = StringsC.bgmLibraryTitle
    val bgmTitle: String get() = StringsC.bgmTitle
    val bgmTrackCount: String get() = StringsC.bgmTrackCount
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
     * backward10s comes after the tags but reads from StringsB like the player entries, not from
     * StringsD.
     */
    val backward10s: String get() = StringsB.backward10s
    // Build summary
    val buildSummarySignature: String get() = StringsB.buildSummarySignature
    val buildSummaryLocation: String get() = StringsB.buildSummaryLocation
    val buildSummaryAppSize: String get() = StringsB.buildSummaryAppSize
    val buildSummaryCopyPath: String get() = StringsB.buildSummaryCopyPath
    val buildSummaryJdk: String get() = StringsB.buildSummaryJdk
    /**
     * Mode and reason read from StringsE. The title reads from StringsA, and every other summary
     * entry reads from StringsB.
     */
    val buildSummaryMode: String get() = StringsE.buildSummaryMode
    val buildSummaryOpenWith: String get() = StringsB.buildSummaryOpenWith
    val buildSummaryReason: String get() = StringsE.buildSummaryReason
    val buildSummaryTitle: String get() = StringsA.buildSummaryTitle
    val buildSummaryVersion: String get() = StringsB.buildSummaryVersion
    // Built-in extensions
    val builtinDarkMode: String get() = StringsC.builtinDarkMode
    val builtinDarkModeDesc: String get() = StringsC.builtinDarkModeDesc
    val builtinFindInPage: String get() = StringsC.builtinFindInPage
    val builtinFindInPageDesc: String get() = StringsC.builtinFindInPageDesc
    val builtinElementBlocker: String get() = StringsC.builtinElementBlocker
    val builtinElementBlockerDesc: String get() = StringsC.builtinElementBlockerDesc
    val builtinContentEnhancer: String get() = StringsC.builtinContentEnhancer
    val builtinContentEnhancerDesc: String get() = StringsC.builtinContentEnhancerDesc
    // Browser disguise
    val browserDisguiseEnable: String get() = StringsC.browserDisguiseEnable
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
     * The label above reads from StringsC but this description reads from StringsD, so one
     * label/description pair spans two holders. Editing one text leaves the other unchanged.
     */
    val browserDisguiseBatteryDesc: String get() = StringsD.browserDisguiseBatteryDesc
    val browserDisguiseCoverage: String get() = StringsC.browserDisguiseCoverage
    val browserDisguiseCoverageTitle: String get() = StringsC.browserDisguiseCoverageTitle
    val browserDisguiseIframe: String get() = StringsD.browserDisguiseIframe
    val browserDisguiseIframeDesc: String get() = StringsD.browserDisguiseIframeDesc
    val browserDisguiseL2Title: String get() = StringsC.browserDisguiseL2Title
    val browserDisguiseL3Title: String get() = StringsC.browserDisguiseL3Title
    val browserDisguiseL4Title: String get() = StringsC.browserDisguiseL4Title
    val browserDisguiseL5Title: String get() = StringsD.browserDisguiseL5Title
    val browserDisguisePrototype: String get() = StringsD.browserDisguisePrototype
    val browserDisguisePrototypeDesc: String get() = StringsD.browserDisguisePrototypeDesc
    val browserDisguiseTip: String get() = StringsD.browserDisguiseTip
    // Browser
    val browserExtStoreInstallByIdHint: String get() = StringsE.browserExtStoreInstallByIdHint
    val browserExtTab: String get() = StringsE.browserExtTab
    /**
     * The browser group mixes three holders: extension entries read from StringsE, kernel title
     * and binaryFile from StringsD, and toolbar label from StringsC.
     */
    val browserKernelTitle: String get() = StringsD.browserKernelTitle
    val browserToolbarLabel: String get() = StringsC.browserToolbarLabel
    val binaryFile: String get() = StringsD.binaryFile
    // Build history & log
    val buildHistoryTitle: String get() = StringsE.buildHistoryTitle
    val buildHistoryDeleteConfirm: String get() = StringsE.buildHistoryDeleteConfirm
    val buildHistoryFileMissing: String get() = StringsE.buildHistoryFileMissing
    val buildOptionsSection: String get() = StringsE.buildOptionsSection
    val buildModeUsed: String get() = StringsE.buildModeUsed
    val buildModeFull: String get() = StringsE.buildModeFull
    val buildModeReuseUnsigned: String get() = StringsE.buildModeReuseUnsigned
    val buildHistoryRecordOnly: String get() = StringsE.buildHistoryRecordOnly
    val buildLogEndTime: String get() = StringsE.buildLogEndTime
    val buildLogStartTime: String get() = StringsE.buildLogStartTime
    val buildModeContentOverlay: String get() = StringsE.buildModeContentOverlay
    val buildLogAppName: String get() = StringsE.buildLogAppName
    val buildLogLogFile: String get() = StringsE.buildLogLogFile
    /**
     * btnCopy sits in the build log group but is an ordinary button label. It reads from StringsE,
     * not from StringsA like the buttons in the common group.
     */
    val btnCopy: String get() = StringsE.btnCopy
    val buildLogItems: String get() = StringsE.buildLogItems
    val buildLogSuccess: String get() = StringsE.buildLogSuccess
    val buildLogFailed: String get() = StringsE.buildLogFailed
    val buildLogResult: String get() = StringsE.buildLogResult
    val buildLogTitle: String get() = StringsE.buildLogTitle
    /**
     * The build log lines from here down read from StringsD, while the history and log entries
     * above read from StringsE.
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
     * Failed and processing messages read from StringsA. Every other entry in this blob group
     * reads from StringsE.
     */
    val blobDownloadFailed: String get() = StringsA.blobDownloadFailed
    val blobDownloadProcessing: String get() = StringsA.blobDownloadProcessing
    val blobDownloadTitle: String get() = StringsE.blobDownloadTitle
    val blobImageUsePageDownload: String get() = StringsE.blobImageUsePageDownload
    val blobVideoUsePageDownload: String get() = StringsE.blobVideoUsePageDownload
    val base64ModeAlways: String get() = StringsE.base64ModeAlways
    val base64ModeGesture: String get() = StringsE.base64ModeGesture
    val base64ModeLabel: String get() = StringsE.base64ModeLabel
    // Backup
    val backupRestartNow: String get() = StringsE.backupRestartNow
    val backupRestartTitle: String get() = StringsE.backupRestartTitle
    val backupUnreadableFile: String get() = StringsE.backupUnreadableFile
    // Build service & boot
    val buildServiceTitle: String get() = StringsE.buildServiceTitle
    val buildServiceChannelName: String get() = StringsE.buildServiceChannelName
    /**
     * The boot entries read from StringsC, while the build service entries above read from
     * StringsE.
     */
    val bootAutoStart: String get() = StringsC.bootAutoStart
    val bootDelay: String get() = StringsC.bootDelay
    /**
     * Every accessor in this object is a getter with no backing field. The source member is read
     * again on each access rather than captured once when the object is first initialised, so a
     * caller always gets whatever the source yields at that moment. Accessors read from five
     * sources, StringsA to StringsE. Callers only ever name Strings, so
     * moving a member to another source means changing just the right-hand side here.
     */
    val cancel get() = StringsA.cancel
    val clear get() = StringsA.clear
    val close get() = StringsA.close
    val next get() = StringsA.next
    val warning get() = StringsA.warning
    /**
     * This reads StringsE, unlike the StringsA lines above. A section
     * heading says nothing about which source its members come from. Check the right-hand side of
     * the line itself, not its neighbours, before changing a member in a source.
     */
    val cdClose get() = StringsE.cdClose
    val cdBack get() = StringsE.cdBack
    val dismiss get() = StringsA.dismiss
    val clearAll get() = StringsB.clearAll
    val select get() = StringsA.select
    val custom get() = StringsA.custom
    val usingDefault get() = StringsA.usingDefault
    val noSelection get() = StringsA.noSelection
    val defaultPackage get() = StringsA.defaultPackage
    val loadingPackageList get() = StringsA.loadingPackageList
    val unknownProgress get() = StringsA.unknownProgress
    val unknownStep get() = StringsA.unknownStep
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
    val errorTypeCompile get() = StringsA.errorTypeCompile
    val errorTypeConfig get() = StringsA.errorTypeConfig
    val errorTypeInput get() = StringsA.errorTypeInput
    val errorTypeOutput get() = StringsA.errorTypeOutput
    val buildFixSuggestion get() = StringsA.buildFixSuggestion
    // ==================== 首页 ====================
    val webApps get() = StringsA.webApps
    val multiWebView get() = StringsA.multiWebView
    val noApps get() = StringsA.noApps
    // ==================== 应用 ====================
    val example get() = StringsA.example
    val useExample get() = StringsA.useExample
    val addDomain get() = StringsA.addDomain
    val canBuildFrontend get() = StringsA.canBuildFrontend
    val checkingEnv get() = StringsA.checkingEnv
    val bundledLibrariesSection get() = StringsE.bundledLibrariesSection
    val chatEndpoint get() = StringsC.chatEndpoint
    val chineseSeparator get() = StringsC.chineseSeparator
    /**
     * Sources can change from one line to the next even inside a section. Here category reads
     * StringsB while the lines below it read StringsD.
     */
    val category get() = StringsB.category
    val categoryIcon get() = StringsD.categoryIcon
    val categoryName get() = StringsD.categoryName
    val categoryNamePlaceholder get() = StringsD.categoryNamePlaceholder
    val categoriesEmptyHint get() = StringsD.categoriesEmptyHint
    val searchTitle get() = StringsA.searchTitle
    val searchHint get() = StringsA.searchHint
    val cannotOpenBrowser get() = StringsA.cannotOpenBrowser
    val confirmNoHost get() = StringsA.confirmNoHost
    val addHostsEntry get() = StringsA.addHostsEntry
    val addHostsEntryDesc get() = StringsA.addHostsEntryDesc
    val hostTemplate get() = StringsA.hostTemplate
    val ipAddress get() = StringsA.ipAddress
    val hostname get() = StringsA.hostname
    val cannotOpenLink get() = StringsA.cannotOpenLink
    val noHistoryAction get() = StringsA.noHistoryAction
    val cannotOpenInBrowser get() = StringsA.cannotOpenInBrowser
    val exit get() = StringsA.exit
    val sourceAppType get() = StringsA.sourceAppType
    val frontendSourceTab get() = StringsA.frontendSourceTab
    val translationSourceTab get() = StringsA.translationSourceTab
    val incomingDataDetected get() = StringsA.incomingDataDetected
    val incomingDataDetectedDesc get() = StringsA.incomingDataDetectedDesc
    val fillProjectName get() = StringsA.fillProjectName
    val buildCaptchaTitle get() = StringsA.buildCaptchaTitle
    val buildCaptchaDesc get() = StringsA.buildCaptchaDesc
    val verificationCode get() = StringsA.verificationCode
    val codeLength get() = StringsA.codeLength
    val codeTooShort get() = StringsA.codeTooShort
    val enterCode get() = StringsA.enterCode
    val invalidCaptcha get() = StringsA.invalidCaptcha
    val changeImage get() = StringsA.changeImage
    val clearImage get() = StringsA.clearImage
    val cropImage get() = StringsA.cropImage
    val imageTooSmall get() = StringsA.imageTooSmall
    val cannotOpenImage get() = StringsC.cannotOpenImage
    val requiresConfig get() = StringsA.requiresConfig
    val mode get() = StringsA.mode
    val legacy get() = StringsA.legacy
    val openBackupFolder get() = StringsA.openBackupFolder
    val aboutBuildType get() = StringsA.aboutBuildType
    val monetizationDesc get() = StringsA.monetizationDesc
    val adminPayHint get() = StringsA.adminPayHint
    val aboutDesc get() = StringsA.aboutDesc
    val myServer get() = StringsA.myServer
    val publicServer get() = StringsA.publicServer
    val releaseNotesTitle get() = StringsA.releaseNotesTitle
    val adBlockEnabledDesc get() = StringsA.adBlockEnabledDesc
    val adBlockDisabledDesc get() = StringsA.adBlockDisabledDesc
    val adBlockDisabledMsg get() = StringsA.adBlockDisabledMsg
    val matureContentFilterEnabledDesc get() = StringsA.matureContentFilterEnabledDesc
    val matureContentFilterEnabledMsg get() = StringsA.matureContentFilterEnabledMsg
    val matureContentFilterDisabledDesc get() = StringsA.matureContentFilterDisabledDesc
    val matureContentFilterDisabledMsg get() = StringsA.matureContentFilterDisabledMsg
    val appListBriefDesc get() = StringsA.appListBriefDesc
    val appListDetailedDesc get() = StringsA.appListDetailedDesc
    val importProjectDesc get() = StringsA.importProjectDesc
    val selectBackupFile get() = StringsA.selectBackupFile
    val selectedFile get() = StringsA.selectedFile
    val backupFileHint get() = StringsA.backupFileHint
    val importMode get() = StringsA.importMode
    val modeReplace get() = StringsA.modeReplace
    val modeReplaceDesc get() = StringsA.modeReplaceDesc
    val modeSkip get() = StringsA.modeSkip
    val modeSkipDesc get() = StringsA.modeSkipDesc
    val modeRename get() = StringsA.modeRename
    val modeRenameDesc get() = StringsA.modeRenameDesc
    val importBundledWebAppsTitle get() = StringsA.importBundledWebAppsTitle
    val importBundledWebAppsDesc get() = StringsA.importBundledWebAppsDesc
    val importBundledWebApps get() = StringsA.importBundledWebApps
    val importBundledWebAppsConfirm get() = StringsA.importBundledWebAppsConfirm
    val selectBundledZip get() = StringsA.selectBundledZip
    val selectBundledZipRequired get() = StringsA.selectBundledZipRequired
    val importAsPrompt get() = StringsA.importAsPrompt
    val importAsTitle get() = StringsA.importAsTitle
    val importAsHint get() = StringsA.importAsHint
    val importPromptAction get() = StringsA.importPromptAction
    val importPlaceholderTitle get() = StringsA.importPlaceholderTitle
    val importPlaceholderDesc get() = StringsA.importPlaceholderDesc
    val selectBuildBackupFile get() = StringsA.selectBuildBackupFile
    val buildBackupFileHint get() = StringsA.buildBackupFileHint
    val importBuild get() = StringsA.importBuild
    val selectBackupFileRequired get() = StringsA.selectBackupFileRequired
    val preparingImport get() = StringsA.preparingImport
    val readingBackupFile get() = StringsA.readingBackupFile
    val preparingFiles get() = StringsA.preparingFiles
    val importingApps get() = StringsA.importingApps
    val restoringWebApps get() = StringsA.restoringWebApps
    val importingExtensions get() = StringsA.importingExtensions
    val extensionFiles get() = StringsA.extensionFiles
    val importingData get() = StringsA.importingData
    val dataFiles get() = StringsA.dataFiles
    val importingGame get() = StringsA.importingGame
    val gameFiles get() = StringsA.gameFiles
    val importingMedia get() = StringsA.importingMedia
    val mediaFiles get() = StringsA.mediaFiles
    val originalFile get() = StringsA.originalFile
    val originalFileHash get() = StringsA.originalFileHash
    val invalidBackupFormat get() = StringsA.invalidBackupFormat
    val invalidBackupFormatDesc get() = StringsA.invalidBackupFormatDesc
    // ==================== 截帧动画 ====================
    val frameAnimationTitle get() = StringsA.frameAnimationTitle
    val sectionBasic get() = StringsA.sectionBasic
    val frameSplitMethod get() = StringsA.frameSplitMethod
    val frameSplitGrid get() = StringsA.frameSplitGrid
    val frameSplitSpacing get() = StringsA.frameSplitSpacing
    val frameSplitAuto get() = StringsA.frameSplitAuto
    val frameExtractCount get() = StringsA.frameExtractCount
    val playbackMode get() = StringsA.playbackMode
    val loopOnce get() = StringsA.loopOnce
    val loopForever get() = StringsA.loopForever
    val playbackFps get() = StringsA.playbackFps
    val triggerType get() = StringsA.triggerType
    val triggerAuto get() = StringsA.triggerAuto
    val triggerScroll get() = StringsA.triggerScroll
    val triggerClick get() = StringsA.triggerClick
    val srcMediaSegment get() = StringsA.srcMediaSegment
    val srcMediaWholeVideo get() = StringsA.srcMediaWholeVideo
    val srcMediaWholeGif get() = StringsA.srcMediaWholeGif
    val srcMediaUrl get() = StringsA.srcMediaUrl
    val densityGuide get() = StringsA.densityGuide
    val densityGuideShort get() = StringsA.densityGuideShort
    val densityUltraLight get() = StringsA.densityUltraLight
    val densityLight get() = StringsA.densityLight
    val densityMedium get() = StringsA.densityMedium
    val densityDense get() = StringsA.densityDense
    val segStart get() = StringsA.segStart
    val segEnd get() = StringsA.segEnd
    val segPlayRange get() = StringsA.segPlayRange
    val fileSizeUnknown get() = StringsA.fileSizeUnknown
    /**
     * The blank line above does not start a new section; these accessors still belong under the
     * frame-animation heading.
     */
    val equalPartsHint get() = StringsA.equalPartsHint
    val noSegRemoved get() = StringsA.noSegRemoved
    val segInfoFormat get() = StringsA.segInfoFormat
    val seekFrames get() = StringsA.seekFrames
    val segFullLength get() = StringsA.segFullLength
    val runtimeEngine get() = StringsA.runtimeEngine
    val ffmpegCodeEngine get() = StringsA.ffmpegCodeEngine
    val ffmpegEngineDesc get() = StringsA.ffmpegEngineDesc
    val videoSourcesTitle get() = StringsA.videoSourcesTitle
    val fromCapturedVideos get() = StringsA.fromCapturedVideos
    // 通用图标描述
    val cdCover get() = StringsE.cdCover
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
    val languageSettingsTitle get() = StringsA.languageSettingsTitle
    val languageSettingsDesc get() = StringsA.languageSettingsDesc
    val selectLanguage get() = StringsA.selectLanguage
    val selectLanguageDesc get() = StringsA.selectLanguageDesc
    val languageChanged get() = StringsA.languageChanged
    /**
     * This is the only accessor between the language heading and the next section that is set
     * apart by a blank line. It reads StringsA like the rest of the group.
     */
    val currentScript get() = StringsA.currentScript
    // ==================== 扩展模块分类 ====================
    val catAccessibility get() = StringsB.catAccessibility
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
    val channelTesting get() = StringsA.channelTesting
    val channelUnavailable get() = StringsA.channelUnavailable
    val channelUntested get() = StringsA.channelUntested
    // ==================== 缓存清理 ====================
    val clearAppCacheConfirm get() = StringsD.clearAppCacheConfirm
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
    val cloneInstallWarning get() = StringsA.cloneInstallWarning
    val cloneSuccess get() = StringsA.cloneSuccess
    // ==================== WebView 兼容 ====================
    val changeWebViewProvider get() = StringsD.changeWebViewProvider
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
    val happyEyeballsDesc get() = StringsA.happyEyeballsDesc
    val happyEyeballsHint get() = StringsA.happyEyeballsHint
    val certAliasPasswordRequired get() = StringsC.certAliasPasswordRequired
    val cannotParseImage get() = StringsC.cannotParseImage
    val cropResultNull get() = StringsA.cropResultNull
    // ==================== 证书管理器 ====================
    val certKeySize get() = StringsC.certKeySize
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
     * The accessors from here down to selectConfigFile sit under no section heading or only a
     * short note. Placement in this file has no effect on lookup, because each accessor is
     * resolved by its name alone.
     */
    val magicModuleToggleFailed get() = StringsA.magicModuleToggleFailed
    val effectCaptured get() = StringsA.effectCaptured
    val adjustSelectionAfterDelete get() = StringsA.adjustSelectionAfterDelete
    val devModeConfirmMsg get() = StringsA.devModeConfirmMsg
    // MagicModule dangerous code
    val dangerousCodeDetectedMsg get() = StringsA.dangerousCodeDetectedMsg
    val permissionDeniedDetail get() = StringsA.permissionDeniedDetail
    val selectMediaFile get() = StringsA.selectMediaFile
    val selectConfigFile get() = StringsA.selectConfigFile
    // UI layout/component strings
    val antiTrackingTabs get() = StringsA.antiTrackingTabs
    val magicCompatibilityMode get() = StringsA.magicCompatibilityMode
    // ==================== RuntimeConfig ====================
    val providerDisabledNotice get() = StringsA.providerDisabledNotice
    // ==================== 编译引擎声音提示 ====================
    val voiceCompileStartDetail get() = StringsA.voiceCompileStartDetail
    val voiceCompileCompleteDetail get() = StringsA.voiceCompileCompleteDetail
    val voiceCompileFailDetail get() = StringsA.voiceCompileFailDetail
    // ==================== 构建引擎类型 ====================
    val buildEngineType get() = StringsA.buildEngineType
    val buildEngineApk get() = StringsA.buildEngineApk
    val buildEngineApkDesc get() = StringsA.buildEngineApkDesc
    val buildEngineAab get() = StringsA.buildEngineAab
    val buildEngineAabDesc get() = StringsA.buildEngineAabDesc
    val buildEngineGradle get() = StringsA.buildEngineGradle
    val buildEngineGradleDesc get() = StringsA.buildEngineGradleDesc
    val buildEngineSelectHint get() = StringsA.buildEngineSelectHint
    // ==================== WebApp 运行时扩展 ====================
    val webAppRuntimeExtensionTitle get() = StringsA.webAppRuntimeExtensionTitle
    val webAppRuntimeExtensionDesc get() = StringsA.webAppRuntimeExtensionDesc
    val participatingModulesTitle get() = StringsA.participatingModulesTitle
    val participatingModulesDesc get() = StringsA.participatingModulesDesc
    val totalBundleSize get() = StringsA.totalBundleSize
    /**
     * The accessor name and the source member name differ here: requiredPermissionsTitle reads
     * requiresPermissions. No shared name ties the two together, so a rename on either side has to
     * be carried over by hand.
     */
    val requiredPermissionsTitle get() = StringsA.requiresPermissions
    val requiredPermissionsDesc get() = StringsA.requiredPermissionsDesc
    // ==================== 相机权限 ====================
    val cameraAccessTitle get() = StringsE.cameraAccessTitle
    val cameraAccessDesc get() = StringsE.cameraAccessDesc
    // ==================== 内置模块名称/描述 ====================
    val builtinAdBlock get() = StringsA.builtinAdBlock
    val builtinAdBlockDesc get() = StringsA.builtinAdBlockDesc
    /**
     * From here to the end of the object the built-in module entries read StringsC. Only the two
     * ad-block entries just above read StringsA.
     */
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
    // ==================== Accessors ====================
    // Each accessor forwards to the group object that holds the string.

    val common: String get() = StringsC.common
    /**
     * Every accessor is a getter rather than a stored value, so each read evaluates the forwarding
     * expression again and returns what the group object gives at that moment. Writing one as `val
     * delete = StringsA.delete` would capture the value once, when Strings is first initialized.
     */
    val delete: String get() = StringsA.delete
    val deleteAction: String get() = StringsA.deleteAction
    /**
     * The group object is chosen per string, not per section. This entry reads from StringsB while
     * its neighbours read from StringsA. Moving a string to another group only changes the
     * right-hand side here, and callers keep using the Strings name.
     */
    val confirm: String get() = StringsB.confirm
    val confirmCrop: String get() = StringsA.confirmCrop
    val copy: String get() = StringsA.copy
    val copyAll: String get() = StringsA.copyAll
    val copyAllCodes: String get() = StringsA.copyAllCodes
    val copyActivationCode: String get() = StringsA.copyActivationCode
    val deleted: String get() = StringsA.deleted
    /**
     * The two failure messages read from StringsE, unlike the copy and delete strings around them,
     * which read from StringsA.
     */
    val creationFailed: String get() = StringsE.creationFailed
    val deleteFailed: String get() = StringsE.deleteFailed
    val copiedToClipboard: String get() = StringsA.copiedToClipboard
    val copied: String get() = StringsA.copied
    val copiedAllLogs: String get() = StringsA.copiedAllLogs
    val copiedFullLog: String get() = StringsA.copiedFullLog
    val copiedSourceCode: String get() = StringsA.copiedSourceCode
    val copyingProjectFiles: String get() = StringsA.copyingProjectFiles
    val completed: String get() = StringsA.completed
    val console: String get() = StringsA.console
    val deleteConfirmTitle: String get() = StringsA.deleteConfirmTitle
    val deleteConfirmMessage: String get() = StringsA.deleteConfirmMessage
    val deleteAllCodes: String get() = StringsA.deleteAllCodes
    val deleteAllCodesConfirm: String get() = StringsA.deleteAllCodesConfirm
    val deleteIcon: String get() = StringsA.deleteIcon
    val deleteIconConfirm: String get() = StringsA.deleteIconConfirm
    val currentSelection: String get() = StringsA.currentSelection
    val days: String get() = StringsA.days
    val createApp: String get() = StringsA.createApp
    val createFrontendApp: String get() = StringsA.createFrontendApp
    val createGoApp: String get() = StringsA.createGoApp
    val createHtmlApp: String get() = StringsA.createHtmlApp
    val createHtmlAppTitle: String get() = StringsA.createHtmlAppTitle
    val createMediaApp: String get() = StringsA.createMediaApp
    val createMediaAppTitle: String get() = StringsA.createMediaAppTitle
    val createMultiWebApp: String get() = StringsA.createMultiWebApp
    val createNodeJsApp: String get() = StringsA.createNodeJsApp
    val createPhpApp: String get() = StringsA.createPhpApp
    val createPythonApp: String get() = StringsA.createPythonApp
    val cropSize: String get() = StringsA.cropSize
    val cssFile: String get() = StringsA.cssFile
    val customDialogText: String get() = StringsA.customDialogText
    /**
     * The seven day names run Monday to Sunday and all read from StringsC.
     */
    val dayMon: String get() = StringsC.dayMon
    val dayTue: String get() = StringsC.dayTue
    val dayWed: String get() = StringsC.dayWed
    val dayThu: String get() = StringsC.dayThu
    val dayFri: String get() = StringsC.dayFri
    val daySat: String get() = StringsC.daySat
    val daySun: String get() = StringsC.daySun
    val currentUserAgent: String get() = StringsC.currentUserAgent
    val customSigningNote: String get() = StringsC.customSigningNote
    val connectionSuccess: String get() = StringsC.connectionSuccess
    val connectionFailed: String get() = StringsC.connectionFailed
    val configured: String get() = StringsC.configured
    val createKeystore: String get() = StringsC.createKeystore
    val createKeystoreNote: String get() = StringsC.createKeystoreNote
    val customBaseUrlHint: String get() = StringsC.customBaseUrlHint
    val configModelCapabilities: String get() = StringsC.configModelCapabilities
    val defaultLabel: String get() = StringsC.defaultLabel
    /**
     * This is split over two lines only for length. The getter behaves like the one-line
     * accessors.
     */
    val crossOriginIsolationSetting: String
        get() = StringsB.crossOriginIsolationSetting
    val crossOriginIsolationSettingHint: String
        get() = StringsB.crossOriginIsolationSettingHint
    val customOption: String get() = StringsB.customOption
    val customCombination: String get() = StringsB.customCombination
    val customPackageName: String get() = StringsB.customPackageName
    val configTemplates: String get() = StringsB.configTemplates
    val configTemplatesDesc: String get() = StringsB.configTemplatesDesc
    val cornerStyleTitle: String get() = StringsB.cornerStyleTitle
    val cornerRounded: String get() = StringsB.cornerRounded
    val cornerSharp: String get() = StringsB.cornerSharp
    val cornerStandard: String get() = StringsB.cornerStandard
    val coverTip: String get() = StringsB.coverTip
    val cssCodePlaceholder: String get() = StringsB.cssCodePlaceholder
    val customBlockRules: String get() = StringsB.customBlockRules
    /**
     * customColor reads from StringsA, although the entries around it read from StringsB.
     */
    val customColor: String get() = StringsA.customColor
    val dataBackupTitle: String get() = StringsB.dataBackupTitle
    val dataBackupDesc: String get() = StringsB.dataBackupDesc
    val dataBackupNote: String get() = StringsB.dataBackupNote
    val dataBackupUninstallWarning: String get() = StringsB.dataBackupUninstallWarning
    val contentScripts: String get() = StringsE.contentScripts
    val deepLinkSetting: String get() = StringsD.deepLinkSetting
    val deepLinkSettingHint: String get() = StringsD.deepLinkSettingHint
    val deepLinkCustomHostsLabel: String get() = StringsD.deepLinkCustomHostsLabel
    val deepLinkCustomHostsHint: String get() = StringsD.deepLinkCustomHostsHint
    val deleteCategory: String get() = StringsD.deleteCategory
    val deleteCategoryConfirm: String get() = StringsD.deleteCategoryConfirm
    val customHostsSources: String get() = StringsD.customHostsSources
    val deleteHostsSource: String get() = StringsD.deleteHostsSource
    val deleteHostsSourceConfirm: String get() = StringsD.deleteHostsSourceConfirm
    val currentWebViewInfo: String get() = StringsD.currentWebViewInfo
    val currentlyUsing: String get() = StringsD.currentlyUsing
    // Dependency Management
    val depGoRuntime: String get() = StringsA.depGoRuntime
    val depGoDesc: String get() = StringsA.depGoDesc
    val depGoProjects: String get() = StringsA.depGoProjects
    val depPythonDesc: String get() = StringsA.depPythonDesc
    val depPythonProjects: String get() = StringsA.depPythonProjects
    val depNodeProjects: String get() = StringsA.depNodeProjects
    val depDocsProjects: String get() = StringsA.depDocsProjects
    val depPhpDesc: String get() = StringsA.depPhpDesc
    val depClearAll: String get() = StringsA.depClearAll
    val depClearConfirm: String get() = StringsA.depClearConfirm
    /**
     * depClearDone and depClearRuntime read from StringsB and StringsE. The other dependency
     * entries in this run read from StringsA.
     */
    val depClearDone: String get() = StringsB.depClearDone
    val depClearRuntime: String get() = StringsE.depClearRuntime
    /**
     * depDlPause, depDlResume and depDlPaused are separate from depDownloadPause,
     * depDownloadResume and depDownloadPaused further down, which read from StringsE. Editing one
     * set leaves the other unchanged.
     */
    val depDlPause: String get() = StringsA.depDlPause
    val depDlResume: String get() = StringsA.depDlResume
    val depDlCancel: String get() = StringsA.depDlCancel
    val depDlPaused: String get() = StringsA.depDlPaused
    val depAllReady: String get() = StringsA.depAllReady
    val depDownloadAll: String get() = StringsA.depDownloadAll
    val depNodeRuntime: String get() = StringsA.depNodeRuntime
    val depInstall: String get() = StringsA.depInstall
    val depMirrorSource: String get() = StringsA.depMirrorSource
    val depMirrorDesc: String get() = StringsA.depMirrorDesc
    val depPhpRuntime: String get() = StringsA.depPhpRuntime
    val depNodeDesc: String get() = StringsA.depNodeDesc
    val depMirrorAuto: String get() = StringsA.depMirrorAuto
    val depMirrorCN: String get() = StringsA.depMirrorCN
    val depMirrorGlobal: String get() = StringsA.depMirrorGlobal
    val depInstallSuccess: String get() = StringsE.depInstallSuccess
    val depInstallFailed: String get() = StringsE.depInstallFailed
    // ==================== Composer install / upgrade (i18n) ====================
    val composerStartInstall: String get() = StringsD.composerStartInstall
    /**
     * All Composer install and upgrade strings in this run read from StringsD. composerNotReady
     * and composerNeedsPhp, below, read from StringsE instead.
     */
    val composerPharNotInstalled: String get() = StringsD.composerPharNotInstalled
    val composerVersionUnknown: String get() = StringsD.composerVersionUnknown
    val composerCurrentPharVersion: String get() = StringsD.composerCurrentPharVersion
    val composerNoComposerJson: String get() = StringsD.composerNoComposerJson
    val composerUpgradeStatus: String get() = StringsD.composerUpgradeStatus
    val composerPhpRuntimeNotReady: String get() = StringsD.composerPhpRuntimeNotReady
    val composerAutoUpgradeFailed: String get() = StringsD.composerAutoUpgradeFailed
    val composerUpgradingPhar: String get() = StringsD.composerUpgradingPhar
    /**
     * The remaining dependency download strings read from StringsE, not StringsA.
     */
    val depProjectCount: String get() = StringsE.depProjectCount
    val depDownloadExtracting: String get() = StringsE.depDownloadExtracting
    val depDownloadPaused: String get() = StringsE.depDownloadPaused
    val depDownloadStarted: String get() = StringsE.depDownloadStarted
    val depDownloadPause: String get() = StringsE.depDownloadPause
    val depDownloadResume: String get() = StringsE.depDownloadResume
    val depDownloadRemaining: String get() = StringsE.depDownloadRemaining
    val composerNotReady: String get() = StringsE.composerNotReady
    val composerNeedsPhp: String get() = StringsE.composerNeedsPhp
    val cookiePersistenceTitle: String get() = StringsE.cookiePersistenceTitle
    val cookiePersistenceDesc: String get() = StringsE.cookiePersistenceDesc
    val decodeBase64DeepLinksTitle: String get() = StringsE.decodeBase64DeepLinksTitle
    val decodeBase64DeepLinksDesc: String get() = StringsE.decodeBase64DeepLinksDesc
    val consumeVolumeKeysLabel: String get() = StringsE.consumeVolumeKeysLabel
    val consumeVolumeKeysHint: String get() = StringsE.consumeVolumeKeysHint
    val compatPolyfillsTitle: String get() = StringsE.compatPolyfillsTitle
    val compatPolyfillsDesc: String get() = StringsE.compatPolyfillsDesc
    val corsBypassTitle: String get() = StringsE.corsBypassTitle
    val corsBypassDesc: String get() = StringsE.corsBypassDesc
    val corsBypassWarning: String get() = StringsE.corsBypassWarning
    val coverDownloading: String get() = StringsE.coverDownloading
    val coverImageSaved: String get() = StringsE.coverImageSaved
    val crawlDepth: String get() = StringsE.crawlDepth
    val cryptoCustomPasswordRequired: String get() = StringsE.cryptoCustomPasswordRequired
    val cryptoDecryptFailed: String get() = StringsE.cryptoDecryptFailed
    val cryptoDecryptFailedNoBackup: String get() = StringsE.cryptoDecryptFailedNoBackup
    val cryptoEncryptAssetFailed: String get() = StringsE.cryptoEncryptAssetFailed
    val cryptoEncryptFailed: String get() = StringsE.cryptoEncryptFailed
    val cryptoInvalidPathLength: String get() = StringsE.cryptoInvalidPathLength
    val cryptoUnsupportedVersion: String get() = StringsE.cryptoUnsupportedVersion
    val cssEncodingWarning: String get() = StringsE.cssEncodingWarning
    val copySuffix: String get() = StringsE.copySuffix
    val contributeTitle: String get() = StringsE.contributeTitle
    val contributeDesc: String get() = StringsE.contributeDesc
    val communityExtStoreTitle: String get() = StringsE.communityExtStoreTitle
    val contributorsTitle: String get() = StringsE.contributorsTitle
    val contributorsDesc: String get() = StringsE.contributorsDesc
    /**
     * cropStatusBarBg reads from StringsA, although the entries around it read from StringsE.
     */
    val cropStatusBarBg: String get() = StringsA.cropStatusBarBg
    val cwsDlModule: String get() = StringsE.cwsDlModule
    val cwsDlTags: String get() = StringsE.cwsDlTags
    val databaseStorageTitle: String get() = StringsE.databaseStorageTitle
    val databaseStorageDesc: String get() = StringsE.databaseStorageDesc
    val cwsBrowseIntro: String get() = StringsE.cwsBrowseIntro
    val cwsAdBlockTip: String get() = StringsE.cwsAdBlockTip
    val cwsFeaturedTitle: String get() = StringsE.cwsFeaturedTitle
    val cwsSearchHint: String get() = StringsE.cwsSearchHint
    val cwsSearchFailed: String get() = StringsE.cwsSearchFailed
    val cwsNoResults: String get() = StringsE.cwsNoResults
    val cwsSearching: String get() = StringsE.cwsSearching
    // CWS Featured categories
    val cwsCategoryFeatured: String get() = StringsE.cwsCategoryFeatured
    /**
     * The category entries and the search-tag entries below are distinct accessors, even where the
     * topic matches. cwsCategoryAdBlocking and cwsTagAdBlocking can hold different text, and both
     * read from StringsE.
     */
    val cwsCategoryAdBlocking: String get() = StringsE.cwsCategoryAdBlocking
    val cwsCategoryPrivacy: String get() = StringsE.cwsCategoryPrivacy
    val cwsCategoryProductivity: String get() = StringsE.cwsCategoryProductivity
    val cwsCategoryStyling: String get() = StringsE.cwsCategoryStyling
    val cwsCategoryDeveloper: String get() = StringsE.cwsCategoryDeveloper
    val cwsCategoryYoutube: String get() = StringsE.cwsCategoryYoutube
    // CWS Search tags
    val cwsTagAdBlocking: String get() = StringsE.cwsTagAdBlocking
    /**
     * All search tags read from StringsE. Adding a tag only needs a matching member there plus the
     * forwarding line here.
     */
    val cwsTagPrivacy: String get() = StringsE.cwsTagPrivacy
    val cwsTagStyling: String get() = StringsE.cwsTagStyling
    val cwsTagDarkMode: String get() = StringsE.cwsTagDarkMode
    val cwsTagDownloader: String get() = StringsE.cwsTagDownloader
    val cwsTagTabManager: String get() = StringsE.cwsTagTabManager
    val cwsTagColorTool: String get() = StringsE.cwsTagColorTool
    val cwsTagScreenshot: String get() = StringsE.cwsTagScreenshot
    val cwsTagMail: String get() = StringsE.cwsTagMail
    val cwsTagVpn: String get() = StringsE.cwsTagVpn
    val cwsTagNotes: String get() = StringsE.cwsTagNotes
    val cwsTagTranslate: String get() = StringsE.cwsTagTranslate
    val cwsTagPassword: String get() = StringsE.cwsTagPassword
    val cwsTagReading: String get() = StringsE.cwsTagReading
    val cwsTagWriting: String get() = StringsE.cwsTagWriting
    val cwsTagVideoTool: String get() = StringsE.cwsTagVideoTool
    val cwsTagDeveloper: String get() = StringsE.cwsTagDeveloper
    val cwsTagShortcuts: String get() = StringsE.cwsTagShortcuts
    // ==================== StringsA ====================
    val depSectionProjects: String get() = StringsA.depSectionProjects
    /**
     * Every accessor here is a custom getter with no backing field. Each read asks StringsA for
     * its value at that moment, so this object never holds a copy that could go stale. Turning
     * these into plain initialised vals would freeze the value at first access of Strings.
     */
    val depSectionRuntimes: String get() = StringsA.depSectionRuntimes
    val depSectionRuntimePlugins: String get() = StringsA.depSectionRuntimePlugins
    val depSectionStorage: String get() = StringsA.depSectionStorage
    val depWpCore: String get() = StringsA.depWpCore
    val depWpCoreDesc: String get() = StringsA.depWpCoreDesc
    val depPythonRuntime: String get() = StringsA.depPythonRuntime
    val depSqlitePlugin: String get() = StringsA.depSqlitePlugin
    val depSqliteDesc: String get() = StringsA.depSqliteDesc
    val depWpProjects: String get() = StringsA.depWpProjects
    /**
     * The depStatus values are spread across groups. depStatusReady, depStatusNotInstalled and
     * depStatusDownloading come from StringsA, while depReinstall and depStorageEmpty come from
     * StringsE. A caller can't tell which group backs a name, so moving a key between groups only
     * means changing the delegate on its line here.
     */
    val depStatusReady: String get() = StringsA.depStatusReady
    val depStatusNotInstalled: String get() = StringsA.depStatusNotInstalled
    val depStatusDownloading: String get() = StringsA.depStatusDownloading
    val depTotalStorage: String get() = StringsA.depTotalStorage
    val depSomeNotReady: String get() = StringsA.depSomeNotReady
    val describeIcon: String get() = StringsA.describeIcon
    val detectedIssues: String get() = StringsA.detectedIssues
    val deviceBound: String get() = StringsA.deviceBound
    val dialogButtonText: String get() = StringsA.dialogButtonText
    val dialogButtonTextHint: String get() = StringsA.dialogButtonTextHint
    val dialogInputLabel: String get() = StringsA.dialogInputLabel
    val dialogInputLabelHint: String get() = StringsA.dialogInputLabelHint
    val dialogSubtitle: String get() = StringsA.dialogSubtitle
    val dialogSubtitleHint: String get() = StringsA.dialogSubtitleHint
    val dialogTitle: String get() = StringsA.dialogTitle
    val dialogTitleHint: String get() = StringsA.dialogTitleHint
    val dirNotExists: String get() = StringsA.dirNotExists
    val disable: String get() = StringsA.disable
    val displayFrequency: String get() = StringsA.displayFrequency
    val download: String get() = StringsA.download
    val downloadComplete: String get() = StringsA.downloadComplete
    val downloadCustomDirFallback: String get() = StringsA.downloadCustomDirFallback
    val downloadFailed: String get() = StringsA.downloadFailed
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
    val enableJavaScript: String get() = StringsA.enableJavaScript
    val enableJsHint: String get() = StringsA.enableJsHint
    val enableLocalStorage: String get() = StringsA.enableLocalStorage
    val enableLocalStorageHint: String get() = StringsA.enableLocalStorageHint
    val enabled: String get() = StringsA.enabled
    val encryptionEnabled: String get() = StringsA.encryptionEnabled
    val encryptionKeyMode: String get() = StringsA.encryptionKeyMode
    val encryptionKeyModeEmbedded: String get() = StringsA.encryptionKeyModeEmbedded
    val encryptionKeyModeHint: String get() = StringsA.encryptionKeyModeHint
    val encryptionKeyModeSignature: String get() = StringsA.encryptionKeyModeSignature
    /**
     * Kotlin rejects two members with the same name in one object, so a key can appear only once
     * across all five groups. A near match in another group, such as enterActivationCode in
     * StringsB, is a separate property with its own text.
     */
    val enterActivationCodeToContinue: String get() = StringsA.enterActivationCodeToContinue
    // ==================== StringsB ====================
    val dependencyCountLabel: String get() = StringsB.dependencyCountLabel
    /**
     * This is the start of the StringsB accessors. The getter form and the one-name-per-object
     * rule described for StringsA apply here unchanged. Callers always go through Strings, so
     * which group backs a name stays hidden from them.
     */
    val dependencyCountValue: String get() = StringsB.dependencyCountValue
    val description: String get() = StringsB.description
    val deselectAll: String get() = StringsB.deselectAll
    val domStorageSetting: String get() = StringsB.domStorageSetting
    val domStorageSettingHint: String get() = StringsB.domStorageSettingHint
    val done: String get() = StringsB.done
    val doneWithCount: String get() = StringsB.doneWithCount
    val edit: String get() = StringsB.edit
    val editTags: String get() = StringsB.editTags
    val editTagsTitle: String get() = StringsB.editTagsTitle
    val enterActivationCode: String get() = StringsB.enterActivationCode
    val enterCodeToContinue: String get() = StringsB.enterCodeToContinue
    // ==================== StringsC ====================
    val desktopModeLabel: String get() = StringsC.desktopModeLabel
    /**
     * This is the start of the StringsC accessors. They delegate the same way, reading StringsC on
     * every access instead of storing the result.
     */
    val desktopVersion: String get() = StringsC.desktopVersion
    val details: String get() = StringsC.details
    val displayCutoutModeDefault: String get() = StringsC.displayCutoutModeDefault
    val displayCutoutModeDefaultDesc: String get() = StringsC.displayCutoutModeDefaultDesc
    val displayCutoutModeLabel: String get() = StringsC.displayCutoutModeLabel
    val displayCutoutModeNever: String get() = StringsC.displayCutoutModeNever
    val displayCutoutModeNeverDesc: String get() = StringsC.displayCutoutModeNeverDesc
    val displayCutoutModeShortEdges: String get() = StringsC.displayCutoutModeShortEdges
    val displayCutoutModeShortEdgesDesc: String get() = StringsC.displayCutoutModeShortEdgesDesc
    val displayDuration: String get() = StringsC.displayDuration
    val displayDurationSeconds: String get() = StringsC.displayDurationSeconds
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
    val dohModeAutomatic: String get() = StringsC.dohModeAutomatic
    val dohModeAutomaticDesc: String get() = StringsC.dohModeAutomaticDesc
    val dohModeLabel: String get() = StringsC.dohModeLabel
    val dohModeStrict: String get() = StringsC.dohModeStrict
    val dohModeStrictDesc: String get() = StringsC.dohModeStrictDesc
    val editApiKey: String get() = StringsC.editApiKey
    val editModel: String get() = StringsC.editModel
    // ==================== StringsD ====================
    val developerOptionsSteps: String get() = StringsD.developerOptionsSteps
    /**
     * This is the start of the StringsD accessors. Adding a key means declaring it in StringsD and
     * adding one delegating line here. Without this line, code that reaches strings through
     * Strings can't see the key.
     */
    val downloadAndImport: String get() = StringsD.downloadAndImport
    val downloadCanceled: String get() = StringsD.downloadCanceled
    val downloading: String get() = StringsD.downloading
    val editCategory: String get() = StringsD.editCategory
    val editScript: String get() = StringsD.editScript
    val embeddedEngineDesc: String get() = StringsD.embeddedEngineDesc
    val embeddedEngineTitle: String get() = StringsD.embeddedEngineTitle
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
    val engineGeckoView: String get() = StringsD.engineGeckoView
    /**
     * engineGeckoViewDesc is backed by StringsD. engineGeckoviewDesc, in the StringsE group,
     * differs only by a lowercase v. Kotlin names are case-sensitive, so the two are independent
     * properties that return whatever each group holds.
     */
    val engineGeckoViewDesc: String get() = StringsD.engineGeckoViewDesc
    val engineNotDownloaded: String get() = StringsD.engineNotDownloaded
    val engineReady: String get() = StringsD.engineReady
    val engineRetry: String get() = StringsD.engineRetry
    val engineSelectDesc: String get() = StringsD.engineSelectDesc
    val engineSelectTitle: String get() = StringsD.engineSelectTitle
    val engineSystemWebView: String get() = StringsD.engineSystemWebView
    /**
     * engineSystemWebViewDesc (StringsD) and engineSystemWebviewDesc (StringsE) differ only in
     * case. Renaming or removing one leaves the other and its callers untouched.
     */
    val engineSystemWebViewDesc: String get() = StringsD.engineSystemWebViewDesc
    val engineVersionLabel: String get() = StringsD.engineVersionLabel
    // ==================== StringsE ====================
    val depReinstall: String get() = StringsE.depReinstall
    /**
     * This is the start of the StringsE accessors, the largest group after StringsA. They follow
     * the same pattern of one read-only getter per key.
     */
    val depStorageEmpty: String get() = StringsE.depStorageEmpty
    val depsInstallFailed: String get() = StringsE.depsInstallFailed
    val depsInstallSuccess: String get() = StringsE.depsInstallSuccess
    val depsInstalling: String get() = StringsE.depsInstalling
    val depthLayers: String get() = StringsE.depthLayers
    val developerTools: String get() = StringsE.developerTools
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
    val deviceTypeDesktop: String get() = StringsE.deviceTypeDesktop
    val deviceTypeLaptop: String get() = StringsE.deviceTypeLaptop
    val deviceTypePhone: String get() = StringsE.deviceTypePhone
    val deviceTypeTablet: String get() = StringsE.deviceTypeTablet
    val deviceTypeWatch: String get() = StringsE.deviceTypeWatch
    val discardChanges: String get() = StringsE.discardChanges
    val documentWriteWarning: String get() = StringsE.documentWriteWarning
    val downloadCdnDesc: String get() = StringsE.downloadCdnDesc
    val downloadCdnResources: String get() = StringsE.downloadCdnResources
    val downloadCompleteSaved: String get() = StringsE.downloadCompleteSaved
    val downloadError: String get() = StringsE.downloadError
    val downloadFailedHttp: String get() = StringsE.downloadFailedHttp
    val downloadIntegrityFailed: String get() = StringsE.downloadIntegrityFailed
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
     * This is the StringsE counterpart of engineGeckoViewDesc in the StringsD group. The names
     * differ only in the case of one letter, and each resolves to its own group.
     */
    val engineGeckoviewDesc: String get() = StringsE.engineGeckoviewDesc
    /**
     * This resolves to StringsE. engineSystemWebViewDesc in the StringsD group is a separate
     * member despite the near-identical name.
     */
    val engineSystemWebviewDesc: String get() = StringsE.engineSystemWebviewDesc
    val enterEncryptionPassword: String get() = StringsE.enterEncryptionPassword
    // ===== UI 文本 Text =====

    val entryFile: String get() = StringsA.entryFile
    /**
     * Each property uses a getter, not an initializer, so none has a backing field. Every read
     * calls through to the string object again, and nothing is captured when Strings is built.
     * Rewriting one as `val x = StringsE.x` would freeze whatever the object returned at
     * construction time.
     */
    val entryStyleFloating: String get() = StringsE.entryStyleFloating
    val entryStyleMenu: String get() = StringsE.entryStyleMenu
    val entryStyleToolbar: String get() = StringsE.entryStyleToolbar
    /**
     * The property name always matches the member name in the string object it reads. Only the
     * object prefix on the right-hand side decides where the text comes from. Moving a key to
     * another object therefore means changing just that reference, and callers stay untouched.
     */
    val envDownloading: String get() = StringsA.envDownloading
    val envInstallFailed: String get() = StringsE.envInstallFailed
    val envInstalling: String get() = StringsA.envInstalling
    val envNotInstalled: String get() = StringsA.envNotInstalled
    val envReady: String get() = StringsA.envReady
    val environmentSpoofing: String get() = StringsB.environmentSpoofing
    val errorCopied: String get() = StringsA.errorCopied
    val errorCopyDetails: String get() = StringsA.errorCopyDetails
    val errorHideDetails: String get() = StringsA.errorHideDetails
    /**
     * The error-page keys read from StringsE. The general error keys nearby, such as errorCopied
     * and errorRetry, read from StringsA. A shared name prefix does not tell which object supplies
     * a new key, so check the object itself.
     */
    val errorPageAutoRetryDesc: String get() = StringsE.errorPageAutoRetryDesc
    val errorPageAutoRetryLabel: String get() = StringsE.errorPageAutoRetryLabel
    val errorPageAutoRetryOff: String get() = StringsE.errorPageAutoRetryOff
    val errorPageClearMedia: String get() = StringsE.errorPageClearMedia
    val errorPageCustomHtmlHint: String get() = StringsE.errorPageCustomHtmlHint
    val errorPageEditCodeAgain: String get() = StringsE.errorPageEditCodeAgain
    val errorPageGameBreakout: String get() = StringsE.errorPageGameBreakout
    val errorPageGameInkZen: String get() = StringsE.errorPageGameInkZen
    val errorPageGameMaze: String get() = StringsE.errorPageGameMaze
    val errorPageGameRandom: String get() = StringsE.errorPageGameRandom
    val errorPageGameStarCatch: String get() = StringsE.errorPageGameStarCatch
    val errorPageHtmlEmpty: String get() = StringsE.errorPageHtmlEmpty
    val errorPageHtmlSummary: String get() = StringsE.errorPageHtmlSummary
    val errorPageMediaEmpty: String get() = StringsE.errorPageMediaEmpty
    val errorPageMediaSelected: String get() = StringsE.errorPageMediaSelected
    val errorPageMiniGameDesc: String get() = StringsE.errorPageMiniGameDesc
    val errorPageMiniGameLabel: String get() = StringsE.errorPageMiniGameLabel
    val errorPageModeBuiltIn: String get() = StringsE.errorPageModeBuiltIn
    val errorPageModeCustomHtml: String get() = StringsE.errorPageModeCustomHtml
    val errorPageModeCustomMedia: String get() = StringsE.errorPageModeCustomMedia
    val errorPageModeSuppressed: String get() = StringsE.errorPageModeSuppressed
    val errorPageOpenCodeEditor: String get() = StringsE.errorPageOpenCodeEditor
    val errorPagePickMedia: String get() = StringsE.errorPagePickMedia
    val errorPageReplaceMedia: String get() = StringsE.errorPageReplaceMedia
    val errorPageStyleForest: String get() = StringsE.errorPageStyleForest
    val errorPageStyleLabel: String get() = StringsE.errorPageStyleLabel
    val errorPageStyleMaterial: String get() = StringsE.errorPageStyleMaterial
    val errorPageStyleMinimal: String get() = StringsE.errorPageStyleMinimal
    val errorPageStyleNeon: String get() = StringsE.errorPageStyleNeon
    val errorPageStyleOcean: String get() = StringsE.errorPageStyleOcean
    val errorPageStyleSatellite: String get() = StringsE.errorPageStyleSatellite
    val errorPageSubtitle: String get() = StringsE.errorPageSubtitle
    val errorPageTitle: String get() = StringsE.errorPageTitle
    val errorRetry: String get() = StringsA.errorRetry
    val errorScreenTitle: String get() = StringsA.errorScreenTitle
    val errorShowDetails: String get() = StringsA.errorShowDetails
    val errorUiSectionTitle: String get() = StringsE.errorUiSectionTitle
    /**
     * Entries run in case-sensitive ASCII name order, where uppercase sorts before lowercase. That
     * is why errorUiSectionTitle comes before errorsCount, and expireTime before expiredDetail.
     * Keep new keys in this order so neighbouring names stay easy to find.
     */
    val errorsCount: String get() = StringsA.errorsCount
    val everyLaunch: String get() = StringsA.everyLaunch
    val exactAlarmPermissionHint: String get() = StringsC.exactAlarmPermissionHint
    val exclude: String get() = StringsB.exclude
    val expand: String get() = StringsB.expand
    val expandAll: String get() = StringsB.expandAll
    val expireTime: String get() = StringsA.expireTime
    val expiredDetail: String get() = StringsA.expiredDetail
    val expiredSuggestion: String get() = StringsA.expiredSuggestion
    val export: String get() = StringsA.export
    val exportAppSource: String get() = StringsA.exportAppSource
    val exportAppSourceFailed: String get() = StringsA.exportAppSourceFailed
    val exportData: String get() = StringsB.exportData
    val exportKeystore: String get() = StringsC.exportKeystore
    val exportPassword: String get() = StringsC.exportPassword
    val exportPasswordHint: String get() = StringsC.exportPasswordHint
    val extensionModulesTab: String get() = StringsD.extensionModulesTab
    val extensionName: String get() = StringsE.extensionName
    val externalLinksSetting: String get() = StringsB.externalLinksSetting
    val externalLinksSettingHint: String get() = StringsB.externalLinksSettingHint
    val extracting: String get() = StringsE.extracting
    /**
     * The plain failed key comes from StringsA. The failedX keys below it come from StringsE.
     */
    val failed: String get() = StringsA.failed
    val failedCreateCategory: String get() = StringsE.failedCreateCategory
    val failedDeleteCategory: String get() = StringsE.failedDeleteCategory
    val failedSaveIcon: String get() = StringsE.failedSaveIcon
    val failedSaveMediaFile: String get() = StringsE.failedSaveMediaFile
    val failedSaveSplash: String get() = StringsE.failedSaveSplash
    val failedUpdateCategory: String get() = StringsE.failedUpdateCategory
    val failoverAddUrl: String get() = StringsE.failoverAddUrl
    val failoverDesc: String get() = StringsE.failoverDesc
    val failoverDragHandleDesc: String get() = StringsE.failoverDragHandleDesc
    val failoverDragHint: String get() = StringsE.failoverDragHint
    val failoverEmptyHint: String get() = StringsE.failoverEmptyHint
    val failoverTimeoutSecondsLabel: String get() = StringsE.failoverTimeoutSecondsLabel
    val failoverTitle: String get() = StringsE.failoverTitle
    val failoverTriggerHttp4xx: String get() = StringsE.failoverTriggerHttp4xx
    val failoverTriggerHttp5xx: String get() = StringsE.failoverTriggerHttp5xx
    val failoverTriggerNetworkError: String get() = StringsE.failoverTriggerNetworkError
    val failoverTriggerTimeout: String get() = StringsE.failoverTriggerTimeout
    val failoverTriggersLabel: String get() = StringsE.failoverTriggersLabel
    val failoverUrlDuplicate: String get() = StringsE.failoverUrlDuplicate
    val failoverUrlInputHint: String get() = StringsE.failoverUrlInputHint
    val failoverUrlInvalid: String get() = StringsE.failoverUrlInvalid
    val failoverUrlsLabel: String get() = StringsE.failoverUrlsLabel
    val faviconFetchFailed: String get() = StringsD.faviconFetchFailed
    val faviconFetchSuccess: String get() = StringsD.faviconFetchSuccess
    val fcmNotificationChannelDescription: String get() = StringsC.fcmNotificationChannelDescription
    val fcmNotificationChannelName: String get() = StringsC.fcmNotificationChannelName
    val fdroidUpdatesManaged: String get() = StringsE.fdroidUpdatesManaged
    val featureAgent: String get() = StringsC.featureAgent
    val featureAgentDesc: String get() = StringsC.featureAgentDesc
    val featureAgentImage: String get() = StringsC.featureAgentImage
    val featureAgentImageDesc: String get() = StringsC.featureAgentImageDesc
    val featureGeneral: String get() = StringsC.featureGeneral
    /**
     * featureGeneral and featureGeneralChat are separate properties backed by different objects,
     * StringsC and StringsB. The same split holds for featureIconGen/featureIconGeneration,
     * featureLrcGen/featureLrcGeneration, featureModuleDev/featureModuleDevelopment and
     * featureTranslate/featureTranslation. Renaming one of a pair to match the other would clash
     * with an existing property or swap which text is shown.
     */
    val featureGeneralChat: String get() = StringsB.featureGeneralChat
    val featureGeneralDesc: String get() = StringsC.featureGeneralDesc
    val featureIconGen: String get() = StringsC.featureIconGen
    val featureIconGenDesc: String get() = StringsC.featureIconGenDesc
    val featureIconGeneration: String get() = StringsB.featureIconGeneration
    val featureLrcGen: String get() = StringsC.featureLrcGen
    val featureLrcGenDesc: String get() = StringsC.featureLrcGenDesc
    val featureLrcGeneration: String get() = StringsB.featureLrcGeneration
    val featureModuleDev: String get() = StringsC.featureModuleDev
    val featureModuleDevDesc: String get() = StringsC.featureModuleDevDesc
    val featureModuleDevelopment: String get() = StringsB.featureModuleDevelopment
    val featureTip: String get() = StringsA.featureTip
    val featureTourDesc: String get() = StringsE.featureTourDesc
    val featureTourTitle: String get() = StringsE.featureTourTitle
    val featureTranslate: String get() = StringsC.featureTranslate
    val featureTranslateDesc: String get() = StringsC.featureTranslateDesc
    val featureTranslation: String get() = StringsB.featureTranslation
    val feedbackDesc: String get() = StringsE.feedbackDesc
    val feedbackTitle: String get() = StringsE.feedbackTitle
    val fetchWebsiteIcon: String get() = StringsD.fetchWebsiteIcon
    val fileLabel: String get() = StringsC.fileLabel
    /**
     * Every fileManager key reads from StringsE.
     */
    val fileManagerClear: String get() = StringsE.fileManagerClear
    val fileManagerClearConfirmDir: String get() = StringsE.fileManagerClearConfirmDir
    val fileManagerCleared: String get() = StringsE.fileManagerCleared
    val fileManagerDeleteConfirmFile: String get() = StringsE.fileManagerDeleteConfirmFile
    val fileManagerDeleteConfirmMany: String get() = StringsE.fileManagerDeleteConfirmMany
    val fileManagerEmpty: String get() = StringsE.fileManagerEmpty
    val fileManagerEmptyHint: String get() = StringsE.fileManagerEmptyHint
    val fileManagerFilteredHint: String get() = StringsE.fileManagerFilteredHint
    val fileManagerInstallFailed: String get() = StringsE.fileManagerInstallFailed
    val fileManagerInstallStarted: String get() = StringsE.fileManagerInstallStarted
    val fileManagerLogTruncated: String get() = StringsE.fileManagerLogTruncated
    val fileManagerLogViewerTitle: String get() = StringsE.fileManagerLogViewerTitle
    val fileManagerNoMatch: String get() = StringsE.fileManagerNoMatch
    val fileManagerNoMatchHint: String get() = StringsE.fileManagerNoMatchHint
    val fileManagerOpen: String get() = StringsE.fileManagerOpen
    val fileManagerSearchHint: String get() = StringsE.fileManagerSearchHint
    val fileManagerSectionAab: String get() = StringsE.fileManagerSectionAab
    val fileManagerSectionApk: String get() = StringsE.fileManagerSectionApk
    val fileManagerSectionCloned: String get() = StringsE.fileManagerSectionCloned
    val fileManagerSectionLogs: String get() = StringsE.fileManagerSectionLogs
    val fileManagerSectionUpdateApks: String get() = StringsE.fileManagerSectionUpdateApks
    val fileManagerSectionUserFiles: String get() = StringsE.fileManagerSectionUserFiles
    val fileManagerSelect: String get() = StringsE.fileManagerSelect
    val fileManagerSort: String get() = StringsE.fileManagerSort
    val fileManagerSortLargest: String get() = StringsE.fileManagerSortLargest
    val fileManagerSortName: String get() = StringsE.fileManagerSortName
    val fileManagerSortNewest: String get() = StringsE.fileManagerSortNewest
    val fileManagerSubtitle: String get() = StringsE.fileManagerSubtitle
    val fileManagerTitle: String get() = StringsE.fileManagerTitle
    val fileManagerTotalUsage: String get() = StringsE.fileManagerTotalUsage
    val fileManagerView: String get() = StringsE.fileManagerView
    /**
     * The three filePrefix keys are distinct entries in StringsE. Each one is read on its own, so
     * changing one leaves the others as they are.
     */
    val filePrefixFile: String get() = StringsE.filePrefixFile
    val filePrefixImage: String get() = StringsE.filePrefixImage
    val filePrefixVideo: String get() = StringsE.filePrefixVideo
    val fileReferenceHint: String get() = StringsA.fileReferenceHint
    val fillScreen: String get() = StringsA.fillScreen
    val fillScreenHint: String get() = StringsA.fillScreenHint
    val fingerprintCopied: String get() = StringsC.fingerprintCopied
    val finishing: String get() = StringsE.finishing
    // Floating window UI text
    val floatingWindowClose: String get() = StringsC.floatingWindowClose
    /**
     * The whole floating-window group reads from StringsC. The section header above still falls
     * inside the alphabetical run, because every floatingWindow name sorts between finishing and
     * folderImportFailed anyway.
     */
    val floatingWindowDragHandle: String get() = StringsC.floatingWindowDragHandle
    val floatingWindowEnterFullscreen: String get() = StringsC.floatingWindowEnterFullscreen
    val floatingWindowExitFullscreen: String get() = StringsC.floatingWindowExitFullscreen
    val floatingWindowMinimize: String get() = StringsC.floatingWindowMinimize
    val floatingWindowNotificationChannel: String get() = StringsC.floatingWindowNotificationChannel
    val floatingWindowNotificationChannelDesc: String get() = StringsC.floatingWindowNotificationChannelDesc
    val floatingWindowNotificationContent: String get() = StringsC.floatingWindowNotificationContent
    val floatingWindowNotificationContentDefault: String get() = StringsC.floatingWindowNotificationContentDefault
    val floatingWindowNotificationTitle: String get() = StringsC.floatingWindowNotificationTitle
    val floatingWindowOpacity: String get() = StringsC.floatingWindowOpacity
    val floatingWindowPermissionRequired: String get() = StringsC.floatingWindowPermissionRequired
    val floatingWindowRememberPosition: String get() = StringsC.floatingWindowRememberPosition
    val floatingWindowRememberPositionDesc: String get() = StringsC.floatingWindowRememberPositionDesc
    val floatingWindowRestoreWindow: String get() = StringsC.floatingWindowRestoreWindow
    val floatingWindowShowTitleBar: String get() = StringsC.floatingWindowShowTitleBar
    val floatingWindowShowTitleBarDesc: String get() = StringsC.floatingWindowShowTitleBarDesc
    val floatingWindowStartMinimized: String get() = StringsC.floatingWindowStartMinimized
    val floatingWindowStartMinimizedDesc: String get() = StringsC.floatingWindowStartMinimizedDesc
    val floatingWindowTitle: String get() = StringsC.floatingWindowTitle
    /**
     * The folder keys read from StringsA. They continue the same alphabetical run after the
     * floating-window group, even though the header above names only the floating window.
     */
    val folderImportFailed: String get() = StringsA.folderImportFailed
    val folderImportMode: String get() = StringsA.folderImportMode
    val folderImporting: String get() = StringsA.folderImporting
    val folderNoHtmlWarning: String get() = StringsA.folderNoHtmlWarning
    val folderSelectFolder: String get() = StringsA.folderSelectFolder
    val folderSelectHint: String get() = StringsA.folderSelectHint
    val folderTip: String get() = StringsA.folderTip
    // ========== Follow Dialog ==========
    val followSystem: String get() = StringsA.followSystem
    /**
     * Each entry is a getter, not a stored value, so every read fetches the holder's current value
     * at call time. Writing `val x = StringsA.x` instead would capture the value once, when the
     * Strings object is first initialised, and never read the holder again.
     */
    val followPageTop: String get() = StringsA.followPageTop
    val followFingerprint: String get() = StringsB.followFingerprint
    // ========== Font ==========
    val fontSizeTitle: String get() = StringsB.fontSizeTitle
    /**
     * An entry's holder is wherever that string is defined, not the section it is listed under.
     * This Font group reads StringsB throughout, but neighbouring groups mix StringsA, StringsB,
     * StringsC and StringsE. Callers only go through Strings, so moving a string to another holder
     * means changing only its forwarding line here.
     */
    val fontSizeSmall: String get() = StringsB.fontSizeSmall
    val fontSizeStandard: String get() = StringsB.fontSizeStandard
    val fontSizeLarge: String get() = StringsB.fontSizeLarge
    val fontSizeXLarge: String get() = StringsB.fontSizeXLarge
    val fontProtection: String get() = StringsB.fontProtection
    // ========== Chat ==========
    val generalChatDesc: String get() = StringsB.generalChatDesc
    // ========== Fullscreen Floating Window Settings ==========
    val fullscreenDisplayImage: String get() = StringsA.fullscreenDisplayImage
    /**
     * This group mixes StringsA, StringsB and StringsE line by line. If the named holder has no
     * member with this name, or its member is nullable where String is declared here, compilation
     * fails. A wrong holder cannot slip through silently.
     */
    val fullscreenPlayVideo: String get() = StringsA.fullscreenPlayVideo
    val fullscreenMode: String get() = StringsA.fullscreenMode
    val fullscreenVideoSetting: String get() = StringsB.fullscreenVideoSetting
    val frontendApp: String get() = StringsA.frontendApp
    val geckoPagePluginNote: String get() = StringsE.geckoPagePluginNote
    val frontendProjectDirNotFound: String get() = StringsE.frontendProjectDirNotFound
    val frontendIndexHtmlNotFound: String get() = StringsE.frontendIndexHtmlNotFound
    val frontendStaticSite: String get() = StringsE.frontendStaticSite
    val frontendSuggestRunBuild: String get() = StringsE.frontendSuggestRunBuild
    val frontendSuggestSelectDist: String get() = StringsE.frontendSuggestSelectDist
    val frontendSuggestSsrDetected: String get() = StringsE.frontendSuggestSsrDetected
    val frontendSuggestBackendDetected: String get() = StringsE.frontendSuggestBackendDetected
    val frontendSuggestBackendEntry: String get() = StringsE.frontendSuggestBackendEntry
    val frontendSuggestDbStaticOnly: String get() = StringsE.frontendSuggestDbStaticOnly
    val frontendSuggestDbWithNode: String get() = StringsE.frontendSuggestDbWithNode
    val frontendSuggestEnvVars: String get() = StringsE.frontendSuggestEnvVars
    // Frontend asset detection
    val frontendDetectNoPackageJson: String get() = StringsE.frontendDetectNoPackageJson
    val frontendDetectInvalidPackageJson: String get() = StringsE.frontendDetectInvalidPackageJson
    val frontendDetectNoIndexHtml: String get() = StringsE.frontendDetectNoIndexHtml
    val frontendDetectNoDistFolder: String get() = StringsE.frontendDetectNoDistFolder
    val frontendDetectFoundDistDir: String get() = StringsE.frontendDetectFoundDistDir
    val frontendDetectNoDistSuggestion: String get() = StringsE.frontendDetectNoDistSuggestion
    val frontendDetectConfigureEnvVar: String get() = StringsE.frontendDetectConfigureEnvVar
    val frontendDetectStaticImport: String get() = StringsE.frontendDetectStaticImport
    val frontendBuildOutputNotFound: String get() = StringsE.frontendBuildOutputNotFound
    val frameworkDetected: String get() = StringsA.frameworkDetected
    val frameworkTips: String get() = StringsA.frameworkTips
    val frameworkLabel: String get() = StringsB.frameworkLabel
    // ========== Fullscreen Fix ==========
    val fullscreenContentPadding: String get() = StringsC.fullscreenContentPadding
    val fullscreenContentPaddingHint: String get() = StringsC.fullscreenContentPaddingHint
    val fullscreenPaddingPerSide: String get() = StringsC.fullscreenPaddingPerSide
    // ========== Floating Window Mode ==========
    val fwBorderStyle: String get() = StringsC.fwBorderStyle
    val fwCornerRadius: String get() = StringsC.fwCornerRadius
    val fwBorderNone: String get() = StringsC.fwBorderNone
    val fwBorderGlow: String get() = StringsC.fwBorderGlow
    val fwBorderSubtle: String get() = StringsC.fwBorderSubtle
    val fwBorderAccent: String get() = StringsC.fwBorderAccent
    val fwResizeHandle: String get() = StringsC.fwResizeHandle
    val fwResizeHandleDesc: String get() = StringsC.fwResizeHandleDesc
    val fwEdgeSnapping: String get() = StringsC.fwEdgeSnapping
    val fwEdgeSnappingDesc: String get() = StringsC.fwEdgeSnappingDesc
    val fwLockPosition: String get() = StringsC.fwLockPosition
    val fwLockPositionDesc: String get() = StringsC.fwLockPositionDesc
    val fwAspectRatio: String get() = StringsC.fwAspectRatio
    val fwAspectFree: String get() = StringsC.fwAspectFree
    val fwAspectScreen: String get() = StringsC.fwAspectScreen
    val fwAspectCustom: String get() = StringsC.fwAspectCustom
    val fwWidthLabel: String get() = StringsC.fwWidthLabel
    val fwHeightLabel: String get() = StringsC.fwHeightLabel
    val fwAspectWidth: String get() = StringsC.fwAspectWidth
    val fwAspectHeight: String get() = StringsC.fwAspectHeight
    // ========== Image Generation ==========
    val generationResult: String get() = StringsA.generationResult
    val generatedIcon: String get() = StringsA.generatedIcon
    val generateImages: String get() = StringsA.generateImages
    // Minimization enhancement
    val fwMinimizedIcon: String get() = StringsC.fwMinimizedIcon
    val fwSelectMinimizedIcon: String get() = StringsC.fwSelectMinimizedIcon
    val fwClearMinimizedIcon: String get() = StringsC.fwClearMinimizedIcon
    val fwCustomMinimizedIcon: String get() = StringsC.fwCustomMinimizedIcon
    val fwDefaultMinimizedIcon: String get() = StringsC.fwDefaultMinimizedIcon
    val fwMinimizedIconEdgeDockingDesc: String get() = StringsC.fwMinimizedIconEdgeDockingDesc
    // Gallery settings
    val galleryShowThumbnailBar: String get() = StringsD.galleryShowThumbnailBar
    val galleryEmpty: String get() = StringsD.galleryEmpty
    // Gallery module
    val galleryApp: String get() = StringsD.galleryApp
    val galleryCreateTitle: String get() = StringsD.galleryCreateTitle
    val galleryMediaList: String get() = StringsD.galleryMediaList
    val galleryAddMedia: String get() = StringsD.galleryAddMedia
    val galleryClickToAdd: String get() = StringsD.galleryClickToAdd
    val galleryItemCount: String get() = StringsD.galleryItemCount
    val galleryPlayMode: String get() = StringsD.galleryPlayMode
    val galleryAutoPlay: String get() = StringsD.galleryAutoPlay
    val galleryAutoPlayHint: String get() = StringsD.galleryAutoPlayHint
    val galleryImageInterval: String get() = StringsD.galleryImageInterval
    val galleryLoopHint: String get() = StringsD.galleryLoopHint
    val galleryShuffleOnLoop: String get() = StringsD.galleryShuffleOnLoop
    val galleryImageSettings: String get() = StringsD.galleryImageSettings
    val galleryShowMediaInfo: String get() = StringsD.galleryShowMediaInfo
    val galleryBackgroundColor: String get() = StringsD.galleryBackgroundColor
    val galleryVideoSettings: String get() = StringsD.galleryVideoSettings
    val galleryVideoAutoNext: String get() = StringsD.galleryVideoAutoNext
    val galleryVideoAutoNextHint: String get() = StringsD.galleryVideoAutoNextHint
    val galleryGridColumns: String get() = StringsD.galleryGridColumns
    val gallerySupportTypes: String get() = StringsD.gallerySupportTypes
    val galleryPlayerPlay: String get() = StringsD.galleryPlayerPlay
    val galleryPlayerPause: String get() = StringsD.galleryPlayerPause
    val galleryPlayerPrevious: String get() = StringsD.galleryPlayerPrevious
    val galleryPlayerNext: String get() = StringsD.galleryPlayerNext
    val galleryPlayerSeekBack: String get() = StringsD.galleryPlayerSeekBack
    val galleryPlayerSeekForward: String get() = StringsD.galleryPlayerSeekForward
    val galleryEnableAudioHint: String get() = StringsD.galleryEnableAudioHint
    val galleryGeneralSettings: String get() = StringsD.galleryGeneralSettings
    val galleryRememberPosition: String get() = StringsD.galleryRememberPosition
    val gallerySortOrder: String get() = StringsD.gallerySortOrder
    // ========== Follow Dialog ==========
    val followLinks: String get() = StringsE.followLinks
    val followLinksDesc: String get() = StringsE.followLinksDesc
    val followSystemDarkModeTitle: String get() = StringsE.followSystemDarkModeTitle
    val followSystemDarkModeDesc: String get() = StringsE.followSystemDarkModeDesc
    /**
     * These fw entries sit below the second Follow Dialog header but still forward to StringsC,
     * like the rest of the fw entries. The header does not determine the holder.
     */
    val fwMinimizedIconEdgeDocking: String get() = StringsC.fwMinimizedIconEdgeDocking
    val fwMinimizedIconSize: String get() = StringsC.fwMinimizedIconSize
    val fwAutoHideTitleBar: String get() = StringsC.fwAutoHideTitleBar
    val fwAutoHideTitleBarDesc: String get() = StringsC.fwAutoHideTitleBarDesc
    val fwSectionBehavior: String get() = StringsC.fwSectionBehavior
    val fwSectionSize: String get() = StringsC.fwSectionSize
    val fwSectionAppearance: String get() = StringsC.fwSectionAppearance
    val freshSessionModeTitle: String get() = StringsE.freshSessionModeTitle
    val freshSessionModeDesc: String get() = StringsE.freshSessionModeDesc
    val forceFullRebuild: String get() = StringsE.forceFullRebuild
    val forceFullRebuildDesc: String get() = StringsE.forceFullRebuildDesc
    val fullErrorReport: String get() = StringsE.fullErrorReport
    // GeckoView prompts
    val geckoPromptLeaveTitle: String get() = StringsC.geckoPromptLeaveTitle
    val geckoPromptLeaveMessage: String get() = StringsC.geckoPromptLeaveMessage
    val geckoPromptBtnLeave: String get() = StringsC.geckoPromptBtnLeave
    val geckoPromptRepostTitle: String get() = StringsC.geckoPromptRepostTitle
    val geckoPromptRepostMessage: String get() = StringsC.geckoPromptRepostMessage
    val geckoPromptPickColor: String get() = StringsC.geckoPromptPickColor
    val geckoPromptPickValue: String get() = StringsC.geckoPromptPickValue
    val geckoPromptInvalidColor: String get() = StringsC.geckoPromptInvalidColor
    /**
     * The volume-key entries read StringsE, while forward10s right below reads StringsB. The
     * shared prefix does not imply a shared holder.
     */
    val forwardVolumeKeysLabel: String get() = StringsE.forwardVolumeKeysLabel
    val forwardVolumeKeysHint: String get() = StringsE.forwardVolumeKeysHint
    val forward10s: String get() = StringsB.forward10s
    // QUIC/HTTP3 acceleration
    val forceHttp3Title: String get() = StringsE.forceHttp3Title
    val forceHttp3Description: String get() = StringsE.forceHttp3Description
    val forceHttp3Note: String get() = StringsE.forceHttp3Note
    val fullscreenVideoOrientationTitle: String get() = StringsE.fullscreenVideoOrientationTitle
    val fullscreenVideoOrientationDesc: String get() = StringsE.fullscreenVideoOrientationDesc
    val fullscreenVideoOrientationModeLabel: String get() = StringsE.fullscreenVideoOrientationModeLabel
    val fullscreenVideoOrientationModeAuto: String get() = StringsE.fullscreenVideoOrientationModeAuto
    val fullscreenVideoOrientationModeForce: String get() = StringsE.fullscreenVideoOrientationModeForce
    // ========== GitHub Import ==========
    val githubImportSubtitle: String get() = StringsE.githubImportSubtitle
    val githubBranchLabel: String get() = StringsE.githubBranchLabel
    val githubBranchPlaceholder: String get() = StringsE.githubBranchPlaceholder
    val githubFetchAndAnalyze: String get() = StringsE.githubFetchAndAnalyze
    val githubFetchSuccess: String get() = StringsE.githubFetchSuccess
    val githubFetchFailed: String get() = StringsE.githubFetchFailed
    val githubDownloading: String get() = StringsE.githubDownloading
    val githubExtracting: String get() = StringsE.githubExtracting
    // ========== Geolocation ==========
    val geolocationTitle: String get() = StringsE.geolocationTitle
    val geolocationPolicyLabel: String get() = StringsE.geolocationPolicyLabel
    val geolocationPolicyRemember: String get() = StringsE.geolocationPolicyRemember
    val geolocationPolicyAlwaysAsk: String get() = StringsE.geolocationPolicyAlwaysAsk
    val geolocationPolicyDeny: String get() = StringsE.geolocationPolicyDeny
    val geolocationAccuracyLabel: String get() = StringsE.geolocationAccuracyLabel
    val geolocationAccuracyFine: String get() = StringsE.geolocationAccuracyFine
    val geolocationAccuracyCoarse: String get() = StringsE.geolocationAccuracyCoarse
    /**
     * genericAppLabel and genericNotificationLabel are listed among the geolocation entries but
     * forward to StringsC, unlike the StringsE entries around them.
     */
    val genericAppLabel: String get() = StringsC.genericAppLabel
    val genericNotificationLabel: String get() = StringsC.genericNotificationLabel
    val geolocationLocationOffTitle: String get() = StringsE.geolocationLocationOffTitle
    val geolocationLocationOffMessage: String get() = StringsE.geolocationLocationOffMessage
    val geolocationLocationOffOpenSettings: String get() = StringsE.geolocationLocationOffOpenSettings
    val geolocationLocationOffCancel: String get() = StringsE.geolocationLocationOffCancel
    val geolocationDesc: String get() = StringsE.geolocationDesc
    // ========== API Key Related ==========
    val getApiKey: String get() = StringsC.getApiKey
    // ========== GF Search ==========
    val gfSearchHint: String get() = StringsE.gfSearchHint
    val gfSearching: String get() = StringsE.gfSearching
    val gfSearchFailed: String get() = StringsE.gfSearchFailed
    val gfNoResults: String get() = StringsE.gfNoResults
    val gfHotTitle: String get() = StringsE.gfHotTitle
    val gfInstallFailed: String get() = StringsE.gfInstallFailed
    val gfSortLabel: String get() = StringsE.gfSortLabel
    val gfSortTotal: String get() = StringsE.gfSortTotal
    val gfSortScore: String get() = StringsE.gfSortScore
    val gfSortUpdated: String get() = StringsE.gfSortUpdated
    val gfSortDaily: String get() = StringsE.gfSortDaily
    val gfSortRatings: String get() = StringsE.gfSortRatings
    val gfCategoryHot: String get() = StringsE.gfCategoryHot
    val gfBrowseIntro: String get() = StringsE.gfBrowseIntro
    // ========== Music Playback ==========
    val getPlayUrlSuccess: String get() = StringsE.getPlayUrlSuccess
    val getPlayUrlFailed: String get() = StringsE.getPlayUrlFailed
    val gettingMusicDetails: String get() = StringsE.gettingMusicDetails
    // ==================== Mini Games ====================
    val gameYouWin: String get() = StringsE.gameYouWin
    val gameScore: String get() = StringsE.gameScore
    val gameSteps: String get() = StringsE.gameSteps
    val gameTapToRestart: String get() = StringsE.gameTapToRestart
    val gameCollected: String get() = StringsE.gameCollected
    val gameMazeComplete: String get() = StringsE.gameMazeComplete
    val gameZen: String get() = StringsE.gameZen
    val gameLives: String get() = StringsE.gameLives
    val gameOver: String get() = StringsE.gameOver
    val gameTouchToPaint: String get() = StringsE.gameTouchToPaint
    // ==================== Go ====================
    val goHeroTitle: String get() = StringsD.goHeroTitle
    /**
     * Each property is a getter with no backing field, so every read goes back to the group
     * object. A plain `= StringsD.goHeroDesc` initializer would copy the text once, when a Strings
     * instance is built, and keep it even if StringsD later returns something else.
     */
    val goHeroDesc: String get() = StringsD.goHeroDesc
    /**
     * The declared String type means callers never get null from this class. If a group member
     * became nullable, lines like this would stop compiling rather than pass null on.
     */
    val aboutTitle: String get() = StringsD.aboutTitle
    /**
     * Properties in one section can forward to different group objects; here the Go entries above
     * read from StringsD and these from StringsA. When adding a key, point it at the object that
     * defines it, or the line will not compile.
     */
    val openSourceOnGithub: String get() = StringsA.openSourceOnGithub
    val goSelectProject: String get() = StringsA.goSelectProject
    val goSelectBinary: String get() = StringsA.goSelectBinary
    val goStartingPreview: String get() = StringsA.goStartingPreview
    val goPreviewFailed: String get() = StringsA.goPreviewFailed
    // ==================== GitHub import ====================
    val githubImportTitle: String get() = StringsE.githubImportTitle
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
    val goBinaryFound: String get() = StringsD.goBinaryFound
    /**
     * The source switches from StringsD to StringsE in the middle of the Go projects section while
     * the names stay in alphabetical order. Check the owning object of each line before moving
     * one, not the lines around it.
     */
    val goBinaryInvalid: String get() = StringsE.goBinaryInvalid
    val goBinaryNotFound: String get() = StringsE.goBinaryNotFound
    val goBinaryPendingBuild: String get() = StringsE.goBinaryPendingBuild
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
    val goDependencyCount: String get() = StringsD.goDependencyCount
    val goDirectDeps: String get() = StringsD.goDirectDeps
    val goHealthCheck: String get() = StringsD.goHealthCheck
    val goHealthCheckEndpoint: String get() = StringsD.goHealthCheckEndpoint
    val goHealthCheckEndpointExample: String get() = StringsD.goHealthCheckEndpointExample
    val goModuleInfo: String get() = StringsD.goModuleInfo
    val goModulePath: String get() = StringsD.goModulePath
    val goProjectNotFound: String get() = StringsA.goProjectNotFound
    val goProjectReady: String get() = StringsA.goProjectReady
    val goServerStartFailed: String get() = StringsE.goServerStartFailed
    val goServerStartTimeout: String get() = StringsE.goServerStartTimeout
    val goStartFailed: String get() = StringsE.goStartFailed
    val goStaticFiles: String get() = StringsD.goStaticFiles
    val goStaticFilesExample: String get() = StringsD.goStaticFilesExample
    val goStaticFilesHint: String get() = StringsD.goStaticFilesHint
    val goSupportedFrameworks: String get() = StringsA.goSupportedFrameworks
    val goTargetArch: String get() = StringsD.goTargetArch
    val goToolchainExtractIncomplete: String get() = StringsE.goToolchainExtractIncomplete
    val goToolchainNotInstalled: String get() = StringsE.goToolchainNotInstalled
    val goVersion: String get() = StringsD.goVersion
    // ==================== Google sign-in ====================
    val googleSignInClientIdLabel: String get() = StringsE.googleSignInClientIdLabel
    val googleSignInClientIdPlaceholder: String get() = StringsE.googleSignInClientIdPlaceholder
    val googleSignInHint: String get() = StringsE.googleSignInHint
    /**
     * Entries that stand outside a section header follow the same rule as the rest: same name as
     * the member they forward to, on whichever group object holds it.
     */
    val gotIt: String get() = StringsA.gotIt
    // ==================== Permissions ====================
    val grant: String get() = StringsE.grant
    val granted: String get() = StringsE.granted
    val greasyForkTab: String get() = StringsE.greasyForkTab
    // ==================== Health check ====================
    val healthCheckNow: String get() = StringsA.healthCheckNow
    val healthLastChecked: String get() = StringsA.healthLastChecked
    val healthOffline: String get() = StringsA.healthOffline
    val healthOnline: String get() = StringsA.healthOnline
    val healthResponseTime: String get() = StringsA.healthResponseTime
    val healthSlow: String get() = StringsA.healthSlow
    val healthTitle: String get() = StringsA.healthTitle
    val healthUnknown: String get() = StringsA.healthUnknown
    val heightLabel: String get() = StringsB.heightLabel
    // ==================== Colors ====================
    val hexColor: String get() = StringsA.hexColor
    val hexColorFormat: String get() = StringsA.hexColorFormat
    val hexColorHint: String get() = StringsA.hexColorHint
    val hideAdvanced: String get() = StringsC.hideAdvanced
    val hideStatusBarInVideoFullscreenDesc: String get() = StringsE.hideStatusBarInVideoFullscreenDesc
    val hideStatusBarInVideoFullscreenTitle: String get() = StringsE.hideStatusBarInVideoFullscreenTitle
    // ==================== Home view ====================
    val homeViewGrid: String get() = StringsE.homeViewGrid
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
    /**
     * This forwards only the text. Whether the conflict it describes is detected, and when, is
     * decided by whoever reads the property.
     */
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
    val hours: String get() = StringsA.hours
    val howToEnableDeveloperOptions: String get() = StringsD.howToEnableDeveloperOptions
    // ==================== HTML ====================
    val htmlAddFiles: String get() = StringsA.htmlAddFiles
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
    val httpAuthMessage: String get() = StringsC.httpAuthMessage
    val httpAuthPassword: String get() = StringsC.httpAuthPassword
    val httpAuthShowPassword: String get() = StringsC.httpAuthShowPassword
    val httpAuthTitle: String get() = StringsC.httpAuthTitle
    val httpAuthUsername: String get() = StringsC.httpAuthUsername
    // ==================== Icons ====================
    val icon: String get() = StringsB.icon
    val iconBackground: String get() = StringsA.iconBackground
    val iconBackgroundDesc: String get() = StringsA.iconBackgroundDesc
    val iconDescriptionExample: String get() = StringsA.iconDescriptionExample
    val iconGenerationDesc: String get() = StringsB.iconGenerationDesc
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
    val ignoreSslErrorsTitle: String get() = StringsE.ignoreSslErrorsTitle
    // ==================== Images ====================
    val image: String get() = StringsA.image
    val imageFile: String get() = StringsD.imageFile
    val imageGeneration: String get() = StringsA.imageGeneration
    val imageRepairDesc: String get() = StringsE.imageRepairDesc
    val imageRepairTitle: String get() = StringsE.imageRepairTitle
    val imageSavedToGallery: String get() = StringsA.imageSavedToGallery
    val imageSelected: String get() = StringsA.imageSelected
    // ==================== Import ====================
    val importChromeExtension: String get() = StringsD.importChromeExtension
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
    val importLogDetectingType: String get() = StringsD.importLogDetectingType
    val importLogFailedWithMsg: String get() = StringsD.importLogFailedWithMsg
    val importLogFileCount: String get() = StringsD.importLogFileCount
    val importLogFoundOutputDir: String get() = StringsD.importLogFoundOutputDir
    val importLogPreparing: String get() = StringsD.importLogPreparing
    val importLogScanComplete: String get() = StringsD.importLogScanComplete
    val importLogStartScan: String get() = StringsD.importLogStartScan
    val importLogVersionLine: String get() = StringsD.importLogVersionLine
    val importLogs: String get() = StringsA.importLogs
    val importNodeDirNotFound: String get() = StringsE.importNodeDirNotFound
    val importPackageJsonNotFound: String get() = StringsE.importPackageJsonNotFound
    val importPhpDirNotFound: String get() = StringsE.importPhpDirNotFound
    val importProject: String get() = StringsA.importProject
    val importPythonDirNotFound: String get() = StringsE.importPythonDirNotFound
    val importUserScript: String get() = StringsD.importUserScript
    val importedCertificatesCount: String get() = StringsC.importedCertificatesCount
    val importing: String get() = StringsA.importing
    val include: String get() = StringsB.include
    val incrementalCacheCleared: String get() = StringsE.incrementalCacheCleared
    /**
     * These are plain String properties even though their names match collection functions. They
     * take no arguments, and Strings is not a collection, so nothing here overloads or shadows
     * those functions.
     */
    val indexOf: String get() = StringsE.indexOf
    val indexOfFirst: String get() = StringsE.indexOfFirst
    // ==================== Input ====================
    val inputActivationCode: String get() = StringsA.inputActivationCode
    val inputAppName: String get() = StringsA.inputAppName
    val inputJavaScript: String get() = StringsA.inputJavaScript
    val inputJavaScriptExpression: String get() = StringsA.inputJavaScriptExpression
    val inputLyrics: String get() = StringsA.inputLyrics
    // ==================== Top-level navigation ====================
    val settings: String get() = StringsB.settings
    // ==================== Main content ====================
    val savedProjects: String get() = StringsA.savedProjects
    /**
     * The class holds no fields, so any two instances return the same text at the same moment.
     * Creating one per use keeps no extra state and needs no sharing.
     */
    val freeVersion: String get() = StringsA.freeVersion
    val activateCodeTitle: String get() = StringsA.activateCodeTitle
    val activateCodeDesc: String get() = StringsA.activateCodeDesc
    val activationCodeHint: String get() = StringsA.activationCodeHint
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
     * Because the name starts with "is", Java callers see the accessor as isClearHistory() and not
     * getIsClearHistory(). Renaming the property changes that accessor name too.
     */
    val isClearHistory: String get() = StringsA.isClearHistory
    // ==================== Empty states ====================
    val noProjectsYet: String get() = StringsA.noProjectsYet
    val createFirst: String get() = StringsA.createFirst
    val clickToCreateFirst: String get() = StringsA.clickToCreateFirst
    // ==================== Input fields ====================
    val appName: String get() = StringsA.appName
    val inputProjectName: String get() = StringsA.inputProjectName
    val inputPlan: String get() = StringsA.inputPlan
    val inputTheme: String get() = StringsA.inputTheme
    val codeInput: String get() = StringsA.codeInput
    // ==================== Tips ====================
    val tipSingleHtml: String get() = StringsA.tipSingleHtml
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
     * A single property under its own heading is still a separate key. Callers bind to the
     * property name, so merging or dropping it breaks them at compile time.
     */
    val builtInWebView: String get() = StringsA.builtInWebView
    // ==================== About page ====================
    val poweredBy: String get() = StringsA.poweredBy
    // ==================== Built-in tools settings ====================
    val adBlocker: String get() = StringsD.adBlocker
    val builtInToolsHint: String get() = StringsD.builtInToolsHint
    val blockKnownAdDomains: String get() = StringsD.blockKnownAdDomains
    val enableAutoMatchingScripts: String get() = StringsD.enableAutoMatchingScripts
    val autoUpdateRules: String get() = StringsD.autoUpdateRules
    val deleteScriptConfirmTitle: String get() = StringsD.deleteScriptConfirmTitle
    val clearAllData: String get() = StringsD.clearAllData
    val clearAllDataConfirmTitle: String get() = StringsD.clearAllDataConfirmTitle
    val refreshRules: String get() = StringsD.refreshRules
    val cloudSync: String get() = StringsD.cloudSync
    val cloudSyncDesc: String get() = StringsD.cloudSyncDesc
    val matchRule: String get() = StringsD.matchRule
    val matchRuleHint: String get() = StringsD.matchRuleHint
    // ==================== Updates ====================
    val currentVersionLabel: String get() = StringsB.currentVersionLabel
    val latestVersionLabel: String get() = StringsB.latestVersionLabel
    val upToDate: String get() = StringsB.upToDate
    val newVersionAvailable: String get() = StringsB.newVersionAvailable
    val downloadAndInstall: String get() = StringsB.downloadAndInstall
    val downloadNow: String get() = StringsB.downloadNow
    val retry: String get() = StringsB.retry
    val progress: String get() = StringsB.progress
    val saving: String get() = StringsC.saving
    val saveSuccess: String get() = StringsC.saveSuccess
    val backup: String get() = StringsB.backup
    val features: String get() = StringsB.features
    val privacy: String get() = StringsB.privacy
    val tools: String get() = StringsB.tools
    // ==================== Browser features ====================

    val multiWindowTitle: String get() = StringsB.multiWindowTitle
    val multiWindowDesc: String get() = StringsB.multiWindowDesc
    val autoFullscreenTitle: String get() = StringsB.autoFullscreenTitle
    val autoFullscreenDesc: String get() = StringsB.autoFullscreenDesc
    val lockScreenOrientation: String get() = StringsB.lockScreenOrientation
    val orientationAuto: String get() = StringsB.orientationAuto
    val orientationPortraitDesc: String get() = StringsB.orientationPortraitDesc
    val orientationLandscapeDesc: String get() = StringsB.orientationLandscapeDesc
    val orientationAutoDesc: String get() = StringsB.orientationAutoDesc
    val openMultiWindow: String get() = StringsB.openMultiWindow
    val autoEnterFullscreen: String get() = StringsB.autoEnterFullscreen
    val swipeHistoryNavigation: String get() = StringsB.swipeHistoryNavigation
    val swipeHistoryNavigationDesc: String get() = StringsB.swipeHistoryNavigationDesc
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
    val autoSleepDesc: String get() = StringsB.autoSleepDesc
    val autoStart: String get() = StringsB.autoStart
    val autoStartDesc: String get() = StringsB.autoStartDesc
    val maxMemory: String get() = StringsB.maxMemory
    val maxMemoryDesc: String get() = StringsB.maxMemoryDesc
    // ==================== Preview error ====================
    val previewFailed: String get() = StringsB.previewFailed
    val recompile: String get() = StringsB.recompile
    val releaseHistory: String get() = StringsB.releaseHistory
    // ============ Custom Download Directory ============
    val downloadDirectory: String get() = StringsB.downloadDirectory
    val downloadDirectoryHint: String get() = StringsB.downloadDirectoryHint
    val downloadDirectoryPlaceholder: String get() = StringsB.downloadDirectoryPlaceholder
    val selectDownloadFolder: String get() = StringsB.selectDownloadFolder
    val resetToDefault: String get() = StringsB.resetToDefault
    val downloadDirectoryChanged: String get() = StringsB.downloadDirectoryChanged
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
    val projectName: String get() = StringsB.projectName
    /**
     * This is the one entry in the Projects section that reads from StringsA while its neighbours
     * read from StringsB. Keep it pointing there unless the member moves.
     */
    val projectNameHint: String get() = StringsA.projectNameHint
    val chooseFile: String get() = StringsB.chooseFile
    val beginUsing: String get() = StringsB.beginUsing
    // ==================== Proxy ====================

    val proxyNoAuthHintShort: String get() = StringsC.proxyNoAuthHintShort
    val saveRequest: String get() = StringsC.saveRequest
    val uploadFiles: String get() = StringsC.uploadFiles
    val chooseFiles: String get() = StringsC.chooseFiles
    val publishSettings: String get() = StringsC.publishSettings
    val setAsHomePage: String get() = StringsC.setAsHomePage
    val currentlyHome: String get() = StringsC.currentlyHome
    val setHome: String get() = StringsC.setHome
    val userScripts: String get() = StringsC.userScripts
    val canSelectMultipleFiles: String get() = StringsC.canSelectMultipleFiles
    /**
     * Short, common names such as ok, close, error and clear are part of the public surface of
     * this class. Renaming any of them changes every call site that reads it.
     */
    val ok: String get() = StringsC.ok
    val setAsHomeHint: String get() = StringsC.setAsHomeHint
    val projectDescPlaceholder: String get() = StringsC.projectDescPlaceholder
    val projectDescHint: String get() = StringsC.projectDescHint
    val overwriteConfirmMessage: String get() = StringsC.overwriteConfirmMessage
    val cancelConfirm: String get() = StringsC.cancelConfirm
    val processing: String get() = StringsC.processing
    val announcementFromDeveloper: String get() = StringsC.announcementFromDeveloper
    val announcementNeverShowAgain: String get() = StringsC.announcementNeverShowAgain
    val release: String get() = StringsC.release
    // ==================== Download Speed ====================

    val downloadSpeed: String get() = StringsC.downloadSpeed
    val speedUnlimited: String get() = StringsC.speedUnlimited
    // ==================== Usage guide ====================
    val usageGuideTitle: String get() = StringsC.usageGuideTitle
    // ==================== Templates ====================
    val templateSettings: String get() = StringsC.templateSettings
    val restoredToDefaultTemplates: String get() = StringsC.restoredToDefaultTemplates
    val localeModified: String get() = StringsC.localeModified
    /**
     * Reading error only fetches a label. It does not throw, unlike the standard library function
     * of the same name, which is called with an argument.
     */
    val error: String get() = StringsC.error
    val selectProject: String get() = StringsC.selectProject
    val inputs: String get() = StringsC.inputs
    val success: String get() = StringsC.success
    val currentDefault: String get() = StringsC.currentDefault
    val localeExportManuallyModified: String get() = StringsC.localeExportManuallyModified
    val selectFiles: String get() = StringsB.selectFiles
    // HTTPS certificate validation
    val customHttpsDomain: String get() = StringsC.customHttpsDomain
    val uploadedFiles: String get() = StringsC.uploadedFiles
    val reuploadHint: String get() = StringsC.reuploadHint
    val downloadForwarding: String get() = StringsC.downloadForwarding
    val downloadForwardingDesc: String get() = StringsC.downloadForwardingDesc
    val disableForwarding: String get() = StringsC.disableForwarding
    val followRedirectClearPassword: String get() = StringsC.followRedirectClearPassword
    val followRedirectClearPasswordDesc: String get() = StringsC.followRedirectClearPasswordDesc
    // Script file options
    val exportScript: String get() = StringsC.exportScript
    val scriptOptionExpectedCodeHint: String get() = StringsC.scriptOptionExpectedCodeHint
    // Sign key management
    val keystoreInUse: String get() = StringsC.keystoreInUse
    /**
     * Every getter is evaluated on each access, so lookups done in a tight loop repeat the read of
     * the group member each time. Callers that need one stable value for a whole operation should
     * read it once and keep it.
     */
    val resolving: String get() = StringsC.resolving
    /**
     * The contextVersion read is deliberate even though its value is discarded. Inside a
     * composition or snapshot observer it registers a dependency on both states, so a change to
     * either one invalidates every reader of lang. Without that read, bumping contextVersion would
     * refresh nothing that only reads lang. Only the language is returned.
     */
    internal val lang: AppLanguage get() { contextVersion.intValue; return _currentLanguage.value }
    /**
     * Every accessor below is a get() property, not a stored val. Each read goes back to the
     * StringsA..StringsE object, so the caller gets whatever that object returns at the moment of
     * the read rather than the text captured on first access. Writing one as `val x = ...` would
     * fix its text once, when Strings is first initialised. The name on the left matches the
     * member on the right; only the holder object differs from line to line.
     */
    val inputLyricsHint: String get() = StringsA.inputLyricsHint
    val inputSchemeName: String get() = StringsB.inputSchemeName
    val insert: String get() = StringsB.insert
    val install: String get() = StringsE.install
    val installChromeExtension: String get() = StringsE.installChromeExtension
    val installComposerLabel: String get() = StringsE.installComposerLabel
    val installDepsInAppDesc: String get() = StringsE.installDepsInAppDesc
    val installDepsInAppTitle: String get() = StringsE.installDepsInAppTitle
    val installDiagDiskFullMessage: String get() = StringsE.installDiagDiskFullMessage
    val installDiagDiskFullTitle: String get() = StringsE.installDiagDiskFullTitle
    val installDiagDnsNodeMessage: String get() = StringsE.installDiagDnsNodeMessage
    val installDiagDnsPhpMessage: String get() = StringsE.installDiagDnsPhpMessage
    val installDiagDnsPythonMessage: String get() = StringsE.installDiagDnsPythonMessage
    val installDiagDnsTitle: String get() = StringsE.installDiagDnsTitle
    val installDiagNetworkMessage: String get() = StringsE.installDiagNetworkMessage
    val installDiagNetworkTitle: String get() = StringsE.installDiagNetworkTitle
    val installDiagSslMessage: String get() = StringsE.installDiagSslMessage
    val installDiagSslTitle: String get() = StringsE.installDiagSslTitle
    val installPermissionMessage: String get() = StringsE.installPermissionMessage
    val installPermissionTitle: String get() = StringsE.installPermissionTitle
    val installPhpRuntime: String get() = StringsE.installPhpRuntime
    val installPythonRuntime: String get() = StringsE.installPythonRuntime
    val installed: String get() = StringsA.installed
    val installingDeps: String get() = StringsA.installingDeps
    val integrityInstallerCannotDetect: String get() = StringsE.integrityInstallerCannotDetect
    val integrityInstallerSource: String get() = StringsE.integrityInstallerSource
    val integrityInstallerUnknown: String get() = StringsE.integrityInstallerUnknown
    val invalidActivationCode: String get() = StringsA.invalidActivationCode
    val invalidCertificate: String get() = StringsC.invalidCertificate
    val invalidCertificatePrivateKey: String get() = StringsC.invalidCertificatePrivateKey
    val invalidCertificateUnrecognized: String get() = StringsC.invalidCertificateUnrecognized
    val invalidCodeSuggestion: String get() = StringsA.invalidCodeSuggestion
    val invalidTimeLimitConfig: String get() = StringsA.invalidTimeLimitConfig
    val invalidUsageLimitConfig: String get() = StringsA.invalidUsageLimitConfig
    val invalidValue: String get() = StringsB.invalidValue
    val isoLevelBasicSummary: String get() = StringsB.isoLevelBasicSummary
    val isoLevelMaximumSummary: String get() = StringsB.isoLevelMaximumSummary
    val isoLevelStandardSummary: String get() = StringsB.isoLevelStandardSummary
    val isolatedEnvironment: String get() = StringsA.isolatedEnvironment
    val isolationLevel: String get() = StringsA.isolationLevel
    val isolationOff: String get() = StringsB.isolationOff
    /**
     * This is forwarded like the others. Here joinToString is only a String property and has
     * nothing to do with the collection function of the same name.
     */
    val joinToString: String get() = StringsE.joinToString
    val jsCanOpenWindowsDesc: String get() = StringsE.jsCanOpenWindowsDesc
    val jsCanOpenWindowsTitle: String get() = StringsE.jsCanOpenWindowsTitle
    val jsCodePlaceholder: String get() = StringsB.jsCodePlaceholder
    val jsFile: String get() = StringsA.jsFile
    val jsOpenPolicyAllow: String get() = StringsE.jsOpenPolicyAllow
    val jsOpenPolicyBlock: String get() = StringsE.jsOpenPolicyBlock
    val jsOpenPolicyLabel: String get() = StringsE.jsOpenPolicyLabel
    val jsOpenPolicyPrompt: String get() = StringsE.jsOpenPolicyPrompt
    val keepEditing: String get() = StringsE.keepEditing
    val keepScreenOnLabel: String get() = StringsA.keepScreenOnLabel
    val kernelDisguiseDesc: String get() = StringsE.kernelDisguiseDesc
    val kernelDisguiseLevelBasic: String get() = StringsE.kernelDisguiseLevelBasic
    val kernelDisguiseLevelDeep: String get() = StringsE.kernelDisguiseLevelDeep
    val kernelDisguiseLevelLabel: String get() = StringsE.kernelDisguiseLevelLabel
    val kernelDisguiseLevelStandard: String get() = StringsE.kernelDisguiseLevelStandard
    val kernelDisguiseTitle: String get() = StringsE.kernelDisguiseTitle
    val keyPasswordHint: String get() = StringsC.keyPasswordHint
    val keyPasswordOptional: String get() = StringsC.keyPasswordOptional
    val keyboardAdjustModeHint: String get() = StringsA.keyboardAdjustModeHint
    val keyboardAdjustModeLabel: String get() = StringsA.keyboardAdjustModeLabel
    val keyboardAdjustNothing: String get() = StringsA.keyboardAdjustNothing
    val keyboardAdjustNothingHint: String get() = StringsA.keyboardAdjustNothingHint
    val keyboardAdjustResize: String get() = StringsA.keyboardAdjustResize
    val keyboardAdjustResizeHint: String get() = StringsA.keyboardAdjustResizeHint
    val keystoreExportFailed: String get() = StringsC.keystoreExportFailed
    val keystoreExportSuccess: String get() = StringsC.keystoreExportSuccess
    val keystoreImportFailed: String get() = StringsC.keystoreImportFailed
    val keystoreImportSuccess: String get() = StringsC.keystoreImportSuccess
    val keystoreKeyPasswordRejected: String get() = StringsC.keystoreKeyPasswordRejected
    val keystoreNoKeyEntry: String get() = StringsC.keystoreNoKeyEntry
    val keystorePassword: String get() = StringsC.keystorePassword
    val keystorePasswordHint: String get() = StringsC.keystorePasswordHint
    val keystoreRemoveConfirm: String get() = StringsC.keystoreRemoveConfirm
    val keystoreRemoveSuccess: String get() = StringsC.keystoreRemoveSuccess
    val keystoreStorePasswordRejected: String get() = StringsC.keystoreStorePasswordRejected
    val keystoreUnsupportedFormat: String get() = StringsC.keystoreUnsupportedFormat
    val lab: String get() = StringsC.lab
    val labelAdvancedConfig: String get() = StringsA.labelAdvancedConfig
    val labelAppInfo: String get() = StringsA.labelAppInfo
    val labelAppName: String get() = StringsA.labelAppName
    val labelBasicInfo: String get() = StringsA.labelBasicInfo
    val labelDisplaySettings: String get() = StringsA.labelDisplaySettings
    val labelIcon: String get() = StringsA.labelIcon
    val labelUrl: String get() = StringsA.labelUrl
    val landscapeDisplay: String get() = StringsC.landscapeDisplay
    val landscapeDisplayHint: String get() = StringsC.landscapeDisplayHint
    val landscapeMode: String get() = StringsA.landscapeMode
    val landscapeModeHint: String get() = StringsA.landscapeModeHint
    /**
     * Language names are split between StringsC and StringsE. A new entry must forward to
     * whichever object actually declares that member, or this file will not compile.
     */
    val langArabic: String get() = StringsC.langArabic
    val langChineseSimplified: String get() = StringsE.langChineseSimplified
    val langChineseTraditional: String get() = StringsE.langChineseTraditional
    val langEnglish: String get() = StringsC.langEnglish
    val langFrench: String get() = StringsE.langFrench
    val langGerman: String get() = StringsE.langGerman
    val langJapanese: String get() = StringsC.langJapanese
    val langKorean: String get() = StringsE.langKorean
    val langPortugueseBrazil: String get() = StringsE.langPortugueseBrazil
    val langSpanish: String get() = StringsE.langSpanish
    val languageSettings: String get() = StringsA.languageSettings
    val languageSpoofing: String get() = StringsB.languageSpoofing
    val languageTagLabel: String get() = StringsB.languageTagLabel
    val largeFileWarning: String get() = StringsE.largeFileWarning
    val launchDate: String get() = StringsC.launchDate
    val launchInstalledApp: String get() = StringsE.launchInstalledApp
    val launchInstalledAppFailed: String get() = StringsE.launchInstalledAppFailed
    val launchTime: String get() = StringsB.launchTime
    val legalDisclaimer: String get() = StringsB.legalDisclaimer
    val legalDisclaimerContent1: String get() = StringsE.legalDisclaimerContent1
    val legalDisclaimerContent2: String get() = StringsE.legalDisclaimerContent2
    val legalDisclaimerContent3: String get() = StringsE.legalDisclaimerContent3
    val legalDisclaimerContent4: String get() = StringsE.legalDisclaimerContent4
    val legalDisclaimerContent5: String get() = StringsE.legalDisclaimerContent5
    val legalDisclaimerTitle1: String get() = StringsE.legalDisclaimerTitle1
    val legalDisclaimerTitle2: String get() = StringsE.legalDisclaimerTitle2
    val legalDisclaimerTitle3: String get() = StringsE.legalDisclaimerTitle3
    val legalDisclaimerTitle4: String get() = StringsE.legalDisclaimerTitle4
    val legalDisclaimerTitle5: String get() = StringsE.legalDisclaimerTitle5
    val level: String get() = StringsA.level
    val licenseFullTextSection: String get() = StringsE.licenseFullTextSection
    val licensesLoadFailed: String get() = StringsE.licensesLoadFailed
    val lines: String get() = StringsB.lines
    val linkButtonText: String get() = StringsA.linkButtonText
    val linkUrl: String get() = StringsA.linkUrl
    val linuxEnvCapAutoDetect: String get() = StringsE.linuxEnvCapAutoDetect
    val linuxEnvCapComposerDep: String get() = StringsE.linuxEnvCapComposerDep
    val linuxEnvCapEsbuild: String get() = StringsE.linuxEnvCapEsbuild
    val linuxEnvCapFooter: String get() = StringsE.linuxEnvCapFooter
    val linuxEnvCapFrontend: String get() = StringsE.linuxEnvCapFrontend
    val linuxEnvCapNode: String get() = StringsE.linuxEnvCapNode
    val linuxEnvCapPhp: String get() = StringsE.linuxEnvCapPhp
    val linuxEnvCapPython: String get() = StringsE.linuxEnvCapPython
    val linuxEnvCapStatic: String get() = StringsE.linuxEnvCapStatic
    val linuxEnvCapabilities: String get() = StringsE.linuxEnvCapabilities
    val linuxEnvCoreHint: String get() = StringsE.linuxEnvCoreHint
    val linuxEnvCoreTools: String get() = StringsE.linuxEnvCoreTools
    val linuxEnvEsbuildMissing: String get() = StringsE.linuxEnvEsbuildMissing
    val linuxEnvEsbuildReady: String get() = StringsE.linuxEnvEsbuildReady
    val linuxEnvInstallCore: String get() = StringsE.linuxEnvInstallCore
    val linuxEnvLocked: String get() = StringsE.linuxEnvLocked
    val linuxEnvMaintenance: String get() = StringsE.linuxEnvMaintenance
    val linuxEnvNpmDefault: String get() = StringsE.linuxEnvNpmDefault
    val linuxEnvOptionalHint: String get() = StringsE.linuxEnvOptionalHint
    val linuxEnvOptionalRuntimes: String get() = StringsE.linuxEnvOptionalRuntimes
    val linuxEnvPackageManagers: String get() = StringsE.linuxEnvPackageManagers
    val linuxEnvPipFollowsPython: String get() = StringsE.linuxEnvPipFollowsPython
    val linuxEnvPmHint: String get() = StringsE.linuxEnvPmHint
    val linuxEnvRepair: String get() = StringsE.linuxEnvRepair
    val linuxEnvResetDone: String get() = StringsE.linuxEnvResetDone
    val linuxEnvRolePackageManager: String get() = StringsE.linuxEnvRolePackageManager
    val linuxEnvRoleRuntime: String get() = StringsE.linuxEnvRoleRuntime
    val linuxEnvSubtitle: String get() = StringsE.linuxEnvSubtitle
    val linuxEnvToolMissing: String get() = StringsE.linuxEnvToolMissing
    val linuxEnvToolReady: String get() = StringsE.linuxEnvToolReady
    /**
     * loadFailed and loadImageFailed come from different holders, StringsD and StringsC. Moving a
     * text to another holder means changing only its forwarding line here, because callers keep
     * reading it through Strings.
     */
    val loadFailed: String get() = StringsD.loadFailed
    val loadImageFailed: String get() = StringsC.loadImageFailed
    val loading: String get() = StringsB.loading
    val loadingImage: String get() = StringsA.loadingImage
    val loadingTimeout: String get() = StringsE.loadingTimeout
    val localBuildComposerSourceMirror: String get() = StringsD.localBuildComposerSourceMirror
    val localBuildComposerSourceOfficial: String get() = StringsD.localBuildComposerSourceOfficial
    val localBuildDownloadComposer: String get() = StringsD.localBuildDownloadComposer
    val localBuildDownloadNode: String get() = StringsD.localBuildDownloadNode
    val localBuildDownloadPhp: String get() = StringsD.localBuildDownloadPhp
    val localBuildDownloadPython: String get() = StringsD.localBuildDownloadPython
    val localBuildEnvNotReady: String get() = StringsA.localBuildEnvNotReady
    val localBuildInstallingNpm: String get() = StringsD.localBuildInstallingNpm
    val localBuildInstallingPnpm: String get() = StringsD.localBuildInstallingPnpm
    val localBuildInstallingYarn: String get() = StringsD.localBuildInstallingYarn
    val localBuildPreparingNodeLauncher: String get() = StringsD.localBuildPreparingNodeLauncher
    val localMcp: String get() = StringsD.localMcp
    val localMcpAddressCopied: String get() = StringsD.localMcpAddressCopied
    val localMcpCopied: String get() = StringsD.localMcpCopied
    val localMcpCopyConfig: String get() = StringsD.localMcpCopyConfig
    val localMcpDesc: String get() = StringsD.localMcpDesc
    val localMcpRotateToken: String get() = StringsD.localMcpRotateToken
    val localMcpTokenCopied: String get() = StringsD.localMcpTokenCopied
    val logDetails: String get() = StringsA.logDetails
    val logs: String get() = StringsA.logs
    val longPressHapticOnActionOnly: String get() = StringsD.longPressHapticOnActionOnly
    val longPressHapticOnActionOnlyDesc: String get() = StringsD.longPressHapticOnActionOnlyDesc
    /**
     * Every property here is a custom getter with no backing field, so each read goes back to
     * StringsA through StringsE instead of using a copy taken when this object was built. Callers
     * always see whatever those objects return at the moment of the read.
     */
    val longPressMenuCopyImageLink: String
        get() = StringsD.longPressMenuCopyImageLink
    val longPressMenuCopyLink: String
        get() = StringsD.longPressMenuCopyLink
    val longPressMenuCopyLinkAddress: String
        get() = StringsD.longPressMenuCopyLinkAddress
    val longPressMenuCopyVideoLink: String
        get() = StringsD.longPressMenuCopyVideoLink
    val longPressMenuDownloadVideo: String
        get() = StringsD.longPressMenuDownloadVideo
    val longPressMenuImage: String
        get() = StringsD.longPressMenuImage
    val longPressMenuImagePreview: String
        get() = StringsD.longPressMenuImagePreview
    val longPressMenuLink: String
        get() = StringsD.longPressMenuLink
    val longPressMenuOpenInBrowser: String
        get() = StringsD.longPressMenuOpenInBrowser
    val longPressMenuSaveImage: String
        get() = StringsD.longPressMenuSaveImage
    val longPressMenuSettings: String
        get() = StringsD.longPressMenuSettings
    val longPressMenuStyleContext: String
        get() = StringsD.longPressMenuStyleContext
    val longPressMenuStyleContextDesc: String
        get() = StringsD.longPressMenuStyleContextDesc
    val longPressMenuStyleFloating: String
        get() = StringsD.longPressMenuStyleFloating
    val longPressMenuStyleFloatingDesc: String
        get() = StringsD.longPressMenuStyleFloatingDesc
    val longPressMenuStyleFull: String
        get() = StringsD.longPressMenuStyleFull
    val longPressMenuStyleFullDesc: String
        get() = StringsD.longPressMenuStyleFullDesc
    val longPressMenuStyleIos: String
        get() = StringsD.longPressMenuStyleIos
    val longPressMenuStyleIosDesc: String
        get() = StringsD.longPressMenuStyleIosDesc
    val longPressMenuStyleSimple: String
        get() = StringsD.longPressMenuStyleSimple
    val longPressMenuStyleSimpleDesc: String
        get() = StringsD.longPressMenuStyleSimpleDesc
    val longPressMenuVideo: String
        get() = StringsD.longPressMenuVideo
    /**
     * Keys with the same prefix do not share a source object: loopMode comes from StringsB while
     * loopPlay and loopPlayHint come from StringsA. If a key moves to another object, its getter
     * here has to be pointed at the new one.
     */
    val loopMode: String
        get() = StringsB.loopMode
    val loopPlay: String
        get() = StringsA.loopPlay
    val loopPlayHint: String
        get() = StringsA.loopPlayHint
    /**
     * The lrc keys are spread over four objects. Edit actions come from StringsE, animations and
     * positions from StringsD, themes from StringsC, and lrcGenerationDesc from StringsB.
     */
    val lrcAddLine: String
        get() = StringsE.lrcAddLine
    val lrcAnimFade: String
        get() = StringsD.lrcAnimFade
    val lrcAnimKaraoke: String
        get() = StringsD.lrcAnimKaraoke
    val lrcAnimNone: String
        get() = StringsD.lrcAnimNone
    val lrcAnimScale: String
        get() = StringsD.lrcAnimScale
    val lrcAnimSlideLeft: String
        get() = StringsD.lrcAnimSlideLeft
    val lrcAnimSlideUp: String
        get() = StringsD.lrcAnimSlideUp
    val lrcAnimTypewriter: String
        get() = StringsD.lrcAnimTypewriter
    val lrcBackward5s: String
        get() = StringsE.lrcBackward5s
    val lrcEmptyLine: String
        get() = StringsE.lrcEmptyLine
    val lrcForward5s: String
        get() = StringsE.lrcForward5s
    val lrcGenerationDesc: String
        get() = StringsB.lrcGenerationDesc
    val lrcLineCount: String
        get() = StringsE.lrcLineCount
    val lrcMoveDown: String
        get() = StringsE.lrcMoveDown
    val lrcMoveUp: String
        get() = StringsE.lrcMoveUp
    val lrcPosBottom: String
        get() = StringsD.lrcPosBottom
    val lrcPosCenter: String
        get() = StringsD.lrcPosCenter
    val lrcPosTop: String
        get() = StringsD.lrcPosTop
    val lrcSave: String
        get() = StringsE.lrcSave
    val lrcThemeClassic: String
        get() = StringsC.lrcThemeClassic
    val lrcThemeDark: String
        get() = StringsC.lrcThemeDark
    val lrcThemeDefault: String
        get() = StringsC.lrcThemeDefault
    val lrcThemeEnergetic: String
        get() = StringsC.lrcThemeEnergetic
    val lrcThemeKaraoke: String
        get() = StringsC.lrcThemeKaraoke
    val lrcThemeMinimal: String
        get() = StringsC.lrcThemeMinimal
    val lrcThemeNeon: String
        get() = StringsC.lrcThemeNeon
    val lrcThemeRomantic: String
        get() = StringsC.lrcThemeRomantic
    val lrcTimeAdjust: String
        get() = StringsE.lrcTimeAdjust
    /**
     * lyricsPlaceholder comes from StringsA, but the other lyrics keys below come from StringsB.
     */
    val lyricsPlaceholder: String
        get() = StringsA.lyricsPlaceholder
    val lyricsPreview: String
        get() = StringsB.lyricsPreview
    val lyricsSaved: String
        get() = StringsB.lyricsSaved
    val lyricsUpdated: String
        get() = StringsB.lyricsUpdated
    val madeWithLove: String
        get() = StringsE.madeWithLove
    /**
     * manageCategories and matchRules come from StringsD, while the manual and max keys around
     * them come from StringsA, StringsE and StringsB.
     */
    val manageCategories: String
        get() = StringsD.manageCategories
    val manualSelectMode: String
        get() = StringsA.manualSelectMode
    val matchRules: String
        get() = StringsD.matchRules
    val maxFiles: String
        get() = StringsE.maxFiles
    val maxTotalSize: String
        get() = StringsE.maxTotalSize
    val maximum: String
        get() = StringsB.maximum
    /**
     * The media keys are split as well. Album, autoplay and file-path texts come from StringsE,
     * mediaAppHint and mediaContent from other objects, and the viewer and adjustment texts from
     * StringsD.
     */
    val mediaAlbumNameHint: String
        get() = StringsE.mediaAlbumNameHint
    val mediaAlbumNameLabel: String
        get() = StringsE.mediaAlbumNameLabel
    val mediaAppHint: String
        get() = StringsA.mediaAppHint
    val mediaAutoplayDesc: String
        get() = StringsE.mediaAutoplayDesc
    val mediaAutoplayTitle: String
        get() = StringsE.mediaAutoplayTitle
    val mediaBackgroundColor: String
        get() = StringsD.mediaBackgroundColor
    val mediaBrightness: String
        get() = StringsD.mediaBrightness
    val mediaContent: String
        get() = StringsB.mediaContent
    val mediaContrast: String
        get() = StringsD.mediaContrast
    val mediaDoubleTapZoom: String
        get() = StringsD.mediaDoubleTapZoom
    val mediaDoubleTapZoomHint: String
        get() = StringsD.mediaDoubleTapZoomHint
    val mediaFilePathEmpty: String
        get() = StringsE.mediaFilePathEmpty
    val mediaFileSize: String
        get() = StringsD.mediaFileSize
    val mediaFormat: String
        get() = StringsD.mediaFormat
    val mediaGestureConfig: String
        get() = StringsD.mediaGestureConfig
    val mediaImageAdjust: String
        get() = StringsD.mediaImageAdjust
    val mediaImageAdjustHint: String
        get() = StringsD.mediaImageAdjustHint
    val mediaImageInfo: String
        get() = StringsD.mediaImageInfo
    val mediaPlaybackSpeed: String
        get() = StringsD.mediaPlaybackSpeed
    val mediaReset: String
        get() = StringsD.mediaReset
    val mediaSaturation: String
        get() = StringsD.mediaSaturation
    val mediaScreenLock: String
        get() = StringsD.mediaScreenLock
    val mediaScreenLockHint: String
        get() = StringsD.mediaScreenLockHint
    val mediaSwipeDismiss: String
        get() = StringsD.mediaSwipeDismiss
    val mediaSwipeDismissHint: String
        get() = StringsD.mediaSwipeDismissHint
    val mediaVideoInfo: String
        get() = StringsD.mediaVideoInfo
    val menuAbout: String
        get() = StringsA.menuAbout
    val menuAgent: String
        get() = StringsA.menuAgent
    val menuAiSettings: String
        get() = StringsA.menuAiSettings
    val menuAppModifier: String
        get() = StringsA.menuAppModifier
    val menuBrowserKernel: String
        get() = StringsD.menuBrowserKernel
    /**
     * This getter reads pluginsManageTitle instead of a key matching its own name. The menu entry
     * and that title therefore always show the same text, and editing one changes both.
     */
    val menuExtensionModules: String
        get() = StringsE.pluginsManageTitle
    val menuFileManager: String
        get() = StringsE.menuFileManager
    val menuGooglePlay: String
        get() = StringsE.menuGooglePlay
    val menuHostsAdBlock: String
        get() = StringsD.menuHostsAdBlock
    val menuLinuxEnvironment: String
        get() = StringsA.menuLinuxEnvironment
    val menuPortManager: String
        get() = StringsA.menuPortManager
    val menuRuntimeDeps: String
        get() = StringsA.menuRuntimeDeps
    val menuStats: String
        get() = StringsA.menuStats
    val messageContent: String
        get() = StringsA.messageContent
    val microphoneAccessDesc: String
        get() = StringsE.microphoneAccessDesc
    val microphoneAccessTitle: String
        get() = StringsE.microphoneAccessTitle
    /**
     * The On and Off hints are separate keys in StringsC, so each wording can be changed without
     * touching the other.
     */
    val minSdkOverrideOffHint: String
        get() = StringsC.minSdkOverrideOffHint
    val minSdkOverrideOnHint: String
        get() = StringsC.minSdkOverrideOnHint
    val minSdkOverrideTitle: String
        get() = StringsC.minSdkOverrideTitle
    val minutesShort: String
        get() = StringsC.minutesShort
    val mixedContentDesc: String
        get() = StringsE.mixedContentDesc
    /**
     * Each mixed-content mode label is its own key in StringsE, next to the section title,
     * description and label.
     */
    val mixedContentModeAlways: String
        get() = StringsE.mixedContentModeAlways
    val mixedContentModeCompat: String
        get() = StringsE.mixedContentModeCompat
    val mixedContentModeLabel: String
        get() = StringsE.mixedContentModeLabel
    val mixedContentModeNever: String
        get() = StringsE.mixedContentModeNever
    val mixedContentTitle: String
        get() = StringsE.mixedContentTitle
    val mobileVersion: String
        get() = StringsC.mobileVersion
    val modelCategory: String
        get() = StringsC.modelCategory
    /**
     * modelId comes from StringsB, but modelIdPlaceholder and the endpoint texts come from
     * StringsC.
     */
    val modelId: String
        get() = StringsB.modelId
    val modelIdPlaceholder: String
        get() = StringsC.modelIdPlaceholder
    val modelsEndpoint: String
        get() = StringsC.modelsEndpoint
    val modelsEndpointHint: String
        get() = StringsC.modelsEndpointHint
    val modifyApp: String
        get() = StringsA.modifyApp
    val moduleDevelopmentDesc: String
        get() = StringsB.moduleDevelopmentDesc
    /**
     * Every moduleMarket key comes from StringsD, while moduleTestMode below comes from StringsE.
     */
    val moduleMarketContribute: String
        get() = StringsD.moduleMarketContribute
    val moduleMarketDlCode: String
        get() = StringsD.moduleMarketDlCode
    val moduleMarketDlStyle: String
        get() = StringsD.moduleMarketDlStyle
    val moduleMarketGuideEmptyCta: String
        get() = StringsD.moduleMarketGuideEmptyCta
    val moduleMarketGuideOpenRepo: String
        get() = StringsD.moduleMarketGuideOpenRepo
    val moduleMarketInstall: String
        get() = StringsD.moduleMarketInstall
    val moduleMarketInstallFailed: String
        get() = StringsD.moduleMarketInstallFailed
    val moduleMarketInstalled: String
        get() = StringsD.moduleMarketInstalled
    val moduleMarketInstalling: String
        get() = StringsD.moduleMarketInstalling
    val moduleMarketLoading: String
        get() = StringsD.moduleMarketLoading
    val moduleMarketNoResults: String
        get() = StringsD.moduleMarketNoResults
    val moduleMarketSearchHint: String
        get() = StringsD.moduleMarketSearchHint
    val moduleMarketUpdate: String
        get() = StringsD.moduleMarketUpdate
    val moduleMarketUrlMatches: String
        get() = StringsD.moduleMarketUrlMatches
    val moduleMarketViewSource: String
        get() = StringsD.moduleMarketViewSource
    val moduleTestMode: String
        get() = StringsE.moduleTestMode
    /**
     * more and moreOptions are separate keys in different objects, so changing one never changes
     * the other.
     */
    val more: String
        get() = StringsA.more
    val moreOptions: String
        get() = StringsC.moreOptions
    /**
     * moveUp and moveDown here come from StringsB. They are separate from lrcMoveUp, lrcMoveDown,
     * multiWebMoveUp and multiWebMoveDown, so changing the general wording leaves those untouched.
     */
    val moveDown: String
        get() = StringsB.moveDown
    val moveFailed: String
        get() = StringsE.moveFailed
    val moveToCategory: String
        get() = StringsD.moveToCategory
    val moveUp: String
        get() = StringsB.moveUp
    /**
     * The msg keys come from StringsA and are separate from the lyrics, media and moduleMarket
     * status texts around them.
     */
    val msgCopied: String
        get() = StringsA.msgCopied
    val msgLanguageChanged: String
        get() = StringsA.msgLanguageChanged
    val msgNoApps: String
        get() = StringsA.msgNoApps
    /**
     * Every multiWeb key comes from StringsA, unlike most other groups in this class.
     */
    val multiWebAddCustomSite: String
        get() = StringsA.multiWebAddCustomSite
    val multiWebAddSite: String
        get() = StringsA.multiWebAddSite
    val multiWebCardColumns: String
        get() = StringsA.multiWebCardColumns
    val multiWebCardColumnsHint: String
        get() = StringsA.multiWebCardColumnsHint
    val multiWebCardHeight: String
        get() = StringsA.multiWebCardHeight
    val multiWebCardHeightHint: String
        get() = StringsA.multiWebCardHeightHint
    val multiWebCustomCodeDesc: String
        get() = StringsA.multiWebCustomCodeDesc
    val multiWebCustomCodeSection: String
        get() = StringsA.multiWebCustomCodeSection
    val multiWebDeleteSite: String
        get() = StringsA.multiWebDeleteSite
    val multiWebDisableSite: String
        get() = StringsA.multiWebDisableSite
    val multiWebDisplayMode: String
        get() = StringsA.multiWebDisplayMode
    val multiWebDragToReorder: String
        get() = StringsA.multiWebDragToReorder
    val multiWebDrawerColumns: String
        get() = StringsA.multiWebDrawerColumns
    val multiWebDrawerColumnsHint: String
        get() = StringsA.multiWebDrawerColumnsHint
    val multiWebDrawerEntry: String
        get() = StringsA.multiWebDrawerEntry
    val multiWebDrawerEntryBar: String
        get() = StringsA.multiWebDrawerEntryBar
    val multiWebDrawerEntryFab: String
        get() = StringsA.multiWebDrawerEntryFab
    val multiWebEditSite: String
        get() = StringsA.multiWebEditSite
    val multiWebEnableSite: String
        get() = StringsA.multiWebEnableSite
    val multiWebFabAnchor: String
        get() = StringsA.multiWebFabAnchor
    val multiWebFabBottomStart: String
        get() = StringsA.multiWebFabBottomStart
    val multiWebFabTopEnd: String
        get() = StringsA.multiWebFabTopEnd
    val multiWebFeedEmpty: String
        get() = StringsA.multiWebFeedEmpty
    val multiWebFeedEmptyHint: String
        get() = StringsA.multiWebFeedEmptyHint
    val multiWebFeedStats: String
        get() = StringsA.multiWebFeedStats
    val multiWebIndependentSessions: String
        get() = StringsA.multiWebIndependentSessions
    val multiWebIndependentSessionsHint: String
        get() = StringsA.multiWebIndependentSessionsHint
    /**
     * Each display mode has a label and a matching Desc key. A new mode needs both, or one of the
     * two getters will have nothing to read.
     */
    val multiWebModeCards: String
        get() = StringsA.multiWebModeCards
    val multiWebModeCardsDesc: String
        get() = StringsA.multiWebModeCardsDesc
    val multiWebModeDrawer: String
        get() = StringsA.multiWebModeDrawer
    val multiWebModeDrawerDesc: String
        get() = StringsA.multiWebModeDrawerDesc
    val multiWebModeFeed: String
        get() = StringsA.multiWebModeFeed
    val multiWebModeFeedDesc: String
        get() = StringsA.multiWebModeFeedDesc
    val multiWebModeTabs: String
        get() = StringsA.multiWebModeTabs
    val multiWebModeTabsDesc: String
        get() = StringsA.multiWebModeTabsDesc
    val multiWebModeTopTabs: String
        get() = StringsA.multiWebModeTopTabs
    val multiWebModeTopTabsDesc: String
        get() = StringsA.multiWebModeTopTabsDesc
    val multiWebMoveDown: String
        get() = StringsA.multiWebMoveDown
    val multiWebMoveUp: String
        get() = StringsA.multiWebMoveUp
    val multiWebNoApps: String
        get() = StringsA.multiWebNoApps
    val multiWebNoSiteSelected: String
        get() = StringsA.multiWebNoSiteSelected
    val multiWebNoSites: String
        get() = StringsA.multiWebNoSites
    val multiWebSaveSite: String
        get() = StringsA.multiWebSaveSite
    val multiWebSavedSites: String
        get() = StringsA.multiWebSavedSites
    // ── StringsA properties ──
    val multiWebSearchEmpty: String get() = StringsA.multiWebSearchEmpty
    /**
     * Each entry is a getter, not a stored value. Every read goes to StringsA at that moment, and
     * Strings caches nothing. Whatever StringsA returns now is what callers see on the next read.
     * Turning these into plain initializers would freeze the first value read.
     */
    val multiWebSearchSites: String get() = StringsA.multiWebSearchSites
    /**
     * Because each reference sits inside a getter, loading Strings does not load StringsA or the
     * other groups. A group object is first initialized when one of its properties is read through
     * here.
     */
    val multiWebShowSiteIcons: String get() = StringsA.multiWebShowSiteIcons
    val multiWebSiteCount: String get() = StringsA.multiWebSiteCount
    val multiWebSiteList: String get() = StringsA.multiWebSiteList
    val multiWebSitesInheritConfig: String get() = StringsA.multiWebSitesInheritConfig
    val multiWebSitesInheritConfigHint: String get() = StringsA.multiWebSitesInheritConfigHint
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
    val noActivationCodes: String get() = StringsA.noActivationCodes
    val noConsoleMessages: String get() = StringsA.noConsoleMessages
    val noFilePathAvailable: String get() = StringsA.noFilePathAvailable
    val noImageGenModel: String get() = StringsA.noImageGenModel
    val noImageSelected: String get() = StringsA.noImageSelected
    /**
     * noMusicResults reads StringsA. noMusicAvailable and noMusicWithTag read StringsB, and
     * musicSearchNoResult reads StringsE. They are four separate entries, so editing one leaves
     * the others unchanged.
     */
    val noMusicResults: String get() = StringsA.noMusicResults
    val nodeInstalledNpmMissing: String get() = StringsA.nodeInstalledNpmMissing
    val nodeInstalledNpmMissingHint: String get() = StringsA.nodeInstalledNpmMissingHint
    val nodeLauncherUnavailable: String get() = StringsA.nodeLauncherUnavailable
    val nodePreviewFailed: String get() = StringsA.nodePreviewFailed
    val nodeProjectNotFound: String get() = StringsA.nodeProjectNotFound
    val notInstalled: String get() = StringsA.notInstalled
    val noteOptional: String get() = StringsA.noteOptional
    // ── StringsB properties ──
    val musicName: String get() = StringsB.musicName
    /**
     * All five groups feed one object, so every property name must be unique across the whole
     * file, not just within its group. Adding an entry whose name already exists under another
     * group will not compile.
     */
    val noMatchingModules: String get() = StringsB.noMatchingModules
    val noMusicAvailable: String get() = StringsB.noMusicAvailable
    val noMusicWithTag: String get() = StringsB.noMusicWithTag
    val noSearchResult: String get() = StringsB.noSearchResult
    // ── StringsC properties ──
    val multimodalModel: String get() = StringsC.multimodalModel
    val multimodalModelDesc: String get() = StringsC.multimodalModelDesc
    val networkTrustTemplateLimitHint: String get() = StringsC.networkTrustTemplateLimitHint
    val networkTrustTitle: String get() = StringsC.networkTrustTitle
    val nextLaunchTime: String get() = StringsC.nextLaunchTime
    val noApiKeysHint: String get() = StringsC.noApiKeysHint
    val noSavedModelsHint: String get() = StringsC.noSavedModelsHint
    /**
     * noSearchResults (plural) reads StringsC, while noSearchResult reads StringsB. They are
     * separate entries, and swapping one for the other at a call site changes which group supplies
     * the text.
     */
    val noSearchResults: String get() = StringsC.noSearchResults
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
    val notificationFcmGoogleServicesJson: String get() = StringsC.notificationFcmGoogleServicesJson
    val notificationFcmGoogleServicesJsonPlaceholder: String get() = StringsC.notificationFcmGoogleServicesJsonPlaceholder
    val notificationFcmProjectId: String get() = StringsC.notificationFcmProjectId
    val notificationFcmProjectIdPlaceholder: String get() = StringsC.notificationFcmProjectIdPlaceholder
    val notificationFcmSenderId: String get() = StringsC.notificationFcmSenderId
    val notificationFcmSenderIdPlaceholder: String get() = StringsC.notificationFcmSenderIdPlaceholder
    val notificationPollHeaders: String get() = StringsC.notificationPollHeaders
    val notificationPollHeadersPlaceholder: String get() = StringsC.notificationPollHeadersPlaceholder
    val notificationPollInterval: String get() = StringsC.notificationPollInterval
    val notificationPollIntervalHint: String get() = StringsC.notificationPollIntervalHint
    val notificationPollMethod: String get() = StringsC.notificationPollMethod
    val notificationPollUrl: String get() = StringsC.notificationPollUrl
    val notificationPollUrlPlaceholder: String get() = StringsC.notificationPollUrlPlaceholder
    // ── StringsD properties ──
    val name: String get() = StringsD.name
    /**
     * The group heading above a property is only a label. What counts is the object named on the
     * right. Moving a string to another group means changing that target too, or the read fails to
     * compile once the member is gone from the old group.
     */
    val njsDependencies: String get() = StringsD.njsDependencies
    val njsDetectedPort: String get() = StringsD.njsDetectedPort
    val njsDevDependencies: String get() = StringsD.njsDevDependencies
    val njsHeroDesc: String get() = StringsD.njsHeroDesc
    val njsHeroTitle: String get() = StringsD.njsHeroTitle
    val njsPackageManager: String get() = StringsD.njsPackageManager
    val njsPortOverride: String get() = StringsD.njsPortOverride
    val njsProjectInfo: String get() = StringsD.njsProjectInfo
    val njsScripts: String get() = StringsD.njsScripts
    val njsStartupScript: String get() = StringsD.njsStartupScript
    val noOtherWebViewProviders: String get() = StringsD.noOtherWebViewProviders
    val nodeAddCustomExtension: String get() = StringsD.nodeAddCustomExtension
    val nodeAddCustomExtensionButton: String get() = StringsD.nodeAddCustomExtensionButton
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
     * nodeLauncherNotPackaged reads StringsD, while nodeLauncherUnavailable reads StringsA. They
     * are distinct entries, even though both concern the launcher.
     */
    val nodeLauncherNotPackaged: String get() = StringsD.nodeLauncherNotPackaged
    val nodeRuntimeDownloadFailed: String get() = StringsD.nodeRuntimeDownloadFailed
    // ── StringsE properties ──
    val musicCannotGetPlayUrl: String get() = StringsE.musicCannotGetPlayUrl
    val musicCannotGetPlayUrlPaid: String get() = StringsE.musicCannotGetPlayUrlPaid
    val musicCannotGetPlayUrlShort: String get() = StringsE.musicCannotGetPlayUrlShort
    /**
     * musicChannelLabel reads StringsE, while musicChannel reads StringsA. They are distinct
     * entries and are not interchangeable at call sites.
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
    val nEnabledOfTotal: String get() = StringsE.nEnabledOfTotal
    val nativeBridgeCapabilitiesTitle: String get() = StringsE.nativeBridgeCapabilitiesTitle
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
    val nativeBridgeDesc: String get() = StringsE.nativeBridgeDesc
    val nativeBridgeDirectoryHint: String get() = StringsE.nativeBridgeDirectoryHint
    val nativeBridgeTitle: String get() = StringsE.nativeBridgeTitle
    val nodeDownloadEsbuild: String get() = StringsE.nodeDownloadEsbuild
    val nodeEntryScriptFailed: String get() = StringsE.nodeEntryScriptFailed
    val nodeEsbuildBinaryNotFound: String get() = StringsE.nodeEsbuildBinaryNotFound
    val nodeEsbuildInstallFailed: String get() = StringsE.nodeEsbuildInstallFailed
    val nodeEsbuildNotInstalled: String get() = StringsE.nodeEsbuildNotInstalled
    val nodeLibNotFoundInZip: String get() = StringsE.nodeLibNotFoundInZip
    val nodeRuntimeNotFound: String get() = StringsE.nodeRuntimeNotFound
    /**
     * nodeRuntimeNotFound and nodeRuntimeNotReady both read StringsE, while
     * nodeRuntimeDownloadFailed reads StringsD. Each is its own entry.
     */
    val nodeRuntimeNotReady: String get() = StringsE.nodeRuntimeNotReady
    val nodeServerStartFailed: String get() = StringsE.nodeServerStartFailed
    val nodeServerStartTimeout: String get() = StringsE.nodeServerStartTimeout
    val nodeStartFailed: String get() = StringsE.nodeStartFailed
    val nodeUnsupportedArch: String get() = StringsE.nodeUnsupportedArch
    val nodeV8AlreadyInit: String get() = StringsE.nodeV8AlreadyInit
    val nodeVerifyInstall: String get() = StringsE.nodeVerifyInstall
    val notifDownloadChannel: String get() = StringsE.notifDownloadChannel
    val notifDownloadChannelDesc: String get() = StringsE.notifDownloadChannelDesc
    val notifDownloadComplete: String get() = StringsE.notifDownloadComplete
    val notifDownloadFailed: String get() = StringsE.notifDownloadFailed
    val notifDownloading: String get() = StringsE.notifDownloading
    val notifDownloadingFile: String get() = StringsE.notifDownloadingFile
    val notifDownloadingMultipleFiles: String get() = StringsE.notifDownloadingMultipleFiles
    val notifOpen: String get() = StringsE.notifOpen
    val notifSaveFailedWithReason: String get() = StringsE.notifSaveFailedWithReason
    val notifShare: String get() = StringsE.notifShare
    /**
     * Each entry is a getter rather than a stored value, so the text is read from the group object
     * on every access and nothing is cached here. Whatever the group returns at the moment of the
     * read is what the caller gets.
     */
    val notificationPolyfillDesc: String get() = StringsE.notificationPolyfillDesc
    val notificationPolyfillTitle: String get() = StringsE.notificationPolyfillTitle
    /**
     * The notification entries are split between StringsC and StringsE, so the name prefix does
     * not pick the group. Check which object defines a name before editing its text.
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
     * Entries are sorted by property name, not grouped by owner. Insert new ones in sorted
     * position and point them at whichever group actually defines the text.
     */
    val npmUnavailable: String get() = StringsA.npmUnavailable
    val oemAutoStartHint: String get() = StringsC.oemAutoStartHint
    /**
     * All onboarding entries resolve to StringsE. Adding a page means defining its title and body
     * there first, or this line will not compile.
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
    val orManualInputModelId: String get() = StringsC.orManualInputModelId
    val orWriteDirectly: String get() = StringsE.orWriteDirectly
    /**
     * The orientation entries mostly come from StringsA. The two polyfill entries below come from
     * StringsE instead, so changing one block does not touch the other.
     */
    val orientationAdvancedLabel: String get() = StringsA.orientationAdvancedLabel
    val orientationAutoHint: String get() = StringsA.orientationAutoHint
    val orientationBasicLabel: String get() = StringsA.orientationBasicLabel
    val orientationLandscape: String get() = StringsA.orientationLandscape
    val orientationModeLabel: String get() = StringsA.orientationModeLabel
    /**
     * Like the notification polyfill pair at the top, these resolve to StringsE even though their
     * orientation neighbours resolve to StringsA.
     */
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
    val originalApp: String get() = StringsA.originalApp
    val originalImage: String get() = StringsC.originalImage
    val originalSize: String get() = StringsA.originalSize
    val outboundShareDesc: String get() = StringsE.outboundShareDesc
    val outboundShareTitle: String get() = StringsE.outboundShareTitle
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
     * The four padding side labels all live in StringsC. Keep them together there so that no side
     * ends up without its text.
     */
    val paddingSideBottom: String get() = StringsC.paddingSideBottom
    val paddingSideLeft: String get() = StringsC.paddingSideLeft
    val paddingSideRight: String get() = StringsC.paddingSideRight
    val paddingSideTop: String get() = StringsC.paddingSideTop
    val pageZoomLabel: String get() = StringsA.pageZoomLabel
    val pageZoomReset: String get() = StringsA.pageZoomReset
    val pageZoomSettingHint: String get() = StringsA.pageZoomSettingHint
    val pageZoomSettingLabel: String get() = StringsA.pageZoomSettingLabel
    val panelStyleFullscreen: String get() = StringsE.panelStyleFullscreen
    val panelStyleSheet: String get() = StringsE.panelStyleSheet
    val panelStyleWindow: String get() = StringsE.panelStyleWindow
    val passwordCannotBeEmpty: String get() = StringsE.passwordCannotBeEmpty
    val passwordVerification: String get() = StringsE.passwordVerification
    val pause: String get() = StringsA.pause
    val perAppSigningHint: String get() = StringsE.perAppSigningHint
    val perAppSigningTitle: String get() = StringsE.perAppSigningTitle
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
     * This entry comes from StringsA, while every permission entry that follows comes from
     * StringsE. The shared prefix here is only alphabetical.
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
    val permissionEnabledCount: String get() = StringsE.permissionEnabledCount
    val permissionPlayRestrictedWarning: String get() = StringsE.permissionPlayRestrictedWarning
    val permissionPresetFull: String get() = StringsE.permissionPresetFull
    val permissionPresetMinimal: String get() = StringsE.permissionPresetMinimal
    val permissionPresetNone: String get() = StringsE.permissionPresetNone
    val permissionPresetStandard: String get() = StringsE.permissionPresetStandard
    /**
     * PHP entries are spread over StringsA, StringsD and StringsE. The group named on each line is
     * the only guide to where its text is defined.
     */
    val phpAddCustomExtension: String get() = StringsD.phpAddCustomExtension
    val phpAddCustomExtensionButton: String get() = StringsD.phpAddCustomExtensionButton
    val phpAdvancedConfig: String get() = StringsD.phpAdvancedConfig
    /**
     * The phpApp entries all resolve to StringsA, unlike most other php entries.
     */
    val phpAppCheckingDeps: String get() = StringsA.phpAppCheckingDeps
    val phpAppDownloadFailed: String get() = StringsA.phpAppDownloadFailed
    val phpAppDownloading: String get() = StringsA.phpAppDownloading
    val phpAppProjectNotFound: String get() = StringsA.phpAppProjectNotFound
    val phpAppServerError: String get() = StringsA.phpAppServerError
    val phpAppStartingServer: String get() = StringsA.phpAppStartingServer
    /**
     * These runtime and binary messages resolve to StringsE, while the nearby download failure at
     * phpRuntimeDownloadFailed resolves to StringsD.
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
    val pipNoRequirementsTxt: String get() = StringsD.pipNoRequirementsTxt
    /**
     * This entry and playMode come from different groups, StringsA and StringsB. Renaming either
     * one in its group must be matched here, or the build fails.
     */
    val play: String get() = StringsA.play
    val playMode: String get() = StringsB.playMode
    val playStoreAdviceSubtitle: String get() = StringsE.playStoreAdviceSubtitle
    val playStoreAdviceTitle: String get() = StringsE.playStoreAdviceTitle
    // ========== Play Store export ==========

    val playStoreTitle: String get() = StringsE.playStoreTitle
    /**
     * Each property has a custom getter and no backing field, so every read calls the holder again
     * and Strings keeps no text of its own. Only a fresh read shows what the holder returns at
     * that moment; a caller that keeps a value it read earlier keeps the old text.
     */
    val playStoreSubtitle: String get() = StringsE.playStoreSubtitle
    val playStoreChangeApp: String get() = StringsE.playStoreChangeApp
    val playStoreNoAppsHint: String get() = StringsE.playStoreNoAppsHint
    val playStoreNoMatch: String get() = StringsE.playStoreNoMatch
    val playStoreRecentAabs: String get() = StringsE.playStoreRecentAabs
    val playStoreHasApkHint: String get() = StringsE.playStoreHasApkHint
    val playStoreNoApkHint: String get() = StringsE.playStoreNoApkHint
    val playStoreReportClean: String get() = StringsE.playStoreReportClean
    val playStoreReportCleanDesc: String get() = StringsE.playStoreReportCleanDesc
    val playStoreSeverityBlocker: String get() = StringsE.playStoreSeverityBlocker
    val playStoreSeverityWarning: String get() = StringsE.playStoreSeverityWarning
    val playStoreSeverityInfo: String get() = StringsE.playStoreSeverityInfo
    val playStoreFixBeforeExport: String get() = StringsE.playStoreFixBeforeExport
    val playStoreExportAabButton: String get() = StringsE.playStoreExportAabButton
    val playStoreExportContinueAnyway: String get() = StringsE.playStoreExportContinueAnyway
    val playStoreExportWarningTitle: String get() = StringsE.playStoreExportWarningTitle
    val playStoreExportWarningBody: String get() = StringsE.playStoreExportWarningBody
    val playStoreExportAabConfirmTitle: String get() = StringsE.playStoreExportAabConfirmTitle
    val playStoreExportAabConfirmBody: String get() = StringsE.playStoreExportAabConfirmBody
    val playStoreExportPreUploadHint: String get() = StringsE.playStoreExportPreUploadHint
    val playStoreExportBlockedHint: String get() = StringsE.playStoreExportBlockedHint
    val playStoreExportStageStarting: String get() = StringsE.playStoreExportStageStarting
    val playStoreExportStageAssembling: String get() = StringsE.playStoreExportStageAssembling
    val playStoreExportStageAssembled: String get() = StringsE.playStoreExportStageAssembled
    val playStoreExportStageBuildingApk: String get() = StringsE.playStoreExportStageBuildingApk
    val playStoreExportStageSigning: String get() = StringsE.playStoreExportStageSigning
    val playStoreExportStageSigned: String get() = StringsE.playStoreExportStageSigned
    val playStoreExportRunning: String get() = StringsE.playStoreExportRunning
    val playStoreExportFailureAssemble: String get() = StringsE.playStoreExportFailureAssemble
    val playStoreExportFailureBuildApk: String get() = StringsE.playStoreExportFailureBuildApk
    val playStoreExportFailureSign: String get() = StringsE.playStoreExportFailureSign
    val playStoreExportFailureUnknown: String get() = StringsE.playStoreExportFailureUnknown
    val playStoreExportCancelled: String get() = StringsE.playStoreExportCancelled
    val playStoreExportSuccess: String get() = StringsE.playStoreExportSuccess
    val playStoreExportSuccessDesc: String get() = StringsE.playStoreExportSuccessDesc
    val playStoreExportShare: String get() = StringsE.playStoreExportShare
    /**
     * Each getter is declared as a non-null String, so the matching holder member must also be
     * non-null. A member typed String? would not compile here without an explicit check.
     */
    val playStoreExportTechnicalDetails: String get() = StringsE.playStoreExportTechnicalDetails
    // ========== Plugin ==========

    val pluginsTitle: String get() = StringsE.pluginsTitle
    /**
     * Every key in this section forwards to StringsE, like the Play Store section above. A new
     * plugin key added here has to exist on StringsE, or this line will not compile.
     */
    val pluginsManageTitle: String get() = StringsE.pluginsManageTitle
    val pluginAdd: String get() = StringsE.pluginAdd
    val pluginImport: String get() = StringsE.pluginImport
    val pluginNew: String get() = StringsE.pluginNew
    val pluginEditorEdit: String get() = StringsE.pluginEditorEdit
    val pluginsEmpty: String get() = StringsE.pluginsEmpty
    val pluginsEmptyHint: String get() = StringsE.pluginsEmptyHint
    val pluginMatchesHint: String get() = StringsE.pluginMatchesHint
    val pluginDeleteConfirmTitle: String get() = StringsE.pluginDeleteConfirmTitle
    val pluginFieldName: String get() = StringsE.pluginFieldName
    val pluginFieldVersion: String get() = StringsE.pluginFieldVersion
    val pluginDescriptionPlaceholder: String get() = StringsE.pluginDescriptionPlaceholder
    val pluginFieldRunAt: String get() = StringsE.pluginFieldRunAt
    val pluginFieldPermissions: String get() = StringsE.pluginFieldPermissions
    val pluginPermExitApp: String get() = StringsE.pluginPermExitApp
    val pluginPermNotify: String get() = StringsE.pluginPermNotify
    val pluginNameRequired: String get() = StringsE.pluginNameRequired
    val pluginNamePlaceholder: String get() = StringsE.pluginNamePlaceholder
    val pluginEntryStyle: String get() = StringsE.pluginEntryStyle
    val pluginPanelStyleLabel: String get() = StringsE.pluginPanelStyleLabel
    val pluginHostStyle: String get() = StringsE.pluginHostStyle
    val pluginShowEntry: String get() = StringsE.pluginShowEntry
    val pluginAttachHint: String get() = StringsE.pluginAttachHint
    val pluginAttachEmpty: String get() = StringsE.pluginAttachEmpty
    val pluginSelectTitle: String get() = StringsE.pluginSelectTitle
    val pluginExportHcj: String get() = StringsE.pluginExportHcj
    val pluginPermClipboard: String get() = StringsE.pluginPermClipboard
    val pluginPermDownload: String get() = StringsE.pluginPermDownload
    val pluginPermFetch: String get() = StringsE.pluginPermFetch
    val pluginPermShare: String get() = StringsE.pluginPermShare
    val pluginPermStorage: String get() = StringsE.pluginPermStorage
    val pluginPermOpenExternal: String get() = StringsE.pluginPermOpenExternal
    val pluginPermClearData: String get() = StringsE.pluginPermClearData
    val pluginHideBuiltIn: String get() = StringsE.pluginHideBuiltIn
    val pluginRestoreBuiltIns: String get() = StringsE.pluginRestoreBuiltIns
    val pluginPermBadge: String get() = StringsE.pluginPermBadge
    val pluginSectionBuiltIn: String get() = StringsE.pluginSectionBuiltIn
    val pluginSectionInstalled: String get() = StringsE.pluginSectionInstalled
    val pluginExcludeMatches: String get() = StringsE.pluginExcludeMatches
    val pluginExcludeMatchesHint: String get() = StringsE.pluginExcludeMatchesHint
    val pluginHideBuiltInConfirmTitle: String get() = StringsE.pluginHideBuiltInConfirmTitle
    // ========== Other keys ==========

    val playbackFailed: String get() = StringsE.playbackFailed
    /**
     * This key and the one above come from StringsE. Any placeholders inside the text are resolved
     * by the caller, not by this getter.
     */
    val playbackFailedWithCode: String get() = StringsE.playbackFailedWithCode
    /**
     * This key forwards to StringsB, while the keys around it come from StringsE and StringsA. The
     * holder is chosen for each key, not for each section, so a line that is moved or copied must
     * keep the holder that defines that name.
     */
    val pleaseActivateApp: String get() = StringsB.pleaseActivateApp
    /**
     * The activation and popup announcement keys come from StringsA, even though the activation
     * prompt just above comes from StringsB.
     */
    val pleaseEnterActivationCode: String get() = StringsA.pleaseEnterActivationCode
    val popupAnnouncement: String get() = StringsA.popupAnnouncement
    /**
     * The popup blocker keys come from StringsB, between StringsA keys on both sides. The order
     * here follows the key names, not the holder.
     */
    val popupBlockerSetting: String get() = StringsB.popupBlockerSetting
    val popupBlockerSettingHint: String get() = StringsB.popupBlockerSettingHint
    val portAutoAssign: String get() = StringsA.portAutoAssign
    val portAutoAssignHint: String get() = StringsA.portAutoAssignHint
    val portConfigTitle: String get() = StringsA.portConfigTitle
    val portConflictAlert: String get() = StringsA.portConflictAlert
    val portConflictAlertHint: String get() = StringsA.portConflictAlertHint
    val portConflictAutoKill: String get() = StringsA.portConflictAutoKill
    val portConflictAutoKillHint: String get() = StringsA.portConflictAutoKillHint
    val portConflictTitle: String get() = StringsA.portConflictTitle
    val portDefaultLabel: String get() = StringsA.portDefaultLabel
    val portManagerAllKilled: String get() = StringsA.portManagerAllKilled
    val portManagerAllReleased: String get() = StringsA.portManagerAllReleased
    val portManagerAutoRefresh: String get() = StringsA.portManagerAutoRefresh
    val portManagerCopyPort: String get() = StringsA.portManagerCopyPort
    val portManagerFilterAll: String get() = StringsA.portManagerFilterAll
    val portManagerKill: String get() = StringsA.portManagerKill
    val portManagerKillAll: String get() = StringsA.portManagerKillAll
    val portManagerKillAllConfirm: String get() = StringsA.portManagerKillAllConfirm
    val portManagerKillConfirmSingle: String get() = StringsA.portManagerKillConfirmSingle
    val portManagerKillFailed: String get() = StringsA.portManagerKillFailed
    val portManagerKillService: String get() = StringsA.portManagerKillService
    val portManagerLatency: String get() = StringsA.portManagerLatency
    /**
     * Like the keys above, the port manager keys all forward to StringsA. The blank line before
     * this one does not mark a change of holder.
     */
    val portManagerNoMatch: String get() = StringsA.portManagerNoMatch
    val portManagerNoServices: String get() = StringsA.portManagerNoServices
    val portManagerNoWtaApps: String get() = StringsA.portManagerNoWtaApps
    val portManagerNoWtaAppsHint: String get() = StringsA.portManagerNoWtaAppsHint
    val portManagerNotResponding: String get() = StringsA.portManagerNotResponding
    val portManagerOpen: String get() = StringsA.portManagerOpen
    val portManagerPort: String get() = StringsA.portManagerPort
    val portManagerPortCopied: String get() = StringsA.portManagerPortCopied
    val portManagerPortRanges: String get() = StringsA.portManagerPortRanges
    val portManagerProcess: String get() = StringsA.portManagerProcess
    val portManagerProject: String get() = StringsA.portManagerProject
    val portManagerReleaseRemoteFailed: String get() = StringsA.portManagerReleaseRemoteFailed
    val portManagerReleaseRemoteSuccess: String get() = StringsA.portManagerReleaseRemoteSuccess
    val portManagerResponding: String get() = StringsA.portManagerResponding
    val portManagerRespondingCount: String get() = StringsA.portManagerRespondingCount
    val portManagerRunningServices: String get() = StringsA.portManagerRunningServices
    val portManagerScanFailed: String get() = StringsA.portManagerScanFailed
    val portManagerSearchHint: String get() = StringsA.portManagerSearchHint
    val portManagerServiceKilled: String get() = StringsA.portManagerServiceKilled
    val portManagerStatus: String get() = StringsA.portManagerStatus
    val portManagerSubtitle: String get() = StringsA.portManagerSubtitle
    val portManagerTabAllApps: String get() = StringsA.portManagerTabAllApps
    val portManagerTabThisApp: String get() = StringsA.portManagerTabThisApp
    val portManagerTitle: String get() = StringsA.portManagerTitle
    val portManagerType: String get() = StringsA.portManagerType
    val portManagerTypeGo: String get() = StringsA.portManagerTypeGo
    val portManagerTypeLocalHttp: String get() = StringsA.portManagerTypeLocalHttp
    val portManagerTypeNodeJs: String get() = StringsA.portManagerTypeNodeJs
    val portManagerTypePhp: String get() = StringsA.portManagerTypePhp
    val portManagerTypePython: String get() = StringsA.portManagerTypePython
    val portManagerTypeUnknown: String get() = StringsA.portManagerTypeUnknown
    val portManagerUnknown: String get() = StringsA.portManagerUnknown
    val portManagerUptime: String get() = StringsA.portManagerUptime
    val portManagerWtaAppNoPorts: String get() = StringsA.portManagerWtaAppNoPorts
    val portManagerWtaAppOffline: String get() = StringsA.portManagerWtaAppOffline
    val portManagerWtaAppPortsCount: String get() = StringsA.portManagerWtaAppPortsCount
    val portRangeHint: String get() = StringsA.portRangeHint
    /**
     * This key sits among the port keys only because of its name, not because of its holder. It
     * forwards to StringsE, not StringsA like its neighbours.
     */
    val possiblyUnclosedBraces: String get() = StringsE.possiblyUnclosedBraces
    /**
     * From here on the holder changes almost every line, across StringsA, StringsC, StringsD and
     * StringsE. Check each line's holder before doing a bulk rename or substitution over this
     * range.
     */
    val pleaseAddApiKeyFirst: String get() = StringsC.pleaseAddApiKeyFirst
    val pleaseSelectHtmlFile: String get() = StringsE.pleaseSelectHtmlFile
    val pleaseEnterValidUrl: String get() = StringsE.pleaseEnterValidUrl
    val pleaseAddMediaFile: String get() = StringsE.pleaseAddMediaFile
    val pleaseEnterWebsiteUrl: String get() = StringsE.pleaseEnterWebsiteUrl
    val pleaseEnterAppName: String get() = StringsE.pleaseEnterAppName
    /**
     * This is the only key in this class that StringsD serves. Removing it would leave no path
     * from Strings to StringsD.
     */
    val popularHostsSources: String get() = StringsD.popularHostsSources
    val preparingBuildEnv: String get() = StringsA.preparingBuildEnv
    /**
     * All preflight keys forward to StringsC, even where the preparing keys from StringsA and
     * StringsE sit between them.
     */
    val preflightHtmlFileIssue: String get() = StringsC.preflightHtmlFileIssue
    val preflightEntryFileIssue: String get() = StringsC.preflightEntryFileIssue
    val preflightMediaFileIssue: String get() = StringsC.preflightMediaFileIssue
    val preflightRuntimeProjectIssue: String get() = StringsC.preflightRuntimeProjectIssue
    val preflightGalleryIssue: String get() = StringsC.preflightGalleryIssue
    val preflightInputIssue: String get() = StringsC.preflightInputIssue
    val preparingDownload: String get() = StringsA.preparingDownload
    val preparingNodeEnv: String get() = StringsE.preparingNodeEnv
    val preparingPythonEnv: String get() = StringsE.preparingPythonEnv
    val preparingEnv: String get() = StringsA.preparingEnv
    /**
     * This group and the one at the next preflight block also read from StringsC, so the preflight
     * texts stay together in one holder despite being split up here.
     */
    val preflightNoCaAnchorTitle: String get() = StringsC.preflightNoCaAnchorTitle
    val preflightNoCaAnchorMessage: String get() = StringsC.preflightNoCaAnchorMessage
    val preflightOverlayPermissionTitle: String get() = StringsC.preflightOverlayPermissionTitle
    val preflightOverlayPermissionMessage: String get() = StringsC.preflightOverlayPermissionMessage
    val preflightPackageAutoTitle: String get() = StringsC.preflightPackageAutoTitle
    val preflightPackageAutoMessage: String get() = StringsC.preflightPackageAutoMessage
    /**
     * The preset colors key is a StringsA key placed among the StringsC preflight keys. Its
     * position follows the name order, not the holder.
     */
    val presetColors: String get() = StringsA.presetColors
    val preflightCustomCaUnavailable: String get() = StringsC.preflightCustomCaUnavailable
    val preflightTemplateCaLimitTitle: String get() = StringsC.preflightTemplateCaLimitTitle
    val preflightTemplateCaLimitMessage: String get() = StringsC.preflightTemplateCaLimitMessage
    val preflightCleartextTitle: String get() = StringsC.preflightCleartextTitle
    val preflightCleartextMessage: String get() = StringsC.preflightCleartextMessage
    val preflightIconMissingTitle: String get() = StringsC.preflightIconMissingTitle
    val preflightIconMissingMessage: String get() = StringsC.preflightIconMissingMessage
    /**
     * The four polling keys all come from StringsC. Renaming one means renaming it on StringsC as
     * well.
     */
    val pollingNotificationChannelName: String get() = StringsC.pollingNotificationChannelName
    val pollingNotificationChannelDescription: String get() = StringsC.pollingNotificationChannelDescription
    val pollingNotificationServiceTitle: String get() = StringsC.pollingNotificationServiceTitle
    val pollingNotificationForegroundText: String get() = StringsC.pollingNotificationForegroundText
    /**
     * The holders are referenced by name, not through an instance, so every Strings instance reads
     * the same shared holder members. Instances have no state of their own and can be used
     * interchangeably.
     */
    val preparing: String get() = StringsA.preparing
    val preparingShare: String get() = StringsA.preparingShare
    /**
     * Each property is a getter, not a stored value, so every read goes back to the group object.
     * Anything that changes what a group returns shows up on the next read, with no copy kept
     * here. Entries are kept in ASCII order, where uppercase sorts before lowercase
     * (processFileFailed before processingOutput). New entries should keep that order so a name
     * can be found by scanning.
     */
    val presetMusic: String get() = StringsB.presetMusic
    /**
     * Which group a property reads from cannot be told from its name. presetMusic comes from
     * StringsB and presetName from StringsC. When a string moves to another group, its forwarding
     * line here has to be changed too, or it no longer resolves.
     */
    val presetName: String get() = StringsC.presetName
    val pressAgainToExit: String get() = StringsA.pressAgainToExit
    val preview: String get() = StringsA.preview
    val previewAnnouncementEffect: String get() = StringsA.previewAnnouncementEffect
    /**
     * The preview entries are spread over several groups. Label and value entries come from
     * StringsA, runtime and project entries come from StringsE, and the lyrics entries come from
     * StringsB. Check the group object before editing one of these.
     */
    val previewBackendAppIntro: String get() = StringsE.previewBackendAppIntro
    val previewConfirm: String get() = StringsA.previewConfirm
    val previewEntryNotFound: String get() = StringsE.previewEntryNotFound
    val previewFileNotFound: String get() = StringsE.previewFileNotFound
    val previewFileUnreadable: String get() = StringsE.previewFileUnreadable
    val previewGoBinaryMissingBadge: String get() = StringsE.previewGoBinaryMissingBadge
    val previewGoBinaryReadyBadge: String get() = StringsE.previewGoBinaryReadyBadge
    val previewGoNoGoMod: String get() = StringsE.previewGoNoGoMod
    val previewGoTipNotReady: String get() = StringsE.previewGoTipNotReady
    val previewGoTipReady: String get() = StringsE.previewGoTipReady
    val previewLabelAdmin: String get() = StringsA.previewLabelAdmin
    val previewLabelBinary: String get() = StringsA.previewLabelBinary
    val previewLabelDocumentRoot: String get() = StringsA.previewLabelDocumentRoot
    val previewLabelEntry: String get() = StringsA.previewLabelEntry
    val previewLabelFramework: String get() = StringsA.previewLabelFramework
    val previewLabelPlugins: String get() = StringsA.previewLabelPlugins
    val previewLabelTheme: String get() = StringsA.previewLabelTheme
    val previewListen: String get() = StringsA.previewListen
    /**
     * These two preview entries read from StringsB, unlike the preview entries around them.
     */
    val previewLrcHint: String get() = StringsB.previewLrcHint
    val previewLyrics: String get() = StringsB.previewLyrics
    val previewNodeNeedRuntime: String get() = StringsE.previewNodeNeedRuntime
    val previewNodeTipNotReady: String get() = StringsE.previewNodeTipNotReady
    val previewNodeTipReady: String get() = StringsE.previewNodeTipReady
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
    val previewValueDefault: String get() = StringsA.previewValueDefault
    val previewValueUnknown: String get() = StringsA.previewValueUnknown
    /**
     * previousStep reads from StringsA, while the prime, print and privacy entries that follow all
     * read from StringsE.
     */
    val previousStep: String get() = StringsA.previousStep
    val primeActivationModeBoth: String get() = StringsE.primeActivationModeBoth
    val primeActivationModeDpad: String get() = StringsE.primeActivationModeDpad
    val primeActivationModeLabel: String get() = StringsE.primeActivationModeLabel
    val primeActivationModeTap: String get() = StringsE.primeActivationModeTap
    val primeActivationTimingFinished: String get() = StringsE.primeActivationTimingFinished
    val primeActivationTimingLabel: String get() = StringsE.primeActivationTimingLabel
    val primeActivationTimingVisible: String get() = StringsE.primeActivationTimingVisible
    val primeUserActivationDesc: String get() = StringsE.primeUserActivationDesc
    val primeUserActivationTitle: String get() = StringsE.primeUserActivationTitle
    val printDocument: String get() = StringsE.printDocument
    val printFailed: String get() = StringsE.printFailed
    val printNotAvailable: String get() = StringsE.printNotAvailable
    val printPreparing: String get() = StringsE.printPreparing
    val printStarted: String get() = StringsE.printStarted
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
    val privateNetworkScopeAll: String get() = StringsE.privateNetworkScopeAll
    val privateNetworkScopeLabel: String get() = StringsE.privateNetworkScopeLabel
    val privateNetworkScopeLocal: String get() = StringsE.privateNetworkScopeLocal
    /**
     * The process, progress and project entries mostly read from StringsA. projectLicenseSection
     * and projectSyncFailed read from StringsE.
     */
    val processFileFailed: String get() = StringsA.processFileFailed
    val processingOutput: String get() = StringsA.processingOutput
    val projectAnalysis: String get() = StringsA.projectAnalysis
    val projectAnalysisResult: String get() = StringsA.projectAnalysisResult
    val projectImportFailed: String get() = StringsA.projectImportFailed
    val projectIssuesDetected: String get() = StringsA.projectIssuesDetected
    val projectLicenseSection: String get() = StringsE.projectLicenseSection
    val projectSyncFailed: String get() = StringsE.projectSyncFailed
    /**
     * The bare provider label reads from StringsB. Every providerX entry below it reads from
     * StringsD.
     */
    val provider: String get() = StringsB.provider
    /**
     * Each provider has three entries: a name, a Desc and a Pricing, all from StringsD. Adding a
     * provider means adding all three so no lookup is left without a source.
     */
    val providerAnthropic: String get() = StringsD.providerAnthropic
    val providerAnthropicDesc: String get() = StringsD.providerAnthropicDesc
    val providerAnthropicPricing: String get() = StringsD.providerAnthropicPricing
    /**
     * The category entries sit in alphabetical order among the provider names and do not start a
     * new block. They also read from StringsD.
     */
    val providerCategoryAggregator: String get() = StringsD.providerCategoryAggregator
    val providerCategoryChinese: String get() = StringsD.providerCategoryChinese
    val providerCategoryCustom: String get() = StringsD.providerCategoryCustom
    val providerCategoryInternational: String get() = StringsD.providerCategoryInternational
    val providerCategoryRecommended: String get() = StringsD.providerCategoryRecommended
    val providerCategorySelfHosted: String get() = StringsD.providerCategorySelfHosted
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
     * All proxy entries read from StringsE.
     */
    val proxyAuthLabel: String get() = StringsE.proxyAuthLabel
    val proxyBypassHint: String get() = StringsE.proxyBypassHint
    val proxyBypassLabel: String get() = StringsE.proxyBypassLabel
    val proxyHostHint: String get() = StringsE.proxyHostHint
    val proxyHostLabel: String get() = StringsE.proxyHostLabel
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
     * All pureBuild entries read from StringsE. They are listed in alphabetical order, not in the
     * order the build steps run.
     */
    val pureBuildAnalyzeProject: String get() = StringsE.pureBuildAnalyzeProject
    val pureBuildBuilding: String get() = StringsE.pureBuildBuilding
    val pureBuildCollectFiles: String get() = StringsE.pureBuildCollectFiles
    val pureBuildCopyFiles: String get() = StringsE.pureBuildCopyFiles
    val pureBuildCopyResources: String get() = StringsE.pureBuildCopyResources
    val pureBuildEntryFile: String get() = StringsE.pureBuildEntryFile
    val pureBuildEntryNotFound: String get() = StringsE.pureBuildEntryNotFound
    val pureBuildError: String get() = StringsE.pureBuildError
    val pureBuildEsbuildFailed: String get() = StringsE.pureBuildEsbuildFailed
    val pureBuildEsbuildUnavailable: String get() = StringsE.pureBuildEsbuildUnavailable
    val pureBuildFoundDist: String get() = StringsE.pureBuildFoundDist
    val pureBuildFoundSourceFiles: String get() = StringsE.pureBuildFoundSourceFiles
    val pureBuildPackaging: String get() = StringsE.pureBuildPackaging
    val pureBuildProjectDirNotFound: String get() = StringsE.pureBuildProjectDirNotFound
    val pureBuildRunEsbuild: String get() = StringsE.pureBuildRunEsbuild
    val pureBuildUseEsbuild: String get() = StringsE.pureBuildUseEsbuild
    /**
     * All pwa entries read from StringsE, including the strategy labels.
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
    val pwaStrategyCacheFirst: String get() = StringsE.pwaStrategyCacheFirst
    val pwaStrategyNetworkFirst: String get() = StringsE.pwaStrategyNetworkFirst
    val pwaStrategyStaleWhileRevalidate: String get() = StringsE.pwaStrategyStaleWhileRevalidate
    val pwaThemeColor: String get() = StringsE.pwaThemeColor
    /**
     * All pyDeps entries read from StringsD, unlike the entries just above them, which read from
     * StringsE.
     */
    val pyDepsAdjustedIncompatible: String get() = StringsD.pyDepsAdjustedIncompatible
    val pyDepsAlreadyReady: String get() = StringsD.pyDepsAlreadyReady
    val pyDepsBuilderMissingMusl: String get() = StringsD.pyDepsBuilderMissingMusl
    val pyDepsInstallComplete: String get() = StringsD.pyDepsInstallComplete
    val pyDepsInstallException: String get() = StringsD.pyDepsInstallException
    val pyDepsInstallFailed: String get() = StringsD.pyDepsInstallFailed
    val pyDepsInstallFailedCode: String get() = StringsD.pyDepsInstallFailedCode
    val pyDepsInstallTimeout: String get() = StringsD.pyDepsInstallTimeout
    /**
     * Each property is a getter with no backing field, so every read goes back to the holder
     * object and returns what it yields at that moment. A plain val initializer would instead fix
     * the value when Strings is first initialised.
     */
    val pyDepsInstalling: String get() = StringsD.pyDepsInstalling
    val pyDepsKilledBySignal: String get() = StringsD.pyDepsKilledBySignal
    val pyDepsNoWheelHint: String get() = StringsD.pyDepsNoWheelHint
    val pyDepsRetrying: String get() = StringsD.pyDepsRetrying
    val pyDepsSeccompHint: String get() = StringsD.pyDepsSeccompHint
    val pyDepsSourceBuildHint: String get() = StringsD.pyDepsSourceBuildHint
    val pyDjangoAllowedHosts: String get() = StringsD.pyDjangoAllowedHosts
    val pyDjangoSettings: String get() = StringsD.pyDjangoSettings
    val pyDjangoSettingsModule: String get() = StringsD.pyDjangoSettingsModule
    val pyDjangoSettingsModuleExample: String get() = StringsD.pyDjangoSettingsModuleExample
    val pyDjangoStaticDir: String get() = StringsD.pyDjangoStaticDir
    val pyDjangoStaticDirExample: String get() = StringsD.pyDjangoStaticDirExample
    val pyDownloadSourceLabel: String get() = StringsD.pyDownloadSourceLabel
    val pyExtractFailed: String get() = StringsD.pyExtractFailed
    val pyExtractNoBinary: String get() = StringsD.pyExtractNoBinary
    val pyFastapiAsgiHint: String get() = StringsD.pyFastapiAsgiHint
    val pyFastapiConfig: String get() = StringsD.pyFastapiConfig
    val pyFastapiDocsEndpoint: String get() = StringsD.pyFastapiDocsEndpoint
    val pyHeroDesc: String get() = StringsD.pyHeroDesc
    val pyHeroTitle: String get() = StringsD.pyHeroTitle
    val pyMuslDownloadFailed: String get() = StringsD.pyMuslDownloadFailed
    val pyMuslNotInAlpineApk: String get() = StringsD.pyMuslNotInAlpineApk
    /**
     * The py* keys are split across holders. These preview and project labels read from StringsA
     * while their neighbours read from StringsD. A new entry must name the holder that actually
     * declares the property, or this file will not compile.
     */
    val pyPreviewFailed: String get() = StringsA.pyPreviewFailed
    val pyProjectNotFound: String get() = StringsA.pyProjectNotFound
    val pyProjectReady: String get() = StringsA.pyProjectReady
    val pyRequirements: String get() = StringsD.pyRequirements
    val pyRequirementsFile: String get() = StringsD.pyRequirementsFile
    val pyRuntimeDownloadIncomplete: String get() = StringsD.pyRuntimeDownloadIncomplete
    /**
     * The auto runtime mode label and its description both come from StringsA. Keep each title and
     * hint pair on the same holder as its partner.
     */
    val pyRuntimeModeAuto: String get() = StringsA.pyRuntimeModeAuto
    val pyRuntimeModeAutoDesc: String get() = StringsA.pyRuntimeModeAutoDesc
    val pyRuntimeNoMuslForAbi: String get() = StringsD.pyRuntimeNoMuslForAbi
    val pySelectProject: String get() = StringsA.pySelectProject
    val pyServerBuiltin: String get() = StringsD.pyServerBuiltin
    val pyServerType: String get() = StringsA.pyServerType
    val pyServerUvicorn: String get() = StringsD.pyServerUvicorn
    val pyStartingPreview: String get() = StringsA.pyStartingPreview
    val pySupportedFrameworks: String get() = StringsA.pySupportedFrameworks
    val pyVenvDetected: String get() = StringsD.pyVenvDetected
    val pyVenvFound: String get() = StringsD.pyVenvFound
    val pyVenvNotFound: String get() = StringsD.pyVenvNotFound
    val pyWsgiModule: String get() = StringsD.pyWsgiModule
    val pyWsgiModuleHint: String get() = StringsD.pyWsgiModuleHint
    val pythonAddCustomExtension: String get() = StringsD.pythonAddCustomExtension
    val pythonAddCustomExtensionButton: String get() = StringsD.pythonAddCustomExtensionButton
    val pythonCustomExtensionHint: String get() = StringsD.pythonCustomExtensionHint
    val pythonCustomExtensionName: String get() = StringsD.pythonCustomExtensionName
    val pythonCustomExtensionOrder: String get() = StringsD.pythonCustomExtensionOrder
    val pythonCustomExtensionSoName: String get() = StringsD.pythonCustomExtensionSoName
    val pythonCustomExtensions: String get() = StringsD.pythonCustomExtensions
    val pythonExtensions: String get() = StringsD.pythonExtensions
    val pythonExtensionsHint: String get() = StringsD.pythonExtensionsHint
    val pythonRuntimeDownloadFailed: String get() = StringsD.pythonRuntimeDownloadFailed
    /**
     * These runtime and start failure messages read from StringsE, unlike the download failure
     * just above, which reads from StringsD.
     */
    val pythonRuntimeNotFound: String get() = StringsE.pythonRuntimeNotFound
    val pythonRuntimeNotReady: String get() = StringsE.pythonRuntimeNotReady
    val pythonServerStartFailed: String get() = StringsE.pythonServerStartFailed
    val pythonStartFailed: String get() = StringsE.pythonStartFailed
    val pythonStaticFallbackBanner: String get() = StringsA.pythonStaticFallbackBanner
    /**
     * From here the alphabetical run mixes StringsA, StringsB, StringsC, StringsD and StringsE
     * from one line to the next. Check each target rather than copying the one on the line above.
     */
    val quickExperience: String get() = StringsC.quickExperience
    val quickExperienceFrontend: String get() = StringsC.quickExperienceFrontend
    val randomFingerprint: String get() = StringsB.randomFingerprint
    val randomNameTooltip: String get() = StringsD.randomNameTooltip
    val reTap: String get() = StringsA.reTap
    val readBuildLogFailed: String get() = StringsE.readBuildLogFailed
    val readFileFailed: String get() = StringsA.readFileFailed
    val ready: String get() = StringsA.ready
    val rebuildProject: String get() = StringsA.rebuildProject
    /**
     * The whole receive-share run reads from StringsE, with each option label followed by its Hint
     * entry.
     */
    val receiveShare: String get() = StringsE.receiveShare
    val receiveShareCaveat: String get() = StringsE.receiveShareCaveat
    val receiveShareDeliveryMode: String get() = StringsE.receiveShareDeliveryMode
    val receiveShareHint: String get() = StringsE.receiveShareHint
    val receiveShareImages: String get() = StringsE.receiveShareImages
    val receiveShareImagesHint: String get() = StringsE.receiveShareImagesHint
    val receiveShareModeBoth: String get() = StringsE.receiveShareModeBoth
    val receiveShareModeBothHint: String get() = StringsE.receiveShareModeBothHint
    val receiveShareModeChooser: String get() = StringsE.receiveShareModeChooser
    val receiveShareModeChooserHint: String get() = StringsE.receiveShareModeChooserHint
    val receiveShareModeEvent: String get() = StringsE.receiveShareModeEvent
    val receiveShareModeEventHint: String get() = StringsE.receiveShareModeEventHint
    val receiveSharePromptBeforeUse: String get() = StringsE.receiveSharePromptBeforeUse
    val receiveSharePromptBeforeUseHint: String get() = StringsE.receiveSharePromptBeforeUseHint
    val receiveShareShowToast: String get() = StringsE.receiveShareShowToast
    val receiveShareShowToastHint: String get() = StringsE.receiveShareShowToastHint
    val receiveShareText: String get() = StringsE.receiveShareText
    val receiveShareTextHint: String get() = StringsE.receiveShareTextHint
    val recommendedLabel: String get() = StringsA.recommendedLabel
    val redo: String get() = StringsA.redo
    val referenceImages: String get() = StringsA.referenceImages
    val referencedFileNotExist: String get() = StringsE.referencedFileNotExist
    val refresh: String get() = StringsB.refresh
    val regenerate: String get() = StringsA.regenerate
    val regenerateFingerprint: String get() = StringsB.regenerateFingerprint
    val regenerateOnLaunch: String get() = StringsB.regenerateOnLaunch
    val regex: String get() = StringsB.regex
    val reimportProject: String get() = StringsA.reimportProject
    val remainingDaysOnLaunchTitle: String get() = StringsA.remainingDaysOnLaunchTitle
    val remainingTime: String get() = StringsA.remainingTime
    val remainingUsage: String get() = StringsA.remainingUsage
    val rememberCategoryFilter: String get() = StringsA.rememberCategoryFilter
    val rememberCategoryFilterDesc: String get() = StringsA.rememberCategoryFilterDesc
    // Remote activation
    val remoteActivationFetchCert: String get() = StringsA.remoteActivationFetchCert
    /**
     * Every remote activation entry reads from StringsA, including the error and trust model
     * blocks below. These blocks are grouped by topic rather than sorted alphabetically like the
     * rest of the file.
     */
    val remoteActivationFetchCertConfirmTitle: String get() = StringsA.remoteActivationFetchCertConfirmTitle
    val remoteActivationFetchCertConfirmBody: String get() = StringsA.remoteActivationFetchCertConfirmBody
    val remoteActivationEncryptUrlTitle: String get() = StringsA.remoteActivationEncryptUrlTitle
    val remoteActivationEncryptUrlHint: String get() = StringsA.remoteActivationEncryptUrlHint
    val remoteActivationEncryptUrlNeedsKey: String get() = StringsA.remoteActivationEncryptUrlNeedsKey
    val remoteActivationDeliverUrlTitle: String get() = StringsA.remoteActivationDeliverUrlTitle
    val remoteActivationDeliverUrlHint: String get() = StringsA.remoteActivationDeliverUrlHint
    val remoteActivationPublicKeyLabel: String get() = StringsA.remoteActivationPublicKeyLabel
    val remoteActivationPublicKeySupporting: String get() = StringsA.remoteActivationPublicKeySupporting
    val remoteActivationUrlLabel: String get() = StringsA.remoteActivationUrlLabel
    val remoteActivationUrlSupporting: String get() = StringsA.remoteActivationUrlSupporting
    val remoteActivationGuideTitle: String get() = StringsA.remoteActivationGuideTitle
    val remoteActivationGuideButton: String get() = StringsA.remoteActivationGuideButton
    val remoteActivationGuideIntro: String get() = StringsA.remoteActivationGuideIntro
    val remoteActivationGuideKeysTitle: String get() = StringsA.remoteActivationGuideKeysTitle
    val remoteActivationGuideKeysBody: String get() = StringsA.remoteActivationGuideKeysBody
    val remoteActivationGuideDeployTitle: String get() = StringsA.remoteActivationGuideDeployTitle
    val remoteActivationGuideDeployBody: String get() = StringsA.remoteActivationGuideDeployBody
    val remoteActivationGuideRequestTitle: String get() = StringsA.remoteActivationGuideRequestTitle
    val remoteActivationGuideRequestBody: String get() = StringsA.remoteActivationGuideRequestBody
    val remoteActivationGuideResponseTitle: String get() = StringsA.remoteActivationGuideResponseTitle
    val remoteActivationGuideResponseBody: String get() = StringsA.remoteActivationGuideResponseBody
    val remoteActivationGuideSignatureTitle: String get() = StringsA.remoteActivationGuideSignatureTitle
    val remoteActivationGuideSignatureBody: String get() = StringsA.remoteActivationGuideSignatureBody
    val remoteActivationGuideTrustTitle: String get() = StringsA.remoteActivationGuideTrustTitle
    val remoteActivationGuideTrustBody: String get() = StringsA.remoteActivationGuideTrustBody
    val remoteActivationGuidePhpExampleTitle: String get() = StringsA.remoteActivationGuidePhpExampleTitle
    val remoteActivationGuideRequestExampleTitle: String get() = StringsA.remoteActivationGuideRequestExampleTitle
    val remoteActivationGuideResponseExampleTitle: String get() = StringsA.remoteActivationGuideResponseExampleTitle
    val remoteActivationGuideSignatureExampleTitle: String get() = StringsA.remoteActivationGuideSignatureExampleTitle
    val remoteGuideCopyFull: String get() = StringsA.remoteGuideCopyFull
    val remoteGuideSaveDoc: String get() = StringsA.remoteGuideSaveDoc
    val remoteGuideSaved: String get() = StringsA.remoteGuideSaved
    val remoteActivationPrivacyNote: String get() = StringsA.remoteActivationPrivacyNote
    val remoteActivationPinnedCertLabel: String get() = StringsA.remoteActivationPinnedCertLabel
    val remoteActivationPinnedCertPlaceholder: String get() = StringsA.remoteActivationPinnedCertPlaceholder
    val remoteActivationCertSubject: String get() = StringsA.remoteActivationCertSubject
    val remoteActivationCertIssuer: String get() = StringsA.remoteActivationCertIssuer
    val remoteActivationCertSan: String get() = StringsA.remoteActivationCertSan
    val remoteActivationCertValidity: String get() = StringsA.remoteActivationCertValidity
    val remoteActivationCertSha256: String get() = StringsA.remoteActivationCertSha256
    val remoteActivationPinInvalid: String get() = StringsA.remoteActivationPinInvalid
    val remoteActivationPinMismatch: String get() = StringsA.remoteActivationPinMismatch
    val remoteActivationOfflineLabel: String get() = StringsA.remoteActivationOfflineLabel
    val remoteActivationOfflineDeny: String get() = StringsA.remoteActivationOfflineDeny
    val remoteActivationOfflineAllowCached: String get() = StringsA.remoteActivationOfflineAllowCached
    val remoteActivationOfflineAllow: String get() = StringsA.remoteActivationOfflineAllow
    val remoteActivationAesKeyLabel: String get() = StringsA.remoteActivationAesKeyLabel
    val remoteActivationAesKeyHint: String get() = StringsA.remoteActivationAesKeyHint
    // Remote activation errors
    val remoteActivationDecryptFailed: String get() = StringsA.remoteActivationDecryptFailed
    val remoteActivationPinnedCertInvalid: String get() = StringsA.remoteActivationPinnedCertInvalid
    val remoteActivationPinnedCertHostMismatch: String get() = StringsA.remoteActivationPinnedCertHostMismatch
    val remoteActivationPinHostMismatch: String get() = StringsA.remoteActivationPinHostMismatch
    val remoteActivationTlsFailed: String get() = StringsA.remoteActivationTlsFailed
    val remoteActivationRejected: String get() = StringsA.remoteActivationRejected
    val remoteActivationDeviceBoundTitle: String get() = StringsA.remoteActivationDeviceBoundTitle
    val remoteActivationDeviceBoundHint: String get() = StringsA.remoteActivationDeviceBoundHint
    val remoteActivationMisconfigured: String get() = StringsA.remoteActivationMisconfigured
    val remoteActivationOfflineDenied: String get() = StringsA.remoteActivationOfflineDenied
    val remoteActivationOfflineNoCache: String get() = StringsA.remoteActivationOfflineNoCache
    val remoteActivationSignatureFailed: String get() = StringsA.remoteActivationSignatureFailed
    val remoteActivationInsecureUrl: String get() = StringsA.remoteActivationInsecureUrl
    // Remote activation - trust model
    val remoteActivationTrustTitle: String get() = StringsA.remoteActivationTrustTitle
    val remoteActivationTrustSystem: String get() = StringsA.remoteActivationTrustSystem
    val remoteActivationTrustSystemHint: String get() = StringsA.remoteActivationTrustSystemHint
    val remoteActivationTrustPinned: String get() = StringsA.remoteActivationTrustPinned
    val remoteActivationTrustPinnedHint: String get() = StringsA.remoteActivationTrustPinnedHint
    /**
     * The alphabetical ordering resumes here after the remote activation blocks.
     */
    val remove: String get() = StringsA.remove
    val removeCustomKeystore: String get() = StringsC.removeCustomKeystore
    val requireEveryLaunch: String get() = StringsA.requireEveryLaunch
    val requireEveryLaunchHintOff: String get() = StringsA.requireEveryLaunchHintOff
    val requireEveryLaunchHintOn: String get() = StringsA.requireEveryLaunchHintOn
    val resetEnvConfirm: String get() = StringsA.resetEnvConfirm
    val resetEnvironment: String get() = StringsA.resetEnvironment
    val resolutionSpoofing: String get() = StringsB.resolutionSpoofing
    val resourceEncryption: String get() = StringsA.resourceEncryption
    val resourceReferenceIssue: String get() = StringsE.resourceReferenceIssue
    val restoreDefault: String get() = StringsA.restoreDefault
/**
 * Each accessor is a getter with no backing field, so every read goes to the group object again
 * instead of keeping the value from when Strings was first used. If a group's value changes at
 * runtime, callers see the new text. Writing `val x = StringsA.x` without `get()` would store the
 * first value and keep it.
 */
val results: String get() = StringsA.results
val rewind3s: String get() = StringsA.rewind3s
/**
 * The ruleArea, ruleFix and rulePath accessors come in sets of ten and all read from StringsE. The
 * three lists use the same order of areas, so a new area needs all three entries or one list will
 * lack it.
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
/**
 * This is in the same order of areas as the ruleArea list above. Each fix string matches the area
 * with the same suffix.
 */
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
/**
 * This is in the same order of areas again, so the ruleArea, ruleFix and rulePath entries for one
 * area share a suffix.
 */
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
val rulesCount: String get() = StringsB.rulesCount
val run: String get() = StringsC.run
/**
 * The runAt accessors (StringsE) and the runTimeDoc accessors (StringsB) cover the same three
 * names, Start, End and Idle, but they are separate strings in separate groups. Changing one set
 * does not change the other.
 */
val runAtEnd: String get() = StringsE.runAtEnd
val runAtIdle: String get() = StringsE.runAtIdle
val runAtStart: String get() = StringsE.runAtStart
val runComposerInstall: String get() = StringsE.runComposerInstall
val runNpmInstall: String get() = StringsE.runNpmInstall
val runPipInstall: String get() = StringsE.runPipInstall
/**
 * Each runTimeDoc label has a matching Desc entry, all in StringsB. Add or remove them in pairs.
 */
val runTimeDocEnd: String get() = StringsB.runTimeDocEnd
val runTimeDocEndDesc: String get() = StringsB.runTimeDocEndDesc
val runTimeDocIdle: String get() = StringsB.runTimeDocIdle
val runTimeDocIdleDesc: String get() = StringsB.runTimeDocIdleDesc
val runTimeDocStart: String get() = StringsB.runTimeDocStart
val runTimeDocStartDesc: String get() = StringsB.runTimeDocStartDesc
/**
 * The subtitle is read from StringsE and the title just below from StringsA. Related strings are
 * not kept in one group, so check which group holds a name before moving or renaming it.
 */
val runtimeDepsSubtitle: String get() = StringsE.runtimeDepsSubtitle
val runtimeDepsTitle: String get() = StringsA.runtimeDepsTitle
val runtimeDownloadChannel: String get() = StringsE.runtimeDownloadChannel
val runtimeDownloadChannelDesc: String get() = StringsE.runtimeDownloadChannelDesc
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
val sampleAppCreated: String get() = StringsE.sampleAppCreated
val sampleAppName: String get() = StringsE.sampleAppName
/**
 * Sample projects use Name and Desc pairs, plus a Subtitle for each runtime. All of them read from
 * StringsD.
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
 * Shared sample tags are read from StringsD, and the list stays alphabetical within the file.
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
 * This tag is named after a single sample rather than following the sampleTag prefix, so a search
 * for sampleTag will not find it.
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
val save: String get() = StringsA.save
val saveAsSchemeTitle: String get() = StringsB.saveAsSchemeTitle
val saveFailed: String get() = StringsA.saveFailed
val saveFailedCannotProcessHtml: String get() = StringsE.saveFailedCannotProcessHtml
val saveFailedNoHtmlInZip: String get() = StringsE.saveFailedNoHtmlInZip
val saveFailedWithReason: String get() = StringsA.saveFailedWithReason
val saveFile: String get() = StringsE.saveFile
val saveLrc: String get() = StringsA.saveLrc
val saveNetworkPreset: String get() = StringsC.saveNetworkPreset
val saveNetworkPresetHint: String get() = StringsC.saveNetworkPresetHint
val saveNetworkPresetTitle: String get() = StringsC.saveNetworkPresetTitle
val savePermissionPreset: String get() = StringsC.savePermissionPreset
val savePermissionPresetTitle: String get() = StringsC.savePermissionPresetTitle
val savedIcons: String get() = StringsA.savedIcons
val savedModels: String get() = StringsC.savedModels
val savedTo: String get() = StringsA.savedTo
val savedToGallery: String get() = StringsB.savedToGallery
val savingImage: String get() = StringsA.savingImage
val savingImageToGallery: String get() = StringsA.savingImageToGallery
val savingToGallery: String get() = StringsA.savingToGallery
val savingVideo: String get() = StringsA.savingVideo
val savingVideoToGallery: String get() = StringsA.savingVideoToGallery
val scanningProject: String get() = StringsA.scanningProject
val scheduledAutoStart: String get() = StringsC.scheduledAutoStart
val scheduledRepeat: String get() = StringsC.scheduledRepeat
val schemeName: String get() = StringsB.schemeName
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
 * The screenAwake accessors read from StringsA, except screenAwakeTimeoutValue, which reads from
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
/**
 * This is the only screenAwake entry backed by StringsE. Moving the screenAwake strings together
 * means changing this line as well.
 */
val screenAwakeTimeoutValue: String get() = StringsE.screenAwakeTimeoutValue
val screenBrightnessAuto: String get() = StringsA.screenBrightnessAuto
val screenBrightnessLabel: String get() = StringsA.screenBrightnessLabel
val screenBrightnessManual: String get() = StringsA.screenBrightnessManual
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
val scrollMemoryDesc: String get() = StringsE.scrollMemoryDesc
val scrollMemoryTitle: String get() = StringsE.scrollMemoryTitle
val search: String get() = StringsA.search
val searchApps: String get() = StringsA.searchApps
val searchFailed: String get() = StringsA.searchFailed
/**
 * Every name here must exist in the group it points to, or the file will not compile. Renaming a
 * string in a group also means changing the accessor here.
 */
val searchModels: String get() = StringsC.searchModels
    // ==================== 搜索相关映射 ====================
    val searchModulesHint get() = StringsB.searchModulesHint
    /**
     * Each property uses a custom getter with no backing field, so every read calls through to the
     * StringsA to StringsE property at that moment and nothing is cached here. Writing it as `val
     * x = StringsA.x` would store the value once, when the Strings instance is built, and later
     * changes in the target would no longer show.
     */
    val searchOnlineMusic get() = StringsA.searchOnlineMusic
    /**
     * The type of each property is inferred from its target, so changing a target's type changes
     * this property's type for every caller too.
     */
    val searchPlugins get() = StringsE.searchPlugins
    val searchSongName get() = StringsA.searchSongName
    val searchingText get() = StringsE.searchingText
    /**
     * The getters read no instance state, so any two Strings instances always return the same
     * values.
     */
    val seconds get() = StringsA.seconds
    /**
     * Several keys in one group can point to different objects, so a property's group says nothing
     * about which object it reads from. To move a key to another object, only its line here needs
     * changing; callers keep using the same name.
     */
    val sectionBrowserIdentity get() = StringsB.sectionBrowserIdentity
    val sectionDeveloper get() = StringsB.sectionDeveloper
    val sectionNavigation get() = StringsB.sectionNavigation
    val sectionNetworkAccess get() = StringsB.sectionNetworkAccess
    val sectionOfflineCache get() = StringsB.sectionOfflineCache
    val sectionOfflinePerformance get() = StringsB.sectionOfflinePerformance
    val sectionWebEngine get() = StringsB.sectionWebEngine
    /**
     * Properties are kept in alphabetical order by name across all groups, not in screen order.
     * Keeping that order makes each key easy to find. Declaring the same name twice in the class
     * is a compile error, so a duplicate shows up at build time.
     */
    val selectAll get() = StringsB.selectAll
    val selectAnnouncementStyle get() = StringsC.selectAnnouncementStyle
    val selectApiKey get() = StringsC.selectApiKey
    val selectBackgroundImage get() = StringsA.selectBackgroundImage
    val selectBgm get() = StringsB.selectBgm
    val selectCategory get() = StringsB.selectCategory
    val selectColor get() = StringsA.selectColor
    val selectCoverOptional get() = StringsB.selectCoverOptional
    val selectFilesHint get() = StringsA.selectFilesHint
    val selectIcon get() = StringsB.selectIcon
    val selectIconOrGenerate get() = StringsA.selectIconOrGenerate
    val selectImage get() = StringsA.selectImage
    val selectLaunchTime get() = StringsB.selectLaunchTime
    val selectLyricsTheme get() = StringsB.selectLyricsTheme
    val selectLyricsThemeHint get() = StringsB.selectLyricsThemeHint
    val selectMediaType get() = StringsA.selectMediaType
    val selectModel get() = StringsA.selectModel
    val selectMusic get() = StringsB.selectMusic
    val selectProjectFolder get() = StringsA.selectProjectFolder
    val selectProjectHint get() = StringsA.selectProjectHint
    val selectTagsHint get() = StringsB.selectTagsHint
    val selectVideo get() = StringsA.selectVideo
    val selectZipFile get() = StringsA.selectZipFile
    val selectZipHint get() = StringsA.selectZipHint
    val selected get() = StringsA.selected
    /**
     * The name is referenced by callers as it stands, so renaming it here means renaming its uses
     * as well.
     */
    val selectedCount2 get() = StringsB.selectedCount2
    val selectedDuration get() = StringsC.selectedDuration
    val selectedModelsCount get() = StringsC.selectedModelsCount
    val selectedMusic get() = StringsB.selectedMusic
    val sensitive get() = StringsB.sensitive
    val sequentialMode get() = StringsB.sequentialMode
    val serverStartFailed get() = StringsA.serverStartFailed
    val setAsCurrent get() = StringsE.setAsCurrent
    val setAsDefault get() = StringsC.setAsDefault
    val setLanguage get() = StringsE.setLanguage
    val settingsAnimation get() = StringsB.settingsAnimation
    val settingsDarkMode get() = StringsB.settingsDarkMode
    val settingsInterface get() = StringsB.settingsInterface
    val settingsThemeColor get() = StringsB.settingsThemeColor
    val settingsThemeColorDesc get() = StringsB.settingsThemeColorDesc
    val sha256Prefix get() = StringsC.sha256Prefix
    val share get() = StringsA.share
    val shareApk get() = StringsC.shareApk
    val shareApkBuilding get() = StringsC.shareApkBuilding
    val shareApkFailed get() = StringsC.shareApkFailed
    val shareApkReadyMode get() = StringsE.shareApkReadyMode
    val shareApkTitle get() = StringsC.shareApkTitle
    val shareFailed get() = StringsA.shareFailed
    val shareImage get() = StringsE.shareImage
    val shareReceivedPickChoose get() = StringsE.shareReceivedPickChoose
    val shareReceivedPickMessage get() = StringsE.shareReceivedPickMessage
    val shareReceivedPickTitle get() = StringsE.shareReceivedPickTitle
    val shareReceivedPickUse get() = StringsE.shareReceivedPickUse
    val shareReceivedToast get() = StringsE.shareReceivedToast
    val shortcutCreated get() = StringsA.shortcutCreated
    val shortcutCreatedSuccess get() = StringsA.shortcutCreatedSuccess
    /**
     * Each device-specific shortcut permission text is its own key. Adding another device type
     * needs a property in StringsE and a forwarding line here; nothing picks between these keys in
     * this class.
     */
    val shortcutPermissionGeneric get() = StringsE.shortcutPermissionGeneric
    val shortcutPermissionGoToSettings get() = StringsE.shortcutPermissionGoToSettings
    val shortcutPermissionHuawei get() = StringsE.shortcutPermissionHuawei
    val shortcutPermissionLater get() = StringsE.shortcutPermissionLater
    val shortcutPermissionMeizu get() = StringsE.shortcutPermissionMeizu
    val shortcutPermissionOppo get() = StringsE.shortcutPermissionOppo
    val shortcutPermissionSamsung get() = StringsE.shortcutPermissionSamsung
    val shortcutPermissionTitle get() = StringsE.shortcutPermissionTitle
    val shortcutPermissionVivo get() = StringsE.shortcutPermissionVivo
    val shortcutPermissionXiaomi get() = StringsE.shortcutPermissionXiaomi
    val showAdvanced get() = StringsC.showAdvanced
    val showDescriptions get() = StringsA.showDescriptions
    val showDescriptionsHint get() = StringsA.showDescriptionsHint
    val showFloatingBackButtonHint get() = StringsA.showFloatingBackButtonHint
    val showFloatingBackButtonLabel get() = StringsA.showFloatingBackButtonLabel
    val showHttp4xxErrorUiDesc get() = StringsE.showHttp4xxErrorUiDesc
    val showHttp4xxErrorUiTitle get() = StringsE.showHttp4xxErrorUiTitle
    val showHttp5xxErrorUiDesc get() = StringsE.showHttp5xxErrorUiDesc
    val showHttp5xxErrorUiTitle get() = StringsE.showHttp5xxErrorUiTitle
    val showLyrics get() = StringsB.showLyrics
    val showNavigationBar get() = StringsC.showNavigationBar
    val showNavigationBarHint get() = StringsC.showNavigationBarHint
    val showNetworkErrorUiDesc get() = StringsE.showNetworkErrorUiDesc
    val showNetworkErrorUiTitle get() = StringsE.showNetworkErrorUiTitle
    val showOnce get() = StringsA.showOnce
    val showRemainingDaysOnLaunch get() = StringsA.showRemainingDaysOnLaunch
    val showRemainingDaysOnLaunchHint get() = StringsA.showRemainingDaysOnLaunchHint
    val showRenderCrashErrorUiDesc get() = StringsE.showRenderCrashErrorUiDesc
    val showRenderCrashErrorUiTitle get() = StringsE.showRenderCrashErrorUiTitle
    val showSslErrorUiTitle get() = StringsE.showSslErrorUiTitle
    val showStatusBar get() = StringsC.showStatusBar
    val showStatusBarHint get() = StringsC.showStatusBarHint
    val showTranslateButton get() = StringsC.showTranslateButton
    val showTranslateButtonHint get() = StringsC.showTranslateButtonHint
    val shuffleMode get() = StringsB.shuffleMode
    /**
     * The signing failure texts only forward. Which text is shown for which failure is decided by
     * whoever reads these properties, not here.
     */
    val signApkFailed get() = StringsE.signApkFailed
    val signInputValidationFailed get() = StringsE.signInputValidationFailed
    val signKeyCredentialUnreadable get() = StringsE.signKeyCredentialUnreadable
    val signKeyInitFailed get() = StringsE.signKeyInitFailed
    val signKeyKeystoreUnreadable get() = StringsE.signKeyKeystoreUnreadable
    val signKeyRegeneratedRetry get() = StringsE.signKeyRegeneratedRetry
    /**
     * The signing scheme labels and notes come from StringsC, but the signing failure texts above
     * come from StringsE. A new signing key must be added to whichever object this line names.
     */
    val signingSchemeAtLeastOne get() = StringsC.signingSchemeAtLeastOne
    val signingSchemeAutoFallbackDesc get() = StringsC.signingSchemeAutoFallbackDesc
    val signingSchemeAutoFallbackTitle get() = StringsC.signingSchemeAutoFallbackTitle
    val signingSchemeNote get() = StringsC.signingSchemeNote
    val signingSchemeSaved get() = StringsC.signingSchemeSaved
    val signingSchemeTitle get() = StringsC.signingSchemeTitle
    val signingSchemeV1Desc get() = StringsC.signingSchemeV1Desc
    val signingSchemeV1Title get() = StringsC.signingSchemeV1Title
    val signingSchemeV2Desc get() = StringsC.signingSchemeV2Desc
    val signingSchemeV2Title get() = StringsC.signingSchemeV2Title
    val signingSchemeV3Desc get() = StringsC.signingSchemeV3Desc
    val signingSchemeV3Title get() = StringsC.signingSchemeV3Title
    val signingSectionTitle get() = StringsC.signingSectionTitle
    val signingTypeAndroidKeyStore get() = StringsC.signingTypeAndroidKeyStore
    val signingTypeAutoGenerated get() = StringsC.signingTypeAutoGenerated
    val signingTypeCustom get() = StringsC.signingTypeCustom
    val singleWebViewProviderNote get() = StringsD.singleWebViewProviderNote
    val siteAnalyzeLanTimeoutHint get() = StringsA.siteAnalyzeLanTimeoutHint
    val size get() = StringsE.size
    val sizeUnknown get() = StringsE.sizeUnknown
    val skip get() = StringsB.skip
    val skipPatterns get() = StringsE.skipPatterns
    val skipPatternsHint get() = StringsE.skipPatternsHint
    val solidColor get() = StringsA.solidColor
    val source get() = StringsA.source
    val sourceBundleRestoreNote get() = StringsA.sourceBundleRestoreNote
    val sourceCode get() = StringsA.sourceCode
    val specialBrowsingSectionTitle get() = StringsE.specialBrowsingSectionTitle
    val specialLinksSectionTitle get() = StringsE.specialLinksSectionTitle
    val specialMediaSectionTitle get() = StringsE.specialMediaSectionTitle
    val specialSettingsTitle get() = StringsE.specialSettingsTitle
    val specialSiteCompatSectionTitle get() = StringsE.specialSiteCompatSectionTitle
    val specialSystemBridgeSectionTitle get() = StringsE.specialSystemBridgeSectionTitle
    val speedFast get() = StringsA.speedFast
    val speedInstant get() = StringsA.speedInstant
    val speedNormal get() = StringsA.speedNormal
    val speedSlow get() = StringsA.speedSlow
    val splashPreview get() = StringsC.splashPreview
    val splashScreen get() = StringsA.splashScreen
    val splashShowCountdownHint get() = StringsC.splashShowCountdownHint
    val splashShowCountdownLabel get() = StringsC.splashShowCountdownLabel
    /**
     * A property exists only if its target exists in the named object. Removing a key from that
     * object breaks compilation here until this line is removed too.
     */
    val sqlitePluginExtractIncomplete get() = StringsE.sqlitePluginExtractIncomplete
    val sslError get() = StringsA.sslError
    val standard get() = StringsA.standard
    val start get() = StringsE.start
    val startDownload get() = StringsA.startDownload
    val startDownloadMusic get() = StringsE.startDownloadMusic
    val startScraping get() = StringsE.startScraping
    val startingGoServer get() = StringsE.startingGoServer
    val startingNodeServer get() = StringsE.startingNodeServer
    val startingPythonServer get() = StringsE.startingPythonServer
    val startingServer get() = StringsA.startingServer
    val startupPermissionContinue get() = StringsE.startupPermissionContinue
    val startupPermissionNotificationsMessage get() = StringsE.startupPermissionNotificationsMessage
    val startupPermissionStorageMessage get() = StringsE.startupPermissionStorageMessage
    val startupPermissionTitle get() = StringsE.startupPermissionTitle
    val statFiles get() = StringsE.statFiles
    val statSize get() = StringsE.statSize
    val staticAssetPackIncludeCdnTitle get() = StringsE.staticAssetPackIncludeCdnTitle
    val staticAssetPackIncludeImagesTitle get() = StringsE.staticAssetPackIncludeImagesTitle
    val staticAssetPackMaxAgeLabel get() = StringsE.staticAssetPackMaxAgeLabel
    val staticAssetPackSubtitle get() = StringsE.staticAssetPackSubtitle
    val staticAssetPackTitle get() = StringsE.staticAssetPackTitle
    val staticWebsite get() = StringsE.staticWebsite
    /**
     * All the stats keys forward to StringsA. Any text with a number in it is passed on unchanged,
     * so any formatting happens in the caller.
     */
    val statsActiveApps get() = StringsA.statsActiveApps
    val statsAvgSession get() = StringsA.statsAvgSession
    val statsClearAll get() = StringsA.statsClearAll
    val statsClearConfirm get() = StringsA.statsClearConfirm
    val statsCleared get() = StringsA.statsCleared
    val statsDaysAgo get() = StringsA.statsDaysAgo
    val statsDurationHoursMinutes get() = StringsA.statsDurationHoursMinutes
    val statsDurationMinutes get() = StringsA.statsDurationMinutes
    val statsDurationUnderOneMinute get() = StringsA.statsDurationUnderOneMinute
    val statsHealthCheckHint get() = StringsA.statsHealthCheckHint
    val statsHoursAgo get() = StringsA.statsHoursAgo
    val statsJustNow get() = StringsA.statsJustNow
    val statsLaunches get() = StringsA.statsLaunches
    val statsMinutesAgo get() = StringsA.statsMinutesAgo
    val statsMonthsAgo get() = StringsA.statsMonthsAgo
    val statsNeverUsed get() = StringsA.statsNeverUsed
    val statsNoData get() = StringsA.statsNoData
    val statsNoMatch get() = StringsA.statsNoMatch
    val statsRankings get() = StringsA.statsRankings
    val statsSearchHint get() = StringsA.statsSearchHint
    val statsSortLaunches get() = StringsA.statsSortLaunches
    /**
     * Each entry is a getter, not a stored val, so every read goes back to the delegate object. A
     * stored val would keep whatever the delegate returned on the first access to Strings.
     */
    val statsSortRecent: String get() = StringsA.statsSortRecent
    val statsSortTime: String get() = StringsA.statsSortTime
    val statsSubtitle: String get() = StringsA.statsSubtitle
    val statsTitle: String get() = StringsA.statsTitle
    val statsTotalLaunches: String get() = StringsA.statsTotalLaunches
    val statsTotalUsage: String get() = StringsA.statsTotalUsage
    /**
     * The delegate cannot be told from the name prefix. statusBarBackground comes from StringsB,
     * while the other statusBar icon and mode labels come from StringsC. Moving a key to another
     * object means changing its line here.
     */
    val statusBarBackground: String get() = StringsB.statusBarBackground
    val statusBarCustomizeLabel: String get() = StringsC.statusBarCustomizeLabel
    val statusBarDarkModeLabel: String get() = StringsC.statusBarDarkModeLabel
    /**
     * statusBarHeight and statusBarPreview come from StringsA, separate from the other statusBar
     * labels.
     */
    val statusBarHeight: String get() = StringsA.statusBarHeight
    val statusBarIconsAuto: String get() = StringsC.statusBarIconsAuto
    val statusBarIconsDark: String get() = StringsC.statusBarIconsDark
    val statusBarIconsLabel: String get() = StringsC.statusBarIconsLabel
    val statusBarIconsLight: String get() = StringsC.statusBarIconsLight
    val statusBarLightModeLabel: String get() = StringsC.statusBarLightModeLabel
    val statusBarPreview: String get() = StringsA.statusBarPreview
    val stop: String get() = StringsB.stop
    val storagePermissionRequired: String get() = StringsA.storagePermissionRequired
    val suggestCheckBracesPaired: String get() = StringsE.suggestCheckBracesPaired
    val suggestEnsureFileImported: String get() = StringsE.suggestEnsureFileImported
    val suggestExternalFilesDetected: String get() = StringsE.suggestExternalFilesDetected
    val suggestSaveAsUtf8: String get() = StringsE.suggestSaveAsUtf8
    val suggestUseDomMethods: String get() = StringsE.suggestUseDomMethods
    val suggestUseRelativePath: String get() = StringsE.suggestUseRelativePath
    val suggestUseRelativePathsForAll: String get() = StringsE.suggestUseRelativePathsForAll
    val supportVueReactVite: String get() = StringsA.supportVueReactVite
    val supportedFeatures: String get() = StringsA.supportedFeatures
    val supportedKeystoreFormats: String get() = StringsC.supportedKeystoreFormats
    val swipeRefreshSetting: String get() = StringsB.swipeRefreshSetting
    val swipeRefreshZoneAnywhere: String get() = StringsB.swipeRefreshZoneAnywhere
    val swipeRefreshZoneLabel: String get() = StringsB.swipeRefreshZoneLabel
    val swipeRefreshZoneTopEdge: String get() = StringsB.swipeRefreshZoneTopEdge
    val systemApps: String get() = StringsA.systemApps
    /**
     * The tag group is spread across three objects. tagAuto comes from StringsC, tagSecurity and
     * tagTheme from StringsD, and tags from StringsB.
     */
    val tagAuto: String get() = StringsC.tagAuto
    val tagSecurity: String get() = StringsD.tagSecurity
    val tagTheme: String get() = StringsD.tagTheme
    val tags: String get() = StringsB.tags
    val tap: String get() = StringsA.tap
    val tapToReturnToApp: String get() = StringsE.tapToReturnToApp
    val targetSdkOverrideOffHint: String get() = StringsC.targetSdkOverrideOffHint
    val targetSdkOverrideOnHint: String get() = StringsC.targetSdkOverrideOnHint
    val targetSdkOverrideTitle: String get() = StringsC.targetSdkOverrideTitle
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
    val test: String get() = StringsC.test
    val testAllChannels: String get() = StringsA.testAllChannels
    val testing: String get() = StringsC.testing
    val testingModules: String get() = StringsA.testingModules
    val textGeneration: String get() = StringsA.textGeneration
    val themeKimiNoNawa: String get() = StringsB.themeKimiNoNawa
    val themeKimiNoNawaDesc: String get() = StringsB.themeKimiNoNawaDesc
    val thirdPartyCookieModeAll: String get() = StringsE.thirdPartyCookieModeAll
    val thirdPartyCookieModeLabel: String get() = StringsE.thirdPartyCookieModeLabel
    val thirdPartyCookieModeNone: String get() = StringsE.thirdPartyCookieModeNone
    val thirdPartyCookieModeSameSite: String get() = StringsE.thirdPartyCookieModeSameSite
    val thirdPartyCookiesDesc: String get() = StringsE.thirdPartyCookiesDesc
    val thirdPartyCookiesTitle: String get() = StringsE.thirdPartyCookiesTitle
    val thirdPartyLicenses: String get() = StringsE.thirdPartyLicenses
    val thirdPartyLicensesDesc: String get() = StringsE.thirdPartyLicensesDesc
    val threatResponse: String get() = StringsE.threatResponse
    val threatResponseCrashRandom: String get() = StringsE.threatResponseCrashRandom
    val threatResponseDataWipe: String get() = StringsE.threatResponseDataWipe
    val threatResponseFakeData: String get() = StringsE.threatResponseFakeData
    val threatResponseLogOnly: String get() = StringsE.threatResponseLogOnly
    val threatResponseSilentExit: String get() = StringsE.threatResponseSilentExit
    val time: String get() = StringsA.time
    val timeAlignment: String get() = StringsA.timeAlignment
    val times: String get() = StringsA.times
    val timezoneIdLabel: String get() = StringsB.timezoneIdLabel
    val timezoneSpoofing: String get() = StringsB.timezoneSpoofing
    val tlsFingerprintCustomCiphersHint: String get() = StringsE.tlsFingerprintCustomCiphersHint
    val tlsFingerprintCustomCiphersLabel: String get() = StringsE.tlsFingerprintCustomCiphersLabel
    val tlsFingerprintDescription: String get() = StringsE.tlsFingerprintDescription
    val tlsFingerprintGeckoWarning: String get() = StringsE.tlsFingerprintGeckoWarning
    val tlsFingerprintProxyIntegration: String get() = StringsE.tlsFingerprintProxyIntegration
    val tlsFingerprintTemplateLabel: String get() = StringsE.tlsFingerprintTemplateLabel
    val tlsFingerprintTitle: String get() = StringsE.tlsFingerprintTitle
    val today: String get() = StringsC.today
    val tomorrow: String get() = StringsC.tomorrow
    val tooManyAttemptsWithCountdown: String get() = StringsE.tooManyAttemptsWithCountdown
    val toolbarShowBackLabel: String get() = StringsC.toolbarShowBackLabel
    val toolbarShowConsoleLabel: String get() = StringsC.toolbarShowConsoleLabel
    val toolbarShowFindLabel: String get() = StringsC.toolbarShowFindLabel
    val toolbarShowForwardLabel: String get() = StringsC.toolbarShowForwardLabel
    val toolbarShowRefreshLabel: String get() = StringsC.toolbarShowRefreshLabel
    val toolbarShowTitleHint: String get() = StringsC.toolbarShowTitleHint
    val toolbarShowTitleLabel: String get() = StringsC.toolbarShowTitleLabel
    val toolbarShowUrlHint: String get() = StringsC.toolbarShowUrlHint
    val toolbarShowUrlLabel: String get() = StringsC.toolbarShowUrlLabel
    val totalDuration: String get() = StringsC.totalDuration
    val totalFiles: String get() = StringsA.totalFiles
    val totalFilesCount: String get() = StringsA.totalFilesCount
    val totalLinesCount: String get() = StringsB.totalLinesCount
    /**
     * totalSize comes from StringsE, while totalFiles and totalFilesCount come from StringsA, and
     * totalLinesCount comes from StringsB.
     */
    val totalSize: String get() = StringsE.totalSize
    /**
     * translateEngine comes from StringsC, but translateEngineAuto comes from StringsE. A rename
     * or move has to touch both objects.
     */
    val translateEngine: String get() = StringsC.translateEngine
    val translateEngineAuto: String get() = StringsE.translateEngineAuto
    val translateTargetLanguage: String get() = StringsB.translateTargetLanguage
    val translationDesc: String get() = StringsB.translationDesc
    val translationInProgressBadge: String get() = StringsA.translationInProgressBadge
    val transparent: String get() = StringsA.transparent
    val trimRangeHint: String get() = StringsC.trimRangeHint
    val trustSystemCa: String get() = StringsC.trustSystemCa
    val trustSystemCaHint: String get() = StringsC.trustSystemCaHint
    val trustUserCa: String get() = StringsC.trustUserCa
    val trustUserCaHint: String get() = StringsC.trustUserCaHint
    val tsPreCompile: String get() = StringsE.tsPreCompile
    val tsPreCompileHint: String get() = StringsE.tsPreCompileHint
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
    val uncategorized: String get() = StringsD.uncategorized
    val undo: String get() = StringsA.undo
    val unknownError: String get() = StringsB.unknownError
    val unknownFile: String get() = StringsA.unknownFile
    val unnamed: String get() = StringsE.unnamed
    val unsavedChangesMessage: String get() = StringsE.unsavedChangesMessage
    val unsavedChangesTitle: String get() = StringsE.unsavedChangesTitle
    val unsupportedApis: String get() = StringsE.unsupportedApis
    val updateAvailableTitle: String get() = StringsA.updateAvailableTitle
    val updateCancelDownload: String get() = StringsA.updateCancelDownload
    val updateCheckTitle: String get() = StringsA.updateCheckTitle
    val updateChecking: String get() = StringsA.updateChecking
    val updateCurrentVersionLabel: String get() = StringsA.updateCurrentVersionLabel
    val updateDownloadButton: String get() = StringsA.updateDownloadButton
    val updateDownloadFailed: String get() = StringsA.updateDownloadFailed
    val updateDownloading: String get() = StringsA.updateDownloading
    /**
     * updateFailed, updateSkipVersion and updateViewDetails come from StringsE. The rest of the
     * update group comes from StringsA.
     */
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
    val upload: String get() = StringsB.upload
    val uploadMusic: String get() = StringsB.uploadMusic
    val uploadMusicTitle: String get() = StringsB.uploadMusicTitle
    val uploadToLibrary: String get() = StringsA.uploadToLibrary
    val uploadToLibraryDesc: String get() = StringsA.uploadToLibraryDesc
    val urlMatchRules: String get() = StringsB.urlMatchRules
    val urlPattern: String get() = StringsB.urlPattern
    val usageCount: String get() = StringsA.usageCount
    val usageExceededDetail: String get() = StringsA.usageExceededDetail
    val usageExceededSuggestion: String get() = StringsA.usageExceededSuggestion
    val usageSteps: String get() = StringsA.usageSteps
    val usageStepsContent: String get() = StringsA.usageStepsContent
    val useAiToGenerateIcon: String get() = StringsA.useAiToGenerateIcon
    val useCustomCode: String get() = StringsA.useCustomCode
    val useOriginalIcon: String get() = StringsA.useOriginalIcon
    val useThisIcon: String get() = StringsA.useThisIcon
    /**
     * All four userAgent entries come from StringsC. userScripts and userScriptsDesc come from
     * StringsD, even though they sort next to them.
     */
    val userAgentCustom: String get() = StringsC.userAgentCustom
    val userAgentCustomHint: String get() = StringsC.userAgentCustomHint
    val userAgentDefault: String get() = StringsC.userAgentDefault
    val userAgentMode: String get() = StringsC.userAgentMode
    val userApps: String get() = StringsA.userApps
    val userScriptsDesc: String get() = StringsD.userScriptsDesc
    val userUploaded: String get() = StringsB.userUploaded
    val v1SignerNameAutoPreview: String get() = StringsC.v1SignerNameAutoPreview
    val v1SignerNameHint: String get() = StringsC.v1SignerNameHint
    val v1SignerNameLabel: String get() = StringsC.v1SignerNameLabel
    val v1SignerNameTitle: String get() = StringsC.v1SignerNameTitle
    val validityDays: String get() = StringsA.validityDays
    val validityPeriod: String get() = StringsA.validityPeriod
    val verifying: String get() = StringsE.verifying
    val verifyingFile: String get() = StringsE.verifyingFile
    /**
     * versionCode comes from StringsB. The versionHistory entries that follow all come from
     * StringsA.
     */
    val versionCode: String get() = StringsB.versionCode
    // 版本历史
    val versionHistoryButtonHint: String get() = StringsA.versionHistoryButtonHint
    val versionHistoryCurrentVersion: String get() = StringsA.versionHistoryCurrentVersion
    val versionHistoryDownload: String get() = StringsA.versionHistoryDownload
    val versionHistoryEmpty: String get() = StringsA.versionHistoryEmpty
    val versionHistoryInstall: String get() = StringsA.versionHistoryInstall
    val versionHistoryLoadFailed: String get() = StringsA.versionHistoryLoadFailed
    /**
     * Stores the application context rather than the one passed in, so this singleton never keeps
     * an Activity alive. A repeat call replaces the fallback with the latest application context.
     */
    fun initialize(baseContext: Context) {
        val appContext = baseContext.applicationContext
        fallbackContext = appContext
        // Fills the localized context only while it is still null. A second initialize call leaves
        // an existing value in place.
        if (localizedContext == null) {
            localizedContext = appContext
        }
        // Bumped on every initialize call, even when neither context reference changed. Zero means
        // initialize has not yet run. Because this is Compose state, anything that reads it during
        // composition or in a snapshot observer is notified of the change.
        contextVersion.intValue = contextVersion.intValue + 1
    }
    /**
     * Changes only the language state. It does not change either context or contextVersion. With
     * the default structural-equality policy of mutableStateOf, setting the same language again
     * does not notify readers.
     */
    fun setLanguage(language: AppLanguage) {
        _currentLanguage.value = language
    }
    // ==================== Category Object Aliases ====================

    val wpMirrorSource: String get() = StringsA.wpMirrorSource
    /**
     * Each alias is a custom getter, so every read asks the category object again. A plain
     * initializer such as `val x = StringsA.x` would capture one value when this object is first
     * loaded, and later language changes would not reach it.
     */
    val wpCreateTitle: String get() = StringsA.wpCreateTitle
    val wpCreateNewSite: String get() = StringsA.wpCreateNewSite
    val wpCreateNewSiteDesc: String get() = StringsA.wpCreateNewSiteDesc
    val wpSiteTitle: String get() = StringsA.wpSiteTitle
    val wpSiteTitleHint: String get() = StringsA.wpSiteTitleHint
    val wpDefaultSiteTitle: String get() = StringsA.wpDefaultSiteTitle
    val wpDefaultSiteLanguageCode: String get() = StringsA.wpDefaultSiteLanguageCode
    val wpAdminUser: String get() = StringsA.wpAdminUser
    val wpAdminUserHint: String get() = StringsA.wpAdminUserHint
    val wpOrCreateNew: String get() = StringsA.wpOrCreateNew
    val wpCheckingDeps: String get() = StringsA.wpCheckingDeps
    val wpDepsReady: String get() = StringsA.wpDepsReady
    val wpDownloadDeps: String get() = StringsA.wpDownloadDeps
    val wpDownloading: String get() = StringsA.wpDownloading
    val wpMirrorGlobal: String get() = StringsA.wpMirrorGlobal
    val wpMirrorCN: String get() = StringsA.wpMirrorCN
    val wpServerError: String get() = StringsA.wpServerError
    val wpDownloadFailed: String get() = StringsA.wpDownloadFailed
    val wpExtracting: String get() = StringsA.wpExtracting
    val wpProjectReady: String get() = StringsA.wpProjectReady
    val wpCreatingProject: String get() = StringsA.wpCreatingProject
    val wpProjectCreateFailed: String get() = StringsA.wpProjectCreateFailed
    val wpStartingServer: String get() = StringsA.wpStartingServer
    val wpImportProject: String get() = StringsA.wpImportProject
    val wpImportProjectDesc: String get() = StringsA.wpImportProjectDesc
    val zipSelectEntryTitle: String get() = StringsA.zipSelectEntryTitle
    val zipEntryFile: String get() = StringsA.zipEntryFile
    val zipChangeEntry: String get() = StringsA.zipChangeEntry
    val zipTotalFiles: String get() = StringsA.zipTotalFiles
    val zipTotalSize: String get() = StringsA.zipTotalSize
    val zipImporting: String get() = StringsA.zipImporting
    val zipReimport: String get() = StringsA.zipReimport
    val zipProjectAnalysis: String get() = StringsA.zipProjectAnalysis
    val zipResourceStats: String get() = StringsA.zipResourceStats
    val zipFileTreeTitle: String get() = StringsA.zipFileTreeTitle
    val zipImportMode: String get() = StringsA.zipImportMode
    val zipTip: String get() = StringsA.zipTip
    val zipNoHtmlWarning: String get() = StringsA.zipNoHtmlWarning
    val zipImportFailed: String get() = StringsA.zipImportFailed
    val versionHistoryTitle: String get() = StringsA.versionHistoryTitle
    val versionHistoryLoading: String get() = StringsA.versionHistoryLoading
    val versionHistoryNoApk: String get() = StringsA.versionHistoryNoApk
    val viewAnalysisResult: String get() = StringsA.viewAnalysisResult
    val viewDetails: String get() = StringsA.viewDetails
    val videoSelected: String get() = StringsA.videoSelected
    val warningsCount: String get() = StringsA.warningsCount
    val video: String get() = StringsA.video
    val videoApp: String get() = StringsA.videoApp
    /**
     * The name prefix does not decide which category object supplies a string. The viewportMode
     * entries read from StringsB while the entries around them read from StringsA. Check the
     * target object before moving or renaming an alias.
     */
    val viewportModeTitle: String get() = StringsB.viewportModeTitle
    val viewportModeDescription: String get() = StringsB.viewportModeDescription
    val viewportModeFitScreen: String get() = StringsB.viewportModeFitScreen
    val viewportModeDesktop: String get() = StringsB.viewportModeDesktop
    val viewportModeDefault: String get() = StringsB.viewportModeDefault
    val viewportModeCustom: String get() = StringsB.viewportModeCustom
    val viewportCustomWidth: String get() = StringsB.viewportCustomWidth
    val viewportCustomWidthHint: String get() = StringsB.viewportCustomWidthHint
    val viewportCustomWidthPresets: String get() = StringsB.viewportCustomWidthPresets
    val vipUserOnly: String get() = StringsA.vipUserOnly
    /**
     * Formatted messages forward their arguments unchanged. Any placeholder substitution or plural
     * handling happens in the category object, not here.
     */
    fun sourceBundleReadme(name: String): String {
        return StringsA.sourceBundleReadme(name)
    }
    val viewLogs: String get() = StringsE.viewLogs
    val wpBasicConfig: String get() = StringsA.wpBasicConfig
    fun moduleImportFailed(message: String): String {
        return StringsA.moduleImportFailed(message)
    }
    fun njsFrameworkTips(framework: String): List<String> {
        return StringsA.njsFrameworkTips(framework)
    }
    fun tooManyAttemptsWithCountdown(remaining: String): String {
        return StringsA.tooManyAttemptsWithCountdown(remaining)
    }
    /**
     * Days and hours are passed as Long, so callers working with Int durations must widen them
     * first.
     */
    fun remainingDaysOnLaunchMessage(days: Long, hours: Long): String {
        return StringsA.remainingDaysOnLaunchMessage(days, hours)
    }
    fun remoteActivationPinnedCertHost(host: String): String {
        return StringsA.remoteActivationPinnedCertHost(host)
    }
    fun remoteActivationFetchCertFailed(message: String): String {
        return StringsA.remoteActivationFetchCertFailed(message)
    }
    fun screenAwakeTimeoutValue(minutes: Int): String {
        return StringsA.screenAwakeTimeoutValue(minutes)
    }
    val volume: String get() = StringsB.volume
    val videoCrop: String get() = StringsC.videoCrop
    val videoPreview: String get() = StringsC.videoPreview
    val videoFileNotExist: String get() = StringsC.videoFileNotExist
    fun templateApplied(name: String): String {
        return StringsB.templateApplied(name)
    }
    fun templateImported(name: String): String {
        return StringsB.templateImported(name)
    }
    fun templateSaved(name: String): String {
        return StringsB.templateSaved(name)
    }
    val webglProtection: String get() = StringsB.webglProtection
    val webrtcProtection: String get() = StringsB.webrtcProtection
    val wpPluginActive: String get() = StringsD.wpPluginActive
    val viewSourceCode: String get() = StringsD.viewSourceCode
    val writeCode: String get() = StringsE.writeCode
    /**
     * Exit codes take a String here but an Int in pythonProcessExited. Callers convert to
     * whichever type each accessor expects.
     */
    fun nodeProcessExited(exitCode: String): String {
        return StringsE.nodeProcessExited(exitCode)
    }
    /**
     * Takes the numeric status directly and leaves turning it into text to StringsE.
     */
    fun httpErrorCode(code: Int): String {
        return StringsE.httpErrorCode(code)
    }
    val viewFullError: String get() = StringsE.viewFullError
    val versionName: String get() = StringsB.versionName
    val videoSavedToGallery: String get() = StringsA.videoSavedToGallery
    val webAppNotificationChannelName: String get() = StringsC.webAppNotificationChannelName
    val webAppSeparateTasks: String get() = StringsD.webAppSeparateTasks
    val webAppSeparateTasksDesc: String get() = StringsD.webAppSeparateTasksDesc
    val viewFingerprints: String get() = StringsC.viewFingerprints
    val webViewProvider: String get() = StringsD.webViewProvider
    val webViewProvidersTitle: String get() = StringsD.webViewProvidersTitle
    val viewLicenseText: String get() = StringsE.viewLicenseText
    val versionLabel: String get() = StringsB.versionLabel
    val webViewNote: String get() = StringsD.webViewNote
    val webViewPackage: String get() = StringsD.webViewPackage
    val webViewProvidersDesc: String get() = StringsD.webViewProvidersDesc
    val webViewVersion: String get() = StringsD.webViewVersion
    val websiteOfflinePack: String get() = StringsE.websiteOfflinePack
    val websiteOfflinePackTitle: String get() = StringsE.websiteOfflinePackTitle
    val websiteUrl: String get() = StringsE.websiteUrl
    val websocketNotificationChannelDescription: String get() = StringsC.websocketNotificationChannelDescription
    val websocketNotificationChannelName: String get() = StringsC.websocketNotificationChannelName
    val websocketNotificationForegroundConnected: String get() = StringsC.websocketNotificationForegroundConnected
    val websocketNotificationForegroundText: String get() = StringsC.websocketNotificationForegroundText
    val websocketNotificationServiceTitle: String get() = StringsC.websocketNotificationServiceTitle
    val whatsNewNoNotes: String get() = StringsE.whatsNewNoNotes
    val widthLabel: String get() = StringsB.widthLabel
    val workingDirNotFound: String get() = StringsD.workingDirNotFound
    val wpActiveTheme: String get() = StringsD.wpActiveTheme
    val wpAdminConfig: String get() = StringsD.wpAdminConfig
    val wpAdminEmail: String get() = StringsD.wpAdminEmail
    val wpAdminEmailHint: String get() = StringsD.wpAdminEmailHint
    val wpAdminPassword: String get() = StringsD.wpAdminPassword
    val wpAdminPasswordHint: String get() = StringsD.wpAdminPasswordHint
    val wpCacheSize: String get() = StringsA.wpCacheSize
    val wpDbEngine: String get() = StringsD.wpDbEngine
    val wpDbInfo: String get() = StringsD.wpDbInfo
    val wpDbMode: String get() = StringsD.wpDbMode
    val wpDbOfflineMode: String get() = StringsD.wpDbOfflineMode
    val wpDbPlugin: String get() = StringsD.wpDbPlugin
    val wpDbType: String get() = StringsD.wpDbType
    val wpExtractIncomplete: String get() = StringsE.wpExtractIncomplete
    val wpHeroDesc: String get() = StringsD.wpHeroDesc
    val wpHeroTitle: String get() = StringsD.wpHeroTitle
    val wpInstallFailed: String get() = StringsE.wpInstallFailed
    val wpInstalledThemes: String get() = StringsD.wpInstalledThemes
    val wpNoPlugins: String get() = StringsD.wpNoPlugins
    val wpNoThemes: String get() = StringsD.wpNoThemes
    val wpPermalink: String get() = StringsD.wpPermalink
    val wpPermalinkNumeric: String get() = StringsD.wpPermalinkNumeric
    val wpPermalinkPlain: String get() = StringsD.wpPermalinkPlain
    val wpPermalinkPostName: String get() = StringsD.wpPermalinkPostName
    val wpPluginInactive: String get() = StringsD.wpPluginInactive
    val wpPluginPanel: String get() = StringsD.wpPluginPanel
    val wpSiteLanguage: String get() = StringsD.wpSiteLanguage
    val wpStartFailed: String get() = StringsE.wpStartFailed
    val wpThemePanel: String get() = StringsD.wpThemePanel
    val writeCodeHint: String get() = StringsE.writeCodeHint
    val wrongPasswordCannotDecrypt: String get() = StringsE.wrongPasswordCannotDecrypt
    val zipCannotOpen: String get() = StringsE.zipCannotOpen
    val zipEmpty: String get() = StringsE.zipEmpty
    val zipExtractFailed: String get() = StringsE.zipExtractFailed
    val zipFileSizeExceeded: String get() = StringsE.zipFileSizeExceeded
    val zipSizeExceeded: String get() = StringsE.zipSizeExceeded
    val zipTooManyEntries: String get() = StringsE.zipTooManyEntries
    val zoomSetting: String get() = StringsB.zoomSetting
    /**
     * A null framework is forwarded as is. No default is chosen in this object.
     */
    fun goFrameworkTip(framework: String?): String {
        return StringsD.goFrameworkTip(framework)
    }
    fun goStartFailedWithChannel(detail: String): String {
        return StringsE.goStartFailedWithChannel(detail)
    }
    fun goToolchainUnsupportedAbi(abi: String): String {
        return StringsE.goToolchainUnsupportedAbi(abi)
    }
    fun hostsMappingParsedCount(count: Int): String {
        return StringsE.hostsMappingParsedCount(count)
    }
    fun linuxEnvCacheFreed(size: String): String {
        return StringsE.linuxEnvCacheFreed(size)
    }
    fun linuxEnvInstallFailedToast(name: String, message: String): String {
        return StringsE.linuxEnvInstallFailedToast(name, message)
    }
    fun linuxEnvInstalledToast(name: String): String {
        return StringsE.linuxEnvInstalledToast(name)
    }
    fun linuxEnvInstallingTool(name: String): String {
        return StringsE.linuxEnvInstallingTool(name)
    }
    /**
     * Ready and total are forwarded separately, and no ratio is computed here. A zero total
     * reaches StringsE unchanged.
     */
    fun linuxEnvReadinessScore(ready: Int, total: Int): String {
        return StringsE.linuxEnvReadinessScore(ready, total)
    }
    fun localMcpAdb(port: Int): String {
        return StringsD.localMcpAdb(port)
    }
    fun localMcpBindFailed(detail: String): String {
        return StringsD.localMcpBindFailed(detail)
    }
    /**
     * The channel note is a separate argument from the detail. Callers pass both, and this object
     * does not join them.
     */
    fun nodeBridgeLoadFailed(detail: String, channelNote: String): String {
        return StringsE.nodeBridgeLoadFailed(detail, channelNote)
    }
    fun nodeExitedImmediately(exitCode: String): String {
        return StringsE.nodeExitedImmediately(exitCode)
    }
    fun nodeExtractFailed(detail: String): String {
        return StringsE.nodeExtractFailed(detail)
    }
    fun nodeLibLoadFailed(path: String, channelNote: String): String {
        return StringsE.nodeLibLoadFailed(path, channelNote)
    }
    fun nodeRuntimeNotFound(abi: String): String {
        return StringsE.nodeRuntimeNotFound(abi)
    }
    fun phpDocRootMissing(docRoot: String): String {
        return StringsE.phpDocRootMissing(docRoot)
    }
    fun phpExtractFailed(detail: String): String {
        return StringsE.phpExtractFailed(detail)
    }
    fun playStoreAppCount(total: Int): String {
        return StringsE.playStoreAppCount(total)
    }
    fun playStoreViolationTargetSdk(targetSdk: Int, required: Int): String = StringsE.playStoreViolationTargetSdk(targetSdk, required)
    fun playStoreViolationRestrictedPermission(permission: String): String = StringsE.playStoreViolationRestrictedPermission(permission)
    val playStoreViolationRestrictedPermissionDesc: String get() = StringsE.playStoreViolationRestrictedPermissionDesc
    fun playStoreViolationForegroundService(permission: String): String = StringsE.playStoreViolationForegroundService(permission)
    val playStoreViolationForegroundServiceDesc: String get() = StringsE.playStoreViolationForegroundServiceDesc
    fun pluginImportSuccess(name: String): String {
        return StringsE.pluginImportSuccess(name)
    }
    fun pluginSelectedCount(count: Int): String {
        return StringsE.pluginSelectedCount(count)
    }
    /**
     * Like goFrameworkTip, this accepts null and delegates the null case to StringsD.
     */
    fun pyFrameworkTip(framework: String?): String {
        return StringsD.pyFrameworkTip(framework)
    }
    /**
     * The Int exit code differs from the String codes used by the node accessors.
     */
    fun pythonProcessExited(exitCode: Int): String {
        return StringsE.pythonProcessExited(exitCode)
    }
    fun runtimeEntryMissing(entryFile: String): String {
        return StringsE.runtimeEntryMissing(entryFile)
    }
    fun runtimePortInUse(port: String): String {
        return StringsE.runtimePortInUse(port)
    }
    fun runtimeStartFailed(detail: String): String {
        return StringsE.runtimeStartFailed(detail)
    }
    fun shareReceivedPickMessageNamed(name: String): String {
        return StringsE.shareReceivedPickMessageNamed(name)
    }
    fun sqlitePluginExtractFailed(detail: String): String {
        return StringsE.sqlitePluginExtractFailed(detail)
    }
    /**
     * Seconds and tenths arrive as two separate Ints, and no splitting or rounding happens in this
     * object.
     */
    fun videoTrimSeconds(seconds: Int, tenths: Int): String {
        return StringsE.videoTrimSeconds(seconds, tenths)
    }
    fun whatsNewTitle(version: String): String {
        return StringsE.whatsNewTitle(version)
    }
    fun wpExtractFailed(detail: String): String {
        return StringsE.wpExtractFailed(detail)
    }
    fun wpProjectDirMissing(path: String): String {
        return StringsE.wpProjectDirMissing(path)
    }
    // Keys that callers use and no piece provided
    val exportTemplate: String get() = StringsA.exportTemplate
    val goToSettings: String get() = StringsA.goToSettings
    val portInvalidHint: String get() = StringsA.portInvalidHint
    val portSpecifyLabel: String get() = StringsA.portSpecifyLabel
    val previous: String get() = StringsA.previous
    val pythonInvalidFolderUri: String get() = StringsA.pythonInvalidFolderUri
    val pythonProjectEntryMissing: String get() = StringsA.pythonProjectEntryMissing
    val randomName: String get() = StringsA.randomName
    val updateLater: String get() = StringsA.updateLater
    val updateNow: String get() = StringsA.updateNow
    val updateSkip: String get() = StringsA.updateSkip
    val whatsNewGotIt: String get() = StringsA.whatsNewGotIt

    // AI lyrics tasks
    val lrcTaskClearCompleted: String get() = StringsA.lrcTaskClearCompleted
    val lrcTaskClearConfirm: String get() = StringsA.lrcTaskClearConfirm
    val lrcTaskEmpty: String get() = StringsA.lrcTaskEmpty
    val lrcTaskModel: String get() = StringsA.lrcTaskModel
    val lrcTasks: String get() = StringsA.lrcTasks

    // AI HTML coding
    val htmlCodingAppFiles: String get() = StringsA.htmlCodingAppFiles
    val htmlCodingAttachImage: String get() = StringsA.htmlCodingAttachImage
    val htmlCodingCheckpoints: String get() = StringsA.htmlCodingCheckpoints
    val htmlCodingCreateFolder: String get() = StringsA.htmlCodingCreateFolder
    val htmlCodingCurrent: String get() = StringsA.htmlCodingCurrent
    val htmlCodingDocuments: String get() = StringsA.htmlCodingDocuments
    val htmlCodingFiles: String get() = StringsA.htmlCodingFiles
    val htmlCodingGeneratingImage: String get() = StringsA.htmlCodingGeneratingImage
    val htmlCodingInputHint: String get() = StringsA.htmlCodingInputHint
    val htmlCodingNoCheckpoints: String get() = StringsA.htmlCodingNoCheckpoints
    val htmlCodingRestore: String get() = StringsA.htmlCodingRestore
    val htmlCodingSaveProject: String get() = StringsA.htmlCodingSaveProject
    val htmlCodingStyles: String get() = StringsA.htmlCodingStyles
    val htmlCodingTemplates: String get() = StringsA.htmlCodingTemplates
    val htmlCodingTryPrompt: String get() = StringsA.htmlCodingTryPrompt
    val htmlCodingTutorial: String get() = StringsA.htmlCodingTutorial
}
