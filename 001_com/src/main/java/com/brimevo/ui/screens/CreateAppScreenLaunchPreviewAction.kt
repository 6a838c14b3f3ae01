/*
 * Packages the preview-launch inputs into a no-argument callback that hands them unchanged, in
 * field order, to createAppScreenLaunchPreview.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 转调 CreateAppScreen 的预览启动逻辑
 */
internal class CreateAppScreenLaunchPreviewAction(
    private val canPreview: Boolean,
    private val coroutineScope: CoroutineScope,
    private val isPreviewSaving: MutableState<Boolean>,
    private val viewModel: MainViewModel,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    /**
     * canPreview is fixed at construction, so a changed flag needs a new instance, while
     * isPreviewSaving is the caller's own MutableState object.
     */
    override fun invoke() {
        createAppScreenLaunchPreview(
            canPreview,
            coroutineScope,
            isPreviewSaving,
            viewModel,
            context,
            snackbarHostState
        )
    }
}
