/*
 * Installs the parsed extension's modules through the importer. It then shows a short toast naming
 * the extension on success, or one with the error message on failure, and clears the preview
 * state.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.i18n.Strings
import com.brimevo.core.plugin.PluginImporter

internal suspend fun installChromeExtension(
    importer: PluginImporter,
    parseResult: ChromeExtensionParser.ParseResult,
    context: Context,
    chromePreview: MutableState<ChromeExtensionParser.ParseResult?>
) {
    val result = importer.installChromeRecords(parseResult.modules)
    when (result) {
        is PluginImporter.ImportResult.Success -> Toast.makeText(
            context,
            Strings.pluginImportSuccess(parseResult.extensionName),
            Toast.LENGTH_SHORT
        ).show()
        is PluginImporter.ImportResult.Error -> Toast.makeText(
            context,
            Strings.moduleImportFailed(result.message),
            Toast.LENGTH_SHORT
        ).show()
    }
    // Runs after either outcome, so the preview closes whether or not the install succeeded.
    chromePreview.value = null
}
