/*
 * Serves as the onCreated callback of CreateMediaAppRoute, passing all nine form values in their
 * order to viewModel.saveMediaApp and then popping the current destination.
 */
package com.brimevo.ui.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import com.brimevo.data.model.AppType
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.MediaConfig
import com.brimevo.ui.viewmodel.MainViewModel

internal class SaveMediaAppAction(
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : (String, AppType, Uri, MediaConfig, Uri?, Boolean, List<String>, Boolean, BgmConfig?) -> Unit {
    override fun invoke(
        name: String,
        appType: AppType,
        mediaUri: Uri,
        mediaConfig: MediaConfig,
        iconUri: Uri?,
        activationEnabled: Boolean,
        activationCodes: List<String>,
        bgmEnabled: Boolean,
        bgmConfig: BgmConfig?
    ) {
        viewModel.saveMediaApp(
            name, appType, mediaUri, mediaConfig, iconUri,
            activationEnabled, activationCodes, bgmEnabled, bgmConfig
        )
        navController.popBackStack()
    }
}
