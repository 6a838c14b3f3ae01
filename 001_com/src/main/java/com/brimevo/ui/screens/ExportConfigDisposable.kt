/*
 * Cleanup result for a Compose disposable effect that saves the export config when the effect
 * leaves composition, but only if it differs from the config captured at the start. The State is
 * read at dispose time, so it reflects edits made after the effect began. The save runs through
 * persistExportConfig on an IO coroutine.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ExportConfigDisposable(
    private val initialExportConfig: ApkExportConfig,
    private val latestExportConfig: State<ApkExportConfig>,
    private val repository: WebAppRepository,
    private val webApp: WebApp
) : DisposableEffectResult {
    override fun dispose() {
        // Read once so the launched coroutine saves this exact snapshot.
        val pending = latestExportConfig.value
        // Compared with !=, so an equal config causes no write at all.
        if (pending != initialExportConfig) {
            // The composition is gone, so save on a scope of its own
            CoroutineScope(Dispatchers.IO).launch {
                persistExportConfig(repository, webApp, pending)
            }
        }
    }
}
