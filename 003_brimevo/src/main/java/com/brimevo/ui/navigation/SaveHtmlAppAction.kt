/*
 * Serves as the onCreated callback of CreateHtmlAppRoute, handing the form's values unchanged to
 * viewModel.saveHtmlApp and then popping the current destination off navController.
 */
package com.brimevo.ui.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.ui.viewmodel.MainViewModel

internal class SaveHtmlAppAction(
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : (String, HtmlConfig, Uri?, Boolean, List<String>, Boolean, BgmConfig) -> Unit {
    override fun invoke(
        name: String,
        htmlConfig: HtmlConfig,
        iconUri: Uri?,
        activationEnabled: Boolean,
        activationCodes: List<String>,
        bgmEnabled: Boolean,
        bgmConfig: BgmConfig
    ) {
        viewModel.saveHtmlApp(name, htmlConfig, iconUri, activationEnabled, activationCodes, bgmEnabled, bgmConfig)
        // Runs only after saveHtmlApp returns, and the Boolean result of popBackStack is ignored.
        navController.popBackStack()
    }
}
