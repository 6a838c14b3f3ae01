/*
 * Wraps redo as a no-argument function object bound to the aligner's history index, history stack
 * and alignment state holders, so it can be handed to UI callbacks.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Reference to the aligner dialog's redo function.
 */
class RedoAction(
    private val historyIndex: MutableIntState,
    private val historyStack: MutableState<*>,
    private val timestamps: MutableState<*>,
    private val currentAlignIndex: MutableIntState,
    private val alignedIndices: MutableState<*>
) : () -> Unit {
    override fun invoke() {
        redo(historyIndex, historyStack, timestamps, currentAlignIndex, alignedIndices)
    }}
