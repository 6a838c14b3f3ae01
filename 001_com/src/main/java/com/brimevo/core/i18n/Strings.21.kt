/*
 * Holds the process-wide localization state: an application context kept in two fields, the
 * selected language, and a counter that changes on each context setup. It also exposes a flat set
 * of string accessors that forward to the category objects StringsA through StringsE. initialize
 * and setLanguage only write fields here. Each accessor is a getter or a one-line function, so
 * every read goes through to its category object at that moment instead of using a copy stored
 * when Strings loads. The language and the counter are Compose snapshot state, so code that reads
 * them can be notified when they change.
 */
package com.brimevo.core.i18n

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

// Holds the context and language state used for localization, the context setup routine, and
// accessors that forward to the categorised string objects.
object Strings {

    // ==================== Runtime State ====================

    @Volatile
    private var fallbackContext: Context? = null

    @Volatile
    private var localizedContext: Context? = null

    /**
     * Seeded with AppLanguage.CHINESE, which stays the language until setLanguage runs.
     * mutableStateOf uses structural equality by default, so assigning a language equal to the
     * current one does not notify readers.
     */
    private val _currentLanguage = mutableStateOf(AppLanguage.CHINESE)
    /**
     * Bumped by initialize: it goes from 0 to 1 after the first call and to 2 after a second, even
     * when the same Context is passed again. Each setup therefore produces a new value that
     * snapshot readers see as a change.
     */
    private val contextVersion = mutableIntStateOf(0)

    /**
     * Stores the application context and signals the change through contextVersion. It can be
     * called more than once: fallbackContext is replaced each time, localizedContext only while it
     * is unset.
     */
    fun initialize(baseContext: Context) {
        // The application context lives as long as the process, so storing it in this singleton
        // does not keep a passed-in Activity or Service reachable after it is destroyed.
        val appContext = baseContext.applicationContext
        fallbackContext = appContext
        // This null check is the only difference between the two fields: a localized context that
        // is already set is not overwritten by a plain application context.
        if (localizedContext == null) {
            localizedContext = appContext
        }
        // A read followed by a write of the snapshot state. Incrementing here, after both fields
        // are assigned, means the new version appears only once the contexts are in place.
        contextVersion.intValue = contextVersion.intValue + 1
    }

    /**
     * Changes only the language state. Neither context and not contextVersion are touched, so a
     * language switch and a context setup notify readers through separate state objects.
     */
    fun setLanguage(language: AppLanguage) {
        _currentLanguage.value = language
    }

    // ==================== Category Object Aliases ====================

    val wpMirrorSource: String get() = StringsA.wpMirrorSource
    /**
     * Each alias has a custom getter, so the category object is consulted on every read. A caller
     * always gets what that object returns at the moment of the call.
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
     * These viewport keys forward to StringsB although they sit among StringsA entries. Each line
     * names its own category object, so moving a key between categories means editing only that
     * line.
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
    /**
     * Goes back to StringsA after the StringsB viewport run; neighbouring lines do not have to
     * share a source.
     */
    val vipUserOnly: String get() = StringsA.vipUserOnly
    /**
     * Function aliases pass their arguments through unchanged, so any placement or formatting of
     * name in the text happens inside StringsA.
     */
    fun sourceBundleReadme(name: String): String {
        return StringsA.sourceBundleReadme(name)
    }
    /**
     * viewLogs comes from StringsE even though the entries around it use StringsA.
     */
    val viewLogs: String get() = StringsE.viewLogs
    val wpBasicConfig: String get() = StringsA.wpBasicConfig

    fun moduleImportFailed(message: String): String {
        return StringsA.moduleImportFailed(message)
    }
    /**
     * Returns the list built by StringsA as is, so the number and order of tips for a framework
     * are decided there.
     */
    fun njsFrameworkTips(framework: String): List<String> {
        return StringsA.njsFrameworkTips(framework)
    }
    fun tooManyAttemptsWithCountdown(remaining: String): String {
        return StringsA.tooManyAttemptsWithCountdown(remaining)
    }
    /**
     * days and hours stay Long all the way through; no conversion or rounding happens in this
     * object.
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

    /**
     * volume comes from StringsB, while the three video entries below come from StringsC.
     */
    val volume: String get() = StringsB.volume
    val videoCrop: String get() = StringsC.videoCrop
    val videoPreview: String get() = StringsC.videoPreview
    val videoFileNotExist: String get() = StringsC.videoFileNotExist

    /**
     * The three template messages each take a name and all go to StringsB.
     */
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
     * Here the exit code is a String, while pythonProcessExited below takes an Int, so each caller
     * has to pass the type its alias declares.
     */
    fun nodeProcessExited(exitCode: String): String {
        return StringsE.nodeProcessExited(exitCode)
    }
    /**
     * Takes the numeric code as an Int and leaves turning it into text to StringsE.
     */
    fun httpErrorCode(code: Int): String {
        return StringsE.httpErrorCode(code)
    }
    val viewFullError: String get() = StringsE.viewFullError

    /**
     * Version and other short labels in this block come from several category objects; the alias
     * name alone does not tell which one.
     */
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
    /**
     * All websocket notification strings forward to StringsC.
     */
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
    /**
     * wpCacheSize forwards to StringsA, while most wp keys around it forward to StringsD.
     */
    val wpCacheSize: String get() = StringsA.wpCacheSize
    val wpDbEngine: String get() = StringsD.wpDbEngine
    val wpDbInfo: String get() = StringsD.wpDbInfo
    val wpDbMode: String get() = StringsD.wpDbMode
    val wpDbOfflineMode: String get() = StringsD.wpDbOfflineMode
    val wpDbPlugin: String get() = StringsD.wpDbPlugin
    val wpDbType: String get() = StringsD.wpDbType
    /**
     * The wp extract, install and start failure texts come from StringsE, unlike the wp
     * configuration labels, which come from StringsD.
     */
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
    /**
     * This key and the zip error keys after it all forward to StringsE.
     */
    val wrongPasswordCannotDecrypt: String get() = StringsE.wrongPasswordCannotDecrypt
    val zipCannotOpen: String get() = StringsE.zipCannotOpen
    val zipEmpty: String get() = StringsE.zipEmpty
    val zipExtractFailed: String get() = StringsE.zipExtractFailed
    val zipFileSizeExceeded: String get() = StringsE.zipFileSizeExceeded
    val zipSizeExceeded: String get() = StringsE.zipSizeExceeded
    val zipTooManyEntries: String get() = StringsE.zipTooManyEntries
    val zoomSetting: String get() = StringsB.zoomSetting

    /**
     * framework is nullable and is passed on as is, including null, so handling of a missing
     * framework is left to StringsD. pyFrameworkTip below behaves the same way.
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
    /**
     * The count is an Int, so any plural handling would live in StringsE.
     */
    fun hostsMappingParsedCount(count: Int): String {
        return StringsE.hostsMappingParsedCount(count)
    }
    fun linuxEnvCacheFreed(size: String): String {
        return StringsE.linuxEnvCacheFreed(size)
    }
    /**
     * Both strings are passed in declared order, name then message; swapping arguments at a call
     * site would swap them in the output.
     */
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
     * ready and total are passed in that order; for example, 3 and 5 reach StringsE as ready 3 and
     * total 5.
     */
    fun linuxEnvReadinessScore(ready: Int, total: Int): String {
        return StringsE.linuxEnvReadinessScore(ready, total)
    }
    /**
     * The port is an Int here, whereas runtimePortInUse below takes a String port.
     */
    fun localMcpAdb(port: Int): String {
        return StringsD.localMcpAdb(port)
    }
    fun localMcpBindFailed(detail: String): String {
        return StringsD.localMcpBindFailed(detail)
    }
    /**
     * detail and channelNote keep their order. nodeLibLoadFailed, with path and channelNote,
     * follows the same pattern.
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
    /**
     * The ABI name is passed as a plain String, with no checking here.
     */
    fun nodeRuntimeNotFound(abi: String): String {
        return StringsE.nodeRuntimeNotFound(abi)
    }
    fun phpDocRootMissing(docRoot: String): String {
        return StringsE.phpDocRootMissing(docRoot)
    }
    fun phpExtractFailed(detail: String): String {
        return StringsE.phpExtractFailed(detail)
    }
    /**
     * The total is forwarded unchanged to StringsE.
     */
    fun playStoreAppCount(total: Int): String {
        return StringsE.playStoreAppCount(total)
    }
    fun pluginImportSuccess(name: String): String {
        return StringsE.pluginImportSuccess(name)
    }
    fun pluginSelectedCount(count: Int): String {
        return StringsE.pluginSelectedCount(count)
    }
    fun pyFrameworkTip(framework: String?): String {
        return StringsD.pyFrameworkTip(framework)
    }
    /**
     * The exit code is an Int here, unlike the String exit codes of the node aliases above.
     */
    fun pythonProcessExited(exitCode: Int): String {
        return StringsE.pythonProcessExited(exitCode)
    }
    fun runtimeEntryMissing(entryFile: String): String {
        return StringsE.runtimeEntryMissing(entryFile)
    }
    /**
     * The port is a String here, so any value, including one that is not numeric, reaches StringsE
     * unchanged.
     */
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
     * Seconds and tenths arrive as two separate Ints and are forwarded as they are; combining them
     * into one value is left to StringsE.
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
    /**
     * The last alias; like the others it only forwards its path argument to StringsE.
     */
    fun wpProjectDirMissing(path: String): String {
        return StringsE.wpProjectDirMissing(path)
    }
}
