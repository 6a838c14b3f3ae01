/*
 * Exposes a flat set of read-only String properties on one object, where every property is a
 * custom getter that reads the same-named member of one of five holders, StringsA through
 * StringsE, at the moment it is accessed. A read such as Strings.galleryEmpty passes straight to
 * StringsD.galleryEmpty, and Strings itself keeps no fields, cache or state. Two reads in a row
 * query the holder twice, and each caller gets whatever the holder returns at that moment. The
 * banner comments group properties by topic, but the holder varies within a group, so the getter
 * body, not the section, shows which holder owns a string.
 */
package com.brimevo.core.i18n

// Read-only string properties that forward their values to the grouped string holders
// (StringsA to StringsE).
object Strings {

    // ========== Follow Dialog ==========
    val followSystem: String get() = StringsA.followSystem
    /**
     * followPageTop is served by StringsA like followSystem above, while followFingerprint on the
     * next line is served by StringsB. To change one of these texts, edit it in the holder named
     * in its getter, because the section heading does not decide ownership.
     */
    val followPageTop: String get() = StringsA.followPageTop
    val followFingerprint: String get() = StringsB.followFingerprint

    // ========== Font ==========
    val fontSizeTitle: String get() = StringsB.fontSizeTitle
    /**
     * The four size labels, from small to extra large, resolve through StringsB along with the
     * title. They are plain labels only, and nothing here ties a label to a numeric text size.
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
     * This group mixes holders: the display, play and mode labels and frontendApp come from
     * StringsA, but fullscreenVideoSetting on the next line comes from StringsB.
     */
    val fullscreenPlayVideo: String get() = StringsA.fullscreenPlayVideo
    val fullscreenMode: String get() = StringsA.fullscreenMode
    val fullscreenVideoSetting: String get() = StringsB.fullscreenVideoSetting
    val frontendApp: String get() = StringsA.frontendApp
    /**
     * From this line the frontend entries read StringsE. The exceptions are frameworkDetected and
     * frameworkTips further down, which read StringsA, and frameworkLabel, which reads StringsB.
     */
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
    /**
     * The detection messages all come from StringsE. Renaming one here without renaming the
     * matching member in StringsE stops the build, because each getter names that member directly.
     */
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
    /**
     * The padding label, its hint and the per-side label come from StringsC, like the fw entries
     * that follow.
     */
    val fullscreenContentPaddingHint: String get() = StringsC.fullscreenContentPaddingHint
    val fullscreenPaddingPerSide: String get() = StringsC.fullscreenPaddingPerSide
    // ========== Floating Window Mode ==========
    val fwBorderStyle: String get() = StringsC.fwBorderStyle
    /**
     * Every fw property from here to the aspect height label reads StringsC under the identical
     * name. A new entry in this group needs the member to exist in StringsC first.
     */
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
    /**
     * The image generation labels come from StringsA. generateIcon, further down under the
     * minimization heading, also reads StringsA, even though its neighbours there read StringsC.
     */
    val generatedIcon: String get() = StringsA.generatedIcon
    val generateImages: String get() = StringsA.generateImages

    // Minimization enhancement
    val fwMinimizedIcon: String get() = StringsC.fwMinimizedIcon
    /**
     * The minimized-icon labels, including the edge-docking description, are served by StringsC.
     */
    val fwSelectMinimizedIcon: String get() = StringsC.fwSelectMinimizedIcon
    val fwClearMinimizedIcon: String get() = StringsC.fwClearMinimizedIcon
    val fwCustomMinimizedIcon: String get() = StringsC.fwCustomMinimizedIcon
    val fwDefaultMinimizedIcon: String get() = StringsC.fwDefaultMinimizedIcon
    val fwMinimizedIconEdgeDockingDesc: String get() = StringsC.fwMinimizedIconEdgeDockingDesc
    val generateIcon: String get() = StringsA.generateIcon

    // Gallery settings
    val galleryShowThumbnailBar: String get() = StringsD.galleryShowThumbnailBar
    /**
     * The gallery properties from here through gallerySortOrder all resolve through StringsD. That
     * makes this the one long run that uses a single holder without interruption.
     */
    val galleryEmpty: String get() = StringsD.galleryEmpty

    // Gallery module
    val galleryApp: String get() = StringsD.galleryApp
    val galleryCreateTitle: String get() = StringsD.galleryCreateTitle
    val galleryMediaList: String get() = StringsD.galleryMediaList
    val galleryAddMedia: String get() = StringsD.galleryAddMedia
    val galleryClickToAdd: String get() = StringsD.galleryClickToAdd
    /**
     * No arguments are passed to the holder here, so any count must be filled into
     * galleryItemCount by whoever reads it. The getter itself only returns the text.
     */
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
    /**
     * The player control labels for play, pause, previous, next and the two seek directions are
     * separate properties. Each one can therefore be looked up on its own in StringsD.
     */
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
    /**
     * A second Follow Dialog heading starts here, and these four entries come from StringsE.
     * Together with the earlier block, the follow strings are spread across StringsA, StringsB and
     * StringsE.
     */
    val followLinksDesc: String get() = StringsE.followLinksDesc
    val followSystemDarkModeTitle: String get() = StringsE.followSystemDarkModeTitle
    val followSystemDarkModeDesc: String get() = StringsE.followSystemDarkModeDesc

    /**
     * These fw entries sit apart from the main fw block above but still read StringsC, so the
     * section they appear in does not change their holder.
     */
    val fwMinimizedIconEdgeDocking: String get() = StringsC.fwMinimizedIconEdgeDocking
    val fwMinimizedIconSize: String get() = StringsC.fwMinimizedIconSize

    val fwAutoHideTitleBar: String get() = StringsC.fwAutoHideTitleBar
    val fwAutoHideTitleBarDesc: String get() = StringsC.fwAutoHideTitleBarDesc
    val fwSectionBehavior: String get() = StringsC.fwSectionBehavior
    val fwSectionSize: String get() = StringsC.fwSectionSize
    val fwSectionAppearance: String get() = StringsC.fwSectionAppearance
    /**
     * The session, rebuild and error report labels switch back to StringsE, even though they sit
     * directly after the StringsC section labels.
     */
    val freshSessionModeTitle: String get() = StringsE.freshSessionModeTitle
    val freshSessionModeDesc: String get() = StringsE.freshSessionModeDesc
    val forceFullRebuild: String get() = StringsE.forceFullRebuild
    val forceFullRebuildDesc: String get() = StringsE.forceFullRebuildDesc
    val fullErrorReport: String get() = StringsE.fullErrorReport

    // GeckoView prompts
    val geckoPromptLeaveTitle: String get() = StringsC.geckoPromptLeaveTitle
    /**
     * The GeckoView prompt texts for leaving a page, reposting, and picking a colour or value all
     * read StringsC.
     */
    val geckoPromptLeaveMessage: String get() = StringsC.geckoPromptLeaveMessage
    val geckoPromptBtnLeave: String get() = StringsC.geckoPromptBtnLeave
    val geckoPromptRepostTitle: String get() = StringsC.geckoPromptRepostTitle
    val geckoPromptRepostMessage: String get() = StringsC.geckoPromptRepostMessage
    val geckoPromptPickColor: String get() = StringsC.geckoPromptPickColor
    val geckoPromptPickValue: String get() = StringsC.geckoPromptPickValue
    val geckoPromptInvalidColor: String get() = StringsC.geckoPromptInvalidColor

    /**
     * The two volume-key labels read StringsE, but forward10s on the line after reads StringsB. A
     * lookup by topic alone would pick the wrong holder here.
     */
    val forwardVolumeKeysLabel: String get() = StringsE.forwardVolumeKeysLabel
    val forwardVolumeKeysHint: String get() = StringsE.forwardVolumeKeysHint
    val forward10s: String get() = StringsB.forward10s

    // QUIC/HTTP3 acceleration
    val forceHttp3Title: String get() = StringsE.forceHttp3Title
    /**
     * The HTTP3 title, description and note come from StringsE, as do the orientation title,
     * description, label and both mode options below them.
     */
    val forceHttp3Description: String get() = StringsE.forceHttp3Description
    val forceHttp3Note: String get() = StringsE.forceHttp3Note
    val fullscreenVideoOrientationTitle: String get() = StringsE.fullscreenVideoOrientationTitle
    val fullscreenVideoOrientationDesc: String get() = StringsE.fullscreenVideoOrientationDesc
    val fullscreenVideoOrientationModeLabel: String get() = StringsE.fullscreenVideoOrientationModeLabel
    val fullscreenVideoOrientationModeAuto: String get() = StringsE.fullscreenVideoOrientationModeAuto
    val fullscreenVideoOrientationModeForce: String get() = StringsE.fullscreenVideoOrientationModeForce
    // ========== GitHub Import ==========
    val githubImportSubtitle: String get() = StringsE.githubImportSubtitle
    /**
     * The branch label and placeholder, the fetch outcome texts and the download and extract
     * progress labels all read StringsE.
     */
    val githubBranchLabel: String get() = StringsE.githubBranchLabel
    val githubBranchPlaceholder: String get() = StringsE.githubBranchPlaceholder
    val githubFetchAndAnalyze: String get() = StringsE.githubFetchAndAnalyze
    val githubFetchSuccess: String get() = StringsE.githubFetchSuccess
    val githubFetchFailed: String get() = StringsE.githubFetchFailed
    val githubDownloading: String get() = StringsE.githubDownloading
    val githubExtracting: String get() = StringsE.githubExtracting

    // ========== Geolocation ==========
    val geolocationTitle: String get() = StringsE.geolocationTitle
    /**
     * The geolocation entries read StringsE, except genericAppLabel and genericNotificationLabel a
     * few lines down. Those two read StringsC even though they sit inside this block.
     */
    val geolocationPolicyLabel: String get() = StringsE.geolocationPolicyLabel
    val geolocationPolicyRemember: String get() = StringsE.geolocationPolicyRemember
    val geolocationPolicyAlwaysAsk: String get() = StringsE.geolocationPolicyAlwaysAsk
    val geolocationPolicyDeny: String get() = StringsE.geolocationPolicyDeny
    val geolocationAccuracyLabel: String get() = StringsE.geolocationAccuracyLabel
    val geolocationAccuracyFine: String get() = StringsE.geolocationAccuracyFine
    val geolocationAccuracyCoarse: String get() = StringsE.geolocationAccuracyCoarse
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
    /**
     * Every gf property reads StringsE. The sort label and its options are separate entries, so a
     * new option means adding both a member in StringsE and a getter here.
     */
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
    /**
     * The play URL outcome texts and the details progress text are served by StringsE.
     */
    val getPlayUrlFailed: String get() = StringsE.getPlayUrlFailed
    val gettingMusicDetails: String get() = StringsE.gettingMusicDetails


    // ==================== Mini Games ====================
    val gameYouWin: String get() = StringsE.gameYouWin
    /**
     * The mini game texts, from the win message to the paint prompt, are all read from StringsE.
     */
    val gameScore: String get() = StringsE.gameScore
    val gameSteps: String get() = StringsE.gameSteps
    val gameTapToRestart: String get() = StringsE.gameTapToRestart
    val gameCollected: String get() = StringsE.gameCollected
    val gameMazeComplete: String get() = StringsE.gameMazeComplete
    val gameZen: String get() = StringsE.gameZen
    val gameLives: String get() = StringsE.gameLives
    val gameOver: String get() = StringsE.gameOver
    val gameTouchToPaint: String get() = StringsE.gameTouchToPaint
}
