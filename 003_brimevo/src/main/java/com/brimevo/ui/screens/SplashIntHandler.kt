/*
 * Int callback that sends SetSplashIntField to updateEditState, so the value lands in
 * splashConfig.duration without checks.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.MainViewModel

internal class SplashIntHandler(private val viewModel: MainViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) = viewModel.updateEditState(SetSplashIntField(value))
}
