/*
 * Adapts a Compose MutableState of BgmConfig into a callback; each call overwrites the held
 * config, which Compose readers then observe.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.BgmConfig

internal class BgmConfigUpdater(
    private val bgmConfigDelegate: androidx.compose.runtime.MutableState<BgmConfig>
) : (BgmConfig) -> Unit {
    override fun invoke(value: BgmConfig) {
        bgmConfigDelegate.value = value
    }
}
