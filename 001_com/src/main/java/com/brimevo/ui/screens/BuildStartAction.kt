package com.brimevo.ui.screens

/**
 * What the "Build" tap should do, given the current UI/builder state.
 */
internal enum class BuildStartAction {
    /** Builder is ready and no runtime ensure is in flight — start the build immediately. */
    Start,

    /** Arm the build and wait: the builder is not ready, or a runtime ensure is in flight. */
    Remember,

    /** A build is already in progress — the tap must be ignored. */
    IgnoreAlreadyBuilding
}
