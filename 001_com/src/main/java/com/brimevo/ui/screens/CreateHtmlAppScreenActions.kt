/*
 * Small callback objects for form input that write straight into Compose state: the name setter
 * stores text as typed, and the icon path setter records a file path and clears any picked image
 * Uri.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.util.HtmlProjectProcessor

/** 手动选择的 HTML 与其 CSS、JS 的分析结果（[analyzeHtmlProject]） */
typealias HtmlProjectAnalysis = HtmlProjectProcessor.ProjectAnalysis

/** 应用名称输入框的回调：原样存入 */
internal class AppNameSetter(private val appName: MutableState<String>) : (String) -> Unit {
    override fun invoke(name: String) {
        appName.value = name
    }
}

/** 图标库或 AI 生成的图标：记下文件路径，并清掉选取的图片，使路径生效 */
internal class IconPathSetter(
    private val appIconPath: MutableState<String?>,
    private val appIcon: MutableState<Uri?>,
) : (String) -> Unit {
    override fun invoke(path: String) {
        appIconPath.value = path
        appIcon.value = null
    }
}
