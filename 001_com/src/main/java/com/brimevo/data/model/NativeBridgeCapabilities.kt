package com.brimevo.data.model

/**
 * Native Bridge Capabilities Configuration
 *
 * Controls which native bridge features are available to WebView content.
 * Each field is a capability flag.
 */
data class NativeBridgeCapabilities(
    /** Clipboard read/write operations */
    val clipboard: Boolean = true,
    /** Vibration/haptic feedback */
    val vibration: Boolean = true,
    /** Geolocation access */
    val geolocation: Boolean = true,
    /** Brightness control (set/get) */
    val brightness: Boolean = true,
    /** Notification (show) */
    val notification: Boolean = false,
    /** Scheduled notifications */
    val notificationScheduled: Boolean = true,
    /** Persistent notifications */
    val notificationPersistent: Boolean = true,
    /** File download */
    val download: Boolean = true,
    /** Private network access */
    val privateNetwork: Boolean = true,
    /** Screen wake lock */
    val screenWake: Boolean = true,
    /** Open external URL/app */
    val openExternal: Boolean = true,
    /** Device information */
    val deviceInfo: Boolean = true,
    /** Security information */
    val securityInfo: Boolean = true,
    /** Network information and connectivity status */
    val networkInfo: Boolean = true,
    /** Toast messages */
    val toast: Boolean = true,
    /** Debug logging */
    val logging: Boolean = true,
    /** Find in page */
    val findInPage: Boolean = true,
    /** Orientation control */
    val orientation: Boolean = true,
    /** Fullscreen control */
    val fullscreen: Boolean = true,
    /** Print page */
    val print: Boolean = true,
    /** Google Sign-In */
    val googleSignIn: Boolean = false,
    /** Google Sign-In Client ID */
    val googleSignInClientId: String = "",
    /** Directory access */
    val directory: Boolean = false,
    /** Messaging between the page and the app */
    val messaging: Boolean = true,
)
