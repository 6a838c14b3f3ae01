package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState

// In adaptive mode, clear the previous sample.
private suspend fun applyAdaptiveTop(adaptive: Boolean, sampledTop: MutableState<Float?>) {
    if (!adaptive) return
    // Null clears the old sample. Non-adaptive mode keeps the previous value.
    sampledTop.value = null
}
