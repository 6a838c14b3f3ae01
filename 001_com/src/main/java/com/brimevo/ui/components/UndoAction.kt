/*
 * Wraps undo as a no-argument function object bound to the aligner's history index, history stack
 * and alignment state holders, so it can be handed to UI callbacks.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Reference to the aligner dialog's undo function.
 */
class UndoAction(
    private val historyIndex: MutableIntState,
    private val historyStack: MutableState<*>,
    private val timestamps: MutableState<*>,
    private val currentAlignIndex: MutableIntState,
    private val alignedIndices: MutableState<*>
) : () -> Unit {
    override fun invoke() {
        undo(historyIndex, historyStack, timestamps, currentAlignIndex, alignedIndices)
    }}
