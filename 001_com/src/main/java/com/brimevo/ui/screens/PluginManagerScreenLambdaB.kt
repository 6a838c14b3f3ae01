package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Both targets receive the same function and state. Only classId decides which one runs.
 */
internal class PluginManagerScreenLambdaB(
    private val function: () -> Any?,
    private val state: MutableState<Any?>,
    private val classId: Int,
) : () -> Any? {
    // classId 0 selects the first target; any other value the second
    override fun invoke(): Any? = when (classId) {
        0 -> lambdasRVVEo_s2K3bAJBFy1JR535sZnI(function, state)
        else -> lambdasvMrZ4HlGJxzdLzyRmvhKQ7DG_k(function, state)
    }
}
