package com.brimevo.core.engine

/** 页面引擎：系统 WebView，或需另行下载的 GeckoView；[estimatedSizeMb] 为导出 APK 增加的大小。 */
enum class EngineType(val estimatedSizeMb: Int) {
    SYSTEM_WEBVIEW(0),
    GECKOVIEW(80),
}

/** 引擎在本机的状态 */
enum class EngineStatus {
    NOT_DOWNLOADED,
    DOWNLOADING,
    READY,
}
