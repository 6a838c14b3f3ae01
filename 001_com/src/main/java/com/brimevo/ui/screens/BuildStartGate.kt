package com.brimevo.ui.screens

/**
 * One tick of the armed-build gate.
 */
internal fun armedBuildStep(
    builderReady: Boolean,
    runtimeEnsureInProgress: Boolean,
    builderFailed: Boolean
): ArmedBuild = when {
    // Checked first, so a ready builder with no ensure in flight starts even if builderFailed is
    // also set.
    builderReady && !runtimeEnsureInProgress -> ArmedBuild.Start
    // Fail only applies while the builder is not ready. Any other state keeps waiting, including
    // an ensure still in flight.
    builderFailed && !builderReady -> ArmedBuild.Fail
    else -> ArmedBuild.Wait
}

/**
 * Decide how a "Build" tap should be handled.
 *
 * - While a build is already running, the tap is ignored ([BuildStartAction.IgnoreAlreadyBuilding]).
 * - If the builder is not ready yet, or a runtime-asset ensure is still in flight, the tap is
 *   remembered and the build is started later ([BuildStartAction.Remember]).
 * - Otherwise the build starts immediately ([BuildStartAction.Start]).
 */
internal fun buildStartAction(
    isBuilding: Boolean,
    builderReady: Boolean,
    runtimeEnsureInProgress: Boolean
): BuildStartAction = when {
    // Checked before readiness, so a tap during a build is always ignored.
    isBuilding -> BuildStartAction.IgnoreAlreadyBuilding
    !builderReady || runtimeEnsureInProgress -> BuildStartAction.Remember
    else -> BuildStartAction.Start
}
