/*
 * Bundles eight values into one callable object that, given a Composer and change flags, renders
 * one of two bodies chosen by classId.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.data.model.ApkExportConfig

/**
 * Shared composable lambda; [classId] selects which body runs.
 */
class CreateAppApkSectionLambda69(
    val config: ApkExportConfig,
    val onConfigChange: (ApkExportConfig) -> Unit,
    val enabled: Boolean,
    val onToggle: (Boolean) -> Unit,
    val onClick: () -> Unit,
    val checked: Boolean,
    val index: Int,
    val count: Int,
    val classId: Int,
) : Function2<Composer, Int, Any> {
    /**
     * Forwards all eight fields plus the composer and change flags unchanged, and returns whatever
     * the chosen body returns.
     */
    override fun invoke(composer: Composer, changed: Int): Any {
        return when (this.classId) {
            // A classId of 0 renders the APK export content.
            0 -> {
                apkExportContent(
                    this.config,
                    this.onConfigChange,
                    this.enabled,
                    this.onToggle,
                    this.onClick,
                    this.checked,
                    this.index,
                    this.count,
                    composer,
                    changed,
                )
            }
            else -> {
                // Every other classId, not just 1, renders the WebView cards content with the same
                // arguments in the same order.
                webViewCardsContent(
                    this.config,
                    this.onConfigChange,
                    this.enabled,
                    this.onToggle,
                    this.onClick,
                    this.checked,
                    this.index,
                    this.count,
                    composer,
                    changed,
                )
            }
        }
    }
}
