/*
 * Pixel width and height returned by fittedVideoBox for a video.
 */
package com.brimevo.core.webview

data class VideoFitBox(val width: Int, val height: Int)
