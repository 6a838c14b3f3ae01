/*
 * Wraps a MainViewModel as a callback that passes every permissions transform it receives straight
 * to updateRuntimePermissions.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.ApkRuntimePermissions
import com.brimevo.ui.viewmodel.MainViewModel

internal class UpdateRuntimePermissionsAction22(
    private val viewModel: MainViewModel
) : ((ApkRuntimePermissions) -> ApkRuntimePermissions) -> Unit {
    override fun invoke(transform: (ApkRuntimePermissions) -> ApkRuntimePermissions) {
        viewModel.updateRuntimePermissions(transform)
    }
}
