/*
 * Copies the screen's mutable states into an HtmlConfig, a display name and an icon Uri, then
 * passes them to onCreated in a fixed positional order. It reads each .value inside invoke rather
 * than at construction, so a click always uses the latest edits.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile

/**
 * 创建按钮点击回调（按屏幕状态构建 HtmlConfig 并回传）
 *
 * 屏幕按钮在 htmlFiles 非空时允许点击。
 */
internal class OnCreateAction(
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
) : () -> Unit {
    override fun invoke() {
        val config = HtmlConfig(
            entryFile = entryFile.value,
            files = htmlFiles.value,
            enableJavaScript = enableJavaScript.value,
            enableLocalStorage = enableLocalStorage.value
        )

        // 优先使用已保存的图标文件路径，否则回退到选择的图标 Uri
        val iconUri = appIconPath.value?.let { Uri.parse("file://$it") } ?: appIcon.value
        // A blank or whitespace-only name, such as "  ", is replaced by the default label.
        val displayName = appName.value.let { it.ifBlank { "HTML应用" } }

        // Arguments are matched by position against the seven-parameter callback type, so
        // reordering the two Booleans or the list would still compile.
        this.onCreated.invoke(
            displayName,
            config,
            iconUri,
            activationEnabled.value,
            activationCodes.value,
            bgmEnabled.value,
            bgmConfig.value
        )
    }
}
