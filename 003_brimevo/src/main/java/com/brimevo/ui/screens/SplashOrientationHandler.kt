/*
 * Orientation callback that wraps the chosen value in SetSplashOrientation and passes it to
 * viewModel.updateEditState.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.SplashOrientation
import com.brimevo.ui.viewmodel.MainViewModel

internal class SplashOrientationHandler(private val viewModel: MainViewModel) : (SplashOrientation) -> Unit {
    override fun invoke(value: SplashOrientation) = viewModel.updateEditState(SetSplashOrientation(value))
}
