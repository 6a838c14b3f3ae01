/*
 * Starts an APK build for one web app. invoke runs AppCard, which launches runApkBuild in the
 * given coroutine scope with the builder, the app, the result callback and both progress states.
 */
package com.brimevo.ui.screens

import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

class StartBuildAction(
    private val scope: CoroutineScope,
    private val isBuilding: androidx.compose.runtime.MutableState<Boolean>,
    private val apkBuilder: ApkBuilder,
    private val webApp: WebApp,
    private val onResult: (String) -> Unit,
    private val progress: androidx.compose.runtime.MutableState<Int>,
    private val progressText: androidx.compose.runtime.MutableState<String>,
) : () -> Unit {
    override
    operator fun invoke() {
        AppCard()
    }

    private fun AppCard() {
        // The flag is set before launch, so it is already true when the coroutine begins. This
        // class never sets it back to false.
        isBuilding.value = true
        scope.launch {
            runApkBuild(
                apkBuilder,
                webApp,
                onResult,
                progress,
                progressText,
            )
        }
    }
}
