/*
 * Exposes a flat set of read-only String properties, each of whose custom getter reads the
 * same-named property from one of the holder objects StringsA through StringsE. No property has a
 * backing field, so Strings stores nothing itself: every read calls into the holder at that
 * moment, and callers see whatever value the holder returns then. Callers only touch Strings, so a
 * string can move to another holder by editing one getter here, as long as the new holder declares
 * a non-null String member with that name. Otherwise the code will not compile.
 */
package com.brimevo.core.i18n

// Read-only properties that forward to the per-group string holder objects (StringsA to StringsE)
// for Python runtime, remote activation, receive-share, and related UI labels.
object Strings {

    /**
     * The holder is chosen property by property, not by name prefix. Most py* entries read
     * StringsD, but several in this run read StringsA, so check the right-hand side before
     * assuming where a string lives. A holder object is initialized the first time any of its
     * members is read, not when Strings itself is first used.
     */
    val pyDepsInstalling: String get() = StringsD.pyDepsInstalling
    val pyDepsKilledBySignal: String get() = StringsD.pyDepsKilledBySignal
    val pyDepsNoWheelHint: String get() = StringsD.pyDepsNoWheelHint
    val pyDepsRetrying: String get() = StringsD.pyDepsRetrying
    val pyDepsSeccompHint: String get() = StringsD.pyDepsSeccompHint
    val pyDepsSourceBuildHint: String get() = StringsD.pyDepsSourceBuildHint
    /**
     * The Django and static-dir labels each have a separate *Example property beside them in
     * StringsD, so a label and its example text can change independently.
     */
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
     * Routing switches to StringsA for these preview and project entries, while neighbouring py*
     * names stay in StringsD. Each getter names the holder member directly, so a rename has to
     * happen in both places.
     */
    val pyPreviewFailed: String get() = StringsA.pyPreviewFailed
    val pyProjectNotFound: String get() = StringsA.pyProjectNotFound
    val pyProjectReady: String get() = StringsA.pyProjectReady
    val pyRequirements: String get() = StringsD.pyRequirements
    val pyRequirementsFile: String get() = StringsD.pyRequirementsFile
    val pyRuntimeDownloadIncomplete: String get() = StringsD.pyRuntimeDownloadIncomplete
    /**
     * The mode label and its Desc companion both come from StringsA, so a screen showing them
     * together reads from a single holder.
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
    /**
     * This pythonAddCustomExtension pair and every pythonCustomExtension* entry after it read
     * StringsD, as do the extension list labels that follow.
     */
    val pythonAddCustomExtension: String get() = StringsD.pythonAddCustomExtension
    val pythonAddCustomExtensionButton: String get() = StringsD.pythonAddCustomExtensionButton
    val pythonCustomExtensionHint: String get() = StringsD.pythonCustomExtensionHint
    val pythonCustomExtensionName: String get() = StringsD.pythonCustomExtensionName
    val pythonCustomExtensionOrder: String get() = StringsD.pythonCustomExtensionOrder
    val pythonCustomExtensionSoName: String get() = StringsD.pythonCustomExtensionSoName
    val pythonCustomExtensions: String get() = StringsD.pythonCustomExtensions
    val pythonExtensions: String get() = StringsD.pythonExtensions
    val pythonExtensionsHint: String get() = StringsD.pythonExtensionsHint
    /**
     * This download failure message stays in StringsD, while the runtime, server and start
     * failures just below read StringsE despite sharing the python prefix.
     */
    val pythonRuntimeDownloadFailed: String get() = StringsD.pythonRuntimeDownloadFailed
    val pythonRuntimeNotFound: String get() = StringsE.pythonRuntimeNotFound
    val pythonRuntimeNotReady: String get() = StringsE.pythonRuntimeNotReady
    val pythonServerStartFailed: String get() = StringsE.pythonServerStartFailed
    val pythonStartFailed: String get() = StringsE.pythonStartFailed
    /**
     * This fallback banner is the only python* entry routed to StringsA.
     */
    val pythonStaticFallbackBanner: String get() = StringsA.pythonStaticFallbackBanner
    /**
     * Both quickExperience entries read StringsC.
     */
    val quickExperience: String get() = StringsC.quickExperience
    val quickExperienceFrontend: String get() = StringsC.quickExperienceFrontend
    /**
     * randomFingerprint reads StringsB, as do regenerateFingerprint, regenerateOnLaunch and
     * resolutionSpoofing further down. randomNameTooltip on the next line reads StringsD despite
     * the shared prefix.
     */
    val randomFingerprint: String get() = StringsB.randomFingerprint
    val randomNameTooltip: String get() = StringsD.randomNameTooltip
    val reTap: String get() = StringsA.reTap
    /**
     * readBuildLogFailed reads StringsE, but the similar readFileFailed on the next line reads
     * StringsA, so failure messages are not gathered in one holder.
     */
    val readBuildLogFailed: String get() = StringsE.readBuildLogFailed
    val readFileFailed: String get() = StringsA.readFileFailed
    val ready: String get() = StringsA.ready
    val rebuildProject: String get() = StringsA.rebuildProject
    /**
     * Every receiveShare* getter in this run reads StringsE. Apart from the first few entries, the
     * settings come as a label followed by a matching *Hint property, each pointing at its own
     * StringsE member.
     */
    val receiveShare: String get() = StringsE.receiveShare
    val receiveShareCaveat: String get() = StringsE.receiveShareCaveat
    val receiveShareDeliveryMode: String get() = StringsE.receiveShareDeliveryMode
    val receiveShareHint: String get() = StringsE.receiveShareHint
    val receiveShareImages: String get() = StringsE.receiveShareImages
    val receiveShareImagesHint: String get() = StringsE.receiveShareImagesHint
    /**
     * Three delivery-mode labels (Both, Chooser, Event) follow, each with its own Hint. Nothing in
     * Strings links them to receiveShareDeliveryMode beyond the shared prefix.
     */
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
    /**
     * Routing returns to StringsA here. Properties are listed alphabetically by name, not grouped
     * by holder, so holders alternate line to line.
     */
    val recommendedLabel: String get() = StringsA.recommendedLabel
    val redo: String get() = StringsA.redo
    val referenceImages: String get() = StringsA.referenceImages
    val referencedFileNotExist: String get() = StringsE.referencedFileNotExist
    /**
     * refresh and regex read StringsB, while regenerate between them reads StringsA, and the two
     * regenerate* settings after it go back to StringsB.
     */
    val refresh: String get() = StringsB.refresh
    val regenerate: String get() = StringsA.regenerate
    val regenerateFingerprint: String get() = StringsB.regenerateFingerprint
    val regenerateOnLaunch: String get() = StringsB.regenerateOnLaunch
    val regex: String get() = StringsB.regex
    val reimportProject: String get() = StringsA.reimportProject
    /**
     * The remaining* and rememberCategoryFilter entries all read StringsA, and the filter label
     * has a Desc companion.
     */
    val remainingDaysOnLaunchTitle: String get() = StringsA.remainingDaysOnLaunchTitle
    val remainingTime: String get() = StringsA.remainingTime
    val remainingUsage: String get() = StringsA.remainingUsage
    val rememberCategoryFilter: String get() = StringsA.rememberCategoryFilter
    val rememberCategoryFilterDesc: String get() = StringsA.rememberCategoryFilterDesc

    // Remote activation
    val remoteActivationFetchCert: String get() = StringsA.remoteActivationFetchCert
    /**
     * Every property under the remote activation headings reads StringsA, including the error and
     * trust-model blocks further down. Unlike the rest of the object, these blocks follow their
     * own grouping rather than alphabetical order.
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
    /**
     * The guide strings pair a Title with a Body for the keys, deploy, request, response,
     * signature and trust sections. The four *ExampleTitle entries that follow have no Body
     * counterpart here.
     */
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
    /**
     * The remoteGuide* entries use a shorter prefix but sit inside this block and read StringsA
     * like their neighbours.
     */
    val remoteGuideCopyFull: String get() = StringsA.remoteGuideCopyFull
    val remoteGuideSaveDoc: String get() = StringsA.remoteGuideSaveDoc
    val remoteGuideSaved: String get() = StringsA.remoteGuideSaved
    val remoteActivationPrivacyNote: String get() = StringsA.remoteActivationPrivacyNote
    /**
     * The pinned-certificate field label and placeholder come first, then labels for certificate
     * subject, issuer, SAN, validity and SHA-256, then pin validation messages.
     */
    val remoteActivationPinnedCertLabel: String get() = StringsA.remoteActivationPinnedCertLabel
    val remoteActivationPinnedCertPlaceholder: String get() = StringsA.remoteActivationPinnedCertPlaceholder
    val remoteActivationCertSubject: String get() = StringsA.remoteActivationCertSubject
    val remoteActivationCertIssuer: String get() = StringsA.remoteActivationCertIssuer
    val remoteActivationCertSan: String get() = StringsA.remoteActivationCertSan
    val remoteActivationCertValidity: String get() = StringsA.remoteActivationCertValidity
    val remoteActivationCertSha256: String get() = StringsA.remoteActivationCertSha256
    val remoteActivationPinInvalid: String get() = StringsA.remoteActivationPinInvalid
    val remoteActivationPinMismatch: String get() = StringsA.remoteActivationPinMismatch
    /**
     * One offline label is followed by three option labels. The matching failure messages appear
     * later as remoteActivationOfflineDenied and remoteActivationOfflineNoCache.
     */
    val remoteActivationOfflineLabel: String get() = StringsA.remoteActivationOfflineLabel
    val remoteActivationOfflineDeny: String get() = StringsA.remoteActivationOfflineDeny
    val remoteActivationOfflineAllowCached: String get() = StringsA.remoteActivationOfflineAllowCached
    val remoteActivationOfflineAllow: String get() = StringsA.remoteActivationOfflineAllow
    /**
     * The AES key label and hint close the settings part of the remote activation block. The error
     * entries under the next heading come from the same holder.
     */
    val remoteActivationAesKeyLabel: String get() = StringsA.remoteActivationAesKeyLabel
    val remoteActivationAesKeyHint: String get() = StringsA.remoteActivationAesKeyHint

    // Remote activation errors
    val remoteActivationDecryptFailed: String get() = StringsA.remoteActivationDecryptFailed
    val remoteActivationPinnedCertInvalid: String get() = StringsA.remoteActivationPinnedCertInvalid
    /**
     * PinnedCertHostMismatch, PinHostMismatch and the earlier remoteActivationPinMismatch are
     * three distinct properties. Each reads its own StringsA member, so editing one text leaves
     * the others unchanged.
     */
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
    /**
     * The trust options come as System and Pinned labels, each followed by a Hint, beneath the
     * title on the line above.
     */
    val remoteActivationTrustSystem: String get() = StringsA.remoteActivationTrustSystem
    val remoteActivationTrustSystemHint: String get() = StringsA.remoteActivationTrustSystemHint
    val remoteActivationTrustPinned: String get() = StringsA.remoteActivationTrustPinned
    val remoteActivationTrustPinnedHint: String get() = StringsA.remoteActivationTrustPinnedHint
    /**
     * Alphabetical listing resumes here with remove. removeCustomKeystore on the next line reads
     * StringsC rather than StringsA.
     */
    val remove: String get() = StringsA.remove
    val removeCustomKeystore: String get() = StringsC.removeCustomKeystore
    /**
     * This setting has two hints, HintOff and HintOn, rather than a single Hint, and both read
     * StringsA.
     */
    val requireEveryLaunch: String get() = StringsA.requireEveryLaunch
    val requireEveryLaunchHintOff: String get() = StringsA.requireEveryLaunchHintOff
    val requireEveryLaunchHintOn: String get() = StringsA.requireEveryLaunchHintOn
    val resetEnvConfirm: String get() = StringsA.resetEnvConfirm
    val resetEnvironment: String get() = StringsA.resetEnvironment
    val resolutionSpoofing: String get() = StringsB.resolutionSpoofing
    val resourceEncryption: String get() = StringsA.resourceEncryption
    /**
     * resourceReferenceIssue reads StringsE, between two StringsA entries.
     */
    val resourceReferenceIssue: String get() = StringsE.resourceReferenceIssue
    /**
     * Adding a property here costs no storage in Strings, because every entry is a getter. It only
     * needs a String member of the same name in the chosen holder.
     */
    val restoreDefault: String get() = StringsA.restoreDefault
}
