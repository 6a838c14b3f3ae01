/*
 * Zero-argument callback that forwards straight to MainViewModel.clearSplashMedia.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.MainViewModel

internal class ClearSplashMediaAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() = viewModel.clearSplashMedia()
}
