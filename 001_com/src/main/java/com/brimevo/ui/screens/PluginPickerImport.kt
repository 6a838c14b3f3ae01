/*
 * Suspend block that imports a picked file URI through importFrom and raises the isImporting flag
 * while it runs. The flag is set first and cleared in finally, so it drops again when the import
 * throws or the coroutine is cancelled. The chrome preview state and the extension file manager
 * are handed straight to importFrom.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import com.brimevo.core.extension.ChromeExtensionParser
import com.brimevo.core.extension.ExtensionFileManager
import com.brimevo.core.plugin.PluginImporter

import kotlinx.coroutines.CoroutineScope

internal class PluginPickerImport(
    private val uri: Uri,
    private val isImporting: MutableState<Boolean>,
    private val importer: PluginImporter,
    private val context: Context,
    private val manager: ExtensionFileManager,
    private val chromePreview: MutableState<ChromeExtensionParser.ParseResult?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the import runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        isImporting.value = true
        try {
            importFrom(importer, context, manager, chromePreview, uri)
        } finally {
            isImporting.value = false
        }
    }
}
