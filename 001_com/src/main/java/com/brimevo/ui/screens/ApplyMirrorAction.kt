/*
 * Wraps the mirror-region state as a one-argument callback that hands each chosen region to
 * runtimeDepsScreenApplyMirror.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/** RuntimeDepsScreen 镜像选择回调 */
internal class ApplyMirrorAction(
    private val wpMirrorRegion: MutableState<String>
) : (String) -> Unit {
    override fun invoke(region: String) = runtimeDepsScreenApplyMirror(wpMirrorRegion, region)
}
