package com.brimevo.core.shell

import com.google.gson.annotations.SerializedName

// Stored settings for the web view, toolbar, fullscreen and status bar appearance.
data class WebViewShellConfig(
    // WebView settings
    @SerializedName("javaScriptEnabled") val javaScriptEnabled: Boolean = true,
    @SerializedName("domStorageEnabled") val domStorageEnabled: Boolean = true,
    @SerializedName("allowFileAccess") val allowFileAccess: Boolean = true,
    @SerializedName("allowContentAccess") val allowContentAccess: Boolean = true,
    @SerializedName("cacheEnabled") val cacheEnabled: Boolean = true,
    @SerializedName("clearBrowsingDataOnLaunch") val clearBrowsingDataOnLaunch: Boolean = false,
    @SerializedName("clientCertificateAuthEnabled") val clientCertificateAuthEnabled: Boolean = false,
    @SerializedName("zoomEnabled") val zoomEnabled: Boolean = true,
    @SerializedName("desktopMode") val desktopMode: Boolean = false,
    @SerializedName("userAgent") val userAgent: String = "",
    @SerializedName("userAgentMode") val userAgentMode: String = "inherit",
    @SerializedName("customUserAgent") val customUserAgent: String = "", // Custom user agent string
    
    // Toolbar
    @SerializedName("hideToolbar") val hideToolbar: Boolean = false,
    @SerializedName("browserToolbarEnabled") val browserToolbarEnabled: Boolean = true,

    // Browser toolbar control items (can be individually hidden when toolbar is shown)
    @SerializedName("toolbarShowTitle") val toolbarShowTitle: Boolean = true,
    @SerializedName("toolbarShowUrl") val toolbarShowUrl: Boolean = true,
    @SerializedName("toolbarShowBack") val toolbarShowBack: Boolean = true,
    @SerializedName("toolbarShowForward") val toolbarShowForward: Boolean = true,
    @SerializedName("toolbarShowRefresh") val toolbarShowRefresh: Boolean = true,
    @SerializedName("toolbarShowConsole") val toolbarShowConsole: Boolean = false,
    @SerializedName("toolbarShowFind") val toolbarShowFind: Boolean = true,

    // Fullscreen
    // Show status bar in fullscreen: ON = keep the status bar visible; OFF = hide it.
    @SerializedName("showStatusBarInFullscreen") val showStatusBarInFullscreen: Boolean = false,

    // Hide the status bar while a video is fullscreen
    @SerializedName("hideStatusBarInVideoFullscreen") val hideStatusBarInVideoFullscreen: Boolean = false,

    // Show navigation bar in fullscreen
    @SerializedName("showNavigationBarInFullscreen") val showNavigationBarInFullscreen: Boolean = false,

    // Show toolbar in fullscreen
    @SerializedName("showToolbarInFullscreen") val showToolbarInFullscreen: Boolean = false,

    // Notch/cutout display mode (DisplayCutoutMode enum name)
    @SerializedName("displayCutoutMode") val displayCutoutMode: String = DisplayCutoutMode.Auto.name,

    // Fullscreen content edge padding (dp): pushes web content inward from the screen edges.
    @SerializedName("fullscreenContentPaddingDp") val fullscreenContentPaddingDp: Int = 0,
    // Directional padding overrides
    @SerializedName("fullscreenContentPaddingTopDp") val fullscreenContentPaddingTopDp: Int? = null,
    @SerializedName("fullscreenContentPaddingBottomDp") val fullscreenContentPaddingBottomDp: Int? = null,
    @SerializedName("fullscreenContentPaddingStartDp") val fullscreenContentPaddingStartDp: Int? = null,
    @SerializedName("fullscreenContentPaddingEndDp") val fullscreenContentPaddingEndDp: Int? = null,

    @SerializedName("landscapeMode") val landscapeMode: Boolean = false,
    @SerializedName("orientationMode") val orientationMode: String = "unspecified",
    @SerializedName("injectScripts") val injectScripts: List<ShellUserScript> = emptyList(),

    // Status bar coloring
    @SerializedName("statusBarColorMode") val statusBarColorMode: String = "transparent",
    @SerializedName("statusBarColor") val statusBarColor: String = "#000000",  // Hex color string
    @SerializedName("statusBarDarkIcons") val statusBarDarkIcons: Boolean? = null,  // null = auto

    // Status bar background and height
    @SerializedName("statusBarBackgroundType") val statusBarBackgroundType: String = "default",
    @SerializedName("statusBarBackgroundImage") val statusBarBackgroundImage: String = "",
    @SerializedName("statusBarBackgroundAlpha") val statusBarBackgroundAlpha: Float = 1f,
    @SerializedName("statusBarHeightDp") val statusBarHeightDp: Int = 0,

    // Status bar coloring (dark mode)
    @SerializedName("statusBarColorModeDark") val statusBarColorModeDark: String = "transparent",
    @SerializedName("statusBarColorDark") val statusBarColorDark: String = "#000000",
    @SerializedName("statusBarDarkIconsDark") val statusBarDarkIconsDark: Boolean? = null,

    // Status bar background (dark mode)
    @SerializedName("statusBarBackgroundTypeDark") val statusBarBackgroundTypeDark: String = "default",
    @SerializedName("statusBarBackgroundImageDark") val statusBarBackgroundImageDark: String = "",
    @SerializedName("statusBarBackgroundAlphaDark") val statusBarBackgroundAlphaDark: Float = 1f,

    // Long-press menu
    @SerializedName("longPressMenuEnabled") val longPressMenuEnabled: Boolean = true,
    @SerializedName("longPressMenuStyle") val longPressMenuStyle: String = LongPressMenuStyle.Circle.name,
    @SerializedName("longPressHapticOnActionOnly") val longPressHapticOnActionOnly: Boolean = false,

    // Pop-up blocking
    @SerializedName("popupBlockerEnabled") val popupBlockerEnabled: Boolean = true,

    // Open external links outside the app
    @SerializedName("openExternalLinks") val openExternalLinks: Boolean = false,

    // WebView display fine-tuning: initial/page zoom scale.
    @SerializedName("initialScale") val initialScale: Int = 100,
    @SerializedName("pageZoomPercent") val pageZoomPercent: Int = 100,
)
