/*
 * Turns the result of the runtime permission prompt into the WebView's answer to the page, and
 * reports when a reload is needed so the page can ask again.
 */
package com.brimevo.core.webview

import android.webkit.PermissionRequest

/**
 * 页面的摄像头、麦克风请求在系统权限申请之后的了结（见 [CapturePermissionBridge]）。
 */
internal object WebPermissionRequests {
    private val CAPTURE_RESOURCES = setOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE)

    /** 系统权限允许时把请求的资源交给页面，否则拒绝；返回页面是否得到了资源 */
    fun settle(request: PermissionRequest, runtimeGranted: Boolean): Boolean {
        // Only camera and microphone are ever granted; other requested resources are dropped. A
        // request containing neither is denied even when the runtime permission was given.
        val resources = request.resources.filter { it in CAPTURE_RESOURCES }
        // If grant or deny throws, the result counts as not granted.
        return runCatching {
            if (runtimeGranted && resources.isNotEmpty()) {
                request.grant(resources.toTypedArray())
                true
            } else {
                request.deny()
                false
            }
        }.getOrDefault(false)
    }

    /** 系统权限刚被允许，而页面的请求已经作废（取消或了结失败）：重新加载页面，让它再请求一次 */
    fun shouldReloadAfterRuntimePermission(runtimeGranted: Boolean, granted: Boolean): Boolean = runtimeGranted && !granted
}
