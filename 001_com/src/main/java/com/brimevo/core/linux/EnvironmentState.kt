/*
 * Lists the states the Linux environment can be in: missing parts, download or install progress,
 * ready, or an error marked recoverable or not.
 */
package com.brimevo.core.linux

/**
 * 环境状态
 */
sealed class EnvironmentState {
    object NotInstalled : EnvironmentState()
    object NodeNotInstalled : EnvironmentState()
    object NodeInstalledNpmMissing : EnvironmentState()
    object Ready : EnvironmentState()
    data class Downloading(val component: String, val progress: Float) : EnvironmentState()
    data class Installing(val step: String, val progress: Float) : EnvironmentState()
    data class Error(val message: String, val recoverable: Boolean) : EnvironmentState()
}
