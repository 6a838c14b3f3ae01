/*
 * Gives every UI text a read-only Kotlin property on Strings, so callers write
 * strings.moduleMarketInstall instead of passing a key around. Each property has a custom getter
 * with no backing field. The getter forwards to a member of one of five holders, StringsA through
 * StringsE, and reads it again on every access. The instance holds no state apart from its
 * constructor parameter, and no call order is needed: once a Strings exists, any property can be
 * read at any time, in any order, from any caller.
 */
package com.brimevo.core.i18n

/**
 * String wrapper class - provides typed access to strings
 */
class Strings(private val locale: LanguageOption) {

    /**
     * The long-press menu entries below all read StringsD. The getter stores nothing, so a Strings
     * instance never keeps an old copy. The caller gets whatever the StringsD member yields at the
     * moment of access.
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

    /**
     * The menu styles come in pairs, a label and a Desc, for five styles: Context, Floating, Full,
     * Ios and Simple. Adding a style means adding both properties here and both members in
     * StringsD. A getter that names a member StringsD lacks will not compile.
     */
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
     * The holder is picked per entry, not per name prefix. For example, loopMode reads StringsB
     * while loopPlay and loopPlayHint read StringsA. Check the getter before you move or rename a
     * member inside a holder.
     */
    val loopMode: String
        get() = StringsB.loopMode

    val loopPlay: String
        get() = StringsA.loopPlay

    val loopPlayHint: String
        get() = StringsA.loopPlayHint

    /**
     * The lrc entries span four holders. Line editing actions read StringsE, animation and
     * position labels read StringsD, themes read StringsC, and lrcGenerationDesc reads StringsB.
     */
    val lrcAddLine: String
        get() = StringsE.lrcAddLine

    /**
     * There are seven animation labels here: Fade, Karaoke, None, Scale, SlideLeft, SlideUp and
     * Typewriter. All of them read StringsD.
     */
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

    /**
     * There are eight theme labels, all in StringsC: Classic, Dark, Default, Energetic, Karaoke,
     * Minimal, Neon and Romantic.
     */
    val lrcThemeClassic: String
        get() = StringsC.lrcThemeClassic

    val lrcThemeDark: String
        get() = StringsC.lrcThemeDark

    val lrcThemeDefault: String
        get() = StringsC.lrcThemeDefault

    val lrcThemeEnergetic: String
        get() = StringsC.lrcThemeEnergetic

    /**
     * lrcThemeKaraoke reads StringsC and lrcAnimKaraoke reads StringsD. They are separate members,
     * so editing one text leaves the other unchanged.
     */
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
     * The lyrics entries split between StringsA, for the placeholder, and StringsB, for preview,
     * saved and updated.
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

    val manageCategories: String
        get() = StringsD.manageCategories

    val manualSelectMode: String
        get() = StringsA.manualSelectMode

    val matchRules: String
        get() = StringsD.matchRules

    /**
     * maxFiles and maxTotalSize only return text from StringsE. No limit value is computed or
     * checked in this class.
     */
    val maxFiles: String
        get() = StringsE.maxFiles

    val maxTotalSize: String
        get() = StringsE.maxTotalSize

    val maximum: String
        get() = StringsB.maximum

    /**
     * The media entries are spread over three holders. Album name, autoplay and the empty-path
     * text read StringsE, mediaAppHint reads StringsA, mediaContent reads StringsB, and the image,
     * gesture and playback labels read StringsD.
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

    /**
     * The gesture options each pair a title with a Hint: screen lock, swipe dismiss and, above,
     * double-tap zoom. All of these pairs read StringsD.
     */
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

    /**
     * Most menu entries read StringsA. menuBrowserKernel and menuHostsAdBlock read StringsD, and
     * menuFileManager, menuGooglePlay and menuExtensionModules read StringsE.
     */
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
     * This is the one getter here whose holder member has a different name. It returns
     * StringsE.pluginsManageTitle, so editing that entry changes this menu label too. Renaming
     * pluginsManageTitle means updating this line.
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
     * The Off and On hints are separate texts in StringsC. The caller picks which one to show;
     * this class does not read any switch state.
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
     * Always, Compat and Never are display labels only. Nothing in this class maps them to a
     * mixed-content mode value.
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

    /**
     * modelId reads StringsB, while the neighbouring model entries, modelCategory,
     * modelIdPlaceholder and both modelsEndpoint texts, read StringsC.
     */
    val modelCategory: String
        get() = StringsC.modelCategory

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
     * Every moduleMarket entry reads StringsD. They cover the install states Install, Installing,
     * Installed, InstallFailed and Update, plus loading, search and source-view text.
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

    /**
     * moduleTestMode reads StringsE, unlike moduleDevelopmentDesc in StringsB.
     */
    val moduleTestMode: String
        get() = StringsE.moduleTestMode

    val more: String
        get() = StringsA.more

    val moreOptions: String
        get() = StringsC.moreOptions

    /**
     * moveUp and moveDown read StringsB, lrcMoveUp and lrcMoveDown read StringsE, and
     * multiWebMoveUp and multiWebMoveDown read StringsA. These are three independent pairs, so
     * changing one leaves the others unchanged.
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
     * The msg entries all read StringsA, as does the entire multiWeb block that follows, down to
     * the last property.
     */
    val msgCopied: String
        get() = StringsA.msgCopied

    val msgLanguageChanged: String
        get() = StringsA.msgLanguageChanged

    val msgNoApps: String
        get() = StringsA.msgNoApps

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

    /**
     * The drawer entry has two forms, Bar and Fab, and the floating button has two anchors,
     * BottomStart and TopEnd. These are label texts only, with no position values.
     */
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
     * There are five display modes, Cards, Drawer, Feed, Tabs and TopTabs. Each has a label and a
     * Desc, so ten getters in all read StringsA.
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

    /**
     * Properties in this class body follow the alphabetical order of their own names, not of the
     * holder member they read. Insert new entries at their sorted place.
     */
    val multiWebSavedSites: String
        get() = StringsA.multiWebSavedSites

}
