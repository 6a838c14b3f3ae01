/*
 * Gives callers one object from which to read many localized texts, together with the
 * current-language state. Each public property is a computed getter that forwards to the property
 * of the same name on one of five backing objects, so no text is stored here and every read
 * returns whatever that object yields at that moment. The object also holds two Compose snapshot
 * states, the selected language and a version counter, and the internal lang getter reads both.
 * The text getters here never consult lang, so any switching of language in the returned texts
 * happens inside the backing objects.
 */
package com.brimevo.core.i18n

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

// Read-only accessors that forward each localized text to the StringsA..StringsE
// object holding it, plus the current-language state that the language getter reads.
object Strings {
    /**
     * Starts as CHINESE, so lang reports Chinese until some code assigns another value. Because
     * this is a Compose MutableState, a read during composition records a dependency, and a later
     * write schedules recomposition of those readers.
     */
    private val _currentLanguage = mutableStateOf(AppLanguage.CHINESE)
    /**
     * lang throws this value away, so only the act of reading it matters. An increment would then
     * invalidate every snapshot reader of lang, even when _currentLanguage keeps the same value.
     */
    private val contextVersion = mutableIntStateOf(0)

    /**
     * The bare contextVersion.intValue expression is a read whose result is discarded. Removing it
     * would drop the subscription to the counter, while the returned value would stay the same.
     * Both states are read on every call, and internal visibility limits callers to this module.
     */
    internal val lang: AppLanguage get() { contextVersion.intValue; return _currentLanguage.value }

    /**
     * Every accessor below is a get() with no backing field, so it is evaluated again on each
     * access. A composable that reads one during recomposition sees the backing object's current
     * text. Turning it into a plain val with an initializer would instead fix it at the value seen
     * when Strings was first initialized.
     */
    val inputLyricsHint: String get() = StringsA.inputLyricsHint
    /**
     * Properties run in alphabetical order by name rather than being grouped by backing object.
     * Neighbours such as inputLyricsHint and inputSchemeName forward to different objects, so the
     * target of each property has to be read from its own line.
     */
    val inputSchemeName: String get() = StringsB.inputSchemeName
    val insert: String get() = StringsB.insert
    /**
     * The forwarded property must exist under exactly this name on the named object, or the file
     * fails to compile. A key moved to another object is therefore flagged only where the old
     * object no longer declares it.
     */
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
    /**
     * installed and installingDeps sort among the install keys but forward to StringsA rather than
     * StringsE, so a bulk edit by name prefix that assumes a single target would point them at the
     * wrong object.
     */
    val installed: String get() = StringsA.installed
    val installingDeps: String get() = StringsA.installingDeps
    val integrityInstallerCannotDetect: String get() = StringsE.integrityInstallerCannotDetect
    val integrityInstallerSource: String get() = StringsE.integrityInstallerSource
    val integrityInstallerUnknown: String get() = StringsE.integrityInstallerUnknown
    val invalidActivationCode: String get() = StringsA.invalidActivationCode
    /**
     * The three invalidCertificate entries here and the twelve keystore entries further down all
     * forward to StringsC.
     */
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
     * A String property named joinToString does not clash with the standard-library extension
     * function of that name. Strings.joinToString reads this text, while a call with parentheses
     * on a collection still resolves to the function.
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
    /**
     * The seven keyboard and keep-screen entries in this run all forward to StringsA.
     */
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
     * Language display names are split across two objects: Arabic, English and Japanese come from
     * StringsC, and the other seven come from StringsE.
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
    /**
     * languageSettings forwards to StringsA, while the two entries after it forward to StringsB.
     */
    val languageSettings: String get() = StringsA.languageSettings
    val languageSpoofing: String get() = StringsB.languageSpoofing
    val languageTagLabel: String get() = StringsB.languageTagLabel
    val largeFileWarning: String get() = StringsE.largeFileWarning
    val launchDate: String get() = StringsC.launchDate
    val launchInstalledApp: String get() = StringsE.launchInstalledApp
    val launchInstalledAppFailed: String get() = StringsE.launchInstalledAppFailed
    val launchTime: String get() = StringsB.launchTime
    val legalDisclaimer: String get() = StringsB.legalDisclaimer
    /**
     * The content and title properties pair by their trailing digit, 1 through 5, and all ten
     * forward to StringsE, while legalDisclaimer above comes from StringsB. Adding a sixth pair
     * means adding both its title and its content property, here and in StringsE.
     */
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
    /**
     * All thirty linuxEnv entries, from linuxEnvCapAutoDetect through linuxEnvToolReady, forward
     * to StringsE.
     */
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
     * loadFailed reads StringsD, while loadImageFailed reads StringsC, so similar names do not
     * imply the same backing object.
     */
    val loadFailed: String get() = StringsD.loadFailed
    val loadImageFailed: String get() = StringsC.loadImageFailed
    val loading: String get() = StringsB.loading
    val loadingImage: String get() = StringsA.loadingImage
    val loadingTimeout: String get() = StringsE.loadingTimeout
    /**
     * Of the eleven localBuild entries, localBuildEnvNotReady is the only one forwarding to
     * StringsA; the other ten go to StringsD.
     */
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
    /**
     * All seven localMcp entries forward to StringsD.
     */
    val localMcp: String get() = StringsD.localMcp
    val localMcpAddressCopied: String get() = StringsD.localMcpAddressCopied
    val localMcpCopied: String get() = StringsD.localMcpCopied
    val localMcpCopyConfig: String get() = StringsD.localMcpCopyConfig
    val localMcpDesc: String get() = StringsD.localMcpDesc
    val localMcpRotateToken: String get() = StringsD.localMcpRotateToken
    val localMcpTokenCopied: String get() = StringsD.localMcpTokenCopied
    val logDetails: String get() = StringsA.logDetails
    val logs: String get() = StringsA.logs
    /**
     * These are the last entries in this alphabetical run, so a key that sorts after
     * longPressHapticOnActionOnlyDesc belongs below it. Declaring a second property with an
     * existing name in this object fails to compile, and keeping the sorted order makes such a
     * clash easy to spot before building.
     */
    val longPressHapticOnActionOnly: String get() = StringsD.longPressHapticOnActionOnly
    val longPressHapticOnActionOnlyDesc: String get() = StringsD.longPressHapticOnActionOnlyDesc
}
