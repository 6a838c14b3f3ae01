/*
 * Forwards each read-only property to a same-named property on one of five holder objects,
 * StringsA through StringsE, so callers reach every text through the single Strings object no
 * matter which holder stores it. Every property uses a custom getter with no backing field, so the
 * holder is read again on each access and nothing is cached here. The object keeps no state of its
 * own and needs no call order. Its only logic is which holder each name points at, and that choice
 * is not uniform even within one section heading. One entry, agentRateLimitRetry, yields a
 * three-argument function instead of a String.
 */
package com.brimevo.core.i18n

/**
 * Exposes agent, AI, and related UI string lookups, each delegating to the
 * matching holder object (StringsA to StringsE).
 */
object Strings {

    // ==================== Agent-related Strings ====================
    
    val aiIcon: String get() = StringsB.aiIcon
    /**
     * Most values in this agent block come from StringsB, but neighbors further down are routed to
     * StringsC, StringsD or StringsE. Check the holder named on each line rather than assuming one
     * holder per section. Each line only compiles while the named holder declares a property of
     * exactly that name and type, so renaming a key means editing both places.
     */
    val aiGenerateLyrics: String get() = StringsB.aiGenerateLyrics
    val agentStarterPrompt1: String get() = StringsB.agentStarterPrompt1
    val agentStarterPrompt2: String get() = StringsB.agentStarterPrompt2
    val agentStarterPrompt3: String get() = StringsB.agentStarterPrompt3
    val agentStarterPrompt4: String get() = StringsB.agentStarterPrompt4
    /**
     * Unlike its neighbors, this property returns a function from (Int, Long, Long) to String, so
     * callers must invoke it, for example Strings.agentRateLimitRetry(a, b, c); reading it alone
     * gives the function, not text. The getter re-reads StringsB on each access, so a caller that
     * stores the function keeps whatever StringsB returned at that moment.
     */
    val agentRateLimitRetry: (Int, Long, Long) -> String get() = StringsB.agentRateLimitRetry
    val agentSaveArtifactSuffix: String get() = StringsB.agentSaveArtifactSuffix
    val agentSessionMessagesShort: String get() = StringsB.agentSessionMessagesShort
    /**
     * This is a plain String getter that takes no arguments, so any seconds value shown with it
     * has to be combined by the caller, not here. The same holds for count-named entries such as
     * agentPreviewErrorsCount, agentCatalogCount and agentTurnDoneToolCount.
     */
    val agentThinkingDoneSeconds: String get() = StringsB.agentThinkingDoneSeconds
    val aliasOptional: String get() = StringsB.aliasOptional
    val alias: String get() = StringsB.alias
    /**
     * allTag, all (from StringsA) and allApps (from StringsD) are three separate keys pointing at
     * different holders, so changing one line leaves the other two untouched.
     */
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
    /**
     * The nine agentKind entries form one consecutive run, all read from StringsB. A new kind
     * needs a matching property in StringsB, or this object stops compiling.
     */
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
    /**
     * The four permission entries all come from StringsB. Allow, deny and always are separate
     * keys, so a caller that offers all three choices reads three properties.
     */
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
     * These four session entries are read from StringsE, although nearby session keys such as
     * agentSessionPin and agentSessionDelete come from StringsB. Moving a key to another holder
     * only means editing its line here, because callers see nothing but Strings.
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
    /**
     * This entry comes from StringsE, while the message and tool labels around it come from
     * StringsB.
     */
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


    /**
     * agentAttachImage and andMoreTracks come from StringsC, but the agentOpenDrawer line between
     * them comes from StringsB, so a run of adjacent lines can switch holders line by line.
     */
    val agentAttachImage: String get() = StringsC.agentAttachImage
    val agentOpenDrawer: String get() = StringsB.agentOpenDrawer
    val andMoreTracks: String get() = StringsC.andMoreTracks


    /**
     * Every entry from agentDepsPanel through agentCopyOutput comes from StringsD. agentCopyOutput
     * is a separate key from agentMessageActionCopyOutput, which comes from StringsB.
     */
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


    /**
     * From here through moreSettingsDesc, every entry reads StringsD, including the backup groups
     * that follow.
     */
    val modeDuckTitle: String get() = StringsD.modeDuckTitle
    val modeDuckSubtitle: String get() = StringsD.modeDuckSubtitle
    val modeDuckExpand: String get() = StringsD.modeDuckExpand
    val modeDuckCollapse: String get() = StringsD.modeDuckCollapse
    val modeDuckInstruction: String get() = StringsD.modeDuckInstruction
    val backupGistTitle: String get() = StringsD.backupGistTitle
    val backupGistDesc: String get() = StringsD.backupGistDesc
    val backupGistUploading: String get() = StringsD.backupGistUploading
    val backupGistSyncNow: String get() = StringsD.backupGistSyncNow
    val backupGistImporting: String get() = StringsD.backupGistImporting

    /**
     * The token label, placeholder and the two auth hints are separate keys, so choosing between
     * the Org and Personal hint is left to the caller. The same goes for the empty and invalid
     * token errors that follow.
     */
    val backupGistTokenLabelNew: String get() = StringsD.backupGistTokenLabelNew
    val backupGistOrgBound: String get() = StringsD.backupGistOrgBound
    val backupGistTokenPlaceholderNew: String get() = StringsD.backupGistTokenPlaceholderNew
    val backupGistAuthHintOrg: String get() = StringsD.backupGistAuthHintOrg
    val backupGistAuthHintPersonal: String get() = StringsD.backupGistAuthHintPersonal
    val backupGistTokenEmptyError: String get() = StringsD.backupGistTokenEmptyError
    val backupGistTokenInvalidError: String get() = StringsD.backupGistTokenInvalidError
    /**
     * The WebDAV entries up to backupWebdavFetchListFailed all come from StringsD. Their
     * in-progress, success and failure texts are separate keys, so whatever shows the state must
     * pick the matching property.
     */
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

    /**
     * animationPositionInfo sits under the audio heading but is its own StringsE key, unrelated to
     * audioBg apart from the shared holder.
     */
    val animationPositionInfo: String get() = StringsE.animationPositionInfo

    // ==================== API address error ====================
    val aiApiNotConfigured: String get() = StringsE.aiApiNotConfigured
    /**
     * Every AI error entry from aiApiNotConfigured down to aiConnectionFail reads StringsE.
     * aiApiNotConfigured, aiApiNotConfiguredDetail and aiNotConfigured are three distinct keys, so
     * a caller that wants a heading plus detail reads two properties.
     */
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
    /**
     * The five aiErr entries are fixed strings with no parameter, so mapping a failed request to
     * one of them happens outside this object.
     */
    val aiErrForbidden: String get() = StringsE.aiErrForbidden
    val aiErrInvalidKey: String get() = StringsE.aiErrInvalidKey
    val aiErrNotFound: String get() = StringsE.aiErrNotFound
    val aiErrRateLimited: String get() = StringsE.aiErrRateLimited
    val aiErrServer: String get() = StringsE.aiErrServer

    /**
     * aiConnectionOk, aiConnectionRefused and aiConnectionFail are separate keys that a caller
     * picks between based on the connection result. Nothing here inspects that result.
     */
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
     * From here to aiCatalogSource the holder switches to StringsC, even though this is the same
     * section heading as the StringsE model-list entries just above.
     */
    val aiSettings: String get() = StringsC.aiSettings
    val aiModelCatalog: String get() = StringsC.aiModelCatalog
    val aiCatalogAdd: String get() = StringsC.aiCatalogAdd
    val aiCatalogAddTitle: String get() = StringsC.aiCatalogAddTitle
    val aiCatalogAdded: String get() = StringsC.aiCatalogAdded
    val aiCatalogAliasHint: String get() = StringsC.aiCatalogAliasHint
    val aiCatalogAllProviders: String get() = StringsC.aiCatalogAllProviders
    /**
     * The four catalog badges are independent keys from StringsC, so a model that shows several
     * badges reads several properties.
     */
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
    /**
     * These image-generation texts and aiIconFallbackName all come from StringsE.
     */
    val aiImageGenerationFailed: String get() = StringsE.aiImageGenerationFailed
    val aiNoImageData: String get() = StringsE.aiNoImageData
    val aiIconFallbackName: String get() = StringsE.aiIconFallbackName

    // ==================== Appearance ====================
    val alwaysDark: String get() = StringsA.alwaysDark
    /**
     * In this appearance group, alwaysDark and alwaysLight read StringsA, while the three anim
     * entries between them read StringsB.
     */
    val animEnableAll: String get() = StringsB.animEnableAll
    val animHaptics: String get() = StringsB.animHaptics
    val animSpeedTitle: String get() = StringsB.animSpeedTitle
    val alwaysLight: String get() = StringsA.alwaysLight

    val alreadyActivatedDetail: String get() = StringsA.alreadyActivatedDetail

    val all: String get() = StringsA.all

    val addToHomeScreen: String get() = StringsA.addToHomeScreen
    val alignmentHint: String get() = StringsA.alignmentHint
    val announcementAdvancedOptions: String get() = StringsA.announcementAdvancedOptions
    /**
     * generateIcon and aiGenerateIcon are two distinct StringsA keys, and aiIcon and
     * aiGenerateLyrics above come from StringsB instead.
     */
    val generateIcon: String get() = StringsA.generateIcon
    val aiGenerateIcon: String get() = StringsA.aiGenerateIcon
    val allApps: String get() = StringsD.allApps

    /**
     * allowSkip and allowSkipHint both come from StringsC, so a label and its hint are read as two
     * separate properties.
     */
    val allowSkip: String get() = StringsC.allowSkip

    val allowSkipHint: String get() = StringsC.allowSkipHint

    // ==================== AI Module Generate ====================
    val agentSaveAsModule: String get() = StringsB.agentSaveAsModule
    val agentSaveAsModuleSuccess: String get() = StringsB.agentSaveAsModuleSuccess
    /**
     * The single-success and many-success texts are two keys. Since neither getter takes a count,
     * the caller decides which one applies, for example one saved module versus three.
     */
    val agentSaveAsModuleSuccessMany: String get() = StringsB.agentSaveAsModuleSuccessMany
    val agentSaveAsModuleFailure: String get() = StringsB.agentSaveAsModuleFailure
    val agentSaveAsAppDescription: String get() = StringsB.agentSaveAsAppDescription
    val agentSaveAsAppSuccess: String get() = StringsB.agentSaveAsAppSuccess
    val agentSaveAsAppFailure: String get() = StringsB.agentSaveAsAppFailure
    /**
     * agentCopyDone comes from StringsC and is a different key from agentMessageCopied and
     * agentPathCopied, which come from StringsB.
     */
    val agentCopyDone: String get() = StringsC.agentCopyDone

    val agentMessageCopied: String get() = StringsB.agentMessageCopied
    val agentSendTooltip: String get() = StringsB.agentSendTooltip
    // ==================== New Agent UI ====================
    val agentPlanModeNoPath: String get() = StringsB.agentPlanModeNoPath

    /**
     * The delete-confirmation title and message come from StringsE, while the agentSessionDelete
     * action label comes from StringsB.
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
    /**
     * agentAttachFile and agentComposerFull come from StringsC, like agentAttachImage earlier,
     * among otherwise StringsB neighbors.
     */
    val agentAttachFile: String get() = StringsC.agentAttachFile
    val agentComposerFull: String get() = StringsC.agentComposerFull
    val agentThinkingHeaderLive: String get() = StringsB.agentThinkingHeaderLive
    val agentOutputTruncated: String get() = StringsB.agentOutputTruncated
    val agentMentionEmpty: String get() = StringsB.agentMentionEmpty
    val agentMentionHeader: String get() = StringsB.agentMentionHeader
    /**
     * The last two entries come from StringsC and StringsD respectively. agentDrawerClose is a
     * separate key from agentOpenDrawer, which comes from StringsB.
     */
    val agentCancelEdit: String get() = StringsC.agentCancelEdit
    val agentDrawerClose: String get() = StringsD.agentDrawerClose
}
