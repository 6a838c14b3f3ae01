/*
 * Renders the top-bar create button. It builds one OnCreateAction over the same MutableState
 * holders and wires it to a TextButton that is enabled only when files have been picked. Because
 * the action holds state references rather than copied values, the remembered instance still sees
 * later edits to every field.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile

/**
 * 创建按钮（作为 TopAppBar actions 插槽中的内联内容输出）
 *
 * Compose 执行层级：invoke -> 输出 TextButton(onClick=action, enabled=..., content={ Text(...) }) 到屏幕上。
 */
internal class TopBarCreateButton(
    private val onCreated: (String, HtmlConfig, Uri?, Boolean, List<String>, Boolean, BgmConfig) -> Unit,
    private val entryFile: MutableState<String>,
    private val htmlFiles: MutableState<List<HtmlFile>>,
    private val enableJavaScript: MutableState<Boolean>,
    private val enableLocalStorage: MutableState<Boolean>,
    private val appIconPath: MutableState<String?>,
    private val appIcon: MutableState<Uri?>,
    private val appName: MutableState<String>,
    private val activationEnabled: MutableState<Boolean>,
    private val activationCodes: MutableState<List<String>>,
    private val bgmEnabled: MutableState<Boolean>,
    private val bgmConfig: MutableState<BgmConfig>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Keyed on onCreated alone, the action is rebuilt only when that callback changes. The
        // state holders captured at first composition are kept across recompositions.
        val action = remember(onCreated) {
            OnCreateAction(
                onCreated = onCreated,
                entryFile = entryFile,
                htmlFiles = htmlFiles,
                enableJavaScript = enableJavaScript,
                enableLocalStorage = enableLocalStorage,
                appIconPath = appIconPath,
                appIcon = appIcon,
                appName = appName,
                activationEnabled = activationEnabled,
                activationCodes = activationCodes,
                bgmEnabled = bgmEnabled,
                bgmConfig = bgmConfig
            )
        }
        TextButton(
            onClick = action,
            enabled = htmlFiles.value.isNotEmpty(),
            content = `ComposableSingletons$CreateHtmlAppScreenKt`.`lambda-3`
        )
    }
}
