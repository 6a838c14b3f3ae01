/*
 * Gives callers one flat entry point for UI text: each property of Strings is a computed getter
 * that forwards to one of five group objects, StringsA through StringsE, and returns whatever that
 * group's member yields at the moment of the read. None of these accessors has a backing field, so
 * nothing is copied when Strings is initialized, and by Kotlin's object rules a group object is
 * first initialized by the first read that reaches it. The accessors are sorted loosely by topic,
 * not by group, so the group behind a name has to be read from its own line. Alongside them the
 * object exposes the current language as read-only Compose State.
 */
package com.brimevo.core.i18n

import androidx.compose.runtime.State

// This file is one excerpt of the Strings object. It holds the read-only accessors that
// forward each string to its per-group object, plus the current-language state.
// Member used here but declared elsewhere in the object:
//   private val _currentLanguage: MutableState<*>
object Strings {

    /** Current language state (reactive) */
    val currentLanguage: State<AppLanguage> = _currentLanguage

    // ==================== Accessors ====================
    // Each accessor forwards to the group object that holds the string.

    val common: String get() = StringsC.common
    /**
     * The getter runs again on every read and adds no snapshot state of its own, so any change a
     * caller sees comes from what the group member returns at that moment. delete and deleteAction
     * forward to separate members, so editing one text leaves the other unchanged.
     */
    val delete: String get() = StringsA.delete
    val deleteAction: String get() = StringsA.deleteAction
    /**
     * confirm reads StringsB while the lines around it read StringsA; the group is fixed per line,
     * not per block.
     */
    val confirm: String get() = StringsB.confirm
    val confirmCrop: String get() = StringsA.confirmCrop
    val copy: String get() = StringsA.copy
    val copyAll: String get() = StringsA.copyAll
    val copyAllCodes: String get() = StringsA.copyAllCodes
    val copyActivationCode: String get() = StringsA.copyActivationCode
    val deleted: String get() = StringsA.deleted
    /**
     * Both failure messages come from StringsE. Callers name Strings.creationFailed and never the
     * group, so moving a string to another group needs only the right-hand side of its line
     * changed.
     */
    val creationFailed: String get() = StringsE.creationFailed
    val deleteFailed: String get() = StringsE.deleteFailed
    /**
     * copiedToClipboard, copied and the three copied* variants below are distinct names, each
     * mapped to exactly one group member; which one a screen shows is decided by the caller.
     */
    val copiedToClipboard: String get() = StringsA.copiedToClipboard
    val copied: String get() = StringsA.copied
    val copiedAllLogs: String get() = StringsA.copiedAllLogs
    val copiedFullLog: String get() = StringsA.copiedFullLog
    val copiedSourceCode: String get() = StringsA.copiedSourceCode
    val copyingProjectFiles: String get() = StringsA.copyingProjectFiles
    val completed: String get() = StringsA.completed
    val console: String get() = StringsA.console
    /**
     * Title and message are two independent reads, so a dialog showing both calls two getters and
     * gets each value as it stands at that moment.
     */
    val deleteConfirmTitle: String get() = StringsA.deleteConfirmTitle
    val deleteConfirmMessage: String get() = StringsA.deleteConfirmMessage
    val deleteAllCodes: String get() = StringsA.deleteAllCodes
    val deleteAllCodesConfirm: String get() = StringsA.deleteAllCodesConfirm
    val deleteIcon: String get() = StringsA.deleteIcon
    val deleteIconConfirm: String get() = StringsA.deleteIconConfirm
    val currentSelection: String get() = StringsA.currentSelection
    val days: String get() = StringsA.days

    /**
     * The create* forwarders all read StringsA. Adding a new app type takes a member in a group
     * object plus a matching one-line forwarder here.
     */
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
    /**
     * cropSize, cssFile and customDialogText also read StringsA, continuing the group used by the
     * block above.
     */
    val cropSize: String get() = StringsA.cropSize
    val cssFile: String get() = StringsA.cssFile
    val customDialogText: String get() = StringsA.customDialogText

    /**
     * The weekday names come from StringsC as seven separate properties, not a list. Code that
     * lays out a week by index has to fix its own order; Monday-to-Sunday here is only declaration
     * order.
     */
    val dayMon: String get() = StringsC.dayMon
    val dayTue: String get() = StringsC.dayTue
    val dayWed: String get() = StringsC.dayWed
    val dayThu: String get() = StringsC.dayThu
    val dayFri: String get() = StringsC.dayFri
    val daySat: String get() = StringsC.daySat
    val daySun: String get() = StringsC.daySun
    /**
     * This block switches to StringsC, then from crossOriginIsolationSetting on to StringsB.
     */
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
     * The getter is on the next line only for width; it behaves exactly like the one-line
     * forwarders.
     */
    val crossOriginIsolationSetting: String
        get() = StringsB.crossOriginIsolationSetting
    val crossOriginIsolationSettingHint: String
        get() = StringsB.crossOriginIsolationSettingHint
    /**
     * customOption through cssCodePlaceholder and customBlockRules read StringsB.
     */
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
     * customColor reads StringsA even though the lines around it read StringsB.
     */
    val customColor: String get() = StringsA.customColor
    val dataBackupTitle: String get() = StringsB.dataBackupTitle
    val dataBackupDesc: String get() = StringsB.dataBackupDesc
    val dataBackupNote: String get() = StringsB.dataBackupNote
    val dataBackupUninstallWarning: String get() = StringsB.dataBackupUninstallWarning
    /**
     * contentScripts reads StringsE, between a StringsB block and a StringsD block.
     */
    val contentScripts: String get() = StringsE.contentScripts
    /**
     * The deep-link, category and hosts-source strings all forward to StringsD.
     */
    val deepLinkSetting: String get() = StringsD.deepLinkSetting
    val deepLinkSettingHint: String get() = StringsD.deepLinkSettingHint
    val deepLinkCustomHostsLabel: String get() = StringsD.deepLinkCustomHostsLabel
    val deepLinkCustomHostsHint: String get() = StringsD.deepLinkCustomHostsHint
    val deleteCategory: String get() = StringsD.deleteCategory
    val deleteCategoryConfirm: String get() = StringsD.deleteCategoryConfirm
    val customHostsSources: String get() = StringsD.customHostsSources
    val deleteHostsSource: String get() = StringsD.deleteHostsSource
    val deleteHostsSourceConfirm: String get() = StringsD.deleteHostsSourceConfirm
    /**
     * currentWebViewInfo and currentlyUsing also read StringsD, closing that run.
     */
    val currentWebViewInfo: String get() = StringsD.currentWebViewInfo
    val currentlyUsing: String get() = StringsD.currentlyUsing

    // Dependency Management
    val depGoRuntime: String get() = StringsA.depGoRuntime
    /**
     * Most of this block reads StringsA, except depClearDone from StringsB and depClearRuntime,
     * depInstallSuccess and depInstallFailed from StringsE.
     */
    val depGoDesc: String get() = StringsA.depGoDesc
    val depGoProjects: String get() = StringsA.depGoProjects
    val depPythonDesc: String get() = StringsA.depPythonDesc
    val depPythonProjects: String get() = StringsA.depPythonProjects
    val depNodeProjects: String get() = StringsA.depNodeProjects
    val depDocsProjects: String get() = StringsA.depDocsProjects
    val depPhpDesc: String get() = StringsA.depPhpDesc
    val depClearAll: String get() = StringsA.depClearAll
    val depClearConfirm: String get() = StringsA.depClearConfirm
    val depClearDone: String get() = StringsB.depClearDone
    val depClearRuntime: String get() = StringsE.depClearRuntime
    /**
     * depDlPause, depDlResume and depDlPaused read StringsA, while depDownloadPause,
     * depDownloadResume and depDownloadPaused further down read StringsE. They are different
     * members, so editing one set does not change the other.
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
    /**
     * The three mirror-source labels are separate strings from StringsA. Choosing among auto, CN
     * and global happens wherever these labels are shown.
     */
    val depMirrorAuto: String get() = StringsA.depMirrorAuto
    val depMirrorCN: String get() = StringsA.depMirrorCN
    val depMirrorGlobal: String get() = StringsA.depMirrorGlobal
    val depInstallSuccess: String get() = StringsE.depInstallSuccess
    val depInstallFailed: String get() = StringsE.depInstallFailed

    // ==================== Composer install / upgrade (i18n) ====================
    val composerStartInstall: String get() = StringsD.composerStartInstall
    /**
     * Every Composer install and upgrade message in this block forwards to StringsD.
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
     * From here to the end of this run, every forwarder reads StringsE except cropStatusBarBg.
     */
    val depProjectCount: String get() = StringsE.depProjectCount
    val depDownloadExtracting: String get() = StringsE.depDownloadExtracting
    /**
     * depDownloadPaused is a different member from depDlPaused above, which reads StringsA.
     */
    val depDownloadPaused: String get() = StringsE.depDownloadPaused
    val depDownloadStarted: String get() = StringsE.depDownloadStarted
    val depDownloadPause: String get() = StringsE.depDownloadPause
    val depDownloadResume: String get() = StringsE.depDownloadResume
    val depDownloadRemaining: String get() = StringsE.depDownloadRemaining
    /**
     * These two Composer messages live in StringsE, unlike the Composer block above, which reads
     * StringsD.
     */
    val composerNotReady: String get() = StringsE.composerNotReady
    val composerNeedsPhp: String get() = StringsE.composerNeedsPhp
    /**
     * Each title and its description are separate reads, so a settings row needs both getters.
     */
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
    /**
     * The crypto error texts are plain forwarders from StringsE. Any wording that depends on the
     * failed operation has to be built by the caller.
     */
    val cryptoCustomPasswordRequired: String get() = StringsE.cryptoCustomPasswordRequired
    val cryptoDecryptFailed: String get() = StringsE.cryptoDecryptFailed
    val cryptoDecryptFailedNoBackup: String get() = StringsE.cryptoDecryptFailedNoBackup
    val cryptoEncryptAssetFailed: String get() = StringsE.cryptoEncryptAssetFailed
    val cryptoEncryptFailed: String get() = StringsE.cryptoEncryptFailed
    val cryptoInvalidPathLength: String get() = StringsE.cryptoInvalidPathLength
    val cryptoUnsupportedVersion: String get() = StringsE.cryptoUnsupportedVersion
    val cssEncodingWarning: String get() = StringsE.cssEncodingWarning
    /**
     * copySuffix is a single StringsE member; how it is joined to a name is left to the caller.
     */
    val copySuffix: String get() = StringsE.copySuffix
    val contributeTitle: String get() = StringsE.contributeTitle
    val contributeDesc: String get() = StringsE.contributeDesc
    val communityExtStoreTitle: String get() = StringsE.communityExtStoreTitle
    val contributorsTitle: String get() = StringsE.contributorsTitle
    val contributorsDesc: String get() = StringsE.contributorsDesc
    /**
     * cropStatusBarBg is the only accessor in this run that reads StringsA.
     */
    val cropStatusBarBg: String get() = StringsA.cropStatusBarBg
    val cwsDlModule: String get() = StringsE.cwsDlModule
    val cwsDlTags: String get() = StringsE.cwsDlTags
    val databaseStorageTitle: String get() = StringsE.databaseStorageTitle
    val databaseStorageDesc: String get() = StringsE.databaseStorageDesc
    /**
     * Browse, search and result-state texts for the store screens all read StringsE.
     */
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
     * The category labels read StringsE. cwsCategoryAdBlocking and cwsTagAdBlocking below are
     * separate members, so a label and a tag with the same topic can differ.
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
     * The search-tag labels are independent StringsE members; nothing here groups them into a
     * collection, so a screen that lists tags names each one.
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
    /**
     * cwsTagShortcuts is the last forwarder in this part of the object; like every forwarder
     * above, it reads one group member each time it is called.
     */
    val cwsTagShortcuts: String get() = StringsE.cwsTagShortcuts
}
