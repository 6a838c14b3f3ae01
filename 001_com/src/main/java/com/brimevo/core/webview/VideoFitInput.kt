package com.brimevo.core.webview

/**
 * What [fittedVideoBox] knows of a video element, in whole pixels: the element's state, its intrinsic
 * and laid-out size, the viewport width, and the CSS and parent constraints (below 8 px counts as unset).
 */
data class VideoFitInput(
    val fullscreen: Boolean = false,
    val liveStream: Boolean = false,
    val intrinsicWidth: Int,
    val intrinsicHeight: Int,
    val laidOutWidth: Int,
    val laidOutHeight: Int,
    val viewportWidth: Int,
    val cssWidth: Int = 0,
    val cssMaxWidth: Int = 0,
    val parentWidth: Int = 0,
    val cssHeight: Int = 0,
    val cssMaxHeight: Int = 0,
    val parentHeight: Int = 0,
)
