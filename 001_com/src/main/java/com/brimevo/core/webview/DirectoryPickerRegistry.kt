/*
 * Keeps one process-wide DirectoryPickerHost reference: install replaces it, and uninstall clears
 * it only if that host is still current.
 */
package com.brimevo.core.webview

/**
 * Process-wide singleton holding the active [DirectoryPickerHost].
 */
object DirectoryPickerRegistry {

    @Volatile
    private var host: DirectoryPickerHost? = null

    fun getHost(): DirectoryPickerHost? = host

    fun install(host: DirectoryPickerHost) {
        this.host = host
    }

    fun uninstall(host: DirectoryPickerHost) {
        // Checking identity stops a late uninstall from an older host clearing a newer host
        // installed after it.
        if (this.host === host) this.host = null
    }
}
