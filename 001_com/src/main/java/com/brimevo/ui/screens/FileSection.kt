/*
 * Enumerates file sections, each tied to a directory name, with per-section action flags.
 */
package com.brimevo.ui.screens

enum class FileSection(val dirName: String) {
    APK("built_apks"),
    AAB("built_aabs"),
    CLONED("cloned_apks"),
    UPDATE_APKS("update_apks"),
    LOGS("build_logs"),
    /**
     * The one section with an empty directory name and the only one that cannot be shared.
     */
    USER_PROJECTS("");

    fun isUserProjects() = this == USER_PROJECTS
    fun isLogs() = this == LOGS
    val canInstall: Boolean get() = this == APK || this == CLONED || this == UPDATE_APKS
    val canShare: Boolean get() = this != USER_PROJECTS
    val canOpen: Boolean get() = this == AAB || this == LOGS
}
