/*
 * Gives callers one flat set of UI labels. Each property is a read-only val whose getter returns
 * the member of the same name from one of the group objects StringsA, StringsB, StringsC, StringsD
 * or StringsE, unchanged. Strings stores no values and holds no state of its own, so its getters
 * can be called in any order. The properties are sorted by name, not by group, so neighbouring
 * properties often read from different groups. autoRefreshIntervalValue is the only property with
 * no declared type, so its type comes from its StringsB member.
 */
package com.brimevo.core.i18n

// This file shows part of the Strings object: read-only properties that forward
// app, announcement, backup, background-run and related labels to the string groups.
object Strings {

    /**
     * The `get() = ...` form gives the property no backing field, so each access reads
     * StringsA.announcementAllowNeverShowHint again at that moment. If that member returns a
     * different string between two reads, callers here see the newer one. Writing `val x =
     * StringsA.x` instead would store one value when Strings is first initialized and keep
     * returning it.
     */
    val announcementAllowNeverShowHint: String
        get() = StringsA.announcementAllowNeverShowHint
    val announcementAllowNeverShowLabel: String
        get() = StringsA.announcementAllowNeverShowLabel
    val announcementContent: String
        get() = StringsA.announcementContent
    val announcementContentHtml: String
        get() = StringsA.announcementContentHtml
    val announcementContentHtmlDesc: String
        get() = StringsA.announcementContentHtmlDesc
    /**
     * The group is chosen for each property, not for each name prefix. announcementCustomIcon
     * reads from StringsC, while most announcement entries around it read from StringsA. When
     * adding a key, point the getter at the group that declares it. Pointing at a group without
     * that member fails to compile, so a wrong group cannot slip through unnoticed.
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
    /**
     * Each style option has two properties: the label and a Desc text. Both come from StringsC
     * here, and the same group is used for the custom icon and show-icon entries. The trigger and
     * interval entries that follow go back to StringsA.
     */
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
     * The anti-capture label and its Desc both read from StringsE. antiDetectionEnabled, which
     * follows them alphabetically, reads from StringsA. Alphabetical order places properties from
     * unrelated groups next to each other.
     */
    val antiCaptureDesc: String
        get() = StringsE.antiCaptureDesc
    val antiCaptureTitle: String
        get() = StringsE.antiCaptureTitle
    val antiDetectionEnabled: String
        get() = StringsA.antiDetectionEnabled
    /**
     * The four api entries, including the key alias placeholder and the multi-key hint, all read
     * from StringsC. Each property has the same name as its group member, so a search for a group
     * member's name also finds the property that reads it.
     */
    val apiFormat: String
        get() = StringsC.apiFormat
    val apiKeyAliasPlaceholder: String
        get() = StringsC.apiKeyAliasPlaceholder
    val apiKeyMultiHint: String
        get() = StringsC.apiKeyMultiHint
    val apiKeys: String
        get() = StringsC.apiKeys
    /**
     * The apk entries come from three groups. The analysis title and the package-name,
     * version-code and version-name placeholders come from StringsB. Architecture, build options,
     * export config, identity/build section and logging come from StringsC. Build failure, the
     * export preflight pair and share failure come from StringsE. Each getter names its own group,
     * so moving one entry does not affect the others.
     */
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
    /**
     * The two activation properties and the config pair read from StringsA. The success and
     * deletion messages that follow read from StringsE. appNeedsActivation further down reads from
     * StringsB, even though its name is close to these.
     */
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
    /**
     * appIconModifier reads from StringsA, not from StringsE like most appModifier entries below.
     * Alphabetical order puts it before the list-sort entries, which are separated from the
     * modifier block.
     */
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
    /**
     * From here to appModifierWorking, every appModifier entry reads from StringsE except
     * appModifierEmptyMessage, which reads from StringsA. The badge, clone, mode, sort and
     * identity labels are separate properties with no shared formatting, so each can be changed on
     * its own.
     */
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
    /**
     * The app-return custom-schemes label and hint, plus the title and Desc, read from StringsE.
     * The getter returns the text unchanged, with no escaping or splitting, so any list format
     * shown in the hint lives in the StringsE value itself.
     */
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
    /**
     * These twelve app-type labels, from appTypeFrontend to appTypeWordPress, all read from
     * StringsA. Each one is a separate fixed property; nothing here maps an app-type value to its
     * label. Adding a type needs a member in StringsA and a matching property here.
     */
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
    val applied: String
        get() = StringsB.applied
    val applySavedNetworkPreset: String
        get() = StringsC.applySavedNetworkPreset
    /**
     * The six architecture properties are the only ones in this part that read from StringsD. They
     * form three label/Desc pairs: arm32, arm64 and universal. Keep each pair in the same group so
     * a label and its description change together.
     */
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
    /**
     * The audio-mixing title, Desc, enable and disable descriptions and audioMixingEchRequired all
     * read from StringsE. audioProtection and the author entries that follow read from StringsB.
     */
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
    /**
     * autoFixHint and the autoPlay pair read from StringsA. The auto-refresh entries further on
     * read from StringsB.
     */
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
     * autoRefreshIntervalValue two lines above has no declared type. If its StringsB member is not
     * a String, as the comment above it says, then adding `: String` there would not compile. Its
     * inferred type follows whatever StringsB declares.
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
    /**
     * autoTranslate reads from StringsA, but its hint and the on-load pair read from StringsC. A
     * label and its hint do not need to share a group. Each getter is checked against only the
     * group it names.
     */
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
    /**
     * `back` reads from StringsA. The back-button behaviour entries and the
     * back-state-preservation pair below read from StringsE. backgroundAlpha, backgroundColor and
     * backgroundType read from StringsA.
     */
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
    val backgroundAlpha: String
        get() = StringsA.backgroundAlpha
    val backgroundColor: String
        get() = StringsA.backgroundColor
    val backgroundMediaPlaybackDesc: String
        get() = StringsE.backgroundMediaPlaybackDesc
    val backgroundMediaPlaybackTitle: String
        get() = StringsE.backgroundMediaPlaybackTitle
    /**
     * The thirteen backgroundRun entries, from ActiveSummary to Title, all read from StringsC. The
     * notification title and content each have a matching Placeholder property, and the channel
     * name and description are separate properties too. Changing one does not change its partner.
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
     * From here to the end, every backup entry reads from StringsE. This includes the
     * progress-stage labels (collecting, creating, packaging, reading, extracting, importing) and
     * the result, legacy-import, invalid-format and restart messages. Each is a plain String
     * getter, so nothing here combines stages or inserts values.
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
    val backupImportLegacyMissingFiles: String
        get() = StringsE.backupImportLegacyMissingFiles
    val backupImportLegacySuccess: String
        get() = StringsE.backupImportLegacySuccess
    val backupImportSuccess: String
        get() = StringsE.backupImportSuccess
    /**
     * backupImportSuccess and backupImportSuccessDupes are separate properties. Neither getter
     * takes an argument, so this object supplies no duplicate count or app name to either text.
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
    /**
     * backupRestartMessage is the last property here. As in the rest of the object, it has no
     * setter and no stored value; reading it goes straight to StringsE.backupRestartMessage.
     */
    val backupRestartMessage: String
        get() = StringsE.backupRestartMessage
}
