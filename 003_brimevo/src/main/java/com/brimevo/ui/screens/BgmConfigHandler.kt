/*
 * Turns a BgmConfig callback into a viewModel.updateEditState call with SetBgmConfig, which swaps
 * in the whole config.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.BgmConfig
import com.brimevo.ui.viewmodel.MainViewModel

internal class BgmConfigHandler(private val viewModel: MainViewModel) : (BgmConfig) -> Unit {
    override fun invoke(config: BgmConfig) = viewModel.updateEditState(SetBgmConfig(config))
}
