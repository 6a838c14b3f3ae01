package com.brimevo.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Progress callback shared by the build, clone and shortcut flows.
 * The [classId] discriminator selects which flow's handler it forwards to.
 */
internal class StartBuildLambda(
    private val intState: MutableIntState,
    private val stringState: MutableState<String>,
    private val classId: Int
) : (Int, String) -> Unit {
    /**
     * All three handlers receive the same state pair and arguments.
     */
    override fun invoke(progress: Int, message: String) {
        // 0 selects build and 1 clone; any other value, negatives included, goes to the shortcut
        // handler.
        when (classId) {
            0 -> onStartBuildResult(intState, stringState, progress, message)
            1 -> onCloneResult(intState, stringState, progress, message)
            else -> onShortcutResult(intState, stringState, progress, message)
        }
    }
}
