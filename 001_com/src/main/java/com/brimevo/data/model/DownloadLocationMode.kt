package com.brimevo.data.model

/**
 * Download location mode
 */
enum class DownloadLocationMode {
    SYSTEM_DOWNLOAD, // System downloads folder
    APP_PRIVATE,     // App private directory
    CUSTOM,          // User-defined directory
    ASK              // Ask every time
}
