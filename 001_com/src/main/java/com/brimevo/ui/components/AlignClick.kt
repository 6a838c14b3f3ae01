/*
 * Wraps onAlignClick as a no-argument function object, so the aligner's state holders, coroutine
 * scope and list state are captured once. The align action can then be passed anywhere a () ->
 * Unit is expected.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Reference to the aligner dialog's onAlignClick function.
 */
class AlignClick(
    private val scope: CoroutineScope,
    private val currentAlignIndex: MutableIntState,
    private val lyricLines: MutableState<*>,
    private val timestamps: MutableState<*>,
    private val alignedIndices: MutableState<*>,
    private val historyIndex: MutableIntState,
    private val historyStack: MutableState<*>,
    private val currentPosition: MutableLongState,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // Holders are passed rather than their values, so each click works on the current state.
        onAlignClick(scope, currentAlignIndex, lyricLines, timestamps, alignedIndices, historyIndex, historyStack, currentPosition, listState)
    }}
