package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

// Binds the captured states and callback to an action that runs when invoked.
internal fun createMultiWebAppScreenAction(
    state: MutableState<Any?>,
    function: (Any?, Any?) -> Any?,
    state1: MutableState<Any?>,
    action: (MutableState<Any?>, (Any?, Any?) -> Any?, MutableState<Any?>) -> Any?
): () -> Any? = { action(state, function, state1) }
